// Stand-in for the chart library's PieEntry (not served by any registry here): a slice value with its label.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class PieEntry extends Entry {
    private final String label;
    private final Drawable icon;

    public PieEntry(float value, String label) {
        this(value, label, null);
    }

    public PieEntry(float value, String label, Drawable icon) {
        super(0f, value);
        this.label = label;
        this.icon = icon;
    }

    public float getValue() { return getY(); }
    public String getLabel() { return label; }
    public Drawable getIcon() { return icon; }
}
