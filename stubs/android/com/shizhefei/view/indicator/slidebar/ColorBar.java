// Stand-in for shizhefei ViewPagerIndicator's ColorBar: a plain coloured bar under the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ColorBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;
    private int width;

    /** height in px; until setWidth the bar is as wide as the tab */
    public ColorBar(Context context, int color, int height) {
        this.height = height;
        paint.setColor(color);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /** Draws the bar centred under a tab spanning left..right, its bottom at bottom. */
    public void draw(Canvas canvas, int left, int right, int bottom) {
        int w = width > 0 ? Math.min(width, right - left) : right - left;
        int start = left + (right - left - w) / 2;
        canvas.drawRect(start, bottom - height, start + w, bottom, paint);
    }
}
