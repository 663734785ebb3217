/*
 * Builds date pickers that share one look and differ in type, labels, title and allowed range.
 * Each factory works out today's year, month and day and turns them into Calendar start and end
 * bounds. It preselects the current moment and returns the built TimePickerView with the caller's
 * listener attached. Ranges run from today to a fixed future end, from a fixed past start to
 * today, or from some days after today to one month ahead.
 */
package com.sydalor.kdd.ui.main.tools;

import android.content.Context;

import com.sydalor.kdd.view.weeltimeandplace.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeAndPlacePicker {

    public static TimePickerView initTimePicker(Context context,TimePickerView.OnTimeSelectListener listener) {
        // The clock is read once, so the year, month and day all come from the same instant.
        Date date1 = new Date(System.currentTimeMillis());
        // Locale.US keeps the digits ASCII, so the text parses whatever the device locale is.
        String year1 = new SimpleDateFormat("yyyy ", Locale.US).format(date1);
        // The patterns end in a space, e.g. "07 " for the month; Double.parseDouble trims that
        // whitespace where Integer.parseInt would throw, and the cast turns 7.0 into 7.
        int year_true = (int)(Double.parseDouble(year1));
        String month1 = new SimpleDateFormat("MM ", Locale.US).format(date1);
        int month_true = (int)(Double.parseDouble(month1));
        String day1 = new SimpleDateFormat("dd ", Locale.US).format(date1);
        int day_true = (int)(Double.parseDouble(day1));
        //当前时间
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate1 = Calendar.getInstance();
        // Calendar months count from 0, so month_true-1 maps the printed month back, e.g. 7
        // becomes 6. set changes only the date fields, so each bound keeps the current time of
        // day.
        startDate1.set(year_true, month_true-1, day_true);
        Calendar endDate1 = Calendar.getInstance();
        // Month index 11 is December, the last month, since indexes start at 0.
        endDate1.set(2030, 11, 30);
        return new TimePickerView.Builder(context, listener)
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setTextColorCenter(0xFF232323)
                .setTitleColor(0xFF656565)
                .setDividerColor(0xFF5885FD)
                .setContentSize(18)
                .setSubmitColor(0xFF5885FD)
                .setCancelColor(0xFF989898)
                .setTitleText("时间选择")
                .setTitleSize(16)
                .setCancelText("取消")
                .setSubCalSize(15)
                .setSubmitText("确定")
                .setDate(selectedDate)
                .setTitleBgColor(0xFFfcfcfc)
                .setLineSpacingMultiplier(1.2f)
                .setRangDate(startDate1, endDate1)
                .build();
    }

    /**
     * Same picker as initTimePicker, but the range runs from the fixed start set below up to
     * today, so later days fall outside it.
     */
    public static TimePickerView initTimePickermostToday(Context context,TimePickerView.OnTimeSelectListener listener) {
        Date date1 = new Date(System.currentTimeMillis());
        String year1 = new SimpleDateFormat("yyyy ", Locale.US).format(date1);
        int year_true = (int)(Double.parseDouble(year1));
        String month1 = new SimpleDateFormat("MM ", Locale.US).format(date1);
        int month_true = (int)(Double.parseDouble(month1));
        String day1 = new SimpleDateFormat("dd ", Locale.US).format(date1);
        int day_true = (int)(Double.parseDouble(day1));
        //当前时间
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate1 = Calendar.getInstance();
        // Month index 0 is January.
        startDate1.set(2016, 0, 31);
        Calendar endDate1 = Calendar.getInstance();
        // Here today is the upper bound, while initTimePicker uses it as the lower one.
        endDate1.set(year_true, month_true-1, day_true);
        return new TimePickerView.Builder(context, listener)
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setTextColorCenter(0xFF232323)
                .setTitleColor(0xFF656565)
                .setDividerColor(0xFF5885FD)
                .setContentSize(18)
                .setSubmitColor(0xFF5885FD)
                .setCancelColor(0xFF989898)
                .setTitleText("时间选择")
                .setTitleSize(16)
                .setCancelText("取消")
                .setSubCalSize(15)
                .setSubmitText("确定")
                .setDate(selectedDate)
                .setTitleBgColor(0xFFfcfcfc)
                .setLineSpacingMultiplier(1.2f)
                .setRangDate(startDate1, endDate1)
                .build();
    }

    /**
     * Range starts offsetDays days after today and ends one month after today.
     */
    public static TimePickerView initTimePickerTwoDays(Context context, int offsetDays,TimePickerView.OnTimeSelectListener listener) {
        Date date1 = new Date(System.currentTimeMillis());
        String year1 = new SimpleDateFormat("yyyy ", Locale.US).format(date1);
        int year_true = (int)(Double.parseDouble(year1));
        String month1 = new SimpleDateFormat("MM ", Locale.US).format(date1);
        int month_true = (int)(Double.parseDouble(month1));
        String day1 = new SimpleDateFormat("dd ", Locale.US).format(date1);
        int day_true = (int)(Double.parseDouble(day1));
        //当前时间
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate1 = Calendar.getInstance();
        // Calendar is lenient by default, so overflow rolls forward. Example: day 30 of a 30-day
        // month plus offsetDays 2 gives day 32, which becomes the 2nd of the next month.
        startDate1.set(year_true, month_true-1,day_true+offsetDays);
        Calendar endDate1 = Calendar.getInstance();
        // month_true is one past the 0-based index, so this is the same day next month. For
        // December, index 12 rolls into January of the next year; a day the next month lacks, such
        // as 31 before a 30-day month, rolls into the month after.
        endDate1.set(year_true, month_true, day_true);
        return new TimePickerView.Builder(context, listener)
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setTextColorCenter(0xFF232323)
                .setTitleColor(0xFF656565)
                .setDividerColor(0xFF5885FD)
                .setContentSize(18)
                .setSubmitColor(0xFF5885FD)
                .setCancelColor(0xFF989898)
                .setTitleText("时间选择")
                .setTitleSize(16)
                .setCancelText("取消")
                .setSubCalSize(15)
                .setSubmitText("确定")
                .setDate(selectedDate)
                .setTitleBgColor(0xFFfcfcfc)
                .setLineSpacingMultiplier(1.2f)
                .setRangDate(startDate1, endDate1)
                .build();
    }

    /**
     * Builds a year-and-month picker from today up to the fixed end set below; its second label is
     * empty.
     */
    public static TimePickerView initTimePickerKaihhu(Context context,TimePickerView.OnTimeSelectListener listener) {//银行卡有效期
        Date date1 = new Date(System.currentTimeMillis());
        String year1 = new SimpleDateFormat("yyyy ", Locale.US).format(date1);
        int year_true = (int)(Double.parseDouble(year1));
        String month1 = new SimpleDateFormat("MM ", Locale.US).format(date1);
        int month_true = (int)(Double.parseDouble(month1));
        String day1 = new SimpleDateFormat("dd ", Locale.US).format(date1);
        int day_true = (int)(Double.parseDouble(day1));
        //当前时间
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate1 = Calendar.getInstance();
        startDate1.set(year_true, month_true-1, day_true);
        Calendar endDate1 = Calendar.getInstance();
        // Month index 0 is January, so the range ends on the last day of that month.
        endDate1.set(2050, 0, 31);
        return new TimePickerView.Builder(context, listener)
                .setType(TimePickerView.Type.YEAR_MONTH)
                .setLabel("年", "", "日", "", "", "")
                .isCenterLabel(false)
                .setTextColorCenter(0xFF232323)
                .setTitleColor(0xFF656565)
                .setDividerColor(0xFF5885FD)
                .setContentSize(18)
                .setSubmitColor(0xFF5885FD)
                .setCancelColor(0xFF989898)
                .setTitleText("银行卡有效期")
                .setTitleSize(16)
                .setCancelText("取消")
                .setSubCalSize(15)
                .setSubmitText("确定")
                .setDate(selectedDate)
                .setTitleBgColor(0xFFfcfcfc)
                .setLineSpacingMultiplier(1.2f)
                .setRangDate(startDate1, endDate1)
                .build();
    }


    /**
     * Builds the same picker as initTimePickerKaihhu, with the same type, labels, title and range.
     */
    public static TimePickerView initTimePickerbuju(Context context,TimePickerView.OnTimeSelectListener listener) {
        Date date1 = new Date(System.currentTimeMillis());
        String year1 = new SimpleDateFormat("yyyy ", Locale.US).format(date1);
        int year_true = (int)(Double.parseDouble(year1));
        String month1 = new SimpleDateFormat("MM ", Locale.US).format(date1);
        int month_true = (int)(Double.parseDouble(month1));
        String day1 = new SimpleDateFormat("dd ", Locale.US).format(date1);
        int day_true = (int)(Double.parseDouble(day1));
        //当前时间
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate1 = Calendar.getInstance();
        startDate1.set(year_true, month_true-1, day_true);
        Calendar endDate1 = Calendar.getInstance();
        endDate1.set(2050, 0, 31);
        return new TimePickerView.Builder(context, listener)
                .setType(TimePickerView.Type.YEAR_MONTH)
                .setLabel("年", "", "日", "", "", "")
                .isCenterLabel(false)
                .setTextColorCenter(0xFF232323)
                .setTitleColor(0xFF656565)
                .setDividerColor(0xFF5885FD)
                .setContentSize(18)
                .setSubmitColor(0xFF5885FD)
                .setCancelColor(0xFF989898)
                .setTitleText("银行卡有效期")
                .setTitleSize(16)
                .setCancelText("取消")
                .setSubCalSize(15)
                .setSubmitText("确定")
                .setDate(selectedDate)
                .setTitleBgColor(0xFFfcfcfc)
                .setLineSpacingMultiplier(1.2f)
                .setRangDate(startDate1, endDate1)
                .build();
    }

    /**
     * Formats a date as a four-digit year, month and day joined by hyphens, using the device's
     * default locale.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
