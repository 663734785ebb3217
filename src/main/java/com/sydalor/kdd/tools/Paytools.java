/*
 * Starts payments for an Activity: each public method shows a loading dialog, posts the token and
 * an order or amount to a server with OkGo, and dismisses the dialog in whichever callback runs.
 * The WeChat methods parse the reply and show a toast when it does not signal success. The Alipay
 * path goes further. On a successful reply it runs the Alipay SDK's blocking payV2 on a new
 * thread, then hands the result map to a Handler, which posts an EventWxCode on the EventBus when
 * the status is 9000. ZFBpay stores the Activity for that path in a field of the shared singleton,
 * and the pay thread reads its order string from another field.
 */
package com.sydalor.kdd.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.base.dialog.LoadingDailog;
import com.sydalor.kdd.wxapi.Constants;
import com.sydalor.kdd.wxapi.EventWxCode;
import com.sydalor.kdd.wxapi.GsWXPayBean;
import com.sydalor.kdd.zfb.AuthResult;
import com.sydalor.kdd.zfb.PayResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import de.greenrobot.event.EventBus;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 支付工具类，微信支付和支付宝支付
 */
public class Paytools {

    /**
     * Single shared instance, so its fields (the Activity, the order info and the Handler) are
     * shared by every caller.
     */
    private static Paytools instance;

    /**
     * Lazily creates the instance and is synchronized, so two threads calling at once cannot each
     * build one. Whichever thread makes the first call also constructs mHandler, so that thread
     * needs a Looper.
     */
    public static synchronized Paytools getInstance(){
        if (instance == null){
            instance = new Paytools();
        }
        return instance;
    }

    /**
     *  微信支付
     * @param activity
     * @param token
     * @param orderNo
     */
    public void payWeChat(Activity activity,String token,String orderNo){

        Constants.getWxapi(activity);

        // Shown before the request and dismissed in both onSuccess and onError, so it closes
        // whether the request succeeds or fails.
        final LoadingDailog showloaddialog = DialogClass.showloaddialog("发起支付",activity);
        HttpParams params =new HttpParams();
        // The empty boolean array fills OkGo's trailing varargs with no values, which leaves that
        // option at its default.
        params.put("token",token,new boolean[0]);
        params.put("orderNo",orderNo,new boolean[0]);

        // Tagging with the Activity groups this request under it in OkGo, so it can be cancelled
        // by that tag.
        OkGo.<String>post(ServiceURL.LOGIN_URL)
                .tag(activity)//
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        System.out.println("===================PayTools：生成支付订单:"+s);
                        Gson gson= new Gson();
                        GsWXPayBean gsWXPayBean = gson.fromJson(s, GsWXPayBean.class);

                        // Any status other than 1 counts as a failed order. Status 1 just closes
                        // the dialog, with no further step here.
                        if (gsWXPayBean.getStatus() != 1){
                            Toast.makeText(activity,"生成订单失败",Toast.LENGTH_SHORT).show();
                        }
                        showloaddialog.dismiss();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(activity,"连接服务器异常!",Toast.LENGTH_SHORT).show();

                        showloaddialog.dismiss();

                    }

                });
    }

    /**
     * 充值支付
     * @param activity
     * @param token
     * @param amt
     * @param rechargeType
     */
    public void ChongWeChat(Activity activity, String token, String amt, String rechargeType) {

        Constants.getWxapi(activity);

        final LoadingDailog showloaddialog = DialogClass.showloaddialog("发起支付",activity);

        HttpParams params =new HttpParams();
        params.put("token",token,new boolean[0]);
        params.put("amt",amt,new boolean[0]);
        params.put("rechargeType",rechargeType,new boolean[0]);

        OkGo.<String>post(ServiceURL.LOGIN_URL)
                .tag(activity)//
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        System.out.println("===================PayTools："+s);
                        Gson gson= new Gson();
                        RetJsonBean mRetJsonBean = gson.fromJson(s, RetJsonBean.class);

                        // Gson returns null for an empty body, and that is the only failure this
                        // check catches. A non-null bean is not inspected further.
                        if (mRetJsonBean == null){
                            Toast.makeText(activity,"下单失败!",Toast.LENGTH_SHORT).show();
                        }
                        showloaddialog.dismiss();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(activity,"连接服务器异常!",Toast.LENGTH_SHORT).show();

                        showloaddialog.dismiss();

                    }

                });
    }


    /**
     *  支付宝支付
     * @param activity
     * @param zfbUrl  支付接口
     * @param orderCode 订单号
     */
    public void ZFBpay(Activity activity, String zfbUrl,int zfbpayType, String token,String orderCode){
        // Stored on the singleton so payRunnable and mHandler can reach the Activity later, from
        // other threads. A second ZFBpay call made before the first finishes replaces it.
        whichactivity = activity;

        final LoadingDailog showloaddialog = DialogClass.showloaddialog("发起支付",activity);

        HttpParams params = new HttpParams();
        params.put("token",token,new boolean[0]);
        params.put("orderCode",orderCode,new boolean[0]);

        OkGo.<String>post(zfbUrl)
                .tag(activity)//
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        System.out.println("===================PayTools：生成支付订单:"+s);

                        // Starts the SDK payment on its own thread. The dialog is dismissed right
                        // after, without waiting for the SDK to return.
                        startZFBPay();

                        showloaddialog.dismiss();

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Toast.makeText(activity,"连接服务器异常!",Toast.LENGTH_SHORT).show();

                        showloaddialog.dismiss();

                    }
                });

    }

    private RetJsonBean mRetJsonBean;

    private Activity whichactivity;

    /**
     * Order string that payRunnable passes to payV2.
     */
    private String zfbOrderInfo;

    /**
     * Message.what codes that tell mHandler which SDK result a message carries: 1 for a payment, 2
     * for an authorisation.
     */
    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_AUTH_FLAG = 2;

    /**
     *  开启支付
     */
    private void startZFBPay() {

        // payV2 blocks until the user leaves the Alipay flow, so it must not run on the main
        // thread. Each call starts a fresh thread.
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


    Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            PayTask alipay = new PayTask(whichactivity);
            // Blocks this worker until the SDK returns a map of result fields, which PayResult
            // parses in the Handler.
            Map<String, String> result = alipay.payV2(zfbOrderInfo, true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // The result goes back through mHandler because the Toast in handleMessage has to run
            // on a Looper thread, not on this worker.
            mHandler.sendMessage(msg);
        }
    };

    /**
     * The no-argument constructor binds the Handler to the Looper of the thread that builds the
     * singleton. SuppressLint silences the lint warning about a non-static inner Handler holding
     * its outer object.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    EventWxCode codezfb=new EventWxCode();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A result status of "9000" means success, so code 0 is posted on the
                        // default EventBus for any subscriber to act on.
                        codezfb.setCode(0);

                        EventBus.getDefault().post(codezfb);
                    } else {
                        // For any other status the code is set to -1 but not posted, so the user
                        // sees only the toast.
                        codezfb.setCode(-1);
                        Toast.makeText(whichactivity, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // Authorisation counts as successful only when resultStatus is 9000 and
                        // the result code is 200. Both branches show the auth code in the toast.
                        Toast.makeText(whichactivity,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(whichactivity,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
