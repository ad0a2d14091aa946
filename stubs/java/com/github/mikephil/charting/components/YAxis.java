// Stand-in for the chart library's YAxis (not served by any registry here).
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * The label position, zero line and top and bottom space are only stored. The library uses the
 * space percentages to pad the range it computes, and this stub never computes that range.
 */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency axisDependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean drawZeroLine;
    private float zeroLineWidth = 1f;
    private int zeroLineColor = Color.GRAY;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() { return axisDependency; }
    public void setPosition(YAxisLabelPosition position) { this.position = position; }
    public void setDrawZeroLine(boolean value) { drawZeroLine = value; }
    public void setZeroLineWidth(float width) { zeroLineWidth = width; }
    public void setZeroLineColor(int color) { zeroLineColor = color; }
    public void setSpaceTop(float percent) { spaceTop = percent; }
    public void setSpaceBottom(float percent) { spaceBottom = percent; }
}
