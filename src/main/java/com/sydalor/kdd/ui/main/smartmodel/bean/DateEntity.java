package com.sydalor.kdd.ui.main.smartmodel.bean;

import java.util.Calendar;
import java.util.Date;

/**
 * One calendar cell of the date picker. type: 0 blank, 1 day, 2 repayment day, 3 after it,
 * 4 padding, 5 first day after the repayment day.
 */
public class DateEntity {

    private Date date;
    private int type;
    private int day;
    private int dayOfWeek;
    private int parentPos;
    private boolean selected;

    public DateEntity(Date date, int type) {
        this.date = date;
        this.type = type;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar counts Sunday as 1, so a Tuesday gives 3 (two cells before it in the row).
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
    }

    public Date getDate() {
        return date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDay() {
        return day;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public int getParentPos() {
        return parentPos;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
