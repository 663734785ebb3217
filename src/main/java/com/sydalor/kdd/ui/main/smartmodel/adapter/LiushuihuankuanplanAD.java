/*
 * Fills ListView rows for LiushuiBean.DataBean plan items. getView reuses a recycled row's holder
 * from the view tag, or inflates ad_panlist and binds a new ViewHolder. It then writes the type
 * label, the signed amount, a fixed status with its color, and the plan time passed through
 * tools.settingxnyongdate.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.LiushuiBean;
import com.sydalor.kdd.tools.GlobalTools;

public class LiushuihuankuanplanAD extends BaseUiAdapter<LiushuiBean.DataBean> {

    private final GlobalTools tools;

    public LiushuihuankuanplanAD(Context context) {
        super(context);
        tools = GlobalTools.getInstance();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Rows are recycled, so every field written below must be set on each call. The holder
        // rides on the view tag to avoid repeating the id lookups.
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_panlist, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final LiushuiBean.DataBean dataBean = getItem(i);
        // TextUtils.equals is null-safe. A type of exactly "1" gets a minus prefix, and any other
        // value, null included, takes the plus branch. A plan money of 50 shows as -50 or +50.
        if (TextUtils.equals(dataBean.getType(), "1")) {
            holder.tv_leixing_yualan.setText("消费");
            holder.tv_jine_yualan.setText("-"+dataBean.getPlanMoney());
        } else {
            holder.tv_leixing_yualan.setText("入账");
            holder.tv_jine_yualan.setText("+"+dataBean.getPlanMoney());
        }
        holder.bule_zhuangtai_yulan.setText("等待执行");
        holder.bule_zhuangtai_yulan.setTextColor(mContext.getResources().getColor(R.color.color_3E98FF));
        holder.tv_time_yulan.setText(tools.settingxnyongdate(dataBean.getPlanTime()));
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_time_yulan)
        TextView tv_time_yulan;
        @BindView(R.id.tv_leixing_yualan)
        TextView tv_leixing_yualan;
        @BindView(R.id.bule_zhuangtai_yulan)
        TextView bule_zhuangtai_yulan;
        @BindView(R.id.tv_jine_yualan)
        TextView tv_jine_yualan;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
