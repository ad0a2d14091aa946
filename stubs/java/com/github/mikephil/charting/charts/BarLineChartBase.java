// Stand-in for the chart library's base of bar and line charts (not served by any registry here): adds
// the axes; an entry's label is its x value through the x axis ValueFormatter (the plain number
// without one). Zoom/drag/border settings are kept only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Gives bar and line charts an x axis plus left and right y axes. Only the x axis formatter is
 * read here. The y axes never get a range, unlike the library's, where they decide where points
 * are placed.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private int gridBackgroundColor;
    private boolean drawBorders;
    private int borderColor;
    private float borderWidth;
    private int maxVisibleValueCount = 100;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private boolean autoScaleMinMaxEnabled;
    private boolean keepPositionOnRotation;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }

    @Override
    protected String entryLabel(Entry e) {
        return xAxis.getValueFormatter() != null ? xAxis.getValueFormatter().getFormattedValue(e.getX()) : String.valueOf(e.getX());
    }

    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setGridBackgroundColor(int color) { gridBackgroundColor = color; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
    public void setBorderColor(int color) { borderColor = color; }
    public void setBorderWidth(float width) { borderWidth = width; }
    /**
     * The library stops drawing value texts when more entries than this are visible. Here the
     * count is only stored, and values are shown for every entry of a set that has them enabled.
     */
    public void setMaxVisibleValueCount(int count) { maxVisibleValueCount = count; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleXEnabled = enabled; scaleYEnabled = enabled; }
    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoomEnabled = enabled; }
    public void setHighlightPerDragEnabled(boolean enabled) { highlightPerDragEnabled = enabled; }
    public void setAutoScaleMinMaxEnabled(boolean enabled) { autoScaleMinMaxEnabled = enabled; }
    public void setKeepPositionOnRotation(boolean keep) { keepPositionOnRotation = keep; }
}
