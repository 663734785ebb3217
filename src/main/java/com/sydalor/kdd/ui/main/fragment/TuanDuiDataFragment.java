/*
 * Shows team head counts and a line chart of one daily series over 7 or 30 days. initData loads
 * the totals directly through MyOkhttpConnet and asks the presenter for the chart series. The
 * presenter answers through onrefrsh, which rebuilds the whole chart. The fields day and series
 * hold the current period and the chosen series and go out with every chart request. The day
 * buttons change day and the bottom-dialog wheel changes series, each followed by a new request.
 */
package com.sydalor.kdd.ui.main.fragment;

import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.lzy.okgo.model.HttpParams;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.b.TeamBean;
import com.sydalor.kdd.mvp.b.TeamListBean;
import com.sydalor.kdd.mvp.p.TeamPresentr;
import com.sydalor.kdd.mvp.v.TeamView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.tools.ServiceURL;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * 团队数据：今日注册、实名人数、VIP人数，以及近7天/30天所选一项的每日新增人数折线图。
 */
public class TuanDuiDataFragment extends BaseFragmentRefresh<TeamView, TeamPresentr> implements TeamView {
    @BindView(R.id.tv_today_month_zhuce)
    TextView tv_today_month_zhuce;
    @BindView(R.id.tv_manth_shiming)
    TextView tv_manth_shiming;
    @BindView(R.id.tv_manth_vip)
    TextView tv_manth_vip;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.lcv_team)
    LineChart lcv_team;
    @BindView(R.id.tv_seven_day)
    TextView tv_seven_day;
    @BindView(R.id.tv_month_day)
    TextView tv_month_day;
    @BindView(R.id.tv_chat)
    TextView tv_chat;

    /**
     * Kept as a field so the cancel listener can dismiss it. It is replaced each time the dialog
     * opens.
     */
    private BottomDialog bottomDialog;
    /** 折线图的天数和数据：0 今日注册，1 实名人数，2 VIP人数 */
    private String day = "7";
    /**
     * Index 0 to 2 into the wheel labels built in showDialog, starting at 0.
     */
    private int series;

    @Override
    protected TeamPresentr createPresenter() {
        return new TeamPresentr(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_team_jiaoyi_data;
    }

    @Override
    protected void initView() {
        hideFlmTitleBarLayout();
    }

    @Override
    protected void initData() {
        getDataTeam();
        // The totals request and the chart request run independently, in parallel.
        mPresenter.getDataTeamList(failnetworkd, base, getToken(), day, series);
    }

    /** 团队人数汇总 */
    private void getDataTeam() {
        HttpParams params = new HttpParams();
        params.put("token", getToken());
        MyOkhttpConnet.newInstance().postHttpRequest(failnetworkd, base, ServiceURL.HUIYUANUSERDATA, params, TeamBean.class,
                new MyBaseMvpView<TeamBean>() {
                    @Override
                    public void onSuccessShowData(TeamBean bean) {
                        // The counts are shown as returned, with 人 appended to each.
                        tv_today_month_zhuce.setText(bean.getData().getToday().getChild() + "人");
                        tv_manth_shiming.setText(bean.getData().getSum().getChildCount() + "人");
                        tv_manth_vip.setText(bean.getData().getSum().getChildCountVip() + "人");
                    }

                    @Override
                    public void onfailShow(String message) {
                        tools.showToastCenter(base, message);
                    }
                });
    }

    @OnClick({R.id.ll_chat_zhuce_qiehaun, R.id.tv_seven_day, R.id.tv_month_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_chat_zhuce_qiehaun:
                showDialog();
                break;
            case R.id.tv_seven_day:
                // The style switches immediately, while the chart only changes once the request
                // for the new period answers.
                selectDay(tv_seven_day, tv_month_day);
                day = "7";
                mPresenter.getDataTeamList(failnetworkd, base, getToken(), day, series);
                break;
            case R.id.tv_month_day:
                selectDay(tv_month_day, tv_seven_day);
                day = "30";
                mPresenter.getDataTeamList(failnetworkd, base, getToken(), day, series);
                break;
        }
    }

    private void selectDay(TextView selected, TextView other) {
        selected.setTextColor(getResources().getColor(R.color.white));
        selected.setBackground(getResources().getDrawable(R.drawable.corner_team_date));
        other.setTextColor(getResources().getColor(R.color.color_9E9EA8));
        other.setBackground(getResources().getDrawable(R.drawable.corner_team_back));
    }

    private void showDialog() {
        bottomDialog = DialogClass.showBottomDialog((AppCompatActivity) getActivity(), R.layout.dilog_team1, new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                ViewHolder viewHolder = new ViewHolder(v);
                List<String> stringList = new ArrayList<>();
                stringList.add("今日注册");
                stringList.add("实名人数");
                stringList.add("VIP人数");
                // The wheel opens on the current series. Because its listener fires only on a
                // change, picking the same row sends no request.
                viewHolder.wv2.setDataWithSelectedItemIndex(stringList, series);
                viewHolder.wv2.setWheelViewSelectedListener(new MyWheelView.IWheelViewSelectedListener() {
                    @Override
                    public void wheelViewSelectedChanged(MyWheelView wheelView, List<String> list, int position) {
                        // The label updates right away, and the chart updates when onrefrsh
                        // arrives.
                        tv_chat.setText(list.get(position));
                        series = position;
                        mPresenter.getDataTeamList(failnetworkd, base, getToken(), day, series);
                    }
                });
                viewHolder.btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomDialog.dismiss();
                    }
                });
            }
        });
    }

    /** 每天一个点：x 为序号，y 为当天人数 */
    private void initLineChart(final List<TeamListBean.TeamData> datas, int days, int type) {
        // One entry per returned day: x is the list position, and y is the amount for the chosen
        // type parsed as a float. A non-numeric amount throws here.
        List<Entry> yVals = new ArrayList<Entry>();
        for (int i = 0; i < datas.size(); i++) {
            yVals.add(new Entry(i, Float.parseFloat(datas.get(i).getAmount(type))));
        }
        LineDataSet lineDataSet = new LineDataSet(yVals, "");
        lineDataSet.setColor(Color.parseColor("#FF3674D0"));
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        LineData lineData = new LineData(lineDataSet);
        lineData.setDrawValues(false);
        lcv_team.setScaleEnabled(false);
        XAxis xAxis = lcv_team.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Seven labels for 7 days, otherwise six labels forced at even spacing, so 30 points
        // spanning 0 to 29 get six labels.
        xAxis.setLabelCount(days == 7 ? 7 : 6, true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0);
        // The x range covers exactly the data indexes. With one point, minimum and maximum are
        // both 0.
        xAxis.setAxisMaximum(datas.size() - 1);
        IAxisValueFormatter dateFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an x value back to that day's date. Indexes past the data give an empty
                // label.
                int index = (int) value;
                return index < datas.size() ? datas.get(index).getDate() : "";
            }
        };
        xAxis.setValueFormatter(dateFormatter);
        lcv_team.getAxisRight().setEnabled(false);
        lcv_team.getAxisLeft().setAxisMinimum(0);
        // The marker gets the same formatter, so it resolves x values through the same date
        // mapping as the axis.
        MyDayView mv = new MyDayView(base, dateFormatter);
        mv.setChartView(lcv_team);
        lcv_team.setMarker(mv);
        lcv_team.getLegend().setEnabled(false);
        Description description = new Description();
        description.setEnabled(false);
        lcv_team.setDescription(description);
        lcv_team.setData(lineData);
        // The chart is redrawn with the new data and axis settings.
        lcv_team.invalidate();
    }

    @Override
    public void onrefrsh(TeamListBean teamListBean, String day, int type) {
        // day comes back from the presenter as a string, and "7" selects the seven-label layout in
        // initLineChart.
        initLineChart(teamListBean.getData(), Integer.parseInt(day), type);
    }

    @Override
    public void onloadmore(TeamListBean teamListBean) {
    }

    @Override
    public void onSuccessShowData(TeamListBean bean) {
    }

    @Override
    public void onfailShow(String message) {
        tools.showToastCenter(base, message);
    }

    /** dilog_team1 的滚轮和取消按钮（交易数据页也用它） */
    public static class ViewHolder {
        /**
         * The wheel and cancel button of dilog_team1, looked up by id; both are null if the
         * inflated view lacks them.
         */
        public MyWheelView wv2;
        public View btnCancel;

        public ViewHolder(View view) {
            wv2 = (MyWheelView) view.findViewById(R.id.wv2);
            btnCancel = view.findViewById(R.id.btnCancel);
        }
    }
}
