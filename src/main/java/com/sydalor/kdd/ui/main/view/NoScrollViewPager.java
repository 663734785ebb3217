/*
 * A ViewPager whose private noScroll flag is only set at declaration, to true. Both touch methods
 * therefore return false, so the pager never intercepts or handles swipes, and page changes must
 * come from code.
 */
package com.sydalor.kdd.ui.main.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = true;
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(noScroll){
            return false;
        }else{
            return super.onTouchEvent(event);
        }
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(noScroll){
            return false;
        }else{
            return super.onInterceptTouchEvent(event);
        }
    }
}
