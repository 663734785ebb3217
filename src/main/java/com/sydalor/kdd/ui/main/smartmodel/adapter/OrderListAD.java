/*
 * Shows order rows from TextBean items in a ListView. getView recycles rows through a tagged
 * ViewHolder and shows a bottom view only on the last row. It switches the status badge and the
 * reason row on the item's isIshshow flag.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.ui.main.smartmodel.bean.TextBean;

public class OrderListAD extends BaseUiAdapter<TextBean> {

    public OrderListAD(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_oriderlist, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final TextBean dataBean = getItem(i);
        // getList().size() - 1 is the last index, so with five items only row 4 shows viewBottom.
        // The else branch is needed because a recycled last row would otherwise keep it visible.
        if (i==getList().size()-1){
            holder.viewBottom.setVisibility(View.VISIBLE);
        }else {
            holder.viewBottom.setVisibility(View.GONE);
        }
        // When isIshshow is true, the badge gets the first text on corner_4 and the reason row is
        // hidden. When it is false, the reason row shows and the badge gets the second text on
        // corner_gray.
        if (dataBean.isIshshow()){
            holder.buleText.setText("进行中");
            holder.buleText.setBackgroundResource(R.drawable.corner_4);
            holder.ll_reson.setVisibility(View.GONE);
        }else {
            holder.ll_reson.setVisibility(View.VISIBLE);

            holder.buleText.setText("已取消");
            holder.buleText.setBackgroundResource(R.drawable.corner_gray);
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.bule_text)
        TextView buleText;
        @BindView(R.id.tv_jine)
        TextView tvJine;
        @BindView(R.id.tv_yuliu)
        TextView tvYuliu;
        @BindView(R.id.tv_shouxu)
        TextView tvShouxu;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_reson)
        TextView tvReson;
        @BindView(R.id.viewBottom)
        View viewBottom;
        @BindView(R.id.ll_reson)
        LinearLayout ll_reson;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
