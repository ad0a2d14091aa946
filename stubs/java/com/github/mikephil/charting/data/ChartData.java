// Stand-in for the chart library's ChartData (not served by any registry here): the data sets a chart shows;
// the value-text setters apply to every set.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the given list of data sets, so later changes to the caller's list are not seen, whereas
 * the library keeps the caller's list; it also keeps no minimum or maximum values.
 */
public class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> dataSets;

    public ChartData(List<T> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<T> getDataSets() { return dataSets; }
    public int getDataSetCount() { return dataSets.size(); }
    public T getDataSetByIndex(int index) { return dataSets.get(index); }

    public int getEntryCount() {
        int n = 0;
        for (T set : dataSets) n += set.getEntryCount();
        return n;
    }

    public void setValueFormatter(ValueFormatter formatter) { for (T set : dataSets) set.setValueFormatter(formatter); }
    public void setValueTextSize(float size) { for (T set : dataSets) set.setValueTextSize(size); }
    public void setValueTextColor(int color) { for (T set : dataSets) set.setValueTextColor(color); }
    public void setValueTextColors(List<Integer> colors) { for (T set : dataSets) set.setValueTextColors(colors); }
    public void setValueTypeface(Typeface typeface) { for (T set : dataSets) set.setValueTypeface(typeface); }
    public void setDrawValues(boolean enabled) { for (T set : dataSets) set.setDrawValues(enabled); }
}
