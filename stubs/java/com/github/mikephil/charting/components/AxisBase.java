// Stand-in for the chart library's AxisBase (not served by any registry here): axis range, labels and lines.
// The stand-in charts use the value formatter for the entry labels; the rest is kept.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores axis settings, but only the value formatter is ever read. The axis range is never worked
 * out from the data, as the library does.
 */
public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private boolean centerAxisLabels;
    private boolean customAxisMin;
    private boolean customAxisMax;
    private float axisMinimum;
    private float axisMaximum;
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private int axisLineColor = Color.GRAY;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private float[] gridDash;
    private boolean drawLimitLinesBehindData;
    private final List<LimitLine> limitLines = new ArrayList<>();

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setDrawGridLines(boolean value) { drawGridLines = value; }
    public void setDrawAxisLine(boolean value) { drawAxisLine = value; }
    public void setDrawLabels(boolean value) { drawLabels = value; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setCenterAxisLabels(boolean value) { centerAxisLabels = value; }

    public void setAxisMinimum(float min) { customAxisMin = true; axisMinimum = min; }
    public void resetAxisMinimum() { customAxisMin = false; }
    public boolean isAxisMinCustom() { return customAxisMin; }
    /**
     * Returns 0 until setAxisMinimum is called, whereas the library returns the minimum it worked
     * out from the data.
     */
    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMaximum(float max) { customAxisMax = true; axisMaximum = max; }
    public void resetAxisMaximum() { customAxisMax = false; }
    public boolean isAxisMaxCustom() { return customAxisMax; }
    public float getAxisMaximum() { return axisMaximum; }

    /**
     * The library clamps the count to between 2 and 25; this stub stores it unchanged.
     */
    public void setLabelCount(int count) { labelCount = count; }
    public void setLabelCount(int count, boolean force) { labelCount = count; forceLabels = force; }
    public int getLabelCount() { return labelCount; }
    public void setGranularity(float value) { granularity = value; granularityEnabled = true; }
    public void setGranularityEnabled(boolean value) { granularityEnabled = value; }
    public void setAxisLineColor(int color) { axisLineColor = color; }
    public void setGridColor(int color) { gridColor = color; }
    public void setGridLineWidth(float width) { gridLineWidth = width; }
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) { gridDash = new float[]{lineLength, spaceLength, phase}; }

    public void addLimitLine(LimitLine line) { limitLines.add(line); }
    public void removeLimitLine(LimitLine line) { limitLines.remove(line); }
    public List<LimitLine> getLimitLines() { return limitLines; }
    public void setDrawLimitLinesBehindData(boolean value) { drawLimitLinesBehindData = value; }
}
