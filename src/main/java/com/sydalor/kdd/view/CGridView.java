/*
 * onMeasure swaps the incoming height spec for AT_MOST with a very large size, so the grid
 * measures to the height of all its rows and has nothing left to scroll.
 */
package com.sydalor.kdd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 全高 GridView: 按全部条目的高度测量, 自身不滚动
 */
public class CGridView extends GridView {

    public CGridView(Context context) {
        super(context);
    }

    public CGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting by 2 keeps the size clear of the two top bits, where a MeasureSpec stores its
        // mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
