/*
 * Builds a year/month(/day) date picker and shows it in a PickerDialog. Builder gathers the
 * listener, type, labels, initial date, range and a PickerOptions, and build() wraps it unchanged.
 * Each show() reads the builder again and creates a new WheelTime from it, so setter calls made
 * between two shows affect the next one. When the dialog runs the runnable it was given, the
 * runnable reads the wheels' current date and passes it to OnTimeSelectListener with a null view.
 */
package com.sydalor.kdd.view.weeltimeandplace;

import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择器: 底部弹窗里的年/月(/日)滚轮, 点"确定"把选中的日期交给 OnTimeSelectListener
 */
public class TimePickerView {
    private final Builder builder;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        // Each flag controls one wheel (year, month, day). YEAR_MONTH hides only the day wheel,
        // and WheelTime still keeps and returns a day.
        boolean[] type = builder.type == Type.YEAR_MONTH
                ? new boolean[]{true, true, false} : new boolean[]{true, true, true};
        // The content size and the centre and divider colours go to the wheels, and the whole
        // options object goes to the dialog for its title bar and buttons.
        final WheelTime wheelTime = new WheelTime(builder.context, type, builder.labels,
                builder.startDate, builder.endDate, builder.date, builder.options.contentSize,
                builder.options.textColorCenter, builder.options.dividerColor);
        new PickerDialog(builder.context, builder.options, wheelTime.getView(), new Runnable() {
            @Override
            public void run() {
                // The date is read when the runnable runs, not when show() is called, so it
                // reflects the user's last scroll. With no listener, the runnable does nothing.
                if (builder.listener != null) {
                    builder.listener.onTimeSelect(wheelTime.getDate(), null);
                }
            }
        }).show();
    }

    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        /**
         * One options object per builder: every appearance setter writes into it, and show() hands
         * the same instance to the dialog.
         */
        private final PickerOptions options = new PickerOptions();
        private Type type = Type.YEAR_MONTH_DAY;
        private String[] labels;
        private Calendar date, startDate, endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /**
         * The first three labels are kept, in wheel order. WheelTime appends each one to every
         * item of its wheel.
         */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day};
            return this;
        }

        // 标签只显示在选中项上还是每一项上; 这里每项都带标签
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            options.textColorCenter = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            options.titleColor = color;
            return this;
        }

        public Builder setDividerColor(int color) {
            options.dividerColor = color;
            return this;
        }

        public Builder setContentSize(int size) {
            options.contentSize = size;
            return this;
        }

        public Builder setSubmitColor(int color) {
            options.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            options.cancelColor = color;
            return this;
        }

        public Builder setTitleText(String text) {
            options.titleText = text;
            return this;
        }

        public Builder setTitleSize(int size) {
            options.titleSize = size;
            return this;
        }

        public Builder setCancelText(String text) {
            options.cancelText = text;
            return this;
        }

        public Builder setSubCalSize(int size) {
            options.subCalSize = size;
            return this;
        }

        public Builder setSubmitText(String text) {
            options.submitText = text;
            return this;
        }

        /**
         * The initial selection. WheelTime moves it into the start–end range and uses the current
         * time when it is null.
         */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            options.titleBgColor = color;
            return this;
        }

        // 行距由滚轮自身决定
        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        /**
         * Either end may be null; WheelTime then uses 1900-01-01 or 2100-12-31. WheelTime clones
         * both ends, so changing these Calendars after show() has no effect on an open picker.
         */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
