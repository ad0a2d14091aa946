// Stand-in for the chart library's PieDataSet (not served by any registry here).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;
    private float selectionShift = 18f;
    private MPPointF iconsOffset = new MPPointF(0, 0);

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /**
     * Stored as given and never read, without the library's clamping to 0–20 or its dp conversion.
     */
    public void setSliceSpace(float space) { sliceSpace = space; }
    public void setSelectionShift(float shift) { selectionShift = shift; }
    public void setIconsOffset(MPPointF offset) { iconsOffset = offset; }
}
