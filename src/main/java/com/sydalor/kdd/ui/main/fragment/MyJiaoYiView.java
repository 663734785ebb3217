/*
 * Chart marker for a line chart that shows the highlighted point's y value as a money amount and
 * its x value as text from the axis formatter passed in. refreshContent formats the amount itself
 * when it is under ten thousand, rounding up to whole 元. Larger amounts go through formatNum,
 * which scales them to 万元 or 亿元 and keeps at most two decimals. MarkerView then finishes the
 * refresh, and getOffset places the marker relative to the point.
 */
package com.sydalor.kdd.ui.main.fragment;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.sydalor.kdd.R;
import com.sydalor.kdd.tools.GlobalTools;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import mtopsdk.common.util.StringUtils;

public class MyJiaoYiView extends MarkerView {

    private final TextView tvDate;
    /**
     * Supplied by the creator and used only to turn the entry's x value into the label text.
     */
    private IAxisValueFormatter xAxisValueFormatter;
    DecimalFormat df = new DecimalFormat("0.00");

    private TextView tvContentone;

    private static GlobalTools tools = GlobalTools.getInstance();

    public MyJiaoYiView(Context context, IAxisValueFormatter xAxisValueFormatter1) {
        super(context, R.layout.custom_marker_view_my);
        this.xAxisValueFormatter = xAxisValueFormatter1;
        // The layout custom_marker_view_my must contain tv_date and tvContentone, or these lookups
        // return null and refreshContent fails when it sets text.
        tvDate= (TextView) findViewById(R.id.tv_date);
        tvContentone = (TextView) findViewById(R.id.tvContentone);
    }


    // runs every time the MarkerView is redrawn, can be used to update the
// content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Chart chartView = getChartView();
        // Only a LineChart host updates the labels; with any other chart the texts keep their old
        // values and only the base refresh runs.
        if (chartView instanceof LineChart) {
            LineChart lineChart = (LineChart) chartView;
            LineData lineData = lineChart.getLineData();
            List<ILineDataSet> dataSets = lineData.getDataSets();
            // Only the first data set leads to the amount text, and that text comes from the
            // highlighted entry e, not from a value read out of the set.
            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet lineDataSet = (LineDataSet) dataSets.get(i);
                if (i == 0) {
                    // This is the float's string form, such as 12345.0, which keeps a decimal
                    // point and so passes formatNum's all-digits check.
                    String yValue=e.getY()+"";
                    // intValue truncates toward zero, so 9999.9 and all negative values still take
                    // this branch.
                    if(Double.valueOf(yValue).intValue()<10000){
                        BigDecimal data=new BigDecimal(yValue);
                        // ROUND_UP rounds away from zero to a whole number, so 12.3 becomes 13 and
                        // shows as 13元.
                        BigDecimal data2 = data.setScale(0, BigDecimal.ROUND_UP);
                        tvContentone.setText(data2.toPlainString()+"元");
                    }else {
                        tvContentone.setText(formatNum(yValue));
                    }
                }

            }
            // The axis argument is null, so the formatter must not depend on it.
            String format = xAxisValueFormatter.getFormattedValue(e.getX(), null);
            tvDate.setText(format);
        }
        // Called after the texts are set, so the base refresh works with the new content.
        super.refreshContent(e, highlight);
    }

    //验证字符串是否全部由数字组成
    public static boolean isNumeric(String str) {
        // Scans from the end; an empty string counts as numeric, and Character.isDigit also
        // accepts non-ASCII digits.
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String formatNum(String cs) {
        // Null or empty input gives "0".
        if (StringUtils.isEmpty(cs)) {return "0";}
        StringBuffer format = new StringBuffer();
        // A string made only of digits, with no sign, point or exponent, returns "0" here, so
        // callers pass values such as 12345.0.
        if(isNumeric(cs)){
            return  "0";
        }
        BigDecimal thousand = new BigDecimal("1000");
        BigDecimal tenThousand = new BigDecimal("10000");
        BigDecimal hundredMillion = new BigDecimal("100000000");
        BigDecimal amount = null;
        String unit = "";
        String format2 = "";
        amount = new BigDecimal(cs);
        // Below ten thousand, negatives included, the amount is written as given with no unit, and
        // format2 stays empty, so the unit block below is skipped.
        if (amount.compareTo(tenThousand) == -1) {
            format.append(amount.toString());
        } else if (amount.compareTo(tenThousand) == 0 && amount.compareTo(tenThousand) == 1 || amount.compareTo(hundredMillion) == -1) {
            format2 = amount.divide(tenThousand).toPlainString();
            unit = "万元";
        } else if (amount.compareTo(hundredMillion) == 0 || amount.compareTo(hundredMillion) == 1) {
            format2 = amount.divide(hundredMillion).toPlainString();
            unit = "亿元";
        }

        if(!"".equals(format2)){
            //判断有没有 .
            int indexOf = format2.indexOf(".");
            if(indexOf==-1){
                format.append(format2);
                format.append(unit);
            }else{
                // 最多保留两位小数
                int end = Math.min(indexOf + 3, format2.length());
                String substring = format2.substring(indexOf + 1, end);
                //当之后的小数位都为0
                if(substring.replace("0", "").isEmpty()){
                    String substring1 = format2.substring(0, indexOf);
                    format.append(substring1);
                    format.append(unit);
                }else {
                    String substring1 = format2.substring(0, end);
                    format.append(substring1);
                    format.append(unit);
                }
            }
        }
        if(format.length()==0){return "0";}
        return format.toString();
    }



    @Override
    public MPPointF getOffset() {
// 标记显示在选中点的上方，并水平居中
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
