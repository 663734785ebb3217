/*
 * Lets a FlowTagLayout adapter mark which positions start selected each time the tags are rebuilt.
 */
package com.sydalor.kdd.view.flowtag;

/**
 * FlowTagLayout 的适配器实现它来告诉哪些标签一开始就是选中的
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
