/*
 * Adapter for help rows. Each row shows a title whose prefix up to the first full-width colon is
 * coloured, and a body shown only when the item's isShow() is true. Spacer views mark the first
 * and last rows. Rows reuse inflated views through a ViewHolder kept in the view's tag, so every
 * visibility is set again on each bind.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.HelpBean;

public class HelpListAD extends BaseUiAdapter<HelpBean.DataBean> {
    public HelpListAD(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_help, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HelpBean.DataBean item = getItem(position);
        // The last row swaps viewBottom for viewBottom2. In a one-item list, position 0 is both
        // first and last, so viewTop and viewBottom2 both show.
        if (position == getList().size() - 1) {
            holder.viewBottom.setVisibility(View.GONE);
            holder.viewBottom2.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.VISIBLE);
            holder.viewBottom2.setVisibility(View.GONE);
        }

        if (position == 0) {
            holder.viewTop.setVisibility(View.VISIBLE);
        }else{
            holder.viewTop.setVisibility(View.GONE);
        }
        holder.tvContent.setText(item.getContent());
        holder.tvTitel.setText(setPartColorText(item.getTitle()));
        // Visibility follows the item's flag on every bind, so a recycled view never keeps a
        // previous row's expanded body.
        if (item.isShow()){
            holder.tvContent.setVisibility(View.VISIBLE);
        }else{
            holder.tvContent.setVisibility(View.GONE);
        }
        return convertView;
    }



    /**
     * Colours the title from its start through the first "：" inclusive. For "Q：A", indexOf returns
     * 1, so end is 2 and both characters are coloured. With no colon, end is 0 and no span is
     * set.
     */
    public SpannableStringBuilder setPartColorText(String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // Matches only the full-width colon "：". An ASCII ':' gives -1, so end is 0.
        int end = content.indexOf("：")+1;
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF5885FD);
        if (end > 0) {
            builder.setSpan(colorSpan, 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
    static class ViewHolder {
        @BindView(R.id.view_top)
        View viewTop;
        @BindView(R.id.tv_titel)
        TextView tvTitel;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.view_bottom)
        View viewBottom;
        @BindView(R.id.view_bottom2)
        View viewBottom2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
