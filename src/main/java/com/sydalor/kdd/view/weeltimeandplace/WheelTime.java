/*
 * Three linked wheels for year, month and day, kept inside a start–end range. The constructor
 * moves the initial date into the range, creates and styles all three WheelViews, and calls
 * refresh() to fill them. When a wheel reports a selection, picked() turns the index into a year,
 * month or day. refresh() then clamps the others and refills every wheel, and
 * setOnChangeListener's runnable is notified. The year, month and day fields are the only
 * selection state; getDate() builds its result from them.
 */
package com.sydalor.kdd.view.weeltimeandplace;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.sydalor.kdd.view.weelview.ArrayWheelAdapter;
import com.sydalor.kdd.view.weelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 年/月/日三个联动滚轮, 只能在给定范围内选, 供时间选择器使用
 */
public class WheelTime {
    private final LinearLayout view;
    private final WheelView[] wheels = new WheelView[3];
    private final String[] labels;
    private final Calendar start;
    private final Calendar end;
    // 当前选中的年、月(1-12)、日
    private int year, month, day;
    private Runnable onChange;

    public WheelTime(Context context, boolean[] type, String[] labels, Calendar start, Calendar end,
                     Calendar date, int textSize, int textColorCenter, int dividerColor) {
        // fill() also checks the length and null entries, so a shorter label array just gives
        // unlabelled wheels.
        this.labels = labels != null ? labels : new String[]{"", "", ""};
        // The ends are cloned so that the caller's Calendars stay unchanged.
        this.start = start != null ? (Calendar) start.clone() : calendar(1900, 1, 1);
        this.end = end != null ? (Calendar) end.clone() : calendar(2100, 12, 31);
        Calendar now = date != null ? date : Calendar.getInstance();
        // The initial date is clamped to the range. For example, a 2025 date with a range ending
        // in 2022-06-30 starts on 2022-06-30.
        if (now.before(this.start)) {
            now = this.start;
        } else if (now.after(this.end)) {
            now = this.end;
        }
        year = now.get(Calendar.YEAR);
        // Calendar months run from 0 to 11. This class keeps month from 1 to 12 and converts back
        // in calendar().
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);

        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            final int which = i;
            wheels[i] = new WheelView(context);
            wheels[i].setTextSize(textSize);
            wheels[i].setTextColorCenter(textColorCenter);
            wheels[i].setDividerColor(dividerColor);
            wheels[i].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    picked(which, index);
                }
            });
            // All three wheels are created and filled, but only those whose flag is set are added
            // to the row. A null type shows all three. Width 0 with weight 1 gives the shown
            // wheels equal widths.
            if (type == null || (type.length > i && type[i])) {
                view.addView(wheels[i], new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        refresh();
    }

    private static Calendar calendar(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the time fields, so getDate() returns midnight of the chosen day in the
        // default time zone.
        c.clear();
        c.set(y, m - 1, d);
        return c;
    }

    public View getView() {
        return view;
    }

    public void setOnChangeListener(Runnable onChange) {
        this.onChange = onChange;
    }

    public Date getDate() {
        return calendar(year, month, day).getTime();
    }

    private int minMonth() {
        // Only the range's first year starts later than January. The same idea in minDay, maxMonth
        // and maxDay limits days to the edge month of the start or end year.
        return year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
    }

    private int maxMonth() {
        return year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
    }

    private int minDay() {
        return year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1
                ? start.get(Calendar.DAY_OF_MONTH) : 1;
    }

    private int maxDay() {
        if (year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1) {
            return end.get(Calendar.DAY_OF_MONTH);
        }
        // Outside the end month, the last day is the month's real length, so February 2021 gives
        // 28 and February 2020 gives 29.
        return calendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The index is counted from the first item of the list fill() built at the last refresh. That
     * list began at the start year, minMonth() or minDay(), and year and month have not changed
     * since then, so the same minimum turns the index back into a value. For example, with a
     * 2020-03-15 start and year 2020, month index 0 is March.
     */
    private void picked(int which, int index) {
        if (which == 0) {
            year = start.get(Calendar.YEAR) + index;
        } else if (which == 1) {
            month = minMonth() + index;
        } else {
            day = minDay() + index;
        }
        refresh();
        if (onChange != null) {
            onChange.run();
        }
    }

    // 按当前的年月重新填充三个滚轮, 并把超出范围的月、日收回范围内
    private void refresh() {
        // The month must be clamped before the day, because minDay and maxDay depend on it. For
        // example, on 2021-03-31, choosing February sets month to 2, and day is then cut to 28.
        month = Math.max(minMonth(), Math.min(month, maxMonth()));
        day = Math.max(minDay(), Math.min(day, maxDay()));
        fill(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), year);
        fill(1, minMonth(), maxMonth(), month);
        fill(2, minDay(), maxDay(), day);
    }

    /**
     * Years are shown as plain numbers; months and days are padded to two digits and followed by
     * the wheel's label, so month 3 becomes "03" plus the label.
     */
    private void fill(int which, int from, int to, int value) {
        List<String> items = new ArrayList<>();
        String label = labels.length > which && labels[which] != null ? labels[which] : "";
        for (int v = from; v <= to; v++) {
            items.add((which == 0 ? String.valueOf(v) : String.format("%02d", v)) + label);
        }
        wheels[which].setAdapter(new ArrayWheelAdapter(items));
        // setCurrentItem does not call the selection listener, so refilling here does not call
        // picked() again.
        wheels[which].setCurrentItem(value - from);
    }
}
