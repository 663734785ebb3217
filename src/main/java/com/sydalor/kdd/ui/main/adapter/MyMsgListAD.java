/*
 * Adapter for message rows. Each row shows the title, time and content, with spacer views marking
 * the first and last rows. The text colours depend on the item's status, and an optional selection
 * icon carries the item's select state. setIsshowIcon toggles that icon for all rows by refreshing
 * the list. Rows reuse inflated views through a ViewHolder in the view's tag, so every visual
 * state is reassigned on each bind.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.MsgBean;

public class MyMsgListAD extends BaseUiAdapter<MsgBean.DataBean.ListBean> {
    /**
     * Shared across all rows: when true, every row shows image_selector. It changes only through
     * setIsshowIcon, which rebinds the visible rows.
     */
    private boolean isshowIcon;

    public boolean isIsshowIcon() {
        return isshowIcon;
    }

    public void setIsshowIcon(boolean isshowIcon) {
        this.isshowIcon = isshowIcon;
        notifyDataSetChanged();
    }

    public MyMsgListAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_msg, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MsgBean.DataBean.ListBean item = getItem(position);
        // On the last row, viewBottom2 replaces viewBottom. A one-item list shows viewTop and
        // viewBottom2 together, since position 0 is both first and last.
        if (position == getList().size() - 1) {
            holder.viewBottom.setVisibility(View.GONE);
            holder.viewBottom2.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.VISIBLE);
            holder.viewBottom2.setVisibility(View.GONE);
        }
        if (position == 0) {
            holder.viewTop.setVisibility(View.VISIBLE);
        } else {
            holder.viewTop.setVisibility(View.GONE);
        }
        if (isshowIcon) {
            holder.image_selector.setVisibility(View.VISIBLE);
        } else {
            holder.image_selector.setVisibility(View.GONE);
        }
        // Status 0 gets opaque colours. Any other value gets #565656 with alpha 0x80 in the
        // #AARRGGBB form, about half opacity, for both title and content.
        if (item.getStatus() == 0) {
            holder.tvTitle.setTextColor(Color.parseColor("#222222"));
            holder.tvContent.setTextColor(Color.parseColor("#565656"));
            holder.tvContent.setTextColor(Color.parseColor("#565656"));
        } else {
            holder.tvTitle.setTextColor(Color.parseColor("#80565656"));
            holder.tvContent.setTextColor(Color.parseColor("#80565656"));
            holder.tvContent.setTextColor(Color.parseColor("#80565656"));
        }
        holder.tvTime.setText(item.getDctime());
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getContent());
        // The selected state follows item.getIsselect() on every bind, so a recycled view does not
        // keep another row's selection.
        holder.image_selector.setSelected(item.getIsselect());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.view_top)
        View viewTop;
        @BindView(R.id.ll_yidu)
        LinearLayout ll_yidu;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.viewBottom)
        View viewBottom;
        @BindView(R.id.viewBottom2)
        View viewBottom2;
        @BindView(R.id.image_selectors)
        ImageView image_selector;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
