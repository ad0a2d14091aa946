// Stand-in for the chart library's ColorTemplate (not served by any registry here): a few ready colour
// palettes (colours chosen for this stand-in).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(230, 200, 120), Color.rgb(160, 210, 150), Color.rgb(140, 190, 230), Color.rgb(240, 160, 140), Color.rgb(190, 160, 220)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(220, 60, 90), Color.rgb(250, 150, 40), Color.rgb(250, 220, 60), Color.rgb(90, 190, 120), Color.rgb(50, 150, 220)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 40, 60), Color.rgb(240, 120, 20), Color.rgb(240, 200, 0), Color.rgb(40, 160, 90), Color.rgb(30, 110, 200)};
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 230, 225), Color.rgb(150, 200, 195), Color.rgb(100, 170, 165), Color.rgb(60, 130, 130), Color.rgb(30, 90, 95)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(70, 40, 90), Color.rgb(110, 80, 130), Color.rgb(140, 120, 170), Color.rgb(120, 150, 180), Color.rgb(150, 180, 200)};

    /** The framework's holo blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
