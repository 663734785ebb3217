/*
 * Starts an Alipay payment and reports a single success or failure code. startZFBPay runs the
 * blocking PayTask.payV2 on a new thread, wraps the result in PayResult, and posts the outcome to
 * the main thread through a Handler. The callback is read only when that post runs, so a listener
 * set after the call still receives the result.
 */
package com.sydalor.kdd.zfb;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付: 在子线程调起 PayTask.payV2, 结果回到主线程交给 OnZfbPayCallBack (0 成功, -1 失败)
 */
public class ZFBPayUtils {
    private final Activity activity;
    private OnZfbPayCallBack onZfbPayCallBack;
    /**
     * Bound to the main looper, so the callback always runs on the UI thread, whichever thread
     * called startZFBPay.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ZFBPayUtils(Activity activity) {
        this.activity = activity;
    }

    public void setOnZfbPayCallBack(OnZfbPayCallBack onZfbPayCallBack) {
        this.onZfbPayCallBack = onZfbPayCallBack;
    }

    public void startZFBPay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 会一直等到用户支付完成或离开支付页
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // PayResult accepts a null map, and a null status then counts as failure below.
                final PayResult payResult = new PayResult(result);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onZfbPayCallBack != null) {
                            // Only resultStatus "9000" gives 0. Every other status, including
                            // null, gives -1.
                            onZfbPayCallBack.isZfbPayCallBack(
                                    TextUtils.equals(payResult.getResultStatus(), "9000") ? 0 : -1);
                        }
                    }
                });
            }
        }).start();
    }
}
