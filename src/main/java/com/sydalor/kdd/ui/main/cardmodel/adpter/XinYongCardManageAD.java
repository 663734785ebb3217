/*
 * Adapter for credit-card items shown through XinYongVpAdapter. Its bindData hook writes each
 * item's bank icon and name, a formatted card number and a background chosen once per adapter. It
 * also wires the delete icon to the DeleteItemBack callback.
 */
package com.sydalor.kdd.ui.main.cardmodel.adpter;

import android.content.Context;
import android.view.View;

import com.sydalor.kdd.R;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.smartmodel.adapter.XinYongVpAdapter;

import java.util.List;

/**
 * 信用卡 管理
 */
public class XinYongCardManageAD  extends XinYongVpAdapter<CardBean.DataBean.ListBean>{
    private boolean show;
    private Context context;
    private DeleteItemBack deleteItem;
    private int type;
    public GlobalTools tools;
    private String bankCard;
    private int back;//因为背景颜色只有两种 根据这个变量区别两个背景

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
        notifyDataSetChanged();
    }

    /**
     * back is fixed for the adapter's lifetime, so every item it binds gets the same background: 0
     * gives img_blue_moren and any other value gives img_bank_gro_moren.
     */
    public XinYongCardManageAD(Context context, List<CardBean.DataBean.ListBean> mData, int back) {
        super(context,mData);
        this.type = type;
        this.back=back;
        tools = GlobalTools.getInstance();
    }
    @Override
    protected void bindData(final CardBean.DataBean.ListBean item, View convertView) {


        String deposit = item.getDeposit();
        tools.addxinyongidcardback(mContext, deposit, mIvBank);
        if (back==0){
            mIvCard.setBackgroundResource(R.drawable.img_blue_moren);
        }else {
            mIvCard.setBackgroundResource(R.mipmap.img_bank_gro_moren);
        }
        mTvBank.setText(deposit);
        mTvNumber.setText(tools.settinGxnyongcard(item.getCardno()));

        // Takes the last digit of the card number modulo 3; for example, a number ending in 8
        // gives 8 % 3 = 2. Integer.valueOf throws if that character is not a digit, and an empty
        // number makes substring throw.
        int cardtype= Integer.valueOf(item.getCardno().substring(item.getCardno().length() - 1)) % 3;
        img_delete.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View view) {
                // Always reports option 0 whatever item was tapped, and needs a callback to have
                // been set before the tap.
                deleteItem.deletitem(0);
            }
        });

    }

    public void setDeleteItem(DeleteItemBack deleteItem) {
        this.deleteItem = deleteItem;
    }

    public void setItem(DeleteItemBack deleteItem) {
        this.deleteItem = deleteItem;
    }

    public interface DeleteItemBack {
        void deletitem(int option);
    }
}
