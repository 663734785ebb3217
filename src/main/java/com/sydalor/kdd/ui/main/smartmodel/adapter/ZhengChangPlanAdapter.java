/*
 * Fills one page of a repayment plan pager from a card entry: the bank image and name come from
 * its deposit text, the number line from a formatted card number, and the title from the entry's
 * last day. The base adapter gets the context and list, and holds mContext and the views written
 * here.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.content.Context;
import android.view.View;

import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.tools.GlideManager;
import com.sydalor.kdd.tools.GlobalTools;

import java.util.List;

public class ZhengChangPlanAdapter extends HuankuanPlanVpAdapter<CardBean.DataBean.ListBean> {//正常还款计划
    private GlideManager glideManager;
    private GlobalTools tools;
    private String bankCard;
    public ZhengChangPlanAdapter(Context mContext, List<CardBean.DataBean.ListBean> data) {
        super(mContext, data);
        glideManager = new GlideManager(mContext);
        tools = GlobalTools.getInstance();
    }
    @Override
    protected void bindData(CardBean.DataBean.ListBean data, View itemView) {
        String deposit = data.getDeposit();
        tools.addxinyongidcardback(mContext,deposit,mIvBank);
        mTvBank.setText(deposit);
        mTvNumber.setText(tools.settingxnyongCard(data.getCardno()));
        String s = data.getCardno().substring(data.getCardno().length()-1);
        Integer i = 0;
        i=Integer.valueOf(s) % 3;
        // Appending an empty string turns the value into text before it reaches setText.
        mTvTitle.setText(data.getLastday() + "");
    }
}
