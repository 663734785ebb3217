/*
 * Wraps ShareSDK's WeChat platforms for three uses: sharing a web page with fixed text, title and
 * the app logo, sharing a bitmap, and WeChat login. The share methods build ShareParams, attach a
 * listener that reports success, failure or cancel as a toast through showText, and then call
 * share. Login hands the result to the caller's listener instead.
 */
package com.sydalor.kdd.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.sydalor.kdd.R;
import com.mob.MobSDK;

import java.util.HashMap;

/**
 * 第三方分享类
 *
 */

public class ShareTools {


    /**
     * toWhere selects the target: 0 shares to a WeChat chat and 1 to Moments; only these two
     * values pick a platform.
     */
    public static void shareWebpager(Activity act, int toWhere, String url) {
        String temp = "";
        switch (toWhere) {
            case 0:
                temp = Wechat.NAME;
                break;
            case 1:
                temp = WechatMoments.NAME;
                break;
            default:
                break;
        }

        Platform plat = ShareSDK.getPlatform(temp);

        Platform.ShareParams sp = new Platform.ShareParams();

        sp.setText("简单生活  轻松创业");

        sp.setTitle("海星优淘");

        sp.setUrl(url);

        // The app logo is used as the page thumbnail; the cast requires that drawable to be a
        // BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable)act.getResources().getDrawable(R.drawable.logo_ymwy)).getBitmap();

        sp.setImageData(bitmap);

        sp.setShareType(Platform.SHARE_WEBPAGE);

        // The listener is attached before share is called so that every outcome of this share
        // reaches it.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> result) {

                showText("分享成功");


            }

            @Override
            public void onError(Platform platform, int action, Throwable error) {
                showText("分享失败"+error.getMessage());

            }

            @Override
            public void onCancel(Platform platform, int action) {
                showText("分享取消");

            }
        });

        plat.share(sp);

    }


    /**
     * Uses the same 0/1 choice of platform as shareWebpager, but sends only the bitmap with no
     * text, title or URL.
     */
    public static void shareImage(int toWhere,Bitmap bitmap) {
        String temp = "";
        switch (toWhere) {
            case 0:
                temp = Wechat.NAME;
                break;
            case 1:
                temp = WechatMoments.NAME;
                break;
            default:
                break;
        }

        Platform plat = ShareSDK.getPlatform(temp);

        Platform.ShareParams sp = new Platform.ShareParams();

        sp.setImageData(bitmap);
        sp.setShareType(Platform.SHARE_IMAGE);

        plat.setPlatformActionListener(new PlatformActionListener() {


            @Override
            public void onError(Platform platform, int action, Throwable error) {
                showText("分享失败:"+error.getMessage());

            }

            @Override
            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> result) {

                showText("分享成功");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                showText("分享取消");

            }
        });

        plat.share(sp);

    }

    /**
     * Clears any stored account and turns on client authorization, then asks for user info. The
     * result arrives in the caller's callback, which is attached before showUser.
     */
    public static void WeChatlogin(PlatformActionListener callback) {

        // 1: 使用ShareSDK内置的微信SDK
        Platform plat = ShareSDK.getPlatform(Wechat.NAME);
        // 2： 去除已有的授权
        plat.removeAccount(true);
        // 3： 使用客户端授权
        plat.SSOSetting(false);
        plat.setPlatformActionListener(callback);
        // The client and auth checks here only feed the debug log.
        GlobalTools.getInstance().logD("=========plat.isClientValid()=="+plat.isClientValid());
        plat.isClientValid();
        GlobalTools.getInstance().logD("=========plat.isAuthValid()=="+plat.isAuthValid());
        // 4：检测用户是否已经授权
        if (plat.isAuthValid()) {
            // 已授权，不用再进行验证
            showText("已经授权过了");
        } else {
            // 未授权，获取用户的信息
            plat.showUser(null);

        }

    }

    /**
     * The share callbacks may come on any thread, so the toast is posted to the main thread.
     */
    public static void showText(final String s) {

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MobSDK.getContext(), s, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
