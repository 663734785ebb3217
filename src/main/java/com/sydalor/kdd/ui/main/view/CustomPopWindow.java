/*
 * Instances come only from PopupWindowBuilder. The builder sets the content view and dimming
 * options on a private instance, and create calls build. build makes a focusable, wrap-content
 * PopupWindow with a transparent background that closes on outside touch. Dimming changes the
 * alpha of the host Activity's window, and mWindow is set only when dimming is enabled and the
 * context is an Activity. showAsDropDown dims after showing, and the dismiss listener puts alpha
 * back to 1.
 */
package com.sydalor.kdd.ui.main.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 下拉弹出菜单：PopupWindow 的简单封装，弹出时可把背景调暗。
 */
public class CustomPopWindow {
    private Context mContext;
    private View mContentView;
    private PopupWindow mPopupWindow;
    private boolean isBackgroundDark;
    /**
     * Default used when the builder does not set one; 1.0 would leave the window fully opaque.
     */
    private float mBackgroundDarkAlpha = 0.7f;
    private Window mWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        if (mPopupWindow != null) {
            // The popup is shown first, then the Activity window is set to mBackgroundDarkAlpha;
            // mWindow null means dimming is off.
            mPopupWindow.showAsDropDown(anchor, xOff, yOff);
            if (mWindow != null) {
                setAlpha(mBackgroundDarkAlpha);
            }
        }
        return this;
    }

    public void dissmiss() {
        if (mPopupWindow != null) {
            // Dismissing fires the listener set in build, which restores full brightness.
            mPopupWindow.dismiss();
        }
    }

    private PopupWindow build() {
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        // enableBackgroundDark and setView take effect only if called before create, because build
        // reads them once here. setBgDarkAlpha is read at show time, so it still works afterwards.
        if (isBackgroundDark && mContext instanceof Activity) {
            mWindow = ((Activity) mContext).getWindow();
        }
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 关闭时恢复背景亮度
                if (mWindow != null) {
                    setAlpha(1.0f);
                }
            }
        });
        return mPopupWindow;
    }

    private void setAlpha(float alpha) {
        // Changes the alpha of the whole Activity window, so 0.7 leaves everything behind the
        // popup 70% opaque until dismiss sets it back to 1.
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.alpha = alpha;
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mWindow.setAttributes(params);
    }

    public static class PopupWindowBuilder {
        private CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mCustomPopWindow.isBackgroundDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            mCustomPopWindow.mBackgroundDarkAlpha = alpha;
            return this;
        }

        public CustomPopWindow create() {
            mCustomPopWindow.build();
            return mCustomPopWindow;
        }
    }
}
