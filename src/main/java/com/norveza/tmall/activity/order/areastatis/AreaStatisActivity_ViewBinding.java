/*
 * Binds the chart1 view of an AreaStatisActivity into its horizontalBarChart field and clears that
 * field again on unbind.
 */
package com.norveza.tmall.activity.order.areastatis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.norveza.tmall.activity.R;

public class AreaStatisActivity_ViewBinding implements Unbinder {
  private AreaStatisActivity target;

  @UiThread
  public AreaStatisActivity_ViewBinding(AreaStatisActivity target) {
    // With no source view given, the lookup searches the activity window's decor view, so the
    // layout containing chart1 must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaStatisActivity_ViewBinding(AreaStatisActivity target, View source) {
    this.target = target;

    // Throws if chart1 is absent from the source view or is not a HorizontalBarChart.
    target.horizontalBarChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'horizontalBarChart'", HorizontalBarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaStatisActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalBarChart = null;
  }
}
