/*
 * Builds and shows the app's popup dialogs through static helpers that each create, show and
 * return the dialog, so the caller can dismiss it later. Plain confirmations use the AlertDialog
 * builder's own buttons. Bottom sheets go through the BottomDialog library on the activity's
 * support fragment manager, and loading indicators use LoadingDailog or ProgressDialog. Most
 * helpers inflate a custom layout, fill its text views, show it, then make the window background
 * transparent and set its width to a fraction of the screen width from GlobalTools. Some cancel
 * buttons dismiss internally, while confirm buttons call the caller's listener, which must dismiss
 * the dialog itself.
 */
package com.sydalor.kdd.base.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydalor.kdd.R;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.view.weelview.TestAdapter;
import com.sydalor.kdd.view.weelview.UserBean;
import com.sydalor.kdd.view.weelview.WheelView;

import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

public class DialogClass {
    //    弹出dialog提醒删除的
    public static void showDeleteDialog(Context context, String title, String content, DialogInterface.OnClickListener oClick) {
        // One listener serves both buttons, so it must tell them apart by its which argument
        // (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE). Buttons added through the builder
        // close the dialog on their own after the listener runs.
        AlertDialog alertDialog2 = null;
        alertDialog2 = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("确定", oClick)
                .setNegativeButton("取消", oClick)
                .create();
        alertDialog2.show();
    }

    //    弹出dialog提醒拨打电话的
    public static void showTelephoneDialog(Context context, String title, String content, DialogInterface.OnClickListener oClick) {
        // Same shape as showDeleteDialog with only the positive button text changed; nothing here
        // dials, so any action happens in the listener when which is the positive button.
        AlertDialog alertDialog2 = null;
        alertDialog2 = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("拨打", oClick)
                .setNegativeButton("取消", oClick)
                .create();
        alertDialog2.show();
    }

    /**
     * Shows the layout as a bottom sheet through the activity's support fragment manager, which is
     * why an AppCompatActivity is needed rather than a plain Context. The listener receives the
     * inflated layout view to find and wire its children, and a dim amount of 0.5 darkens the
     * content behind by half.
     */
    public static BottomDialog showBottomDialog(AppCompatActivity activity, int layoutResId, BottomDialog.ViewListener listener) {
        BottomDialog dialog = BottomDialog.create(activity.getSupportFragmentManager());
        dialog.setLayoutRes(layoutResId);
        dialog.setViewListener(listener);
        dialog.setDimAmount(0.5f);
        // The dialog is returned already shown so the caller can dismiss it later, for example
        // from a button wired in the listener.
        dialog.show();
        return dialog;
    }

    public static BottomDialog showBottomDialogNoCance(AppCompatActivity activity, int layoutResId, BottomDialog.ViewListener listener) {
        BottomDialog dialog = BottomDialog.create(activity.getSupportFragmentManager());
        dialog.setLayoutRes(layoutResId);
        dialog.setViewListener(listener);
        dialog.setDimAmount(0.5f);
        // This is the only difference from showBottomDialog: a touch outside the sheet no longer
        // closes it, so the layout must give the user its own way out.
        dialog.setCancelOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * The dialog is shown before it is returned; the caller owns it and must dismiss it when the
     * work finishes, otherwise it stays on screen over the page.
     */
    public static LoadingDailog showloaddialog(String message, Context context) {
        LoadingDailog dialog = new LoadingDailog.Builder(context)
                .setMessage(message)
                .setCancelable(true)
                .setCancelOutside(false)
                .create();
        dialog.show();
        return dialog;
    }


    /**
     * Same as showloaddialog, but the builder is told not to show message text, so only the
     * loading indicator appears.
     */
    public static LoadingDailog showloaddialogNotext(Context context) {
        LoadingDailog dialog = new LoadingDailog.Builder(context)
                .setShowMessage(false).setCancelable(true)
                .setCancelOutside(false).create();
        dialog.show();
        return dialog;
    }


    /**
     * 数据加载数据
     */
    public static ProgressDialog showNativeDialog(Context context) {
        // Outside touches are ignored, but the dialog can still be cancelled with the back key
        // because setCancelable is left at its default. The caller dismisses the returned instance
        // when loading ends.
        ProgressDialog nativeDialog = new ProgressDialog(context);
        nativeDialog.setMessage("数据加载中...");
        nativeDialog.setCanceledOnTouchOutside(false);
        // The message text is fixed here, unlike showloaddialog, which takes it from the caller.
        nativeDialog.show();
        return nativeDialog;
    }


    public static AlertDialog showDialog(Context context) {
        // Inflated with a null root because the AlertDialog supplies the parent; the layout's own
        // texts and image are shown unchanged.
        View viewdialog = View.inflate(context, R.layout.dialog_smart, null);
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(viewdialog)
                .setCancelable(true)
                .show();
        Window window = alertDialog.getWindow();
        // Window styling is done after show() so that it applies to the window show() has set up.
        // The transparent background lets the custom layout's own background and corners show
        // instead of the default frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Integer math that multiplies before it divides. Example: 1080 * 3 / 5 = 648 px.
        lp.width = GlobalTools.getInstance().getPhoneWidth(context) * 3 / 5;
        // The attributes object is read from the window and written back to it; changes to lp take
        // effect only through this setAttributes call.
        alertDialog.getWindow().setAttributes(lp);
        return alertDialog;
    }


    /**
     * 可传入图片和文字的提示框
     */
    public static AlertDialog showDialog(Context context, int id, String content) {
        View viewdialog = View.inflate(context, R.layout.dialog_smartcanxiugai, null);
        TextView viewById = (TextView) viewdialog.findViewById(R.id.text);
        ImageView viewById1 = (ImageView) viewdialog.findViewById(R.id.image);
        // A resource id of 0 means no image was passed, so the layout's default image stays.
        if (id != 0) {
            viewById1.setImageResource(id);
        }
        // TextUtils.isEmpty also catches null, so a null or empty content keeps the layout's
        // default text instead of blanking it.
        if (!TextUtils.isEmpty(content)) {
            viewById.setText(content);
        }
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(viewdialog)
                .setCancelable(true)
                .show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Same three-fifths width as the plain showDialog, so both image-and-text variants come
        // out the same size.
        lp.width = GlobalTools.getInstance().getPhoneWidth(context) * 3 / 5;
        alertDialog.getWindow().setAttributes(lp);
        return alertDialog;
    }


    /**
     * 两段文字的提示框
     */
    public static AlertDialog showDialogTwo(Context context, String content1, String content2) {
        View viewdialog = View.inflate(context, R.layout.dialog_smarttwotext, null);
        TextView viewById = (TextView) viewdialog.findViewById(R.id.text1);
        TextView viewById2 = (TextView) viewdialog.findViewById(R.id.text2);
        // Each paragraph is replaced only when its argument is non-empty; a null or empty argument
        // leaves that view's layout text in place.
        if (!TextUtils.isEmpty(content1)) {
            viewById.setText(content1);
        }
        if (!TextUtils.isEmpty(content2)) {
            viewById2.setText(content2);
        }
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(viewdialog)
                .setCancelable(true)
                .show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Three quarters of the screen width, wider than the single-text dialogs; for a 1080 px
        // wide screen, 1080 * 3 = 3240, and 3240 / 4 = 810 px.
        lp.width = GlobalTools.getInstance().getPhoneWidth(context) * 3 / 4;
        alertDialog.getWindow().setAttributes(lp);
        return alertDialog;
    }


    /**
     * 两段文字带按钮的提示框，点击按钮关闭当前页面
     */
    public static AlertDialog showDialogTwoHasbutton(Activity context, String content1, String content2) {
        View viewdialog = View.inflate(context, R.layout.dialog_smartbutton, null);
        TextView viewById = (TextView) viewdialog.findViewById(R.id.text1);
        TextView viewById2 = (TextView) viewdialog.findViewById(R.id.text2);
        Button btn_sure = (Button) viewdialog.findViewById(R.id.btn_sure);
        if (!TextUtils.isEmpty(content1)) {
            viewById.setText(content1);
        }
        if (!TextUtils.isEmpty(content2)) {
            viewById2.setText(content2);
        }
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(viewdialog)
                .setCancelable(true)
                .show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = GlobalTools.getInstance().getPhoneWidth(context) * 3 / 4;
        alertDialog.getWindow().setAttributes(lp);
        // The button both closes the dialog and finishes the activity, which is why this helper
        // takes an Activity rather than a Context. Closing the dialog with the back key only
        // dismisses it and leaves the page open.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed explicitly right after finish(), so its window does not
                // outlive the activity that shows it.
                context.finish();
                alertDialog.dismiss();
            }
        });
        return alertDialog;
    }


    /**
     * 带确定、取消按钮的提示框
     */
    public static AlertDialog showDialogContent(Context context, String mainTitle, String titileSure, String titleCance, OnClickListenerNoDouble od) {
        // The views are looked up and filled before show(), so the texts are in place when the
        // dialog first draws.
        View viewdialog = View.inflate(context, R.layout.dialog_content, null);
        TextView viewById = (TextView) viewdialog.findViewById(R.id.titel);
        TextView viewById2 = (TextView) viewdialog.findViewById(R.id.cance);
        TextView viewById3 = (TextView) viewdialog.findViewById(R.id.sure);
        // The three texts are set unconditionally, so a null argument shows an empty view rather
        // than the layout default.
        viewById.setText(mainTitle);
        viewById2.setText(titleCance);
        viewById3.setText(titileSure);
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(viewdialog)
                .setCancelable(true)
                .show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = GlobalTools.getInstance().getPhoneWidth(context) * 3 / 4;
        alertDialog.getWindow().setAttributes(lp);
        // Cancel is handled here and only dismisses. The caller's od is bound to the confirm view
        // alone and gets no dialog reference, so it must dismiss through the returned AlertDialog
        // itself.
        viewById2.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                alertDialog.dismiss();
            }
        });
        viewById3.setOnClickListener(od);
        return alertDialog;
    }


    /**
     * 带提示文字和确定、取消按钮的提示框
     */
    public static AlertDialog showDialogContentZhiXing(Context context, String contenttip, String mainTitle, String titileSure, String titleCance, OnClickListenerNoDouble od) {
        View viewdialog = View.inflate(context, R.layout.dialog_content, null);
        TextView viewById = (TextView) viewdialog.findViewById(R.id.titel);
        // Same layout and wiring as showDialogContent, plus the hint text in the tishi view, which
        // is set even when contenttip is null or empty.
        TextView viewById4 = (TextView) viewdialog.findViewById(R.id.tishi);
        viewById4.setText(contenttip);
        TextView viewById2 = (TextView) viewdialog.findViewById(R.id.cance);
        TextView viewById3 = (TextView) viewdialog.findViewById(R.id.sure);
        viewById.setText(mainTitle);
        viewById2.setText(titleCance);
        viewById3.setText(titileSure);
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(viewdialog)
                .setCancelable(true)
                .show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = GlobalTools.getInstance().getPhoneWidth(context) * 3 / 4;
        alertDialog.getWindow().setAttributes(lp);
        viewById2.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                alertDialog.dismiss();
            }
        });
        viewById3.setOnClickListener(od);
        return alertDialog;
    }


    /**
     * 确定、取消按钮都由调用方监听的提示框
     */
    public static AlertDialog showDialogContentDiQu(Context context, String mainTitle, String titileSure, String titleCance, OnClickListenerNoDouble od, OnClickListenerNoDouble oc) {
        // Uses its own layout, and neither button dismisses the dialog here. Both oc and od must
        // call dismiss on the returned dialog, or only the back key will close it.
        View viewdialog = View.inflate(context, R.layout.dialog_contentqu, null);
        TextView viewById = (TextView) viewdialog.findViewById(R.id.titel);
        TextView viewById2 = (TextView) viewdialog.findViewById(R.id.cance);
        TextView viewById3 = (TextView) viewdialog.findViewById(R.id.sure);
        viewById.setText(mainTitle);
        viewById2.setText(titleCance);
        viewById3.setText(titileSure);
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(viewdialog)
                .setCancelable(true)
                .show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = GlobalTools.getInstance().getPhoneWidth(context) * 3 / 4;
        alertDialog.getWindow().setAttributes(lp);
        viewById2.setOnClickListener(oc);
        viewById3.setOnClickListener(od);
        return alertDialog;
    }

    /**
     * 单按钮提示框
     */
    public static AlertDialog showDialogContentDiQuOne(Context context, String mainTitle, String titileSure, OnClickListenerNoDouble od) {
        // Single-button layout: the view with id cance carries the confirm text and the od
        // listener, and nothing dismisses the dialog automatically.
        View viewdialog = View.inflate(context, R.layout.dialog_contentquone, null);
        TextView viewById = (TextView) viewdialog.findViewById(R.id.titel);
        TextView viewById2 = (TextView) viewdialog.findViewById(R.id.cance);
        viewById.setText(mainTitle);
        viewById2.setText(titileSure);
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(viewdialog)
                .setCancelable(true)
                .show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = GlobalTools.getInstance().getPhoneWidth(context) * 3 / 4;
        alertDialog.getWindow().setAttributes(lp);
        viewById2.setOnClickListener(od);
        return alertDialog;
    }

    /**
     * 双文字的
     */

    public static AlertDialog showDialogContentTwoText(Context context, String mainTitle, String titleSmall, String titileSure, String titleCance, OnClickListenerNoDouble od) {
        // The main title goes to titel and the smaller line to tite2, followed by the same wiring
        // as showDialogContent: cancel dismisses, confirm calls od.
        View viewdialog = View.inflate(context, R.layout.dialog_twocontent, null);
        TextView viewById = (TextView) viewdialog.findViewById(R.id.titel);
        TextView viewByid2 = (TextView) viewdialog.findViewById(R.id.tite2);
        TextView viewById3 = (TextView) viewdialog.findViewById(R.id.cance);
        TextView viewById4 = (TextView) viewdialog.findViewById(R.id.sure);
        viewById.setText(mainTitle);
        viewByid2.setText(titleSmall);
        viewById3.setText(titleCance);
        viewById4.setText(titileSure);
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(viewdialog)
                .setCancelable(true)
                .show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = GlobalTools.getInstance().getPhoneWidth(context) * 3 / 4;
        alertDialog.getWindow().setAttributes(lp);
        viewById3.setOnClickListener(new OnClickListenerNoDouble() {
            @Override
            public void onclick(View v) {
                alertDialog.dismiss();
            }
        });
        viewById4.setOnClickListener(od);
        return alertDialog;
    }

    /**
     * Dialog对应的布局（三个段落文字）
     *
     * @param context 上下文
     * @param mainTitle 第一段落文字（标题）
     * @param title  第二段落文字（主要内容提示）
     * @param titleCance 取消按钮文字
     * @param titileSure 确定按钮文字
     * @param clickListener 确定按钮监听
     * @param clickListener1 取消按钮监听
     * @return
     */

    public static AlertDialog showDialogContentOneButtons(Context context, String mainTitle, String title, String titleCance,String titileSure, View.OnClickListener clickListener,View.OnClickListener clickListener1) {
        View viewdialog = View.inflate(context, R.layout.dialog_contentonebutton, null);
        TextView tvTitle = (TextView) viewdialog.findViewById(R.id.titel);
        TextView tv_main_titel = (TextView) viewdialog.findViewById(R.id.main_titel);
        TextView tv_sure = (TextView) viewdialog.findViewById(R.id.sure);
        TextView tv_sance = (TextView) viewdialog.findViewById(R.id.cance);
        // title fills the view with id titel, while mainTitle goes to main_titel only when
        // non-empty, so a blank mainTitle keeps the layout's default heading.
        tvTitle.setText(title);
        if (!TextUtils.isEmpty(mainTitle))
        tv_main_titel.setText(mainTitle);
        tv_sure.setText(titileSure);
        tv_sance.setText(titleCance);
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(viewdialog)
                .setCancelable(true)
                .show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = GlobalTools.getInstance().getPhoneWidth(context) * 3 / 4;
        alertDialog.getWindow().setAttributes(lp);
        // Both listeners come from the caller and neither is wrapped, so each must dismiss the
        // dialog itself; a null listener leaves that button without a click action.
        tv_sure.setOnClickListener(clickListener);
        tv_sance.setOnClickListener(clickListener1);

        return alertDialog;
    }
    /**
     * Dialog对应的布局（三个段落文字）
     *
     * @param context 上下文
     * @param mainTitle 第一段落文字（标题）
     * @param title  第二段落文字（主要内容提示）
     * @param titleCance 取消按钮文字
     * @param titileSure 确定按钮文字
     * @param clickListener 确定按钮监听
     * @param clickListener1 取消按钮监听
     * @return
     */

    public static AlertDialog showDialogUpdateContent(Context context, String mainTitle, String title, String titleCance,String titileSure, View.OnClickListener clickListener,View.OnClickListener clickListener1) {
        // Same views and listener wiring as showDialogContentOneButtons, but with its own layout
        // and with outside touches disabled below.
        View viewdialog = View.inflate(context, R.layout.dialog_contentupdatecontent, null);
        TextView tvTitle = (TextView) viewdialog.findViewById(R.id.titel);
        TextView tv_main_titel = (TextView) viewdialog.findViewById(R.id.main_titel);
        TextView tv_sure = (TextView) viewdialog.findViewById(R.id.sure);
        TextView tv_sance = (TextView) viewdialog.findViewById(R.id.cance);
        tvTitle.setText(title);
        if (!TextUtils.isEmpty(mainTitle))
            tv_main_titel.setText(mainTitle);
        tv_sure.setText(titileSure);
        tv_sance.setText(titleCance);
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(viewdialog)
                .setCancelable(true)
                .show();
        Window window = alertDialog.getWindow();
        // Unlike showDialogContentOneButtons, a touch outside cannot close this dialog, yet
        // setCancelable(true) still lets the back key close it.
        alertDialog.setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = GlobalTools.getInstance().getPhoneWidth(context) * 3 / 4;
        alertDialog.getWindow().setAttributes(lp);
        tv_sure.setOnClickListener(clickListener);
        tv_sance.setOnClickListener(clickListener1);
        return alertDialog;
    }

    /**
     * Dialog对应的布局（两个段落文字）
     *
     * @param context 上下文
     * @param title 第一段落文字（标题）
     * @param subtitle  第二段落文字（主要内容提示）
     * @param titileSure 按钮文字
     * @param clickListener 按钮监听
     * @param clickListener1 未使用
     * @return
     */

    public static AlertDialog showDialogUpdateContentMin(Context context, String title, String subtitle, String titileSure,
                                             View.OnClickListener clickListener, View.OnClickListener clickListener1) {
        // Only the confirm view is bound. subtitle goes to tv_tite2_min unconditionally, while
        // title replaces tv_titel_min only when non-empty.
        View viewdialog = View.inflate(context, R.layout.dialog_contentupdatecontentmin, null);
        TextView tvTitle = (TextView) viewdialog.findViewById(R.id.tv_tite2_min);
        TextView tv_main_titel = (TextView) viewdialog.findViewById(R.id.tv_titel_min);
        TextView tv_sure = (TextView) viewdialog.findViewById(R.id.tv_sure_min);
        tvTitle.setText(subtitle);
        if (!TextUtils.isEmpty(title))
            tv_main_titel.setText(title);
        tv_sure.setText(titileSure);
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(viewdialog)
                .setCancelable(true)
                .show();
        // Outside touches are ignored here too, while the back key can still close the dialog.
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = GlobalTools.getInstance().getPhoneWidth(context) * 3 / 4;
        alertDialog.getWindow().setAttributes(lp);
        tv_sure.setOnClickListener(clickListener);
        return alertDialog;
    }
    /**
     * Dialog对应的布局（四个段落文字）
     *
     * @param context 上下文
     * @param mainTitle 标题（标题）
     * @param subTitle  副标题（主要内容提示）
     * @param title 第二段落文字
     * @param titileCance 取消按钮文字
     * @param titileSure 确定按钮文字
     * @param clickListener 确定按钮监听
     * @param clickListener1 取消按钮监听
     * @return
     */

    public static AlertDialog showDialogSystem(Context context, String mainTitle,String subTitle,String title, String titileCance,String titileSure,
                                        View.OnClickListener clickListener, View.OnClickListener clickListener1) {
        // Five views: heading main_titel, sub heading titel_two, body titel, and the confirm and
        // cancel views, each wired to a caller listener that must dismiss the dialog itself.
        View viewdialog = View.inflate(context, R.layout.dialog_contentsystem, null);
        TextView tvTitle = (TextView) viewdialog.findViewById(R.id.titel);
        TextView tvSubTitle = (TextView) viewdialog.findViewById(R.id.titel_two);
        TextView tv_main_titel = (TextView) viewdialog.findViewById(R.id.main_titel);
        TextView tv_sure = (TextView) viewdialog.findViewById(R.id.sure);
        TextView tv_sance = (TextView) viewdialog.findViewById(R.id.cance);
        // All four texts are set unconditionally, so passing null blanks a view instead of keeping
        // its layout text.
        tvTitle.setText(title);
            tv_main_titel.setText(mainTitle);
        tvSubTitle.setText(subTitle);
        tv_sure.setText(titileSure);
        tv_sance.setText(titileCance);
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(viewdialog)
                .setCancelable(true)
                .show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        // Four fifths of the screen, the widest dialog in this class: for 1080 px, 1080 * 4 =
        // 4320, and 4320 / 5 = 864 px.
        lp.width = GlobalTools.getInstance().getPhoneWidth(context) * 4/5;
        alertDialog.getWindow().setAttributes(lp);
        tv_sure.setOnClickListener(clickListener);
        tv_sance.setOnClickListener(clickListener1);
        return alertDialog;
    }

    /**
     * 底部自定义弹框
     * @param title 列表标题
     * @param context  上下文
     * @param userBeanList2 数据源
     * @param wlisten 滚轮监听
     * @param vlisten  按钮监听
     * @return
     */

    public static BottomDialog showDialogWheelOne(final String title, AppCompatActivity context, final List<UserBean>
            userBeanList2, WheelView.OnItemSelectedListener wlisten, OnClickListenerNoDouble vlisten) {
        // Wiring happens in bindView, which receives the inflated layout view. title and the list
        // are declared final so the anonymous listener can capture them.
        return showBottomDialog(context, R.layout.dilog_zhandang, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                WheelView wv2 = (WheelView) v.findViewById(R.id.wv2);
                TextView btnSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                TextView btnCance = (TextView) v.findViewById(R.id.btnCancel);
                tvTitle.setText(title);
                // The caller's list is handed to TestAdapter as given, and the item listener
                // reports wheel selections straight to the caller.
                wv2.setAdapter(new TestAdapter(userBeanList2));
                wv2.setOnItemSelectedListener(wlisten);
                // Submit and cancel share vlisten, so it must tell them apart by the clicked
                // view's id (R.id.btnSubmit or R.id.btnCancel). Neither button dismisses the
                // sheet, so the caller dismisses the returned BottomDialog.
                btnSubmit.setOnClickListener(vlisten);
                btnCance.setOnClickListener(vlisten);
            }
        });
    }

    /**
     * 弹窗带输入框Dialog对应的布局（三个段落文字）
     *
     * @param context 上下文
     * @param mainTitle 第一段落文字（标题）
     * @param title  第二段落文字（主要内容提示）
     * @param titleCance 取消按钮文字
     * @param titileSure 确定按钮文字
     * @param clickListener 确定按钮监听
     * @param clickListener1 取消按钮监听
     * @return
     */

    public static AlertDialog showDialogEditOneButtons(Context context, String mainTitle, String title, String titleCance,String titileSure, View.OnClickListener clickListener,View.OnClickListener clickListener1) {
        View viewdialog = View.inflate(context, R.layout.dialog_contentedittext, null);
        TextView tvTitle = (TextView) viewdialog.findViewById(R.id.titel);
        TextView tv_main_titel = (TextView) viewdialog.findViewById(R.id.main_titel);
        // The input field is not returned; listeners can reach it through the returned dialog with
        // findViewById(R.id.et_content).
        EditText tv_editText = (EditText) viewdialog.findViewById(R.id.et_content);
        TextView tv_tishi = (TextView) viewdialog.findViewById(R.id.tv_tishi_yanzhengma);
        TextView tv_sure = (TextView) viewdialog.findViewById(R.id.sure);
        TextView tv_sance = (TextView) viewdialog.findViewById(R.id.cance);
        tvTitle.setText(title);
        if (!TextUtils.isEmpty(mainTitle))
            tv_main_titel.setText(mainTitle);
        tv_sure.setText(titileSure);
        tv_sance.setText(titleCance);

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(viewdialog)
                .setCancelable(true)
                .show();
        Window window = alertDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = GlobalTools.getInstance().getPhoneWidth(context) * 3 / 4;
        alertDialog.getWindow().setAttributes(lp);
        // As in showDialogContentOneButtons, both listeners belong to the caller, which must read
        // any entered text and dismiss the dialog itself.
        tv_sure.setOnClickListener(clickListener);
        tv_sance.setOnClickListener(clickListener1);

        return alertDialog;
    }
}
