/*
 * Chart marker that shows a touched point's y value as a whole number followed by "人", and its x
 * position turned into text by the formatter it was given. refreshContent reads the chart's line
 * data through getChartView, so setChartView must be called before the marker is used. getOffset
 * places the marker box above the point.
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

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class MyDayView extends MarkerView {


    private final TextView tvDate;
    private TextView tvContentone;
    private IAxisValueFormatter xAxisValueFormatter;

    DecimalFormat df = new DecimalFormat("0.00");

    public MyDayView(Context context, IAxisValueFormatter xAxisValueFormatter) {
        super(context, R.layout.custom_marker_view_my);
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvDate = findViewById(R.id.tv_date);
        tvContentone = findViewById(R.id.tvContentone);


    }

    /**
     * Returns the value with trailing zeros stripped: "12.50" gives 12.5, and "100" goes through
     * 100.0 and prints as 100, because toPlainString avoids the 1E+2 form.
     */
    public BigDecimal getPrettyNumber(String s) {
        double usageDouble = Double.parseDouble(s);
        BigDecimal bigDecimal = BigDecimal.valueOf(usageDouble);
        return new BigDecimal(bigDecimal.stripTrailingZeros().toPlainString());
    }
    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        Chart chartView = getChartView();

        if (chartView instanceof LineChart) {
            LineChart lineChart = (LineChart) chartView;
            LineData lineData = lineChart.getLineData();
            List<ILineDataSet> dataSets = lineData.getDataSets();
            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet lineDataSets = (LineDataSet) dataSets.get(i);

                // Only the first data set sets the content text. Any further sets are walked but
                // leave the text alone.
                if (i == 0) {
                    // Float.toString of 1234.0f is "1234.0", and its whole part is "1234".
                    String a = Float.toString(e.getY());
                    String news = new BigDecimal(a).toBigInteger().toString();
                    tvContentone.setText(news+"人" );
                }

            }
            // The formatter is called with a null axis, so any formatter given to this marker must
            // not use that argument.
            String xLabel = xAxisValueFormatter.getFormattedValue(e.getX(), null);
            tvDate.setText(xLabel);
        }

        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The offset centers the marker horizontally on the point and puts its bottom edge at the
        // point. A 200 by 80 pixel marker gets an offset of (-100, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
