/*
 * Spaces RecyclerView items in a 4-column grid by layout position modulo 4. The first column gets
 * no left inset, the last no right inset, inner columns get half the space on each side, and every
 * item gets space at the bottom.
 */
package com.sydalor.kdd.ui.main.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GrideItemFourDecoration extends RecyclerView.ItemDecoration{
    private int space;
    public GrideItemFourDecoration(int space){
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With space 10, position 4 gets left 0 and right 5, position 5 gets 5 and 5, and position
        // 7 gets 5 and 0.
        if(parent.getChildLayoutPosition(view) % 4 == 0){
            outRect.left = 0;
            outRect.bottom = space;
            outRect.right = space / 2;
        }else if(parent.getChildLayoutPosition(view) % 4 == 3){
            outRect.left = space / 2;
            outRect.bottom = space;
            outRect.right = 0;
        }else {
            outRect.right = space / 2;
            outRect.bottom = space;
            outRect.left = space / 2;
        }
    }
}
