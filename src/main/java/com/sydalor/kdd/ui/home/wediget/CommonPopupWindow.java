/*
 * A popup window built through its Builder. The Builder inflates a layout, lets a ViewInterface
 * callback wire up the inflated views, and copies size, outside-touch and dimming settings onto
 * the window. showAtLocation sets the host activity window's alpha to the chosen level and dismiss
 * sets it back to 1, so the page behind is dimmed only while the popup is up. Dimming has an
 * effect only when the context is an Activity.
 */
package com.sydalor.kdd.ui.home.wediget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用弹窗: Builder 里给布局、宽高、背景变暗程度, 布局的控件在 ViewInterface 里设置
 */
public class CommonPopupWindow extends PopupWindow {
    private final Context context;
    /**
     * Alpha applied to the host window while the popup shows. 1 means no dimming; 0.5 leaves the
     * page at half opacity.
     */
    private float backGroundLevel = 1f;

    private CommonPopupWindow(Context context, View view, int width, int height) {
        // The last constructor argument makes the popup focusable.
        super(view, width, height, true);
        this.context = context;
        // Gives the popup a transparent background drawable instead of leaving it without one.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Only this show method dims the page. showAsDropDown is not overridden, so showing the
        // popup that way leaves the page at full opacity.
        setWindowAlpha(backGroundLevel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1f);
    }

    // 弹窗显示时页面变暗
    private void setWindowAlpha(float alpha) {
        // A context that is not an Activity has no window to change here, so the call does
        // nothing.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float backGroundLevel = 1f;
        private ViewInterface viewInterface;
        private boolean outsideTouchable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.viewInterface = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            // Inflating with a null parent drops the root's XML layout params. The width and
            // height given to the builder decide the popup size instead.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow window = new CommonPopupWindow(context, view, width, height);
            window.backGroundLevel = backGroundLevel;
            window.setOutsideTouchable(outsideTouchable);
            if (viewInterface != null) {
                // The callback runs once the window exists and gets both the inflated root and the
                // layout id. One callback can therefore serve several layouts by switching on the
                // id.
                viewInterface.getChildView(view, layoutResId);
            }
            return window;
        }
    }
}
