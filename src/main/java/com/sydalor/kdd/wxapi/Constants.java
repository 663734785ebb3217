/*
 * Holds the WeChat Open Platform app id and one shared IWXAPI, created on first use. startWxPay
 * copies the prepay fields from the order reply into a PayReq and sends it through that API.
 */
package com.sydalor.kdd.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信开放平台: 注册 app id, 用服务器给的预支付参数发起微信支付
 */
public class Constants {
    // 微信开放平台的 app id
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static IWXAPI api;

    public static IWXAPI getWxapi(Context context) {
        if (api == null) {
            // Uses the application context, so the cached API object does not keep hold of the
            // screen that first called this method. registerApp runs only when the object is
            // created.
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, false);
            api.registerApp(APP_ID);
        }
        return api;
    }

    // 支付结果由微信回调 (EventWxCode), 这里只负责把请求交给微信
    public static void startWxPay(Context context, MyWinxinBean.DataBean data) {
        PayReq req = new PayReq();
        // When the reply has no appid, the constant is used. The other fields are copied
        // unchanged, including null values.
        req.appId = data.getAppid() != null ? data.getAppid() : APP_ID;
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNoncestr();
        req.timeStamp = data.getTimestamp();
        req.sign = data.getSign();
        getWxapi(context).sendReq(req);
    }
}
