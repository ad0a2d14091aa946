// Stand-in for the chart library's PieData (not served by any registry here): a single pie data set.
package com.github.mikephil.charting.data;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }

    public PieDataSet getDataSet() { return dataSets.get(0); }

    /** Sum of all slice values, the base of percent values. */
    public float getYValueSum() {
        float sum = 0;
        for (PieEntry e : getDataSet().getEntries()) sum += e.getY();
        return sum;
    }
}
