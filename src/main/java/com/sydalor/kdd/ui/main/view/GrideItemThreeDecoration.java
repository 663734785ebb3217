/*
 * Spaces RecyclerView items in a 3-column grid by layout position modulo 3, giving every item
 * space below it and splitting the horizontal gaps between neighbours.
 */
package com.sydalor.kdd.ui.main.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GrideItemThreeDecoration extends RecyclerView.ItemDecoration{
    private int space;
    public GrideItemThreeDecoration(int space){
        this.space = space;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With space 10, column 0 has right 10, column 1 has right 5, and column 2 has left 5, so
        // each gap between columns totals 10.
        if(parent.getChildLayoutPosition(view) % 3 == 0){
            outRect.left = 0;
            outRect.bottom = space;
            outRect.right = space;
        }else if(parent.getChildLayoutPosition(view) % 3 == 2){
            outRect.right = 0;
            outRect.bottom = space;
            outRect.left = space / 2;
        }else {
            outRect.left = 0;
            outRect.bottom = space;
            outRect.right = space / 2;
        }
    }
}
