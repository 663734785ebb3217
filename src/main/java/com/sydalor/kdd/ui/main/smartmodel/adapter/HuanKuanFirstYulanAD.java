/*
 * Fills card pages from CardBean list items. For each page it loads one fixed image for the bank
 * icon, shows the deposit name, shows the bill day as a 月…日 string, and shows the card number
 * formatted by GlobalTools.settingxnyongCard. It also holds a show flag, whose setter refreshes
 * the adapter, and a delete callback that setDeleteItem and setItem both assign.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.content.Context;
import android.view.View;

import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.tools.GlobalTools;

import java.util.List;

public class HuanKuanFirstYulanAD extends HuanKuanYulanAdapter<CardBean.DataBean.ListBean> {
    public GlobalTools tools;
    private boolean show;
    private int type;
    private String bankCard;
    private Context context;

    public boolean isShow() {
        return show;
    }

    /**
     * Changing the flag calls notifyDataSetChanged so pages are redrawn.
     */
    public void setShow(boolean show) {
        this.show = show;
        notifyDataSetChanged();
    }

    public HuanKuanFirstYulanAD(Context context, List<CardBean.DataBean.ListBean> list) {
        super(context, list);
        tools = GlobalTools.getInstance();
    }

    @Override
    protected void bindData(final CardBean.DataBean.ListBean one, View view) {
        // The same remote image is loaded for every card, whatever the item.
        gm.loadCircleImage("https://cdn.card-app.example/upload/app/card.png", mIvBank);
        mTvBank.setText(one.getDeposit());
        // Example: a bankbill of "15" shows as 月15日.
        tv_hao.setText("月" + one.getBankbill() + "日");
        mTvNumber.setText(GlobalTools.settingxnyongCard(one.getCardno()));
        int i = Integer.valueOf(one.getCardno().substring(one.getCardno().length() - 1)).intValue() % 3;
    }


    private DeleteItemBack deleteItem;



    /**
     * Shares its field with setItem below; whichever is called last sets the callback.
     */
    public void setDeleteItem(DeleteItemBack deleteItem) {
        this.deleteItem = deleteItem;
    }

    /**
     * 删除接口
     */
    public interface DeleteItemBack {
        void deletitem(int position);
    }

    public void setItem(DeleteItemBack deleteItem) {
        this.deleteItem = deleteItem;
    }

}
