// Stand-in for MPAndroidChart's LineChart: draws its line data sets plainly with axes and grid; a touch highlights the nearest value and shows the marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart<LineData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawBorders;
    private boolean scaleEnabled = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private Highlight highlight;
    private Entry highlighted;
    // value ranges and content area of the last draw
    private float xMin, xMax, yMin, yMax, left, top, right, bottom;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public LineData getLineData() {
        return getData();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** The stand-in does not zoom; the flag is only kept. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    @Override
    public void setData(LineData data) {
        highlight = null;
        highlighted = null;
        super.setData(data);
    }

    private float px(float x) {
        return xMax == xMin ? (left + right) / 2 : left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    /** Label values of an axis between min and max. */
    private static List<Float> labels(AxisBase axis, float min, float max) {
        List<Float> values = new ArrayList<>();
        int count = Math.max(axis.getLabelCount(), 2);
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) {
                values.add(min + (max - min) * i / (count - 1));
            }
        } else {
            // Labels start exactly at min, stepping by (max - min) / (count - 1), or by the
            // granularity if that is larger. For 0 to 10 with count 6 this gives 0, 2, 4, 6, 8,
            // 10. MPAndroidChart instead rounds the step to a significant figure and starts at a
            // multiple of it.
            float step = Math.max((max - min) / (count - 1), axis.getGranularity());
            if (step <= 0) {
                step = 1;
            }
            for (float v = min; v <= max + step / 1000; v += step) {
                values.add(v);
            }
        }
        return values;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        LineData data = getData();
        paint.setPathEffect(null);
        if (data == null || data.getEntryCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xff888888);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // ranges: the axes' own limits where set, else the data's
        float dxMin = Float.MAX_VALUE, dxMax = -Float.MAX_VALUE, dyMin = Float.MAX_VALUE, dyMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                dxMin = Math.min(dxMin, e.getX());
                dxMax = Math.max(dxMax, e.getX());
                dyMin = Math.min(dyMin, e.getY());
                dyMax = Math.max(dyMax, e.getY());
            }
        }
        xMin = xAxis.getAxisMinimum() != null ? xAxis.getAxisMinimum() : dxMin;
        xMax = xAxis.getAxisMaximum() != null ? xAxis.getAxisMaximum() : dxMax;
        // With no limits set, the y range is the data's exact extent, and a flat range gets 1
        // added on top. MPAndroidChart by default adds 10% room above and below.
        yMin = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : dyMin;
        yMax = axisLeft.getAxisMaximum() != null ? axisLeft.getAxisMaximum() : dyMax;
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        List<Float> yLabels = labels(axisLeft, yMin, yMax);
        List<Float> xLabels = labels(xAxis, xMin, xMax);

        // content area, leaving room for the labels
        float pad = 8 * density;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(axisLeft.getTextSize() * density);
        float yLabelWidth = 0;
        for (float v : yLabels) {
            yLabelWidth = Math.max(yLabelWidth, paint.measureText(axisLeft.getFormattedLabel(v)));
        }
        float xTextHeight = xAxis.getTextSize() * density + xAxis.getYOffset() * density;
        left = pad + (axisLeft.isEnabled() ? yLabelWidth + axisLeft.getXOffset() * density : 0);
        right = getWidth() - pad - (axisRight.isEnabled() ? yLabelWidth + axisRight.getXOffset() * density : 0);
        top = pad + (legend.isEnabled() ? legend.getTextSize() * density + pad : 0);
        bottom = getHeight() - pad;
        boolean xAtTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        if (xAxis.isEnabled()) {
            if (xAtTop) {
                top += xTextHeight;
            } else {
                bottom -= xTextHeight;
            }
        }
        if (right <= left || bottom <= top) {
            return;
        }

        drawYAxis(canvas, axisLeft, yLabels, true);
        // The right axis reuses the left axis's range and labels. MPAndroidChart works out each
        // axis from its own settings.
        drawYAxis(canvas, axisRight, yLabels, false);
        if (xAxis.isEnabled()) {
            paint.setTextSize(xAxis.getTextSize() * density);
            paint.setTextAlign(Paint.Align.CENTER);
            float textY = xAtTop ? top - xAxis.getYOffset() * density : bottom + xTextHeight;
            for (float v : xLabels) {
                float x = px(v);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(xAxis.getGridColor());
                    paint.setStrokeWidth(xAxis.getGridLineWidth() * density);
                    canvas.drawLine(x, top, x, bottom, paint);
                }
                paint.setColor(xAxis.getTextColor());
                int saved = canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), x, textY);
                canvas.drawText(xAxis.getFormattedLabel(v), x, textY, paint);
                canvas.restoreToCount(saved);
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                paint.setColor(xAxis.getAxisLineColor());
                paint.setStrokeWidth(density);
                float y = xAtTop ? top : bottom;
                canvas.drawLine(left, y, right, y, paint);
            }
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xff000000);
            paint.setStrokeWidth(density);
            canvas.drawRect(left, top, right, bottom, paint);
        }

        // the lines
        float legendX = pad;
        for (ILineDataSet iSet : data.getDataSets()) {
            if (!(iSet instanceof LineDataSet) || iSet.getValues().isEmpty()) {
                continue;
            }
            LineDataSet set = (LineDataSet) iSet;
            List<Entry> values = set.getValues();
            Path path = new Path();
            Entry prev = null;
            for (Entry e : values) {
                if (prev == null) {
                    path.moveTo(px(e.getX()), py(e.getY()));
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (px(prev.getX()) + px(e.getX())) / 2;
                    path.cubicTo(mid, py(prev.getY()), mid, py(e.getY()), px(e.getX()), py(e.getY()));
                } else {
                    path.lineTo(px(e.getX()), py(e.getY()));
                }
                prev = e;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(px(prev.getX()), bottom);
                fill.lineTo(px(values.get(0).getX()), bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(9 * density);
            for (Entry e : values) {
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(px(e.getX()), py(e.getY()), 4 * density, paint);
                }
                if (data.isDrawValuesEnabled()) {
                    paint.setColor(set.getColor());
                    canvas.drawText(axisLeft.getFormattedLabel(e.getY()), px(e.getX()), py(e.getY()) - 5 * density, paint);
                }
            }
            // The legend sits at the top left, while MPAndroidChart's default is bottom left. Its
            // square takes the paint colour left by the loop above: the circle colour when circles
            // are on and values off, else the line colour. MPAndroidChart always uses the set's
            // colour.
            String label = set.getLabel();
            if (legend.isEnabled() && label != null && label.length() > 0) {
                float size = legend.getTextSize() * density;
                canvas.drawRect(legendX, pad, legendX + size, pad + size, paint);
                paint.setColor(legend.getTextColor());
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, legendX + size * 1.5f, pad + size, paint);
                legendX += size * 2.5f + paint.measureText(label);
            }
        }
        drawHighlight(canvas, data);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, List<Float> values, boolean atLeft) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(axis.getTextSize() * density);
        paint.setTextAlign(atLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textX = atLeft ? left - axis.getXOffset() * density : right + axis.getXOffset() * density;
        for (float v : values) {
            float y = py(v);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                paint.setStrokeWidth(axis.getGridLineWidth() * density);
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setColor(axis.getTextColor());
            canvas.drawText(axis.getFormattedLabel(v), textX, y + paint.getTextSize() / 3, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(density);
            float x = atLeft ? left : right;
            canvas.drawLine(x, top, x, bottom, paint);
        }
    }

    private void drawHighlight(Canvas canvas, LineData data) {
        if (highlight == null || highlight.getDataSetIndex() >= data.getDataSets().size()) {
            return;
        }
        ILineDataSet iSet = data.getDataSets().get(highlight.getDataSetIndex());
        float x = px(highlighted.getX());
        float y = py(highlighted.getY());
        if (iSet instanceof LineDataSet) {
            LineDataSet set = (LineDataSet) iSet;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getHighLightColor());
            paint.setStrokeWidth(set.getHighlightLineWidth() * density);
            paint.setPathEffect(set.getDashPathEffectHighlight());
            Path line = new Path();
            if (set.isVerticalHighlightIndicatorEnabled()) {
                line.moveTo(x, top);
                line.lineTo(x, bottom);
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                line.moveTo(left, y);
                line.lineTo(right, y);
            }
            canvas.drawPath(line, paint);
            paint.setPathEffect(null);
        }
        if (marker != null) {
            marker.refreshContent(highlighted, highlight);
            marker.draw(canvas, x, y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LineData data = getData();
        if (data == null || right <= left) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        // the value nearest to the touch, across the highlightable sets
        Entry nearest = null;
        int nearestSet = -1;
        float best = Float.MAX_VALUE;
        List<ILineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            ILineDataSet set = sets.get(i);
            if (set instanceof LineDataSet && !((LineDataSet) set).isHighlightEnabled()) {
                continue;
            }
            for (Entry e : set.getValues()) {
                float d = Math.abs(px(e.getX()) - event.getX());
                if (d < best) {
                    best = d;
                    nearest = e;
                    nearestSet = i;
                }
            }
        }
        if (nearest != null) {
            highlighted = nearest;
            highlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
            invalidate();
        }
        return true;
    }
}
