// Stand-in for the chart library's PieChart (not served by any registry here): see Chart for what it shows;
// adds the centre text as a header line, names entries by their slice label, shows values as
// percentages of the total when percent values are on, and lists slice labels in the legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Stores the hole, rotation, transparent circle and entry label settings without reading them,
 * whereas the library draws the hole and labels and lets the slices be turned by touch. Only the
 * percent, centre text and legend settings change what is shown.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public boolean isUsePercentValuesEnabled() { return usePercentValues; }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }
    public CharSequence getCenterText() { return centerText; }
    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public void setHoleColor(int color) { holeColor = color; }
    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }
    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    public void setRotationAngle(float angle) { rotationAngle = angle; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public void setEntryLabelColor(int color) { entryLabelColor = color; }
    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; }

    @Override
    protected String entryLabel(Entry e) {
        return e instanceof PieEntry && ((PieEntry) e).getLabel() != null ? ((PieEntry) e).getLabel() : "";
    }

    @Override
    protected float shownValue(float value) {
        if (!usePercentValues) return value;
        float sum = mData.getYValueSum();
        // A total of 0 gives 0 rather than dividing by zero. For example, with slices 10 and 30
        // the total is 40, so 10 is shown as 25.
        return sum == 0 ? 0 : value / sum * 100f;
    }

    @Override
    protected void addHeaderRows(List<Row> rows) {
        if (drawCenterText && centerText.length() > 0) rows.add(new Row(centerText.toString(), null, null, -1));
    }

    @Override
    protected void collectLegend(List<Row> rows) {
        PieDataSet set = mData.getDataSet();
        for (int j = 0; j < set.getEntryCount(); j++) rows.add(new Row(entryLabel(set.getEntryForIndex(j)), set.getColor(j), null, -1));
    }
}
