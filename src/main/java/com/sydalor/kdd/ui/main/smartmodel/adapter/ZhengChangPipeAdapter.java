/*
 * Fills the card pages of HuankuanPipeVpAdapter from card list beans. For each bean it sets a bank
 * icon chosen from the deposit bank name, the bank name text and a formatted card number, using
 * view fields provided by the base adapter.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.content.Context;
import android.view.View;

import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.tools.GlideManager;
import com.sydalor.kdd.tools.GlobalTools;

import java.util.List;

public class ZhengChangPipeAdapter extends HuankuanPipeVpAdapter<CardBean.DataBean.ListBean> {

    private GlideManager glideManager;
    private String bankCard;
    /**
     * Shared GlobalTools instance, used here to pick the bank icon.
     */
    private GlobalTools tools;

    public ZhengChangPipeAdapter(Context mContext, List<CardBean.DataBean.ListBean> mlist) {
        super(mContext, mlist);
        glideManager = new GlideManager(mContext);
        tools = GlobalTools.getInstance();
    }

    @Override
    protected void bindData(CardBean.DataBean.ListBean bean, View convertView) {
        String bankName = bean.getDeposit();
        // The bank name selects the image put into mIvBank. The same name is then shown as the
        // bank text.
        tools.addxinyongidcardback(mContext, bankName, mIvBank);
        mTvBank.setText(bankName);
        // The static settingxnyongCard formats the raw card number before it is shown.
        mTvNumber.setText(GlobalTools.settingxnyongCard(bean.getCardno()));
        String s = bean.getCardno().substring(bean.getCardno().length() - 1);
        int i = Integer.valueOf(s) % 3;

    }

}
