// Stand-in for the chart library's Legend (not served by any registry here): the legend settings; custom
// entries, when set, replace the ones taken from the data.
package com.github.mikephil.charting.components;

/**
 * Stores layout settings that nothing here reads. Legend items are always listed as text lines
 * after all entries, whatever the alignment, orientation or form, and only the enabled flag and
 * the custom entries take effect.
 */
public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private LegendForm form = LegendForm.SQUARE;
    private boolean drawInside;
    private boolean wordWrapEnabled;
    private float formSize = 8f;
    private float formToTextSpace = 3f;
    private float xEntrySpace = 6f;
    private float yEntrySpace;
    private float maxSizePercent = 0.95f;
    private LegendEntry[] customEntries;

    public void setHorizontalAlignment(LegendHorizontalAlignment value) { horizontalAlignment = value; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment value) { verticalAlignment = value; }
    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }
    public void setOrientation(LegendOrientation value) { orientation = value; }
    public LegendOrientation getOrientation() { return orientation; }
    public void setForm(LegendForm value) { form = value; }
    public void setDrawInside(boolean value) { drawInside = value; }
    public void setWordWrapEnabled(boolean value) { wordWrapEnabled = value; }
    public void setFormSize(float value) { formSize = value; }
    public void setFormToTextSpace(float value) { formToTextSpace = value; }
    public void setXEntrySpace(float value) { xEntrySpace = value; }
    public void setYEntrySpace(float value) { yEntrySpace = value; }
    public void setMaxSizePercent(float value) { maxSizePercent = value; }
    public void setCustom(LegendEntry[] entries) { customEntries = entries; }
    public void resetCustom() { customEntries = null; }
    public LegendEntry[] getCustomEntries() { return customEntries; }
}
