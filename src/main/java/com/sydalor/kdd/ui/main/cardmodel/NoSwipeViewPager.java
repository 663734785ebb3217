/*
 * ViewPager whose finger swiping can be switched off. When canSwipe is false, both touch handlers
 * return false without reaching ViewPager, so pages change only when code sets them.
 */
package com.sydalor.kdd.ui.main.cardmodel;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可关闭左右滑动的 ViewPager（只能点 tab 切换）。
 */
public class NoSwipeViewPager extends ViewPager {
    /**
     * Starts as true, so the view acts as a plain ViewPager until setCanSwipe(false) is called.
     */
    private boolean canSwipe = true;

    public NoSwipeViewPager(Context context) {
        super(context);
    }

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canSwipe && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canSwipe && super.onInterceptTouchEvent(ev);
    }
}
