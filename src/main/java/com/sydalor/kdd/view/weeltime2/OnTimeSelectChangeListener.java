package com.sydalor.kdd.view.weeltime2;

import java.util.Date;

/**
 * 时间选择器滚轮一变就回调
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
