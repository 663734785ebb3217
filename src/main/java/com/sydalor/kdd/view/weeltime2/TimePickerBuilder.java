package com.sydalor.kdd.view.weeltime2;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Calendar;

/**
 * 时间选择器的构建器, build() 得到 TimePickerView
 */
public class TimePickerBuilder {
    final Context context;
    final OnTimeSelectListener timeSelectListener;
    OnTimeSelectChangeListener timeSelectChangeListener;
    int layoutRes;
    CustomListener customListener;
    boolean[] type = new boolean[]{true, true, true, false, false, false};
    String[] labels;
    int dividerColor = 0xFFD5D5D5;
    int contentTextSize = 18;
    Calendar date, startDate, endDate;
    ViewGroup decorView;
    int backgroundId = 0x66000000;
    boolean outSideCancelable = true;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    // 依次为 年 月 日 时 分 秒 是否显示; 这里只用到年月日
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day};
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        this.dividerColor = color;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    // 选择器放进这个容器里显示, 不另开窗口
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    // 选择器外面一层的背景色, 0 为透明
    public TimePickerBuilder setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        this.timeSelectChangeListener = listener;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
