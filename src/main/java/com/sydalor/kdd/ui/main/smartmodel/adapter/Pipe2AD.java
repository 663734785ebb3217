/*
 * Lists pass items in a ListView and starts signing from a row. getView recycles a tagged
 * ViewHolder, shows the item's info, and picks one of two labels by the item's user state. A click
 * on the first label either opens the authorize view in ErQiHuanKuanActivity or, when an ID
 * picture is required and the stored user has none, shows a dialog that can lead to
 * IdCardActivity.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.adapter.BaseUiAdapter;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.ui.main.idcard.IdCardActivity;
import com.sydalor.kdd.ui.main.smartmodel.ErQiHuanKuanActivity;
import com.sydalor.kdd.ui.main.smartmodel.bean.PassBean;

public class Pipe2AD extends BaseUiAdapter<PassBean.Pass> {

    private final GlobalTools tools;
    private AlertDialog dialog;
    private int requireIdpic;
    UserInfor userInfo;

    public Pipe2AD(Context context) {
        super(context);
        tools = GlobalTools.getInstance();
        // User info is read from storage under these two keys here and again on each click.
        userInfo = (UserInfor) tools.readObject(context, "savaLoginKey", "savaLoginSpname");
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(mContext, R.layout.ad_pipe2, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final PassBean.Pass item = getItem(i);
        requireIdpic = item.getRequireIdpic();
        holder.tv_daxiao_title.setText(item.getInfo());
        // A user state of 0 shows tv_qiamyue, and any other value shows tv_qiamyue2. Both views
        // are set because rows are recycled.
        if (item.getUserState() == 0) { //0：未签约
            holder.tv_qiamyue.setVisibility(View.VISIBLE);
            holder.tv_qiamyue2.setVisibility(View.GONE);
        } else {
            holder.tv_qiamyue.setVisibility(View.GONE);
            holder.tv_qiamyue2.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind, so a recycled row acts on its current item,
        // captured as the final item.
        holder.tv_qiamyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rereading at click time uses the info last saved rather than the copy loaded at
                // construction.
                userInfo = (UserInfor) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
                // The dialog shows only when the item's requireIdpic is 1 and the user's
                // getOidcIdpic is 0. Otherwise mContext is cast to ErQiHuanKuanActivity, so the
                // adapter must be built with that activity.
                if (item.getRequireIdpic() == 1 && userInfo.getOidcIdpic() == 0) {
                    showDialog();
                } else {
                    ((ErQiHuanKuanActivity) mContext).showAuthorizeWeb(item);
                }
            }
        });
        return view;
    }

    private void showDialog() {
        View view = View.inflate(mContext, R.layout.dialog_add_pipe_idcard, null);
        TextView text_1 = (TextView) view.findViewById(R.id.text_1);
        TextView text_2 = (TextView) view.findViewById(R.id.text_2);
        TextView text_quxiao = (TextView) view.findViewById(R.id.btn_quxiao);
        TextView text_sure = (TextView) view.findViewById(R.id.btn_sure);
        RelativeLayout rl_quxiao = (RelativeLayout) view.findViewById(R.id.rl_quxiao);
        RelativeLayout rl_sure = (RelativeLayout) view.findViewById(R.id.rl_sure);
        dialog = new AlertDialog.Builder(mContext)
                .setView(view)
                .setCancelable(true)
                .show();
        // Back can still cancel the dialog, but touching outside it does not.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is three quarters of the phone width in integer math, multiplied first: a width of
        // 1080 gives 3240 / 4 = 810.
        params.width = GlobalTools.getInstance().getPhoneWidth(mContext) * 3 / 4;
        dialog.getWindow().setAttributes(params);
        rl_quxiao.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                dialog.dismiss();
            }
        });
        // Confirming dismisses the dialog before opening IdCardActivity.
        rl_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                IntentTools.startActivity(mContext, IdCardActivity.class);
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.tv_daxiao_title)
        TextView tv_daxiao_title;
        @BindView(R.id.tv_qiamyue)
        TextView tv_qiamyue;
        @BindView(R.id.tv_qiamyue2)
        TextView tv_qiamyue2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
