// Stand-in for Baidu ocr_ui's com.baidu.ocr.ui.camera.CameraNativeHelper: the native ID-card scanner, which this
// build lacks, so init reports an error on the main thread.
package com.baidu.ocr.ui.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class CameraNativeHelper {
    /** Init failed: no native scanner library. */
    private static final int NATIVE_INIT_FAIL = 10;

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, final CameraNativeInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(NATIVE_INIT_FAIL, new UnsatisfiedLinkError("no native ID-card scanner"));
            }
        });
    }

    public static void release() {
    }
}
