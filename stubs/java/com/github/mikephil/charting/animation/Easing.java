// Stand-in for the chart library's Easing (not served by any registry here): easing curves for chart
// animations; the stand-in charts draw their final state at once and do not animate.
package com.github.mikephil.charting.animation;

public class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction Linear = t -> t;
    public static final EasingFunction EaseInQuad = t -> t * t;
    public static final EasingFunction EaseOutQuad = t -> -t * (t - 2);
}
