/*
 * Keeps one round 56dp "客服" TextView floating at the bottom-right of an activity's content view,
 * 16dp from the right and 80dp from the bottom, and forwards its clicks to a
 * FloatingLayerListener. getInstance hands out a single shared instance. show attaches the button
 * to the given activity, first removing it from any earlier one through close. The listener hears
 * onShow after each attach and onClose after each detach; it is read at click time, so replacing
 * it affects a button already shown.
 */
package com.sydalor.kdd.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 悬浮在页面右下角的"客服"按钮, 点击交给 FloatingLayerListener.onClick
 */
public class FloatingLayer {
    private static FloatingLayer instance;
    private FloatingLayerListener listener;
    private TextView floatView;

    private FloatingLayer() {
    }

    /**
     * The activity argument is unused; every caller gets the same instance, whose floatView may
     * belong to another activity until show runs again.
     */
    public static FloatingLayer getInstance(Activity activity) {
        if (instance == null) {
            instance = new FloatingLayer();
        }
        return instance;
    }

    public void setListener(FloatingLayerListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        // Already attached to this activity: nothing is rebuilt and onShow is not repeated.
        if (floatView != null && floatView.getContext() == activity && floatView.getParent() != null) {
            return;
        }
        // Detaches a button still attached elsewhere, firing onClose, so only one exists at a
        // time.
        close();
        float density = activity.getResources().getDisplayMetrics().density;
        // Converts dp to pixels: at density 3.0, 56dp is 168px.
        int size = (int) (56 * density);
        floatView = new TextView(activity);
        floatView.setText("客服");
        floatView.setTextColor(Color.WHITE);
        floatView.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(0xFF3674D0);
        floatView.setBackground(bg);
        floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
        lp.rightMargin = (int) (16 * density);
        lp.bottomMargin = (int) (80 * density);
        // The activity's content frame is a FrameLayout, which is why FrameLayout.LayoutParams
        // with gravity place the button.
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        content.addView(floatView, lp);
        if (listener != null) {
            listener.onShow();
        }
    }

    public void close() {
        // onClose fires only when the view was actually attached; the reference is dropped either
        // way.
        if (floatView != null && floatView.getParent() != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
            if (listener != null) {
                listener.onClose();
            }
        }
        floatView = null;
    }

    public interface FloatingLayerListener {
        void onClick();

        void onShow();

        void onClose();
    }
}
