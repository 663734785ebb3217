// Stand-in for the Geetest GT3 SDK's com.geetest.sdk.GT3GeetestUtils: runs a captcha. This build reaches no
// captcha server, so a run reports the click and then fails on its first server call, on the main thread.
package com.geetest.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GT3GeetestUtils {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GT3ConfigBean configBean;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean configBean) {
        this.configBean = configBean;
    }

    /** Starts a run, as a tap on the captcha button does. */
    public void startCustomFlow() {
        final GT3Listener listener = configBean == null ? null : configBean.getListener();
        if (listener == null) {
            return;
        }
        listener.onButtonClick();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailed(new GT3ErrorBean("201", "无法连接验证服务器"));
            }
        });
    }
}
