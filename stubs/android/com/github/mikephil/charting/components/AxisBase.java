// Stand-in for MPAndroidChart's AxisBase: range, labels, grid and axis line of a chart axis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private int gridColor = 0xffcccccc;
    private float gridLineWidth = 1f;
    private boolean drawGridLines = true;
    private int axisLineColor = 0xff888888;
    private boolean drawAxisLine = true;
    private Float axisMinimum;
    private Float axisMaximum;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity;
    private IAxisValueFormatter valueFormatter;

    public void setGridColor(int color) { gridColor = color; }
    public int getGridColor() { return gridColor; }

    /** width in dp */
    public void setGridLineWidth(float width) { gridLineWidth = width; }
    public float getGridLineWidth() { return gridLineWidth; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setAxisLineColor(int color) { axisLineColor = color; }
    public int getAxisLineColor() { return axisLineColor; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setAxisMinimum(float min) { axisMinimum = min; }
    /** the set minimum, or null to follow the data */
    public Float getAxisMinimum() { return axisMinimum; }

    public void setAxisMaximum(float max) { axisMaximum = max; }
    /** the set maximum, or null to follow the data */
    public Float getAxisMaximum() { return axisMaximum; }

    /** force: exactly count labels spread evenly from minimum to maximum */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }
    public int getLabelCount() { return labelCount; }
    public boolean isForceLabelsEnabled() { return forceLabels; }

    /** the smallest step between two labels */
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public float getGranularity() { return granularity; }

    public void setValueFormatter(IAxisValueFormatter formatter) { valueFormatter = formatter; }

    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(Math.round(value * 100) / 100f);
    }
}
