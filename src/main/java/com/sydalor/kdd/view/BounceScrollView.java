/*
 * onTouchEvent moves the single child by translationY instead of scrolling when the content is at
 * the top and pulled down, at the bottom and pushed up, or already displaced. pulling records
 * whether the child is displaced, and while it is, moves are consumed so no scrolling happens. On
 * release or cancel the child animates back to 0 in 200 ms. With no child, every touch goes to the
 * parent class.
 */
package com.sydalor.kdd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 有回弹效果的 ScrollView: 拉到顶或底时内容跟手移动一半距离, 松手弹回
 */
public class BounceScrollView extends ObservableScrollView {
    private View inner;
    private float lastY;
    private boolean pulling;

    public BounceScrollView(Context context) {
        super(context);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            inner = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (inner == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                float dy = y - lastY;
                lastY = y;
                // range is how far the view can scroll; it is 0 when the content is shorter than
                // the view, so both edge tests can hold.
                int range = Math.max(0, inner.getMeasuredHeight() - getHeight());
                int scrollY = getScrollY();
                if ((scrollY == 0 && dy > 0) || (scrollY >= range && dy < 0) || pulling) {
                    float moved = inner.getTranslationY() + dy / 2;
                    // A move that would cross zero stops at 0. Example: offset 10 and dy -30 give
                    // 10-15 = -5, which becomes 0, so the pull never flips to the other edge in
                    // one step.
                    if (pulling && (inner.getTranslationY() > 0) != (moved > 0)) {
                        moved = 0;
                    }
                    inner.setTranslationY(moved);
                    // A zero offset ends pulling, and the event falls through to normal scrolling.
                    pulling = moved != 0;
                    if (pulling) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    inner.animate().translationY(0).setDuration(200).start();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
