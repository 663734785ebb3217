package com.sydalor.kdd.view.weeltimeandplace;

/**
 * 选择器条目: 实现它的 bean 在滚轮上显示 getPickerViewText()
 */
public interface IPickerViewData {
    String getPickerViewText();
}
