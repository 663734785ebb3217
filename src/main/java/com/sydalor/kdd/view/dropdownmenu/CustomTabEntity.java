/*
 * Supplies the title and the two icon resource ids that CommonTabLayout shows for one tab.
 */
package com.sydalor.kdd.view.dropdownmenu;

/**
 * CommonTabLayout 的一个标签: 标题和选中/未选中的图标
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
