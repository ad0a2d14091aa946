// Stand-in for the chart library's DataSet (not served by any registry here): the entries of one series with
// its label, colours and value-text settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<E extends Entry> implements IDataSet<E> {
    protected final List<E> entries;
    private String label;
    private List<Integer> colors = new ArrayList<>();
    private List<Integer> valueColors = new ArrayList<>();
    private ValueFormatter valueFormatter;
    private float valueTextSize = 12f;
    private Typeface valueTypeface;
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private boolean highlightEnabled = true;
    private int highLightColor = Color.rgb(255, 187, 115);
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<E> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<E>();
        this.label = label;
        // The library's default series colour is rgb(140, 234, 255); this stub starts with a
        // different one.
        colors.add(Color.rgb(100, 150, 210));
        valueColors.add(Color.BLACK);
    }

    public List<E> getEntries() { return entries; }
    @Override public int getEntryCount() { return entries.size(); }
    @Override public E getEntryForIndex(int index) { return entries.get(index); }
    @Override public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(int... newColors) {
        colors = new ArrayList<>();
        for (int c : newColors) colors.add(c);
    }

    public void setColors(List<Integer> newColors) { colors = new ArrayList<>(newColors); }
    public List<Integer> getColors() { return colors; }
    /** Colours repeat when there are more entries than colours. */
    @Override public int getColor(int index) { return colors.get(index % colors.size()); }

    /**
     * Returns null until a formatter is set, whereas the library then hands out its default
     * formatter; setValueFormatter here also stores null, which the library ignores.
     */
    @Override public ValueFormatter getValueFormatter() { return valueFormatter; }
    @Override public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    /**
     * Stored as given, while the library converts the size from dp to pixels, and its default is
     * 17 rather than 12.
     */
    @Override public void setValueTextSize(float size) { valueTextSize = size; }
    public float getValueTextSize() { return valueTextSize; }

    @Override public void setValueTextColor(int color) {
        valueColors = new ArrayList<>();
        valueColors.add(color);
    }

    @Override public void setValueTextColors(List<Integer> newColors) { valueColors = new ArrayList<>(newColors); }
    public int getValueTextColor(int index) { return valueColors.get(index % valueColors.size()); }
    @Override public void setValueTypeface(Typeface typeface) { valueTypeface = typeface; }
    public Typeface getValueTypeface() { return valueTypeface; }
    @Override public void setDrawValues(boolean enabled) { drawValues = enabled; }
    @Override public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }
    public boolean isDrawIconsEnabled() { return drawIcons; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }
    @Override public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighLightColor(int color) { highLightColor = color; }
    public int getHighLightColor() { return highLightColor; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }
    public YAxis.AxisDependency getAxisDependency() { return axisDependency; }
}
