/*
 * A ListView adapter that fills the ad_all row layout from AllBean2.DataBean items and reuses
 * convertView when one is offered. Each call sets the type title, the user and benefit amounts,
 * the name formatted through GlobalTools, and the execute time. The phone line is shown, formatted
 * the same way, only when a phone number is present.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.AllBean2;
import com.sydalor.kdd.tools.GlobalTools;

/**
 * 还款总额/收款总额明细列表（AllBean2 的平铺列表，不分组）。
 */
public class AllListAD2 extends BaseUiAdapter<AllBean2.DataBean> {
    private GlobalTools tools = GlobalTools.getInstance();

    public AllListAD2(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_all, null);
            // 没有按月分组，表头不显示
            convertView.findViewById(R.id.view_top).setVisibility(View.GONE);
            // Both header views are hidden only when a row is first inflated. Reused rows stay
            // hidden because nothing in this adapter shows them again.
            convertView.findViewById(R.id.ll_1).setVisibility(View.GONE);
        }
        // Every field is set again on each call, because a recycled row still holds the previous
        // item's text.
        AllBean2.DataBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_leixing)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_money)).setText(item.getUserMoney());
        ((TextView) convertView.findViewById(R.id.tv_fenyong)).setText(item.getBenefitMoney());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(tools.settingName(item.getUserName()));
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(item.getExecuteTime());
        TextView tvPhone = (TextView) convertView.findViewById(R.id.tv_phone);
        // Both branches set visibility, so a recycled row from an item with a phone does not keep
        // showing it. A null or empty phone hides the line.
        if (!TextUtils.isEmpty(item.getUserPhone())) {
            tvPhone.setText(tools.settinPhone(item.getUserPhone()));
            tvPhone.setVisibility(View.VISIBLE);
        } else {
            tvPhone.setVisibility(View.GONE);
        }
        return convertView;
    }
}
