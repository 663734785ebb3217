package com.sydalor.kdd.view.weeltime2;

import android.view.View;

import java.util.Date;

/**
 * 时间选择器确认选中时的回调
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
