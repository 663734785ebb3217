/*
 * Builds a scrollable calendar for picking days and tracks how many are chosen. The constructor
 * lays out a run of consecutive dates starting from today and splits them into sections, each
 * shown as a 7-column grid. It marks dates already in the given list and writes either the count
 * or the min/max limits to the content TextView. Each bound section gets its own DateAdapter,
 * whose click callback toggles a date and updates the shared count num. getSelectDates checks that
 * count against minDay and maxDay and returns the chosen dates as yyyy-MM-dd strings.
 */
package com.sydalor.kdd.ui.main.smartmodel.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sydalor.kdd.R;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.ui.main.smartmodel.bean.DateEntity;
import com.sydalor.kdd.ui.main.smartmodel.bean.MonthEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.CalendarViewHolder> {

    /**
     * Sections, one per adapter position; each holds a title and its grid cells, padding included.
     */
    private List<MonthEntity> list = new ArrayList<>();
    /**
     * Only the real dates, in calendar order. Sections hold these same objects, so a toggle made
     * in any grid is seen by getSelectDates.
     */
    private List<DateEntity> dateList = new ArrayList<>();
    private int lastDay;
    private int extDay;
    private int num = 0;
    private int minDay;
    private int maxDay;
    private Context context;
    private TextView content;

   public MonthAdapter(Context context, List<String> dates, int lastDay, int extDay, int minDay, int maxDay, boolean isSelected, TextView content) {
        this.context = context;
        this.lastDay = lastDay;
        this.extDay = extDay;
        this.minDay = minDay;
        this.maxDay = maxDay;
        this.content = content;
        Calendar calendar = Calendar.getInstance(); //获得一个日历的实例
        DateEntity date;
        // With isSelected the loop starts at 0 and keeps today; otherwise its first pass already
        // moves forward one day. For lastDay 3 that gives today through today+3 (four dates) or
        // tomorrow through today+3 (three dates). In both cases the date at index lastDay is typed
        // 2.
        for (int i = isSelected ? 0 : 1; i <= lastDay; i++) {
            if (i > 0) {
                calendar.add(Calendar.DATE, 1);
            }
            int type = i == lastDay ? 2 : 1;
            date = new DateEntity(calendar.getTime(), type);
            dateList.add(date);
        }
        // Adds extDay more dates straight after. Each is typed 3, except the first, which is
        // changed to 5 after being added.
        for (int i = 0; i < extDay; i++) {
            calendar.add(Calendar.DATE, 1);
            date = new DateEntity(calendar.getTime(), 3);
            dateList.add(date);
            if (i == 0) {
                date.setType(5);
            }
        }

        List<DateEntity> weekList = new ArrayList<>();
        String flag = "";
        for (int i = 0; i < dateList.size(); i++) {
            DateEntity dateEntity = dateList.get(i);
            // Matching is by yyyy-MM-dd string, so the time of day carried by calendar is ignored.
            // A null dates list leaves everything unselected.
            if (dates != null && dates.contains(new SimpleDateFormat("yyyy-MM-dd").format(dateEntity.getDate()))) {
                dateEntity.setSelected(true);
                num++;
            }
            String week = GlobalTools.getInstance().getTime(dateEntity.getDate());
            // A new section starts whenever getTime's string differs from the previous date's.
            // Dates with the same string join the current section.
            if (!week.equals(flag)) {
                weekList = new ArrayList<>();
                calendar.setTime(dateEntity.getDate());
                // Pads the front of the grid with getDayOfWeek() - 1 earlier dates, inserted at
                // index 0 so they stay in order. A getDayOfWeek of 4 gives three padding cells and
                // puts the first real date in the fourth column.
                for (int k = 0; k < dateEntity.getDayOfWeek() - 1; k++) {
                    calendar.add(Calendar.DATE, -1);
                    DateEntity dateEntityPre = new DateEntity(calendar.getTime(), 4);
                    // Padding whose getDay is at or above the first real date's is typed 0; the
                    // rest stay 4.
                    if (dateEntityPre.getDay() >= dateEntity.getDay()) {
                        dateEntityPre.setType(0);
                    }
                    weekList.add(0, dateEntityPre);
                }
                weekList.add(dateEntity);
                MonthEntity monthEntity = new MonthEntity();
                monthEntity.setTitle(new SimpleDateFormat("yyyy年MM月").format(dateEntity.getDate()));
                monthEntity.setList(weekList);
                list.add(monthEntity);
                flag = week;
            } else {
                weekList.add(dateEntity);
            }

            // After the last date, the final section is filled with up to 31 following dates. The
            // loop stops before the first date whose getDay is 1.
            if (i == dateList.size() - 1) {
                calendar.setTime(dateEntity.getDate());
                for (int j = 0; j < 31; j++) {
                    calendar.add(Calendar.DATE, 1);
                    DateEntity dateEntityBack = new DateEntity(calendar.getTime(), 4);
                    if (dateEntityBack.getDay() == 1) break;
                    weekList.add(dateEntityBack);
                }
            }
        }
        if (num != 0) {
            content.setText("已选" + num + "天");
        } else {
            content.setText("最短" + minDay + "天 " + "最长" + maxDay + "天");
        }
    }

    @Override
    public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_calendar, parent, false);
        return new CalendarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CalendarViewHolder holder, int position) {
        String tvTitle = list.get(position).getTitle();
        if (position == 0) {
            holder.mTvTitle.setVisibility(View.GONE);
        } else {
            holder.mTvTitle.setVisibility(View.VISIBLE);
            holder.mTvTitle.setText(tvTitle);
        }
        // Vertical scrolling is turned off so the nested grid, auto-measured, takes its full
        // height and leaves scrolling to the outer list.
        GridLayoutManager manager = new GridLayoutManager(context, 7) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setAutoMeasureEnabled(true);
        final DateAdapter adapter = new DateAdapter(context, list.get(position).getList());
        adapter.setOnclickMuti(new DateAdapter.OnclickMuti() {
            @Override
            public void skill(DateEntity bean, RelativeLayout re, TextView view, Date date, int position, TextView textRest, TextView textWork) {
                boolean isSelected = !bean.isSelected();
                if (isSelected) {
                    // Selecting past maxDay is refused with a toast, leaving the date and the
                    // count unchanged. Deselecting is never blocked.
                    if (num + 1 > maxDay) {
                        Toast.makeText(context, "不能超过" + maxDay + "天", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    num++;
                } else {
                    num--;
                }
                bean.setSelected(isSelected);
                adapter.notifyItemChanged(position);
                if (num != 0) {
                    content.setText("已选" + num + "天");
                } else {
                    content.setText("最短" + minDay + "天 " + "最长" + maxDay + "天");
                }
            }
        });
        holder.mRvCal.setAdapter(adapter);
        holder.mRvCal.setLayoutManager(manager);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<String> getSelectDates() {
        // num can start above maxDay when many preselected dates match, so both bounds are checked
        // here. Out of range returns null after a toast.
        if (num > maxDay) {
            Toast.makeText(context, "不能超过" + maxDay + "天", Toast.LENGTH_SHORT).show();
            return null;
        } else if (num < minDay) {
            Toast.makeText(context, "不能少于" + minDay + "天", Toast.LENGTH_SHORT).show();
            return null;
        }
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < dateList.size(); i++) {
            DateEntity dateEntity = dateList.get(i);
            if (dateEntity.isSelected()) {
                datas.add(new SimpleDateFormat("yyyy-MM-dd").format(dateEntity.getDate()));
            }
        }
        return datas;
    }

    static class CalendarViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        RecyclerView mRvCal;

        CalendarViewHolder(View itemView) {
            super(itemView);
            mRvCal = (RecyclerView) itemView.findViewById(R.id.rv_cal);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_cal_title);
        }
    }

}
