/*
 * Spaces RecyclerView items in a 2-column grid: even positions get half the space on the right,
 * odd positions half on the left, and every item gets space below it.
 */
package com.sydalor.kdd.ui.main.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GrideItemTwoDecoration extends RecyclerView.ItemDecoration{
    private int space;
    public GrideItemTwoDecoration(int space){
        this.space = space;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(parent.getChildLayoutPosition(view) % 2 == 0){
            // Integer halving makes the middle gap space rounded down to even; a space of 5 gives
            // 2 + 2 = 4.
            outRect.right = space / 2;
            outRect.bottom = space;
            outRect.left = 0;
        }else {
            outRect.right = 0;
            outRect.bottom = space;
            outRect.left = space / 2;
        }
    }
}
