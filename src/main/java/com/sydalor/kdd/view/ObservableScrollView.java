/*
 * A ScrollView that reports each change of scroll position to one optional listener and slows
 * flings to three quarters of their speed.
 */
package com.sydalor.kdd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 监听竖着滚
 */
public class ObservableScrollView extends ScrollView {
    private OnScrollChanged onScrollChangedListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            // Runs after the superclass update; l and t are the new offsets, oldl and oldt the
            // previous ones.
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    // 设置滚动接口
    public void setOnScrollChangedListen(OnScrollChanged onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    public interface OnScrollChanged {

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public void fling(int velocityY) {
        // Multiplying before dividing keeps small speeds: 1000 becomes 750 and 3 becomes 2, where
        // dividing first would give 0.
        super.fling(velocityY * 3 / 4);
    }
}
