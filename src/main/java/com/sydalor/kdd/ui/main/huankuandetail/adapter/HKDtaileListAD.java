/*
 * Renders one row per plan entry in a list. Each row shows the bank icon and name, a formatted
 * card number, the planned amount, a formatted creation time and a colored status label. Rows are
 * recycled through a view tag holding the bound ViewHolder.
 */
package com.sydalor.kdd.ui.main.huankuandetail.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.mvp.b.PlanDetailBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.ui.main.view.CircleImageView;

public class HKDtaileListAD extends BaseUiAdapter<PlanDetailBean.DataBean.ListBean> {
    /**
     * Shared GlobalTools instance that supplies the bank icon lookup and the card-number and date
     * formatting.
     */
    private final GlobalTools tools;

    public HKDtaileListAD(Context context) {
        super(context);
        tools = GlobalTools.getInstance();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A fresh row is inflated and its holder stored as the tag, while a recycled row reuses
        // the holder from its tag, so each row view is bound through ButterKnife only once.
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_hklist, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        PlanDetailBean.DataBean.ListBean listBean = getItem(i);
        String bankName = listBean.getBankName();
        tools.addxinyongidcardback(mContext, bankName, viewHolder.ivBank);
        viewHolder.tv_bank.setText(bankName);

        viewHolder.tv_number.setText(tools.settingxnyongard(listBean.getCardNo()));
        // The amount is appended as-is after the label; for example, a plan money of 500 shows as
        // 计划金额500.
        viewHolder.tv_plane_money.setText("计划金额" + listBean.getPlanMoney());
        viewHolder.tv_chuangjian_tima.setText(tools.settingxnyongdateHuanKuan(listBean.getDctime()));
        Log.d("sdfadsf", "getView: "+listBean.getStatus());
        // Status codes map to labels as follows: 1 is completed, 0 is in progress, and 2 or 7 is
        // stopped. Every other value, negatives included, shows as processing, in the same color
        // as stopped. Each branch sets both text and color, so a recycled row never keeps the
        // previous row's status look.
        if (listBean.getStatus() == 1) {
            viewHolder.tv1_statu.setText("已完成");
            viewHolder.tv1_statu.setTextColor(mContext.getResources().getColor(R.color.color_3ACF70));
        } else if (listBean.getStatus() == 0) {
            viewHolder.tv1_statu.setText("进行中");
            viewHolder.tv1_statu.setTextColor(mContext.getResources().getColor(R.color.color_7F89FF));
        } else if (listBean.getStatus() == 2||listBean.getStatus() == 7) {
            viewHolder.tv1_statu.setText("已停止");
            viewHolder.tv1_statu.setTextColor(mContext.getResources().getColor(R.color.color_B7B7B7));
        } else {
            viewHolder.tv1_statu.setText("处理中");
            viewHolder.tv1_statu.setTextColor(mContext.getResources().getColor(R.color.color_B7B7B7));
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_bank)
        TextView tv_bank;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv1_statu)

        TextView tv1_statu;
        @BindView(R.id.tv_plane_money)
        TextView tv_plane_money;
        @BindView(R.id.tv_chuangjian_tima)
        TextView tv_chuangjian_tima;
        @BindView(R.id.iv_bank)
        CircleImageView ivBank;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
