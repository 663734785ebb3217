/*
 * Shows banks as a grid of icon and name tiles and reports the tapped bank to a listener. setData
 * replaces the whole list and redraws. Each bind loads the bank's icon and sets a click listener
 * tied to that row's item. It uses the same tile layout and view ids as GridAdapter, and
 * ProgressQueryAdapter reuses it unchanged.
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
import com.sydalor.kdd.mvp.b.NetApplyBean;
import com.sydalor.kdd.tools.GlideManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 网申银行网格: 银行图标 + 名称, 点击回调所选银行
 */
public class NetApplyAdapter extends RecyclerView.Adapter<NetApplyAdapter.ItemHolder> {

    /**
     * Protected, unlike the other fields, so subclasses such as ProgressQueryAdapter can reach the
     * Context.
     */
    protected Context mContext;
    /**
     * Never null: it starts empty and setData turns a null argument into an empty list.
     */
    private List<NetApplyBean.DataBean> mList = new ArrayList<>();
    private OnItemClickListener mListener;

    public NetApplyAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<NetApplyBean.DataBean> list) {
        this.mList = list == null ? new ArrayList<NetApplyBean.DataBean>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.ad_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        final NetApplyBean.DataBean bean = mList.get(position);
        holder.name.setText(bean.getName());
        // Unlike in GridAdapter, the icon path sits directly on the item, so the load runs on
        // every bind.
        GlideManager.getInstance().loadUrlImageNOCenter(bean.getIconPath(), holder.icon);
        // Set again on each bind so the click reports the item now in the row. mListener is read
        // at click time, so a listener set later still applies, and a null one makes taps do
        // nothing.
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

    static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        /**
         * Both child views are found once for each created row.
         */
        ItemHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.ivMyOtherInfoItemImage);
            name = (TextView) itemView.findViewById(R.id.tvMyOtherInfoItemName);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, NetApplyBean.DataBean data);
    }
}
