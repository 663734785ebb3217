/*
 * Binds a RenZhengBean into a card view through the view fields and bindData hook inherited from
 * BaseVpAdapter. It shows the name after GlobalTools.settingName, a bank icon loaded as a circle
 * from a fixed URL, the deposit text and the card number after GlobalTools.settingCardBank. It
 * then hides five decorative views and picks a card background from the card number's last digit.
 */
package com.sydalor.kdd.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.mvp.b.RenZhengBean;
import com.sydalor.kdd.tools.GlideManager;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.ui.main.smartmodel.adapter.BaseVpAdapter;

import java.util.List;

public class TixianTwoAdapter extends BaseVpAdapter<RenZhengBean> {
    private GlideManager glideManager;
    private String bankCard;
    private GlobalTools tools;
    public TixianTwoAdapter(Context context, List<RenZhengBean> data) {
        super(context, data);
        glideManager = new GlideManager(context);
         tools = GlobalTools.getInstance();
    }

    @Override
    protected void bindData(RenZhengBean bean, View view) {

        mTvName.setText(GlobalTools.settingName(bean.getName()));
        glideManager.loadCircleImage("https://cdn.example/upload/app/card.png", mIvBank);
        mTvBank.setText(bean.getDeposit());
        mTvNumber.setText(GlobalTools.settingCardBank(bean.getCardno()));

        // INVISIBLE keeps the space of these five views in the layout, unlike GONE, so the card's
        // layout does not shift.
        mIvLogo.setVisibility(View.INVISIBLE);
        mTvRepay.setVisibility(View.INVISIBLE);
        mTvBill.setVisibility(View.INVISIBLE);
        image_wanmei.setVisibility(View.INVISIBLE);
        mTvTitle.setVisibility(View.INVISIBLE);

        // Takes the last character of the card number as a digit; for example, "...1237" gives 7,
        // and 7 % 3 is 1, so case 1 runs. A null or empty card number, or a last character that is
        // not a digit, throws before any background is set.
        Integer lastDigit = Integer.valueOf(bean.getCardno().substring(bean.getCardno().length() - 1));
        // All four branches, including default, set img_bank_gro.
        switch (lastDigit%3) {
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
    }
}
