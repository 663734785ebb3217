/*
 * Splits the gap between neighbouring cells into a right part and a left part that always add up
 * to space, and gives each cell the same total side offset, so all columns keep equal width.
 */
package com.sydalor.kdd.ui.main.seclectapp;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距：spanCount 列，每格之间留 space 像素。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int space;

    public SpaceItemDecoration(int spanCount, int space) {
        this.spanCount = spanCount;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3 and space 30, columns 0, 1 and 2 get left 30, 20, 10 and right 10, 20,
        // 30. Each inner gap is 10+20=30, and both outer edges are 30.
        int column = position % spanCount;
        // 左右平分，首行加上边距
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        if (position < spanCount) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
