/*
 * Shows the user's current level and offers three routes: entering a code in a dialog, paying from
 * a bottom sheet with Alipay or WeChat, or opening a share dialog that shows the referral code.
 * The code route posts to ServiceURL.ACTIVATION. The pay route first creates an order through
 * ServiceURL.PROMOTEVIP, then requests payment data from the endpoint that matches the selected
 * type, and hands that data to the matching pay helper. Both routes end by setting the stored
 * user's shenfen to "VIPYH", saving it under the keys initView reads, and relabeling the level
 * text. WeChat results come in as EventWxCode bus events, so the activity registers in initData
 * and unregisters in onDestroy.
 */
package com.sydalor.kdd.ui.main.activity;
import com.sydalor.kdd.tools.ServiceURL;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.DingDanBean;
import com.sydalor.kdd.tools.BarUtils;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.IntentTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.tools.ShareTools;
import com.sydalor.kdd.ui.main.hezuomodel.ShenqingActivity;
import com.sydalor.kdd.wxapi.Constants;
import com.sydalor.kdd.wxapi.EventWxCode;
import com.sydalor.kdd.wxapi.MyWinxinBean;
import com.sydalor.kdd.zfb.OnZfbPayCallBack;
import com.sydalor.kdd.zfb.ZFBPayUtils;
import com.lzy.okgo.model.HttpParams;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * Implements AAANullView for the MVP base. The network calls in this class go straight through
 * MyOkhttpConnet rather than through the presenter.
 */
public class MyUpDateActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {


    @BindView(R.id.tv_jihuoma)
    TextView tvJihuoma;
    @BindView(R.id.tv_upchild)
    TextView tvUpchild;
    @BindView(R.id.ll_upchild)
    LinearLayout llUpchild;
    @BindView(R.id.tv_upcost)
    TextView tvUpcost;
    @BindView(R.id.ll_upcost)
    LinearLayout llUpcost;
    @BindView(R.id.tv_tuijian)
    TextView tvTuijian;
    @BindView(R.id.tv_zizhu)
    TextView tvZizhu;
    @BindView(R.id.tv_childcountzt)
    TextView tvChildcountzt;
    @BindView(R.id.tv_childcountvip)
    TextView tvChildcountvip;
    @BindView(R.id.relative)
    RelativeLayout relative;
    @BindView(R.id.line_belows)
    LinearLayout line_belows;

    @BindView(R.id.image_left)
    ImageView imageLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_yonghu)
    TextView tvYonghu;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.ll_titel)
    LinearLayout llTitel;

    /**
     * Sheet built by intBottomView. Its own button listeners dismiss it before they act.
     */
    private BottomDialog bottomDialog1;

    /**
     * Logged-in user read from storage in initView. The handlers below read its shenfen, price,
     * zcm or share URL, and both upgrade routes save it back under the same keys.
     */
    private UserInfor basetUserinfo;
    /**
     * Selected payment method: 1 for Alipay, 2 for WeChat. It is reset to 1 each time the sheet
     * binds and is read only when the order response arrives, so it decides which pay request
     * follows.
     */
    private int type;


    @Override
    protected int setLayoutResId() {
        return R.layout.activity_myupdate;
    }

    @Override
    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected void initData() {
        // Registration must be in place before an EventWxCode is posted, or the WeChat result
        // never reaches PayCallBack. onDestroy undoes it.
        EventBus.getDefault().register(this);
        hideFlmTitleBarLayout();
        BarUtils.setStatusBarAlpha(base, 0);
        BarUtils.setStatusBarLightMode(this, false);
        //标题栏留出状态栏高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // With the bar hidden and the status bar transparent, the title row would sit under the
        // status bar, so the top margin pushes it down. For example, a 72px status bar plus Dp2Px
        // returning 30 gives a 102px margin.
        layoutParams.setMargins(0, tools.getStatusBarHeight(base) + tools.Dp2Px(base, 10), 0, 0);
        llTitel.setLayoutParams(layoutParams);
    }

    @Override
    protected void initView() {
        // The cast assumes the object saved under these keys is a UserInfor. The saveObject calls
        // after a successful upgrade use the same keys.
        basetUserinfo = (UserInfor) tools.readObject(base, "savaLoginKey", "savaLoginSpname");
        iniTitile();
    }


    private void iniTitile() {
        // The first label comes from the stored vip name. After an upgrade it is replaced by a
        // fixed VIP text instead.
        tvYonghu.setText("当前等级:  " + basetUserinfo.getVipName());
    }

    @OnClick({R.id.ll_left, R.id.tv_zizhu, R.id.tv_jihuoma, R.id.tv_tuijian})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_left:
                finish();//左上角返回键
                break;
            case R.id.tv_jihuoma://输入激活码
                // Both upgrade routes are offered only while the stored shenfen is exactly "PTYH".
                // TextUtils.equals treats a null shenfen as unequal, so that case gets the toast
                // too.
                if (TextUtils.equals(basetUserinfo.getShenfen(), "PTYH")) {
                    showDialogTwoHasbutton("");
                } else {
                    GlobalTools.getInstance().showToastCenter(base, "您已经不是普通用户,无需升级");
                }
                break;
            case R.id.tv_zizhu://微信或支付宝支付升级
                if (TextUtils.equals(basetUserinfo.getShenfen(), "PTYH")) {
                    intBottomView();
                } else {
                    GlobalTools.getInstance().showToastCenter(base, "您已经不是普通用户,无需自助升级");
                }
                break;
            case R.id.tv_tuijian://邀请好友升级
                // Referral sharing has no shenfen check, unlike the two cases above.
                showDialog();
                break;
        }
    }

    /**
     * Builds the code-entry dialog and returns it already shown. The confirm button closes it only
     * after passing a non-empty code to onNotext.
     */
    public AlertDialog showDialogTwoHasbutton(String message) {

        View view2 = View.inflate(base, R.layout.dialog_editext, null);
        TextView text1 = (TextView) view2.findViewById(R.id.text1);
        final EditText edittext = (EditText) view2.findViewById(R.id.edittext);
        Button btn_sure = (Button) view2.findViewById(R.id.btn_sure);
        // An empty message keeps whatever text the layout defines. onViewClicked always passes "",
        // so users see that default.
        if (!TextUtils.isEmpty(message)) {
            text1.setText(message);
        }
        final AlertDialog dialog = new AlertDialog.Builder(base)
                .setView(view2).setCancelable(true).show();
        Window window = dialog.getWindow();
        // Color 0 is fully transparent, so only the inflated layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is three quarters of the screen. Multiplying before dividing keeps integer
        // precision: for example, 1080 * 3 = 3240, and 3240 / 4 = 810px.
        attributes.width = (GlobalTools.getInstance().getPhoneWidth(base) * 3) / 4;
        dialog.getWindow().setAttributes(attributes);

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String string = edittext.getText().toString();
                // Returning here skips dismiss, so the dialog stays open for another try.
                if (TextUtils.isEmpty(string)) {
                    tools.showToastCenter(base, "请填写邀请码");
                    return;
                } else {
                    onNotext(string);
                }
                // The dialog is dismissed as soon as the request starts, not when it answers;
                // success or error then appears as a toast.
                dialog.dismiss();
            }
        });
        return dialog;
    }

    private void intBottomView() {
        // The sheet's views exist only once bindView runs, so holders, the default type and every
        // listener are set up there. Each opening builds a fresh holder.
        bottomDialog1 = DialogClass.showBottomDialog(base, R.layout.dialog_zhifu, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                holders = new UpViewHolder(v);
                // Reset on every opening, so an earlier WeChat choice is not remembered.
                type = 1;//默认支付宝
                selector();
                // The amount shown is the same stored price that the confirm button later sends to
                // HuoquDingdan.
                holders.tvMoney.setText("支付： ¥" + basetUserinfo.getPrice());
                holders.im_dissmiss.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        bottomDialog1.dismiss();
                    }
                });
                holders.btnSure.setOnClickListener(new OnClickListenerNoDouble() {
                    @Override
                    public void onclick(View view) {
                        // The sheet closes before the order request is made.
                        bottomDialog1.dismiss();
                        HuoquDingdan(basetUserinfo.getPrice());
                    }
                });
                holders.llZhifubao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Changing type only repaints the selection; nothing is sent until the
                        // confirm button is pressed.
                        type = 1;
                        selector();
                    }
                });
                holders.llWeixin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        type = 2;
                        selector();
                    }
                });
            }
        });
    }

    /**
     * Holder of the latest pay sheet. selector dereferences it, so selector may run only after
     * bindView has assigned it.
     */
    private UpViewHolder holders;

    /**
     * ButterKnife fills these fields through MyUpDateActivity$UpViewHolder_ViewBinding when the
     * constructor binds.
     */
    static class UpViewHolder {
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.im_dissmiss)
        ImageView im_dissmiss;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.im_zhifubao)
        ImageView imZhifubao;
        @BindView(R.id.tv_zhifubao)
        TextView tvZhifubao;
        @BindView(R.id.ll_zhifubao)
        LinearLayout llZhifubao;
        @BindView(R.id.tv_weixin)
        TextView tvWeixin;
        @BindView(R.id.im_weixin)
        ImageView imWeixin;
        @BindView(R.id.ll_weixin)
        LinearLayout llWeixin;
        @BindView(R.id.btn_sure)
        Button btnSure;

        UpViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sends the entered code as the "id" parameter, together with the token, to
     * ServiceURL.ACTIVATION.
     */
    public void onNotext(String activationCode) {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("id", activationCode);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.ACTIVATION, params, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean mdata) {
                super.onSuccessShowData(mdata);
                // Reaching onSuccessShowData is enough: shenfen becomes "VIPYH" and is saved.
                // Later taps in onViewClicked, which compare against "PTYH", then show the
                // no-upgrade toast.
                basetUserinfo.setShenfen("VIPYH");
                tools.saveObject(base, "savaLoginKey", "savaLoginSpname", basetUserinfo);
                tools.showToastCenter(base, "邀请码激活成功");
                tvYonghu.setText("当前等级:  VIP用户");
            }

            @Override
            public void onfailShow(String error) {
                super.onfailShow(error);
                tools.showToastCenter(base, error);
            }
        });
    }

    /**
     * First step of self-pay. It asks ServiceURL.PROMOTEVIP for an order at the given price, then
     * passes the returned shop order code to the pay request chosen by type.
     */
    public void HuoquDingdan(String price) {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("price", price);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.PROMOTEVIP, params, DingDanBean.class, new MyBaseMvpView<DingDanBean>() {
            @Override
            public void onSuccessShowData(DingDanBean mdata) {
                super.onSuccessShowData(mdata);
                String data = mdata.getData().getShopOrderCode();
                // Only type values 1 and 2 are handled; any other value starts no payment.
                if (type == 2) {
                    Wxpay(data);
                } else if (type == 1) {
                    Alipay(data);
                }
            }

            @Override
            public void onfailShow(String error) {
                super.onfailShow(error);
                tools.showToastCenter(base, error);
            }
        });
    }

    /**
     * Second step for WeChat. It exchanges the order code for payment data at
     * ServiceURL.APPWXPAY4VIP and hands mdata.getData() to Constants.startWxPay.
     */
    public void Wxpay(String orderCode) {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("orderCode", orderCode);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.APPWXPAY4VIP, params, MyWinxinBean.class, new MyBaseMvpView<MyWinxinBean>() {
            @Override
            public void onSuccessShowData(MyWinxinBean mdata) {
                super.onSuccessShowData(mdata);
                // This route checks getCode, while the Alipay route checks getStatus. A nonzero
                // code shows the order-failed toast without starting payment.
                if (mdata.getCode() == 0) {
                    // No result is handled here; this class sees a WeChat result only through the
                    // EventWxCode subscriber below.
                    Constants.startWxPay(base, mdata.getData());
                } else {
                    GlobalTools.getInstance().showToastCenter(base, "生成订单失败");
                }

            }

            @Override
            public void onfailShow(String error) {
                super.onfailShow(error);
                tools.showToastCenter(base, error);
            }

        });
    }

    /**
     * Second step for Alipay. It exchanges the order code at ServiceURL.APPALIPAY4VIP for the data
     * passed to startZFBPay.
     */
    public void Alipay(String orderCode) {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        params.put("orderCode", orderCode);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.APPALIPAY4VIP, params, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean mdata) {
                super.onSuccessShowData(mdata);
                if (mdata.getStatus() == 0) {
                    ZFBPayUtils utils = new ZFBPayUtils(base);
                    // The callback is set before startZFBPay so that the pay result can reach
                    // PayCallBack(int).
                    utils.setOnZfbPayCallBack(new OnZfbPayCallBack() {
                        @Override
                        public void isZfbPayCallBack(int payResult) {
                            PayCallBack(payResult);
                        }
                    });
                    utils.startZFBPay(mdata.getData());
                } else {
                    GlobalTools.getInstance().showToastCenter(base, "生成订单失败");
                }
            }

            @Override
            public void onfailShow(String error) {
                super.onfailShow(error);
                tools.showToastCenter(base, error);
            }
        });
    }

    //切换支付方式的选中状态
    private void selector() {
        // The image and text of a row share one selected state, and the two rows always hold
        // opposite states. Any type other than 1, including 2, highlights the WeChat row.
        if (type == 1) {
            holders.imZhifubao.setSelected(true);
            holders.tvZhifubao.setSelected(true);
            holders.imWeixin.setSelected(false);
            holders.tvWeixin.setSelected(false);
        } else {
            holders.imWeixin.setSelected(true);
            holders.tvWeixin.setSelected(true);
            holders.imZhifubao.setSelected(false);
            holders.tvZhifubao.setSelected(false);
        }
    }


    /**
     * Runs on the main thread because PayCallBack(int) changes tvYonghu. It unwraps the event's
     * code into the shared result handler.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void PayCallBack(EventWxCode codeStart) {
        PayCallBack(codeStart.getCode());
    }

    /**
     * Shared by both payment routes. 0 means success; every other value, whatever its source, is
     * reported as failure.
     */
    public void PayCallBack(int payResult) {
        if (payResult == 0) {//支付成功
            // Same update as a successful activation code, so both routes leave the stored user in
            // the same state.
            basetUserinfo.setShenfen("VIPYH");
            tools.saveObject(base, "savaLoginKey", "savaLoginSpname", basetUserinfo);
            tools.showToastCenter(base, "自助缴费升级成功");
            tvYonghu.setText("当前等级:  VIP用户");
        } else {
            tools.showToastCenter(base, "支付失败");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked so that onDestroy only unregisters an instance that is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    //初始化dialog
    void showDialog() {
        // Share dialog: a fresh ViewHolder is made on each call, listeners are attached before the
        // dialog is shown, and the dialog is kept in the field the shared listener dismisses.
        View upView = View.inflate(base, R.layout.dialog_main, null);
        ViewHolder viewHolder = new ViewHolder(upView);
        clickListen(viewHolder);
        viewHolder.tv_tuijianma.setText("我的推荐码:   " + basetUserinfo.getZcm());
        // holdclick dismisses through this field, so it must be set before the first click. Each
        // call replaces it with the newest dialog.
        dialog = new AlertDialog.Builder(base).setView(upView).setCancelable(true).show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Full screen width, unlike the three-quarter-width code-entry dialog.
        attributes.width = tools.getPhoneWidth(base);
        dialog.getWindow().setAttributes(attributes);
    }

    private AlertDialog dialog;

    /**
     * Every view passed here shares holdclick, which tells them apart by view id.
     */
    public void clickListen(ViewHolder holder) {
        holder.ll1.setOnClickListener(holdclick);
        holder.ll2.setOnClickListener(holdclick);
        holder.ll3.setOnClickListener(holdclick);
        holder.image_dismiss.setOnClickListener(holdclick);
        holder.dialog_main.setOnClickListener(holdclick);
        holder.ll_pengyuqun.setOnClickListener(holdclick);
        holder.ll_weixin.setOnClickListener(holdclick);
    }

    /**
     * One listener for the share dialog's views. Each branch that acts also dismisses the dialog
     * field, and a tap on the dialog_main root closes it too.
     */
    private OnClickListenerNoDouble holdclick = new OnClickListenerNoDouble() {
        @Override
        public void onclick(View v) {
            switch (v.getId()) {
                // Navigation starts before dismiss; both happen on the same tap.
                case R.id.ll_1://推广页面
                    IntentTools.startActivityNodouble(base, TuiGuangActivity.class);
                    dialog.dismiss();
                    break;
                case R.id.ll_3://申请合作
                    IntentTools.startActivityNodouble(base, ShenqingActivity.class);
                    dialog.dismiss();
                    break;
                case R.id.image_dismiss:
                    dialog.dismiss();
                    break;
                case R.id.dialog_main:
                    dialog.dismiss();
                    break;
                case R.id.ll_pengyuqun://朋友圈分享
                    // The second argument is 1 for this row, while the ll_weixin row below passes
                    // 0.
                    ShareTools.shareWebpager(base, 1, getBasetUserinfo().getShareUrl());
                    dialog.dismiss();
                    break;
                case R.id.ll_weixin://微信好友分享
                    ShareTools.shareWebpager(base, 0, basetUserinfo.getShareUrl());
                    dialog.dismiss();
                    break;
            }
        }
    };


    /**
     * Filled by MyUpDateActivity$ViewHolder_ViewBinding when the constructor binds the inflated
     * dialog_main view.
     */
    static class ViewHolder {
        @BindView(R.id.ll_1)
        LinearLayout ll1;
        @BindView(R.id.ll_2)
        LinearLayout ll2;
        @BindView(R.id.ll_3)
        LinearLayout ll3;
        @BindView(R.id.ll_weixin)
        LinearLayout ll_weixin;
        @BindView(R.id.ll_pengyuqun)
        LinearLayout ll_pengyuqun;
        @BindView(R.id.dialog_main)
        LinearLayout dialog_main;
        @BindView(R.id.image_dismiss)
        ImageView image_dismiss;
        @BindView(R.id.tv_tuijianma)
        TextView tv_tuijianma;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
