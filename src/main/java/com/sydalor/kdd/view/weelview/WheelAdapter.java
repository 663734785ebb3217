/*
 * Data source for WheelView: how many items there are, the item at each index, and the index of an
 * item.
 */
package com.sydalor.kdd.view.weelview;

/**
 * WheelView 的数据源: 条数和每一条显示的内容
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    /**
     * Both adapters here return -1 when the item is not found.
     */
    int indexOf(T o);
}
