/*
 * Loading dialog built entirely in code: a spinner, with an optional line of text, on a rounded
 * translucent black panel. The Builder collects the text and cancel options, and each create call
 * builds a new dialog from them; the caller shows it. By default neither Back nor a touch outside
 * dismisses it.
 */
package com.sydalor.kdd.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框: 转圈 + 可选文字, 用Builder创建
 */
public class LoadingDailog extends Dialog {

    public LoadingDailog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String message;
        /**
         * Defaults: text is shown when there is some, and neither Back nor an outside touch
         * dismisses the dialog.
         */
        private boolean isShowMessage = true;
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }

        public LoadingDailog create() {
            LoadingDailog dialog = new LoadingDailog(context);
            // Must come before setContentView, because window features cannot be requested once
            // content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            float density = context.getResources().getDisplayMetrics().density;
            // 16dp in pixels; for example density 2.0 gives 32px and 1.5 gives 24px.
            int pad = (int) (16 * density);

            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            // Alpha 0xCC is 204 of 255, so the panel is about 80% opaque black.
            bg.setColor(0xCC000000);
            bg.setCornerRadius(8 * density);
            layout.setBackground(bg);
            layout.addView(new ProgressBar(context));
            // The text view is added only when enabled and non-empty, so a null or empty message
            // gives a spinner alone.
            if (isShowMessage && !TextUtils.isEmpty(message)) {
                TextView tv = new TextView(context);
                tv.setText(message);
                tv.setTextColor(Color.WHITE);
                // Half the panel padding sits above the text; for example 32px padding gives 16px.
                tv.setPadding(0, pad / 2, 0, 0);
                layout.addView(tv);
            }
            dialog.setContentView(layout);
            if (dialog.getWindow() != null) {
                // Replaces the window's default background so only the rounded panel is drawn.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Order matters: setCanceledOnTouchOutside(true) also makes the dialog cancelable, so
            // isCancelOutside alone turns on Back dismissal as well.
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);
            return dialog;
        }
    }
}
