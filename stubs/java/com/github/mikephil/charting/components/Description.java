// Stand-in for the chart library's Description (not served by any registry here): the chart's caption text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) { this.text = text; }
    public String getText() { return text; }
}
