/*
 * Fills list rows for pass items with the item's info text, a fee line built from the logged-in
 * user's rate and cost, and a state icon. When the user state is 0 it also shows a tappable
 * tv_qiamyue label. Tapping that label re-reads the saved user. If the item requires an ID picture
 * and the user has none, it opens a dialog that leads to IdCardActivity. Otherwise it hands the
 * item to PipeActivity.showAuthorizeWeb, so the adapter's context must be a PipeActivity. The user
 * is read under the same key and name at construction and on every tap.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.sydalor.kdd.ui.main.smartmodel.PipeActivity;
import com.sydalor.kdd.ui.main.smartmodel.bean.PassBean;

public class PipeAD extends BaseUiAdapter<PassBean.Pass> {
    private final GlobalTools tools;
    /**
     * Holds the dialog most recently shown by showDialog so that its button listeners can dismiss
     * it. Each call to showDialog replaces it.
     */
    private AlertDialog dialog;
    /**
     * Read in the constructor and read again on each label tap. getView calls getUrate and
     * getUcost on it for every row.
     */
    UserInfor userInfo;
    /**
     * Overwritten with the flag of each item as it is bound. The click handler reads the item's
     * own flag instead of this field.
     */
    private int requireIdpic;

    public PipeAD(Context mContext) {
        super(mContext);
        tools = GlobalTools.getInstance();
        userInfo = (UserInfor) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        // Only a new row inflates ad_pipe and binds its views. A recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.ad_pipe, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final PassBean.Pass item = getItem(position);
        requireIdpic = item.getRequireIdpic();
        vh.tv_daxiao_title.setText(item.getInfo());
        // The fee comes from the user, not the item, so every row shows the same fee. For example,
        // rate 0.6 and cost 2 give text containing "0.6% + 2".
        vh.tv_shouxufei.setText("手续费：" + userInfo.getUrate() + "% + " + userInfo.getUcost() + "元/笔");
        // Both branches set the icon and the label's visibility, so a recycled row never keeps the
        // previous item's state.
        if (item.getUserState() == 0) {
            vh.iv_state.setImageResource(R.mipmap.qianyue_0);
            vh.tv_qiamyue.setVisibility(View.VISIBLE);
        } else {
            vh.iv_state.setImageResource(R.mipmap.qianyue_1);
            vh.tv_qiamyue.setVisibility(View.GONE);
        }
        // A new listener is set on every bind. It captures this position's item and replaces the
        // listener from the view's earlier item.
        vh.tv_qiamyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-read here so an ID upload made after the adapter was built is seen at tap
                // time.
                userInfo = (UserInfor) tools.readObject(mContext, "savaLoginKey", "savaLoginSpname");
                // The dialog opens only for the pair requireIdpic 1 and oidcIdpic 0. Every other
                // pair goes straight to showAuthorizeWeb.
                if (item.getRequireIdpic() == 1 &&  userInfo.getOidcIdpic() == 0) {//通道需要上传身份证而用户没有上传身份证
                    showDialog();
                } else {
                    ((PipeActivity) mContext).showAuthorizeWeb(item);
                }
            }
        });
        return convertView;
    }

    private void showDialog() {
        View inflate = View.inflate(mContext, R.layout.dialog_add_pipe_idcard, null);
        TextView text_1 = (TextView) inflate.findViewById(R.id.text_1);
        TextView text_2 = (TextView) inflate.findViewById(R.id.text_2);
        TextView btn_quxiao = (TextView) inflate.findViewById(R.id.btn_quxiao);
        TextView btn_sure = (TextView) inflate.findViewById(R.id.btn_sure);
        RelativeLayout rl_quxiao = (RelativeLayout) inflate.findViewById(R.id.rl_quxiao);
        RelativeLayout rl_sure = (RelativeLayout) inflate.findViewById(R.id.rl_sure);

        // show() must run before getWindow() is used to resize it. setCancelable(true) lets the
        // back key close the dialog, while the next line stops outside touches from closing it.
        dialog = new AlertDialog.Builder(mContext).setView(inflate).setCancelable(true).show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // A colour value of 0 is fully transparent, so only the inflated layout's own background
        // is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog is three quarters of the phone width, so a width of 1080 gives 810.
        int w = GlobalTools.getInstance().getPhoneWidth(mContext) * 3 / 4;
        attributes.width = w;
        dialog.getWindow().setAttributes(attributes);

        // Cancel only dismisses the dialog, through the OnClickListenerNoDouble onclick callback.
        rl_quxiao.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                dialog.dismiss();
            }
        });

        rl_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog first, then starts IdCardActivity through IntentTools.
                dialog.dismiss();
                IntentTools.startActivity(mContext, IdCardActivity.class);
            }
        });

    }

    /**
     * Stored as the row view's tag. The constructor fills the four fields through
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.tv_shouxufei)
        TextView tv_shouxufei;
        @BindView(R.id.tv_daxiao_title)
        TextView tv_daxiao_title;
        @BindView(R.id.tv_qiamyue)
        TextView tv_qiamyue;
        @BindView(R.id.iv_state)
        ImageView iv_state;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
