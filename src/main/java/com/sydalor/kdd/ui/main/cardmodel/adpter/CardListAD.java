/*
 * A list adapter that shows one card row per CardListBean. It reuses row views through a
 * tag-stored ViewHolder. Two flags change every bind: type, fixed at construction, decides whether
 * the tvDes block is shown, and show swaps the logo for a delete icon. Deleting is not done here.
 * A tap on the delete icon calls back through DeleteItem with the row position.
 */
package com.sydalor.kdd.ui.main.cardmodel.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.smartmodel.bean.CreditBean;
import com.sydalor.kdd.ui.main.view.CircleImageView;

public class CardListAD extends BaseUiAdapter<CreditBean.DataBean.CardListBean> {

    /**
     * Set once by the constructor; the value 1 hides the tvDes block on every row.
     */
    private int type;
    /**
     * When true, each row shows its delete icon instead of its logo.
     */
    private boolean show;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
        // Rebinds all visible rows so the new mode takes effect right away.
        notifyDataSetChanged();
    }

    public CardListAD(Context context, int type1) {
        super(context);
        type = type1;
    }

    private DeleteItem deleteItem;
    private String bankCard;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CardListAD.ViewHolder viewHolder;
        // A new row is inflated only when there is no view to recycle. A recycled row brings its
        // holder back through the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.card_listjieji, null);
            viewHolder = new CardListAD.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CardListAD.ViewHolder) convertView.getTag();
        }
        CreditBean.DataBean.CardListBean item = getItem(position);
        viewHolder.tvNumber.setText(item.getCardNo());
        // Takes the last digit of the card number modulo 3; for example, "…7" gives 1. Every
        // branch sets the same background. The call throws if the number is empty or ends in a
        // non-digit.
        int i = Integer.valueOf(item.getCardNo().substring(item.getCardNo().length() - 1)) % 3;
        switch (i) {
            case 0:
                viewHolder.ivCard.setBackgroundResource(R.mipmap.img_bank_gro);
                break;
            case 1:
                viewHolder.ivCard.setBackgroundResource(R.mipmap.img_bank_gro);
                break;
            case 2:
                viewHolder.ivCard.setBackgroundResource(R.mipmap.img_bank_gro);
                break;
            default:
                viewHolder.ivCard.setBackgroundResource(R.mipmap.img_bank_gro);
                break;
        }
        if (type == 1) {
            viewHolder.tvDes.setVisibility(View.GONE);
        } else {
            viewHolder.tvDes.setVisibility(View.VISIBLE);
        }
        if (show) {
            viewHolder.ivLogo.setVisibility(View.GONE);
            viewHolder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivLogo.setVisibility(View.VISIBLE);
            viewHolder.tvDelete.setVisibility(View.GONE);
        }
        ViewGroup.LayoutParams layoutParams = viewHolder.relative.getLayoutParams();
        // The row height is forced to 180 dp, converted to pixels, on every bind.
        layoutParams.height = GlobalTools.getInstance().Dp2Px(mContext,180);
        viewHolder.relative.setLayoutParams(layoutParams);

        item.getBankAbbr();
        gm.loadCircleImage(item.getCardIcon(),viewHolder.ivBank);
        viewHolder.tvBank.setText(item.getCardName());
        // Adds a space after each full group of four characters. For example, "12345678" becomes
        // "1234 5678 ", with a trailing space. This replaces the raw number set earlier.
        bankCard = item.getCardNo().replaceAll("(.{4})", "$1 ");
        viewHolder.tvNumber.setText(bankCard);
        // The labels take the bill day and the repayment day straight from the bean, inside fixed
        // Chinese text.
        viewHolder.tvBill.setText("账单日：每月"+item.getBankBill()+"号/");
        viewHolder.tvRepay.setText("还款日：每月"+item.getBankRepayDate()+"号");
        viewHolder.tvName.setText(item.getName());
        // A new listener is attached on each bind, so a recycled row reports its current position
        // rather than an old one.
        viewHolder.tvDelete.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                // With no DeleteItem set, taps on the icon are ignored.
                if (deleteItem != null) deleteItem.deletitem(position);
            }
        });
        return convertView;
    }

    public void setDeleteItem(DeleteItem deleteItem) {
        this.deleteItem = deleteItem;
    }

    /**
     * Implemented by the screen that owns the adapter, which removes the item at the given
     * position.
     */
    public interface DeleteItem {
        void deletitem(int position);
    }

    /**
     * ButterKnife.bind fills these fields through the matching _ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.iv_card)
        ImageView ivCard;
        @BindView(R.id.iv_bank)
        CircleImageView ivBank;
        @BindView(R.id.tv_bank)
        TextView tvBank;
        @BindView(R.id.ll_name)
        LinearLayout llName;
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_bill)
        TextView tvBill;
        @BindView(R.id.tv_repay)
        TextView tvRepay;
        @BindView(R.id.tv_des)
        LinearLayout tvDes;
        @BindView(R.id.cont_l)
        LinearLayout contL;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_delete)
        ImageView tvDelete;
        @BindView(R.id.relative)
        RelativeLayout relative;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
