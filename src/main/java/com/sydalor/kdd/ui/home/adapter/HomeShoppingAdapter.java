/*
 * Feeds a RecyclerView a fixed run of item_home_shopping_first rows. Each row is inflated in
 * onCreateViewHolder and its three views are bound into an ItemViewHolder.
 */
package com.sydalor.kdd.ui.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;

public class HomeShoppingAdapter extends RecyclerView.Adapter {

    private Context mContext;

    public HomeShoppingAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the row gets layout params from the
        // RecyclerView without being added to it. The RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_shopping_first, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Nothing is written into the holder, so each row shows what the layout itself holds.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, so the RecyclerView always asks for 20 rows.
        return 20;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView iv_image;
        @BindView(R.id.tv_daquan)
        TextView tv_daquan;
        @BindView(R.id.tv_daquan_desc)
        TextView tv_daquan_desc;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
