/*
 * Fills each credit card page built by BaseVpAdapter from a card bean. It shows the card icon
 * loaded as a circle, the card name, the number spaced in groups of four, the bill and repayment
 * days, and the holder name.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.content.Context;
import android.view.View;

import com.sydalor.kdd.R;
import com.sydalor.kdd.tools.GlideManager;
import com.sydalor.kdd.ui.main.smartmodel.bean.CreditBean;

import java.util.List;

public class RepayPlanVpAdapter extends BaseVpAdapter<CreditBean.DataBean.CardListBean> {

    private GlideManager glideManager;
    /**
     * Holds only the last grouped card number that was built. It is not read anywhere else in this
     * class.
     */
    private String bankCard;

    public RepayPlanVpAdapter(Context mContext, List<CreditBean.DataBean.CardListBean> mlist) {
        super(mContext, mlist);
        glideManager = new GlideManager(mContext);
    }

    @Override
    protected void bindData(CreditBean.DataBean.CardListBean bean, View convertView) {

        mTvNumber.setText(bean.getCardNo());

        // Takes the last character of the card number and parses it. A non-digit last character
        // makes Integer.valueOf throw, and an empty number makes substring throw. For "…1237" the
        // result is 7 % 3 = 1.
        String s = bean.getCardNo().substring(bean.getCardNo().length() - 1);
        int i = Integer.valueOf(s) % 3;

        switch (i) {
            case 0:
                mIvCard.setBackgroundResource(R.mipmap.img_bank_gro);
                break;
            case 1:
                mIvCard.setBackgroundResource(R.mipmap.img_bank_gro);
                break;
            case 2:
                mIvCard.setBackgroundResource(R.mipmap.img_bank_gro);
                break;
            default:
                mIvCard.setBackgroundResource(R.mipmap.img_bank_gro);
                break;
        }
        bean.getBankAbbr();
        // Loads the icon URL into mIvBank as a circle through the GlideManager built in the
        // constructor.
        glideManager.loadCircleImage(bean.getCardIcon(), mIvBank);

        mTvBank.setText(bean.getCardName());
        // Puts a space after every four characters. "6222021234" becomes "6222 0212 34", and a
        // 16-digit number also ends with a space. This value overwrites the plain number set
        // earlier.
        bankCard = bean.getCardNo().replaceAll("(.{4})", "$1 ");
        mTvNumber.setText(bankCard);
        // Bill day and repayment day are shown as day numbers of the month, taken straight from
        // the bean.
        mTvBill.setText("账单日：每月" + bean.getBankBill() + "号/");
        mTvRepay.setText("还款日：每月" + bean.getBankRepayDate() + "号");
        mTvName.setText(bean.getName());

    }


}
