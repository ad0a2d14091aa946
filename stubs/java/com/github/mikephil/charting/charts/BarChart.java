// Stand-in for the chart library's BarChart (not served by any registry here): see Chart for what it shows.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean highlightFullBar;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }
    /** When on, a selected stacked bar stands for the whole bar (stack index -1). */
    public void setHighlightFullBarEnabled(boolean enabled) { highlightFullBar = enabled; }
    public void setFitBars(boolean enabled) { fitBars = enabled; }

    @Override
    protected int stackIndexFor(Entry e) {
        return highlightFullBar ? -1 : super.stackIndexFor(e);
    }
}
