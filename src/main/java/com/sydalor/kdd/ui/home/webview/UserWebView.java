/*
 * Sets up a WebView page that can send the user back with a result code or start a VIP payment.
 * Its JavaScript bridge, named android, either finishes the Activity with result 1000 or 1001, or
 * opens a bottom payment dialog. The dialog lets the user pick Alipay or WeChat and, on confirm,
 * requests an order for the saved user's price. It then requests payment data for that order from
 * the matching endpoint and starts that payment SDK. Alipay results come back through a callback,
 * and WeChat results through an EventBus EventWxCode. initView registers with EventBus, so
 * onDestroy must be called to unregister.
 */
package com.sydalor.kdd.ui.home.webview;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sydalor.kdd.R;
import com.sydalor.kdd.UserInfor;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.mvp.b.DingDanBean;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.OnClickListenerNoDouble;
import com.sydalor.kdd.view.NetworkLayout;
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

public class UserWebView implements WebViewInterface {
    WebView webView;
    Activity mActivity;
    String url;
    NetworkLayout failnetworkwebview;
    private BottomDialog bottomDialog1;
    private UpViewHolder holders;
    /**
     * The saved login object is read each time the dialog opens. Order requests and PayCallBack
     * dereference it.
     */
    private UserInfor basetUserinfo;
    /**
     * Holds the selected payment method, 1 for Alipay and 2 for WeChat. It is read only when the
     * order response arrives, so the branch uses the value at that moment.
     */
    private int type;
    public GlobalTools tools;
    /**
     * base holds the same Activity as mActivity. It must be an AppCompatActivity, because
     * intBottomView casts it.
     */
    Activity base;

    @Override
    public void initView(Activity activity, WebView web, String url, NetworkLayout failnetworkwebview) {
        this.base = activity;
        this.mActivity = activity;
        this.webView = web;
        this.url = url;
        this.failnetworkwebview = failnetworkwebview;
        initWebview();
        tools = GlobalTools.getInstance();
        // Registration lets the WeChat payment result event reach PayCallBack(EventWxCode).
        EventBus.getDefault().register(this);

    }

    private void initWebview() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Exposes JavaScriptinterface to page scripts as window.android. Only its
        // @JavascriptInterface method, gotoView, is callable.
        webView.addJavascriptInterface(new JavaScriptinterface(mActivity), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (failnetworkwebview != null) {
                    failnetworkwebview.setHasGetMsgVisible();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (failnetworkwebview != null) {
                    failnetworkwebview.setAgainGetMsg();
                }
            }
        });

        webView.loadUrl(url);
    }

    /**
     * Reloads the saved user under fixed keys, then shows the dialog_zhifu bottom dialog with
     * Alipay preselected.
     */
    private void intBottomView() {
        basetUserinfo = (UserInfor) tools.readObject(base, "savaLoginKey", "savaLoginSpname");
        bottomDialog1 = DialogClass.showBottomDialog((AppCompatActivity) base, R.layout.dialog_zhifu, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                holders = new UserWebView.UpViewHolder(v);
                type = 1;
                selector();
                // Shows the price after a label; for example, a price of "99" reads "支付： ¥99".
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
                        // The dialog closes before the request, and the order is made for the same
                        // price that was displayed.
                        bottomDialog1.dismiss();
                        HuoquDingdan(basetUserinfo.getPrice());
                    }
                });
                holders.llZhifubao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
     * Sends the token and price to PROMOTEVIP and takes the shop order code from the response. It
     * hands that code to Wxpay when type is 2, or to Alipay when type is 1; any other type does
     * nothing.
     */
    public void HuoquDingdan(String price) {
        HttpParams params = new HttpParams();
        params.put("token", basetUserinfo.getToken());
        params.put("price", price);


        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.PROMOTEVIP, params, DingDanBean.class, new MyBaseMvpView<DingDanBean>() {

            @Override
            public void onSuccessShowData(DingDanBean bean) {
                super.onSuccessShowData(bean);
                String orderCode = bean.getData().getShopOrderCode();
                if (type == 2) {
                    Wxpay(orderCode);
                } else if (type == 1) {
                    Alipay(orderCode);
                }

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg);
            }
        });
    }

    /**
     * Asks APPWXPAY4VIP for WeChat payment parameters for the order. A code of 0 starts the WeChat
     * payment, and any other code shows an order-creation-failed toast. The payment outcome
     * arrives later as an EventWxCode.
     */
    public void Wxpay(String orderCode) {
        HttpParams params = new HttpParams();
        params.put("token", basetUserinfo.getToken());
        params.put("orderCode", orderCode);
        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.APPWXPAY4VIP, params, MyWinxinBean.class, new MyBaseMvpView<MyWinxinBean>() {

            @Override
            public void onSuccessShowData(MyWinxinBean bean) {
                super.onSuccessShowData(bean);
                if (bean.getCode() == 0) {
                    Constants.startWxPay(base, bean.getData());

                } else {
                    GlobalTools.getInstance().showToastCenter(base, "生成订单失败");
                }

            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg);
            }
        });

    }

    /**
     * Asks APPALIPAY4VIP for Alipay order data. A status of 0 starts the Alipay payment with a
     * callback into PayCallBack(int), and any other status shows an order-creation-failed toast.
     */
    public void Alipay(String orderCode) {
        HttpParams params = new HttpParams();
        params.put("token", basetUserinfo.getToken());
        params.put("orderCode", orderCode);

        MyOkhttpConnet.newInstance().loadNoText(base, ServiceURL.APPALIPAY4VIP, params, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {

            @Override
            public void onSuccessShowData(RetJsonBean bean) {
                super.onSuccessShowData(bean);
                if (bean.getStatus() == 0) {
                    ZFBPayUtils payUtils = new ZFBPayUtils(base);
                    payUtils.setOnZfbPayCallBack(new OnZfbPayCallBack() {
                        @Override
                        public void isZfbPayCallBack(int result) {
                            PayCallBack(result);
                        }
                    });
                    payUtils.startZFBPay(bean.getData());
                } else {
                    GlobalTools.getInstance().showToastCenter(base, "生成订单失败");
                }


            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                tools.showToastCenter(base, msg);
            }
        });
    }

    /**
     * Highlights the Alipay icon and label when type is 1, and the WeChat ones for any other
     * value, so exactly one option looks selected.
     */
    private void selector() {
        if (type == 1) {
            //支付宝
            holders.imZhifubao.setSelected(true);
            holders.tvZhifubao.setSelected(true);
            holders.imWeixin.setSelected(false);
            holders.tvWeixin.setSelected(false);

        } else {
            //微信
            holders.imWeixin.setSelected(true);
            holders.tvWeixin.setSelected(true);
            holders.imZhifubao.setSelected(false);
            holders.tvZhifubao.setSelected(false);
        }
    }

    /**
     * EventBus delivers this on the main thread and forwards the event's code into the shared
     * result handler.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void PayCallBack(EventWxCode event) {
        int code = event.getCode();
        PayCallBack(code);
    }

    /**
     * Both payment routes end here. Code 0 marks the user as VIPYH and saves the object back under
     * the same keys, and any other code shows a failure toast.
     */
    public void PayCallBack(int code) {
        //支付结果
        if (code == 0) {
            //支付成功
            basetUserinfo.setShenfen("VIPYH");
            tools.saveObject(base, "savaLoginKey", "savaLoginSpname", basetUserinfo);
            tools.showToastCenter(base, "支付成功");
        } else {
            //支付失败
            tools.showToastCenter(base, "支付失败");
        }
    }

    @Override
    public void onDestroy() {
        // The isRegistered guard lets onDestroy run more than once, or without initView, without
        // EventBus throwing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * A non-static inner class, so gotoView can reach the outer mActivity and intBottomView.
     */
    public class JavaScriptinterface {

        Context context;

        public JavaScriptinterface(Context c) {

            context = c;
        }

        /**
         * The plain strings share and vip finish the Activity with results 1000 and 1001. Any
         * other string must be a JSON object whose data field is share (result 1000) or pay (opens
         * the dialog), for example {"data":"pay"}. Other input makes the parse or the equals call
         * throw.
         */
        @JavascriptInterface
        public void gotoView(String params) {
            if (params.equals("share")) {
                mActivity.setResult(1000);
                mActivity.finish();
            } else if (params.equals("vip")) {
                mActivity.setResult(1001);
                mActivity.finish();
            } else {
                JSONObject jsb = JSON.parseObject(params);
                String parti = jsb.getString("data");
                if (parti.equals("share")) {
                    mActivity.setResult(1000);
                    mActivity.finish();
                } else if (parti.equals("pay")) {
                    //开始支付
                    intBottomView();
                }
            }


        }
    }

    /**
     * Holder for the payment dialog's views; the annotated fields are filled by the generated
     * UserWebView$UpViewHolder_ViewBinding.
     */
    static class UpViewHolder {
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.im_dissmiss)
        ImageView im_dissmiss;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_zhifubao)
        TextView tvZhifubao;

        @BindView(R.id.ll_zhifubao)
        LinearLayout llZhifubao;
        @BindView(R.id.tv_weixin)
        TextView tvWeixin;
        @BindView(R.id.im_zhifubao)
        ImageView imZhifubao;
        @BindView(R.id.im_weixin)
        ImageView imWeixin;
        @BindView(R.id.ll_weixin)
        LinearLayout llWeixin;

        @BindView(R.id.btn_sure)
        Button btnSure;


        UpViewHolder(View view) {
            // Binds every annotated field from the inflated dialog view, throwing if a required id
            // is missing.
            ButterKnife.bind(this, view);
        }
    }
}
