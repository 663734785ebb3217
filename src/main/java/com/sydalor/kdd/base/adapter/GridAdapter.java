/*
 * Shows loan products as a grid of icon and name tiles and reports the product of a tapped tile to
 * a listener. setData replaces the whole list and redraws. Each bind loads the product's icon
 * through the shared GlideManager and sets a click listener tied to that row's item. It uses the
 * same tile layout and view ids as NetApplyAdapter.
 */
package com.sydalor.kdd.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.mvp.b.LoanBean;
import com.sydalor.kdd.tools.GlideManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 网贷产品网格: 图标 + 名称, 点击回调所选产品
 */
public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ItemHolder> {

    private Context mContext;
    /**
     * Never null: it starts empty and setData turns a null argument into an empty list, so
     * getItemCount needs no check.
     */
    private List<LoanBean.DataBean> mList = new ArrayList<>();
    private OnLoanItemClickListener mListener;

    public GridAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<LoanBean.DataBean> list) {
        // A non-null argument is kept as is, not copied.
        this.mList = list == null ? new ArrayList<LoanBean.DataBean>() : list;
        notifyDataSetChanged();
    }

    public void setOnLoanItemClickListener(OnLoanItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.ad_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        final LoanBean.DataBean bean = mList.get(position);
        holder.name.setText(bean.getName());
        // The icon path sits on the nested platform product; without one, no image is loaded and
        // the icon view keeps whatever it showed before.
        if (bean.getPlatformProduct() != null) {
            GlideManager.getInstance().loadUrlImageNOCenter(bean.getPlatformProduct().getIconPath(), holder.icon);
        }
        // A fresh listener is set on each bind so the click always reports the item now in this
        // row. mListener is read at click time, so a listener set after binding still applies, and
        // a null one makes taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up both child views once, when the row is created, so each bind only sets content.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        ItemHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.ivMyOtherInfoItemImage);
            name = (TextView) itemView.findViewById(R.id.tvMyOtherInfoItemName);
        }
    }

    public interface OnLoanItemClickListener {
        void onItemClick(View view, LoanBean.DataBean dataBean);
    }
}
