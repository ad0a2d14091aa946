// Stand-in for the chart library's ValueFormatter (not served by any registry here): turns a value or an
// axis position into the text shown for it; the default is the plain number.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
