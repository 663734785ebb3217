/*
 * Offers date-range filters as a white list and reports the choice to the hosting
 * TiXianRecordsActivity through onFilter, with slot 2, a label, and start and end dates formatted
 * yyyy-MM-dd. The first item sends empty dates and the next three send a range ending today. The
 * last item opens two chained TimePickerView dialogs, start then end, whose results form the label
 * "start至end". host() casts, so the activity must be a TiXianRecordsActivity.
 */
package com.sydalor.kdd.view.dropdownmenu.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sydalor.kdd.ui.main.shouyimodel.TiXianRecordsActivity;
import com.sydalor.kdd.view.weeltimeandplace.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 提现记录的"时间"菜单: 全部、近几天, 或自定义起止日期, 选好交给 TiXianRecordsActivity.onFilter
 */
public class FragmentTiXian extends Fragment {
    /**
     * RANGES and DAYS line up by position: DAYS[i] is how many days back item i starts. The last
     * range has no DAYS entry and means custom picking.
     */
    private static final String[] RANGES = {"全部时间", "近7天", "近30天", "近90天", "自定义"};
    private static final int[] DAYS = {0, 7, 30, 90};
    /**
     * A fixed pattern and locale keep the strings sent to onFilter independent of the device
     * locale.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        listView.setBackgroundColor(0xFFFFFFFF);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, RANGES));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 sends empty start and end strings.
                if (position == 0) {
                    host().onFilter(2, RANGES[0], "", "");
                } else if (position < DAYS.length) {
                    // For positions 1 to 3, start is today moved back DAYS[position] days and end
                    // is now; for example, 近7天 starts seven days before today, and Calendar.add
                    // rolls across month and year boundaries.
                    Calendar start = Calendar.getInstance();
                    start.add(Calendar.DAY_OF_MONTH, -DAYS[position]);
                    host().onFilter(2, RANGES[position], format.format(start.getTime()), format.format(new Date()));
                } else {
                    // Only the last item reaches here, since positions run from 0 to 4.
                    pickStart();
                }
            }
        });
        return listView;
    }

    private TiXianRecordsActivity host() {
        return (TiXianRecordsActivity) getActivity();
    }

    // 自定义: 先选开始日期, 再选结束日期 (不早于开始日期)
    private void pickStart() {
        Calendar min = Calendar.getInstance();
        // Sets the earliest pickable start; Calendar months count from 0, and the time of day
        // stays the current time.
        min.set(2016, 0, 1);
        picker("开始时间", min, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formatted now and captured for the second dialog's label.
                final String startTime = format.format(date);
                Calendar from = Calendar.getInstance();
                // The end picker cannot go earlier than the chosen start, and neither picker can
                // go past the current moment.
                from.setTime(date);
                picker("结束时间", from, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String endTime = format.format(date);
                        host().onFilter(2, startTime + "至" + endTime, startTime, endTime);
                    }
                });
            }
        });
    }

    private void picker(String title, Calendar min, TimePickerView.OnTimeSelectListener listener) {
        // Builds and shows a fresh picker each call, limited to year, month and day and ranging
        // from min to the time of the call.
        new TimePickerView.Builder(getActivity(), listener)
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setLabel("年", "月", "日", "", "", "")
                .setTitleText(title)
                .setRangDate(min, Calendar.getInstance())
                .build()
                .show();
    }
}
