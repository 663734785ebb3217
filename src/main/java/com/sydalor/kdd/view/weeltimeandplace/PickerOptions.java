/*
 * Plain holder of the picker dialog's texts, ARGB colours and sizes: TimePickerView.Builder
 * setters write into one instance, and show() passes it to WheelTime and PickerDialog.
 */
package com.sydalor.kdd.view.weeltimeandplace;

/**
 * 选择器弹窗的外观设置, 由各 Builder 填写
 */
public class PickerOptions {
    public String titleText = "";
    public String cancelText = "取消";
    public String submitText = "确定";
    public int titleColor = 0xFF000000;
    public int titleBgColor = 0xFFF5F5F5;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int titleSize = 18;
    public int subCalSize = 17;
    public int contentSize = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
}
