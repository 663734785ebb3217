/*
 * Shows transaction figures in a fragment: three summary amounts from one HTTP post, and a line
 * chart of daily amounts over 7 or 30 days requested through the presenter. initData fires both
 * requests. The two day tabs restyle themselves and re-request the list for their range. onrefrsh
 * then draws the chart from the returned list and the day count it is handed. formatNum, with
 * isNumeric, turns large amount strings into units of ten thousand or a hundred million. A bottom
 * wheel dialog lets the user pick a label, and the pick only changes tv_chat's text.
 */
package com.sydalor.kdd.ui.main.fragment;
import com.sydalor.kdd.tools.ServiceURL;

import android.graphics.Color;
import android.os.Handler;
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
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.sydalor.kdd.R;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.dialog.DialogClass;
import com.sydalor.kdd.base.fragment.BaseFragmentRefresh;
import com.sydalor.kdd.mvp.b.TeamBean;
import com.sydalor.kdd.mvp.b.TeamListBean;
import com.sydalor.kdd.mvp.p.TeamPresentr2;
import com.sydalor.kdd.mvp.v.TeamView2;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.lzy.okgo.model.HttpParams;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import mtopsdk.common.util.StringUtils;

/**
 * The fragment is both the view given to TeamPresentr2 and the owner of the BindView fields, which
 * are filled when the layout from setLayoutResID is bound.
 */
public class JiaoYiDataFragment extends BaseFragmentRefresh<TeamView2, TeamPresentr2> implements TeamView2 {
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
   * Holds the dialog returned by showDialog so the cancel button's listener can dismiss it.
   */
  private BottomDialog bottomDialog3;
  private List<TeamListBean.TeamData> data11;
  private final Handler handler = new Handler();

  @Override
  protected TeamPresentr2 createPresenter() {
    return new TeamPresentr2(this);
  }

  @Override
  protected void initData() {

    getDataTeam();
    // The first chart request uses the 7-day range, the same one the seven-day tab asks for.
    mPresenter.getDataJiaoyiTeamList(failnetworkd, base, getToken(), 7);
  }

  /**
   * Rebuilds the whole chart on each call. Each list item becomes one point, with x as its index
   * and y as its amount parsed as a float. For 7 items the x axis runs from 0 to 6. Every amount
   * must parse as a float, or parseFloat throws.
   */
  private void initOneLineChart(final List<TeamListBean.TeamData> datas, int days) {
    lcv_team.setDrawBorders(false);
    // 不显示图表的描边
    List<Entry> yVals = new ArrayList<Entry>();
    for (int i = 0; i < datas.size(); i += 1) {
      int num = i * 1;
      if (num < datas.size()) {
        yVals.add(
            new Entry(num, Float.parseFloat(datas.get(num).getAmount())));
      }
    }
    LineDataSet lineDataSet = new LineDataSet(yVals, "");
    // 用Y轴作为数据集来创建一条线
    lineDataSet.setColor(Color.parseColor("#FF3674D0"));
    lineDataSet.setLineWidth(1f);
    // 设置曲线的宽度
    lineDataSet.setDrawCircles(false);
    // 不绘制曲线值的圆点
    lineDataSet.setCircleColor(Color.parseColor("#FF3674D0"));
    // 设置折线点的小圆点颜色
    lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
    //设置是否显示点击点直角线
    lineDataSet.setHighlightEnabled(true);
    //设定高亮线的宽度
    lineDataSet.setHighlightLineWidth(0.5f);
    //设定高亮显示的颜色
    lineDataSet.setHighLightColor(
        getResources().getColor(R.color.color_FF3674D0));
    //设置不允许水平高亮线
    lineDataSet.setDrawHorizontalHighlightIndicator(false);
    //设置允许垂直高亮线
    lineDataSet.setDrawVerticalHighlightIndicator(true);
    lineDataSet.enableDashedHighlightLine(10, 10, 0);
    lineDataSet.setDrawFilled(false);
    lineDataSet.setFillColor(Color.parseColor("#FF3674D0"));

    // The data set's styling is complete at this point. setData further down hands this object to
    // the chart.
    LineData lineData = new LineData(lineDataSet);

    lcv_team.setNoDataText("正在加载数据，请等待");

    // Pinch and double-tap zoom are turned off, so the view always shows the whole range.
    lcv_team.setScaleEnabled(false);
    lineData.setDrawValues(false);
    XAxis xAxis = lcv_team.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴的位置
    // A 7-day range gets one forced label per day. A 30-day range gets 6 evenly spaced labels. Any
    // other day count keeps the chart's default label count.
    if (days == 7) {
      xAxis.setLabelCount(7, true);
    } else if (days == 30) {
      xAxis.setLabelCount(6, true);
    }
    xAxis.setTextSize(11);
    xAxis.setDrawGridLines(false);
    xAxis.setYOffset(16.5f);
    xAxis.setGranularity(1f);
    xAxis.setAxisLineColor(
        getResources().getColor(R.color.color_FFE5E5E5));
    xAxis.setTextColor(getResources().getColor(R.color.color_FF666666));
    xAxis.setAxisMinimum(0);
    // Pinning the axis to the first and last index keeps the line from the left edge to the right
    // edge, with no padding.
    xAxis.setAxisMaximum(datas.size() - 1);
    xAxis.setLabelRotationAngle(0);
    xAxis.setValueFormatter(new IAxisValueFormatter() {
      @Override
      public String getFormattedValue(float value, AxisBase axis) {


        // The label is taken from the item at the truncated x position. Each date must have at
        // least seven characters. Characters 5 and 6 are joined with the last two, so a
        // "yyyy-MM-dd" string becomes "MM/dd". Positions past the end of the list get an empty
        // label.
        int showIndex = (int) value;
        String xAxisValue;
        if (showIndex < datas.size()) {
          String date = datas.get(showIndex).getDate();
          xAxisValue = date.substring(5, 7).trim() + "/" + date.substring(date.length() - 2);
        } else {
          xAxisValue = "";
        }

        return xAxisValue;
      }
    });
    //左边的Y轴

    YAxis lineChartAxisLeft = lcv_team.getAxisLeft();
    //右边的Y轴
    YAxis lineChartAxisRight = lcv_team.getAxisRight();
    lineChartAxisRight.setEnabled(false);
    lineChartAxisLeft.setEnabled(true);
    lineChartAxisLeft.setGridLineWidth(0.3f);
    lineChartAxisLeft.setGridColor(getResources().getColor(R.color.color_FFE5E5E5));
    lineChartAxisLeft.setDrawGridLines(true);

    // The y axis starts at zero whatever the data holds, so the lowest amount is not drawn at the
    // bottom edge.
    lineChartAxisLeft.setAxisMinimum(0);
    lineChartAxisLeft.setXOffset(18.5f);
    lineChartAxisLeft.setDrawAxisLine(false);
    lineChartAxisLeft.setTextSize(12);
    lineChartAxisLeft.setTextColor(getResources().getColor(R.color.color_FF666666));

    // This formatter is separate from the x axis one and returns the full date string. The marker
    // uses it to show the complete date of a touched point instead of the short axis label.
    IAxisValueFormatter axisValueFormatter = new IAxisValueFormatter() {
      @Override
      public String getFormattedValue(float value, AxisBase axisBase) {
        int showIndex = (int) value;
        String xAxisValue;
        if (showIndex < datas.size()) {
          xAxisValue = datas.get(showIndex).getDate();

        } else {
          xAxisValue = "";
        }

        return xAxisValue;
      }

    };

    // The marker needs the chart reference to reach the line data when a point is highlighted.
    MyJiaoYiView mv = new MyJiaoYiView(base, axisValueFormatter);
    mv.setChartView(lcv_team);
    lcv_team.setMarker(mv);
    lcv_team.getLegend().setEnabled(false);

    Description description = new Description();
    description.setEnabled(false);
    lcv_team.setDescription(description);

    // invalidate forces a redraw, so a second call with a new range replaces the old line at once.
    lcv_team.setData(lineData);
    lcv_team.invalidate();
  }

  @OnClick({R.id.ll_chat_zhuce_qiehaun, R.id.tv_seven_day, R.id.tv_month_day})
  public void onViewClicked(View view) {
    // Both day tabs swap colors and backgrounds so that exactly one looks selected, then request
    // the list for 7 or 30 days.
    switch (view.getId()) {
      case R.id.ll_chat_zhuce_qiehaun:
        showDialog();
        break;
      case R.id.tv_seven_day:
        tv_seven_day.setTextColor(
            getResources().getColor(R.color.white));
        tv_seven_day.setBackground(
            getResources().getDrawable(R.drawable.corner_team_date));
        tv_month_day.setTextColor(
            getResources().getColor(R.color.color_9E9EA8));
        tv_month_day.setBackground(
            getResources().getDrawable(R.drawable.corner_team_back));

        mPresenter.getDataJiaoyiTeamList(failnetworkd, base, getToken(), 7);
        break;
      case R.id.tv_month_day:
        tv_seven_day.setTextColor(
            getResources().getColor(R.color.color_9E9EA8));
        tv_seven_day.setBackground(
            getResources().getDrawable(R.drawable.corner_team_back));
        tv_month_day.setTextColor(
            getResources().getColor(R.color.white));
        tv_month_day.setBackground(
            getResources().getDrawable(R.drawable.corner_team_date));

        mPresenter.getDataJiaoyiTeamList(failnetworkd, base, getToken(), 30);
        break;
    }
  }

  /**
   * Posts the login token and, on success, writes today's, yesterday's and the running total
   * amount into the three summary views.
   */
  private void getDataTeam() {
    HttpParams params = new HttpParams();
    params.put("token", getToken());
    MyOkhttpConnet.newInstance().postHttpRequest(
        failnetworkd, base, ServiceURL.HUIYUANJIAOYIDATA, params, TeamBean.class,
        new MyBaseMvpView<TeamBean>() {

          @Override
          public void onSuccessShowData(TeamBean bean) {
            super.onSuccessShowData(bean);
            String todayAmount = bean.getData().getToday().getAmount().trim();

            // intValue truncates, so the threshold tests the whole part: "9999.99" gives 9999 and
            // stays in this branch. setScale rounds with ROUND_UP, so "1234.2" is shown as
            // "1235元" and "9999.01" as "10000元".
            int intToday = Double.valueOf(todayAmount).intValue();
            if (intToday < 10000) {
              BigDecimal bigDecimal = new BigDecimal(todayAmount).setScale(0, BigDecimal.ROUND_UP);
              String todayAmountd = bigDecimal.toPlainString();
              tv_today_month_zhuce.setText(todayAmountd + "元");
            } else {

              tv_today_month_zhuce.setText(formatNum(todayAmount));
            }
            // Yesterday's amount goes through the same truncate-then-round rule as today's and is
            // written into tv_manth_shiming.
            String yesterdayAmount = bean.getData().getYesterday().getAmount().trim();
            int intYesterday = Double.valueOf(yesterdayAmount).intValue();
            if (intYesterday < 10000) {
              BigDecimal bigDecimal = new BigDecimal(yesterdayAmount).setScale(0, BigDecimal.ROUND_UP);
              String yesterdayAmountd = bigDecimal.toPlainString();
              tv_manth_shiming.setText(yesterdayAmountd + "元");
            } else {

              tv_manth_shiming.setText(formatNum(yesterdayAmount));
            }
            // The total follows the same rule and is written into tv_manth_vip. Each of the three
            // amounts must parse as a double, or valueOf throws.
            String sum = bean.getData().getSum().getAmount().trim();
            int intsum = Double.valueOf(sum).intValue();
            if (intsum < 10000) {
              BigDecimal bigDecimal = new BigDecimal(sum).setScale(0, BigDecimal.ROUND_UP);
              String sumd = bigDecimal.toPlainString();
              tv_manth_vip.setText(sumd + "元");
            } else {

              tv_manth_vip.setText(formatNum(sum));
            }
          }

          @Override
          public void onfailShow(String message) {
            super.onfailShow(message);
            // Failures show the server message as a centered toast. The three summary views keep
            // their previous text.
            tools.showToastCenter(base, message);
          }
        });
  }

  @Override
  protected int setLayoutResID() {
    return R.layout.activity_team_jiaoyi_data;
  }

  @Override
  protected void initView() {
    iniTitile();
  }

  private void iniTitile() {
    mTitleBarLayout.setTitle("视频库");
    mTitleBarLayout.setLefeShow(true, R.drawable.top_arrow, "");
  }

  @Override
  public void onSuccessShowData(TeamListBean teamListBean) {}

  @Override
  public void onrefrsh(TeamListBean teamListBean, int day) {
    initOneLineChart(teamListBean.getData(), day);
  }

  @Override
  public void onfailShow(String message) {}

  @Override
  public void onloadmore(TeamListBean teamListBean) {}

  /**
   * Walks from the last character to the first and rejects anything that is not a digit. Any sign
   * or space fails, while an empty string passes because the loop never runs.
   */
  public static boolean isNumeric(String arg) {
    int i = arg.length();
    while (--i >= 0) {
      if (!Character.isDigit(arg.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Only dots are stripped before the digit check, so "-5" returns "0". Amounts below 10000 come
   * back exactly as BigDecimal prints them, with no unit. From 10000 up to the hundred-million
   * mark, "12345.67" divided by 10000 is "1.234567" and is cut to "1.23万元". Exactly "10000"
   * divides to "1" and gives "1万元".
   */
  public static String formatNum(String str) {
    if (StringUtils.isEmpty(str)) {
      return "0";
    }
    StringBuffer sBuffer = new StringBuffer();
    if (!isNumeric(str.replace(".", ""))) {
      return "0";
    }
    BigDecimal bigDecimalthou = new BigDecimal("1000");
    BigDecimal bigDecimalwan = new BigDecimal("10000");
    BigDecimal bigDecimalyi = new BigDecimal("100000000");
    BigDecimal bigDecimal = new BigDecimal(str);
    String pastr = "";
    String danwei = "";
    if ((bigDecimal.compareTo(bigDecimalwan)) == -1) {
      sBuffer.append(bigDecimal.toString());
    } else if (((bigDecimal.compareTo(bigDecimalwan)) == 0
        && (bigDecimal.compareTo(bigDecimalwan)) == 1) || (
        (bigDecimal.compareTo(bigDecimalyi)) == -1
    )) {
      // Dividing by a power of ten always terminates, so divide without a rounding mode cannot
      // throw here.
      pastr = bigDecimal.divide(bigDecimalwan).toString();
      danwei = "万元";
    } else if ((bigDecimal.compareTo(bigDecimalyi)) == 0) {
      pastr = bigDecimal.divide(bigDecimalyi).toString();
      danwei = "亿元";
    } else if ((bigDecimal.compareTo(bigDecimalyi)) == 1) {
      pastr = bigDecimal.divide(bigDecimalyi).toString();

      danwei = "亿元";
    }
    if (!"".equals(pastr)) {
      int i = pastr.indexOf(".");
      if (i == -1) {
        sBuffer.append(pastr);
        sBuffer.append(danwei);
      } else {
        // A quotient with fewer than two decimals is kept whole: "12000" gives "1.2", which yields
        // "1.2万元". Longer quotients are cut, not rounded, after two decimals.
        if (pastr.length() < i + 3 || !pastr.substring(i + 1, i + 3).equals("0")) {
          sBuffer.append(pastr.substring(0, Math.min(i + 3, pastr.length())));
          sBuffer.append(danwei);
        } else {
          sBuffer.append(pastr.substring(0, i - 1));
          sBuffer.append(danwei);
        }
      }
    }

    // Returns "0" when neither branch appended anything.
    if (sBuffer.length() == 0) {
      return "0";
    }
    return sBuffer.toString();
  }

  private void showDialog() {
    bottomDialog3 = DialogClass.showBottomDialog(
        (AppCompatActivity) getActivity(), R.layout.dilog_team1, new BottomDialog.ViewListener() {
          @Override
          public void bindView(View v) {
            final TuanDuiDataFragment.ViewHolder viewHolder = new TuanDuiDataFragment.ViewHolder(v);
            //bind view
            List<String> stringList = new ArrayList<>();
            stringList.add("今日计划");
            stringList.add("昨日成功计划");
            stringList.add("月累计");
            // The wheel starts on the first of the three choices.
            viewHolder.wv2.setDataWithSelectedItemIndex(stringList, 0);
            viewHolder.wv2.setWheelViewSelectedListener(new MyWheelView.IWheelViewSelectedListener() {
              @Override
              public void wheelViewSelectedChanged(
                  MyWheelView wheelView, List<String> list, int position) {
                // Only the label text changes. No new data is requested for the chosen item.
                String selectedItem = list.get(position);
                tv_chat.setText(selectedItem);
              }
            });

            viewHolder.btnCancel.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                bottomDialog3.dismiss();
              }
            });
          }
        }
    );
  }
}
