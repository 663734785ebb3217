// Stand-in for MPAndroidChart's Chart: a view holding its data, legend, description and marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;

public abstract class Chart<T> extends View {

    private T data;
    protected String noDataText = "No chart data available.";
    protected Description description = new Description();
    protected final Legend legend = new Legend();
    protected MarkerView marker;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /**
     * Only stored: LineChart here never draws the description, while MPAndroidChart draws its text
     * at the bottom right.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }
}
