// Stand-in for Baichuan's trade.biz.login.AlibcLogin: Taobao login is not available in this build, so showLogin
// reports onFailure on the main thread and the session stays empty.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {
    private static final int LOGIN_UNAVAILABLE = -1;
    private static AlibcLogin instance;

    private final Session session = new Session();

    public static synchronized AlibcLogin getInstance() {
        if (instance == null) {
            instance = new AlibcLogin();
        }
        return instance;
    }

    public void showLogin(final AlibcLoginCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(LOGIN_UNAVAILABLE, "淘宝登录不可用");
            }
        });
    }

    /** The current user; its fields are null while nobody is logged in. */
    public Session getSession() {
        return session;
    }
}
