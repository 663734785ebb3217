/*
 * RelativeLayout that forces its height to equal its measured width, so each tile stays square
 * whatever height its parent offers.
 */
package com.sydalor.kdd.ui.main.seclectapp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sydalor.kdd.tools.GlobalTools;

public class SquareRelativeLayout  extends RelativeLayout {
    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重新计算控件的宽高

        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        // getDefaultSize gave the spec size for EXACTLY or AT_MOST and 0 for UNSPECIFIED, so this
        // width is 0 when the parent sets no limit.
        int childWidthSize = getMeasuredWidth();

        GlobalTools.getInstance().logD("==========childWidthSize="+childWidthSize);

        // 高度和宽度一样
        heightMeasureSpec = widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        // Both specs are now EXACTLY the width, so a width of 270 measures the children inside a
        // 270 by 270 box.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
