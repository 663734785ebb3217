/*
 * Lets the user pick either a single month or a day range on wheel pickers embedded in the screen,
 * and hands the choice back to the caller as a result intent. Two fields drive everything: type (1
 * month, 2 day range) and position (which end of the range is being edited). Each click handler
 * sets those fields, then calls inticolor to swap the visible and highlighted row and
 * initTimePicker to rebuild the wheels for that mode. Wheel changes write dates straight into the
 * text views, and the title bar's right button reads those texts back, so the texts are the only
 * record of the selection.
 */
package com.sydalor.kdd.ui.main.shouyimodel;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.AAAPresentr;
import com.sydalor.kdd.base.activity.MVPBaseActivity;
import com.sydalor.kdd.tools.GlobalTools;
import com.sydalor.kdd.ui.main.activity.AllActivity;
import com.sydalor.kdd.view.TitleBarLayout;
import com.sydalor.kdd.view.weeltime2.CustomListener;
import com.sydalor.kdd.view.weeltime2.OnTimeSelectChangeListener;
import com.sydalor.kdd.view.weeltime2.OnTimeSelectListener;
import com.sydalor.kdd.view.weeltime2.TimePickerBuilder;
import com.sydalor.kdd.view.weeltime2.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间选择
 */
public class ChooseTimeActivity extends MVPBaseActivity<AAANullView, AAAPresentr> implements AAANullView {

    @BindView(R.id.fragmen_fragment)
    FrameLayout fragmenFragment;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_choosetime)
    LinearLayout llChoosetime;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.view_starttime)
    View viewStarttime;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.view_endtime)
    View viewEndtime;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.ll_choosetime2)
    LinearLayout llChoosetime2;
    /**
     * Replaced by every initTimePicker call; the custom layout's finish button calls returnData on
     * whatever instance this field holds at tap time.
     */
    private TimePickerView pvTime;
    /**
     * 1 means month-only mode with tvTime as the target; 2 means day-range mode with the start and
     * end texts as targets. inticolor, initTimePicker, the change listener and the finish button
     * all read it, so set it before calling them.
     */
    private int type = 1;//选择时间的类型
    private int position;//1选择的是 “从”   2选择的是“ 到”
    @Override

    protected AAAPresentr createPresenter() {
        return new AAAPresentr(this);
    }

    @Override
    protected int setLayoutResId() {
        return R.layout.activity_choosetime;
    }

    @Override
    protected void initView() {
        iniTitile();
        initTimePicker();
    }

    /**
     * Shows the current month in tvTime before any picker exists and installs the handler that
     * ends the screen.
     */
    private void iniTitile() {
        tvTime.setText(getcurrentTime());
        mTitleBarLayout.setTitle("选择日期");
        mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
        mTitleBarLayout.setRightShow(true, 0, "完成");
        setBottomLinehide();
        setTitelheght48dp();
        mTitleBarLayout.setmOnRightListener(new TitleBarLayout.OnRightListener() {
            @Override
            public void onRightListener() {
                Intent intent = new Intent(base, AllActivity.class);
                // Mode 1 returns type "1" and the yyyy-MM text as starttime; mode 2 returns type
                // "2" with the start and end yyyy-MM-dd texts, exactly as last written by the
                // wheels or the defaults.
                if (type == 1) {
                    String time = tvTime.getText().toString();
                    intent.putExtra("type", "1");
                    intent.putExtra("starttime", time);
                } else {
                    String time = tvStarttime.getText().toString();
                    String time2 = tvEndtime.getText().toString();
                    intent.putExtra("type", "2");
                    intent.putExtra("starttime", time);
                    intent.putExtra("endtime", time2);
                }
                // The intent only carries data back to whoever started this screen for a result;
                // it does not launch AllActivity.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {
        // Today's parts come from formatting with a trailing space and parsing back;
        // Double.parseDouble ignores that whitespace, so "07 " becomes 7.0 and then 7.
        Date date = new Date(System.currentTimeMillis());
        final int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ", Locale.US).format(date));
        final int month = (int) Double.parseDouble(new SimpleDateFormat("MM ", Locale.US).format(date));
        final int day = (int) Double.parseDouble(new SimpleDateFormat("dd ", Locale.US).format(date));
        // Flags line up with the setLabel order, year, month and day at indices 0 to 2: mode 1
        // shows year and month, mode 2 adds day.
        final boolean[] types = new boolean[6];
        if (type == 1) {
            types[0] = true;
            types[1] = true;
            types[2] = false;
            types[3] = false;
            types[4] = false;
            types[4] = false;
        } else if (type == 2) {
            types[0] = true;
            types[1] = true;
            types[2] = true;
            types[3] = false;
            types[4] = false;
            types[4] = false;
        }
        // startDate (now) goes to setDate, so each rebuild starts the wheels at today rather than
        // at the text already shown; startDate2 and endDate are the setRangDate bounds.
        Calendar startDate = Calendar.getInstance();
        Calendar startDate2 = Calendar.getInstance();
        startDate2.set(2016, 0, 31);
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so a parsed month of 7 becomes 6, which Calendar treats
        // as July; the upper bound is therefore today.
        endDate.set(year, month - 1, day);
        pvTime = new TimePickerBuilder(base, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // 完成: the picker was opened with no clicked view (v is null); the month goes to tvTime
                tvTime.setText(getTime(date));
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The layout supplies its own finish button; onTimeSelect always writes
                        // the yyyy-MM form into tvTime, whatever the current mode.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.returnData();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    }
                })
                .setType(types)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setDate(startDate)
                .setRangDate(startDate2, endDate)
                .setDecorView(fragmenFragment)
                .setBackgroundId(0)
                .setOutSideCancelable(false)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    // Receives the wheels' date on each change: month mode writes yyyy-MM to
                    // tvTime, range mode writes yyyy-MM-dd to the start text when position is 1
                    // and to the end text otherwise.
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        if (type == 1) {
                            tvTime.setText(getTime(date));
                        } else {
                            if (position == 1) {
                                tvStarttime.setText(getTime1(date));
                            } else {
                                tvEndtime.setText(getTime1(date));
                            }
                        }
                    }
                })
                .build();
        // Together with setOutSideCancelable(false), back presses and outside taps cannot dismiss
        // the embedded picker.
        pvTime.setKeyBackCancelable(false);
        pvTime.show(false);
    }

    /**
     * A new SimpleDateFormat with the default locale is built per call; yyyy-MM serves month mode
     * and getTime1's yyyy-MM-dd serves range mode.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    private String getTime1(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Same two patterns applied to now: getcurrentTime fills tvTime, getcurrentTime2 feeds the
     * range defaults in onViewClicked.
     */
    private String getcurrentTime() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");//设置日期格式
        Date date = new Date();
        return formatter.format(date);
    }

    private String getcurrentTime2() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        Date date = new Date();
        return formatter.format(date);
    }

    @Override
    protected void initData() {

    }

    /**
     * 过滤方式
     */
    void inticolor() {
        if (type == 1) {
            tvStarttime.setTextColor(getResources().getColor(R.color.color_3E98FF));
            viewStarttime.setBackgroundColor(getResources().getColor(R.color.color_3E98FF));
            viewEndtime.setBackgroundColor(getResources().getColor(R.color.gray));
            tvEndtime.setTextColor(getResources().getColor(R.color.gray));
            llChoosetime2.setVisibility(View.GONE);
            llChoosetime.setVisibility(View.VISIBLE);
        } else {
            llChoosetime2.setVisibility(View.VISIBLE);
            llChoosetime.setVisibility(View.GONE);
            if (position == 1) {
                tvStarttime.setTextColor(getResources().getColor(R.color.color_3E98FF));
                viewStarttime.setBackgroundColor(getResources().getColor(R.color.color_3E98FF));
                viewEndtime.setBackgroundColor(getResources().getColor(R.color.gray));
                tvEndtime.setTextColor(getResources().getColor(R.color.gray));
            } else {
                tvStarttime.setTextColor(getResources().getColor(R.color.gray));
                viewStarttime.setBackgroundColor(getResources().getColor(R.color.gray));
                viewEndtime.setBackgroundColor(getResources().getColor(R.color.color_3E98FF));
                tvEndtime.setTextColor(getResources().getColor(R.color.color_3E98FF));
            }
        }
    }

    @OnClick({R.id.ll_choosetime, R.id.ll_start, R.id.ll_end, R.id.tv_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choose:
                // The toggle reads its own label to know the mode: "按月选择" switches to range mode
                // and relabels to "按日选择", any other label returns to month mode. position resets
                // to 1 so editing starts on the start date.
                if (TextUtils.equals(tvChoose.getText().toString(), "按月选择")) {
                    tvChoose.setText("按日选择");
                    type = 2;
                    position = 1;
                    inticolor();
                } else {
                    tvChoose.setText("按月选择");
                    type = 1;
                    position = 1;
                    inticolor();
                }
                // Only the toggle resets texts: tvTime to this month, the end to today, the start
                // to GlobalTools.getDateStr of today's yyyy-MM-dd with -1.
                tvTime.setText(getcurrentTime());
                tvStarttime.setText(GlobalTools.getDateStr(getcurrentTime2(), -1));
                tvEndtime.setText(getcurrentTime2());
                initTimePicker();
                break;
            // Row taps keep the texts and only change the target; ll_start and ll_end both enter
            // range mode, with position 1 or 2.
            case R.id.ll_choosetime:
                type = 1;
                position = 1;
                inticolor();
                initTimePicker();
                break;
            case R.id.ll_end:
                type = 2;
                position = 2;

                inticolor();
                initTimePicker();
                break;
            case R.id.ll_start:
                type = 2;
                position = 1;
                inticolor();
                initTimePicker();
                break;
        }
    }
}
