/*
 * Holds four pixel amounts that Lighter combines into a tip shift of left minus right horizontally
 * and top minus bottom vertically.
 */
package com.sydalor.kdd.view.lighter;

/**
 * 提示布局相对默认位置的偏移: 向右 left-right, 向下 top-bottom
 */
public class MarginOffset {
    final int left, right, top, bottom;

    public MarginOffset(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }
}
