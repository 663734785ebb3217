/*
 * Adapter that fills one list row per credit-card item. getView reuses or inflates the
 * card_listxingy row and caches its views in a ViewHolder kept as the view's tag. It writes the
 * item's formatted card number, name, bank, bill, repay date and days left, and alternates the
 * card background by row position. Each tap target gets a fresh listener bound to the current
 * item. The repay and channel buttons first check the stored login object for a savings card and
 * send the user to AddChuXuCardActivity if it is missing. The record area opens HkSingleActivity,
 * and the card area reports back through the DeleteItem callback.
 */
package com.sydalor.kdd.ui.main.cardmodel.adpter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.addchuxu.AddChuXuCardActivity;
import com.sydalor.kdd.ui.main.huankuandetail.HkSingleActivity;
import com.sydalor.kdd.ui.main.smartmodel.ErQiHuanKuanActivity;
import com.sydalor.kdd.ui.main.smartmodel.PipeActivity;
import com.sydalor.kdd.ui.main.view.CircleImageView;

/**
 * 信用卡 列表
 */
public class XinYongCardListAD extends BaseUiAdapter<CardBean.DataBean.ListBean> {
    /**
     * Flag read by isShow and set by setShow; getView itself does not read it.
     */
    private boolean show;
    private int type;
    /**
     * Shared GlobalTools singleton used for formatting text, loading the bank icon and reading the
     * saved login object.
     */
    public GlobalTools tools;
    private DeleteItem deleteItem;
    /**
     * Dialog from the most recent repay tap made within two days of the due date. It is kept in a
     * field so its confirm listener can dismiss it, and it is shared by all rows.
     */
    AlertDialog alertDialog=null;

    public XinYongCardListAD(Context context, int type) {
        super(context);
        this.type = type;
        tools = GlobalTools.getInstance();
    }

    public boolean isShow() {
        return show;
    }

    /**
     * Refreshes every visible row after the flag changes.
     */
    public void setShow(boolean show) {
        this.show = show;
        notifyDataSetChanged();
    }


    /**
     * Every call rebinds all text, backgrounds and listeners, because a recycled convertView still
     * carries the previous row's content.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        XinYongCardListAD.ViewHolder holder;
        // With no recycled view, a new row is inflated and bound, and its holder is stored as the
        // tag so later reuse skips the view lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.card_listxingy, null);
            holder = new XinYongCardListAD.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (XinYongCardListAD.ViewHolder) convertView.getTag();

        }
        final CardBean.DataBean.ListBean item = getItem(position);

        // Only 0 and 1 are handled: 0 enables the button in the blue colour and 1 disables it in
        // grey. Any other value leaves the text, colour and enabled state that the recycled view
        // had before.
        int planing = item.getPlaning();
        if (planing == 0) {
            holder.tvYue.setText( "一键还款");
            holder.tvYue.setEnabled(true);
            holder.tvYue.setTextColor(mContext.getResources().getColor(R.color.color_FF3674D0));
        } else if (planing == 1) {
            holder.tvYue.setText( "执行中");
            holder.tvYue.setTextColor(mContext.getResources().getColor(R.color.color_9E9EA8));
            holder.tvYue.setEnabled(false);
        }
        holder.tvNumber.setText(tools.settingxnyongCard(item.getCardno()));
        holder.tvName.setText(tools.settingName(item.getName()));
        final String deposit = item.getDeposit();
        tools.addxinyongidcardback(mContext, deposit, holder.ivBank);
        holder.tvBank.setText(deposit);
        // Even positions get img_blue and odd ones img_bank_gro; for example, position 3 gives 3 %
        // 2 = 1 and the second image. The same value is passed to edititem so the receiver knows
        // which background the card had.
        final int background = position % 2;
        if (background == 0) {
            holder.ivCard.setBackgroundResource(R.mipmap.img_blue);
        } else {
            holder.ivCard.setBackgroundResource(R.mipmap.img_bank_gro);
        }
        holder.ivCard.setPadding(0, 0, 0, 10);
        // Forces the row's card area to 180 dp, converted to pixels for the device's density.
        ViewGroup.LayoutParams layoutParams = holder.relative.getLayoutParams();
        layoutParams.height = GlobalTools.getInstance().Dp2Px(mContext, 180);
        holder.relative.setLayoutParams(layoutParams);
        // Appending "" makes the argument a String, so the value is always set as text and never
        // taken as a resource id.
        holder.tvBill.setText(item.getBankbill() + "");
        holder.tvRepay.setText(item.getRepaydate() + "号");
        holder.tvTitle.setText(item.getLastday() + "天");
        holder.tv_huankuanri.setText( "还款日");
        holder.zhangdanri.setText( "账单日");
        holder.dis_huan.setText( "距还款日");
        // The listener closes over this position's item, so setting it again on every bind keeps a
        // recycled row from acting on the old item.
        holder.tvYue.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View view) {

                // The saved login object is read on each tap, so a savings card added after the
                // row was bound is still seen.
                UserInfor userinfor = (UserInfor) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");

                // With no savings card on record, the user is sent to add one. Request code 4 lets
                // the calling activity pick up the result, and the cast requires mContext to be an
                // Activity.
                if (TextUtils.isEmpty(userinfor.getOidcCardNo())) {
                    GlobalTools.getInstance().showToastCenter(mContext, "请先添加储蓄卡！");

                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 1);
                    bundle.putString("idcard", userinfor.getIdcard());
                    bundle.putString("name", userinfor.getRealName());
                    bundle.putInt("titletype", 1);// 1 代表添加储蓄卡

                    IntentTools.startActivityForResult((Activity) mContext, AddChuXuCardActivity.class, bundle, 4);
                } else {

                        // A lastday of 2 or less shows a warning dialog first: 2 - 2 = 0 shows it,
                        // while 3 - 2 = 1 goes straight to ErQiHuanKuanActivity. Only the confirm
                        // listener passed here navigates onward.
                        if (item.getLastday()-2<=0){

                            alertDialog = DialogClass.showDialogContentTwoText(mContext, "温馨提示", "距离还款日已少于2天，请尽快还款", "确定", "取消", new OnClickListenerNoDouble() {
                                @Override
                                public void onclick(View view) {
                                    Bundle bundl = new Bundle();
                                    bundl.putSerializable("bean",item);
                                    IntentTools.startActivity(mContext, ErQiHuanKuanActivity.class,bundl);
                                    alertDialog.dismiss();
                                }
                            });

                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean",item);
                            IntentTools.startActivity(mContext, ErQiHuanKuanActivity.class,bundle);
                        }
                }


            }
        });

        // Same savings-card check as the repay button, but on success it opens PipeActivity with
        // the item, and it uses a plain View.OnClickListener.
        holder.tv_tongdao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserInfor userinfor = (UserInfor) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");

                if (TextUtils.isEmpty(userinfor.getOidcCardNo())) {
                    GlobalTools.getInstance().showToastCenter(mContext, "请先添加储蓄卡！");

                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 1);
                    bundle.putString("idcard", userinfor.getIdcard());
                    bundle.putString("name", userinfor.getRealName());
                    bundle.putInt("titletype", 1);// 1 代表添加储蓄卡

                   IntentTools.startActivityForResult((Activity) mContext, AddChuXuCardActivity.class, bundle, 4);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean",item);
                    IntentTools.startActivity(mContext, PipeActivity.class,bundle);
                }
            }
        });

        // Opens HkSingleActivity for this item without the savings-card check.
        holder.rl_record.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean",item);
                    IntentTools.startActivity(mContext, HkSingleActivity.class,bundle);


            }
        });
        // Does nothing unless a DeleteItem has been set; position and background are the values
        // captured in this getView call.
        holder.ll_card.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View view) {
                if (deleteItem != null) {
                    deleteItem.edititem(position, background);
                }
            }
        });

        return convertView;
    }

    public void setDeleteItem(DeleteItem deleteItem) {
        this.deleteItem = deleteItem;
    }

    /**
     * Same effect as setDeleteItem; both replace the single stored callback.
     */
    public void setItem(DeleteItem deleteItem) {
        this.deleteItem = deleteItem;
    }

    /**
     * Callback for row actions; getView only ever calls edititem.
     */
    public interface DeleteItem {

        void skill(int skill);

        void edititem(int position, int background);

    }

    /**
     * Holds the row's views so a recycled convertView needs no new lookups; ButterKnife fills the
     * fields through the generated binding class.
     */
    static class ViewHolder {
        @BindView(R.id.iv_card)
        ImageView ivCard;
        @BindView(R.id.image_wanmei)
        ImageView image_wanmei;
        @BindView(R.id.iv_bank)
        CircleImageView ivBank;
        @BindView(R.id.tv_bank)
        TextView tvBank;
        @BindView(R.id.ll_name)
        RelativeLayout llName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_yue)
        TextView tvYue;
        @BindView(R.id.tv_tongdao)
        TextView tv_tongdao;
        @BindView(R.id.tv_bill)
        TextView tvBill;
        @BindView(R.id.tv_repay)
        TextView tvRepay;
        @BindView(R.id.cont_l)
        LinearLayout contL;
        @BindView(R.id.ll_card)
        LinearLayout ll_card;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_delete)
        ImageView tvDelete;
        @BindView(R.id.tv_edit)
        ImageView tvEdit;
        @BindView(R.id.relative)
        RelativeLayout relative;
        @BindView(R.id.tv_huankuanri)
        TextView tv_huankuanri;
        @BindView(R.id.zhangdanri)
        TextView zhangdanri;
        @BindView(R.id.dis_huan)
        TextView dis_huan;
        @BindView(R.id.tv_record)
        TextView tv_record;
        @BindView(R.id.rl_record)
        RelativeLayout rl_record;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
