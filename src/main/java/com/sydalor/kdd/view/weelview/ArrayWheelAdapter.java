/*
 * A WheelAdapter backed by a list of strings. The list is stored as given, not copied.
 */
package com.sydalor.kdd.view.weelview;

import java.util.List;

/**
 * 直接用一组文字做数据的滚轮适配器 (选择器里的年/月/日、省/市/区)
 */
public class ArrayWheelAdapter implements WheelAdapter<String> {
    private List<String> items;

    public ArrayWheelAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        // A null list counts as empty, so WheelView draws nothing and ignores touches. getItem,
        // however, calls the list directly.
        return items == null ? 0 : items.size();
    }

    @Override
    public String getItem(int index) {
        return items.get(index);
    }

    @Override
    public int indexOf(String o) {
        return items == null ? -1 : items.indexOf(o);
    }
}
