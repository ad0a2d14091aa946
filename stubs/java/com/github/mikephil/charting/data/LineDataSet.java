// Stand-in for the chart library's LineDataSet (not served by any registry here).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private boolean drawHorizontalHighlightIndicator = true;
    private boolean drawVerticalHighlightIndicator = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /**
     * The flags are only stored and nothing reads them, unlike the library, where they switch the
     * highlight lines.
     */
    public void setDrawHighlightIndicators(boolean enabled) {
        drawHorizontalHighlightIndicator = enabled;
        drawVerticalHighlightIndicator = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlightIndicator = enabled; }
    public void setDrawVerticalHighlightIndicator(boolean enabled) { drawVerticalHighlightIndicator = enabled; }
}
