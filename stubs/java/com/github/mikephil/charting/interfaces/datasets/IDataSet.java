// Stand-in for the chart library's IDataSet (not served by any registry here): what a chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet<E extends Entry> {
    String getLabel();
    int getEntryCount();
    E getEntryForIndex(int index);
    int getColor(int index);
    ValueFormatter getValueFormatter();
    void setValueFormatter(ValueFormatter formatter);
    void setValueTextSize(float size);
    void setValueTextColor(int color);
    void setValueTextColors(List<Integer> colors);
    void setValueTypeface(Typeface typeface);
    void setDrawValues(boolean enabled);
    boolean isDrawValuesEnabled();
    boolean isHighlightEnabled();
}
