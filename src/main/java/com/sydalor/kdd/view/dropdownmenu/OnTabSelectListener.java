package com.sydalor.kdd.view.dropdownmenu;

/**
 * 标签点击回调: 点了别的标签 onTabSelect, 再点当前标签 onTabReselect
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
