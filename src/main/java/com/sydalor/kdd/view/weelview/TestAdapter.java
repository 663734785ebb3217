/*
 * A WheelAdapter over UserBean objects that shows each bean's name and finds items by name.
 */
package com.sydalor.kdd.view.weelview;

import java.util.List;

/**
 * 用 UserBean 列表做数据的滚轮适配器, 每项显示 UserBean 的 name
 */
public class TestAdapter implements WheelAdapter<String> {
    private List<UserBean> list;

    public TestAdapter(List<UserBean> list) {
        this.list = list;
    }

    @Override
    public int getItemsCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int index) {
        return list.get(index).getName();
    }

    @Override
    public int indexOf(String o) {
        // Returns the first bean whose name equals o. Null names are skipped, and a null or
        // missing o gives -1.
        for (int i = 0; i < getItemsCount(); i++) {
            if (list.get(i).getName() != null && list.get(i).getName().equals(o)) {
                return i;
            }
        }
        return -1;
    }
}
