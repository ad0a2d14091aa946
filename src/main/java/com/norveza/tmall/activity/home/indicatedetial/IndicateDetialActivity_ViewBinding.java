/*
 * Connects the views of the IndicateDetialActivity layout to the activity's fields and sends
 * back-button clicks to its onClick. The constructor looks up each id under a root view and casts
 * the result to the field's type. When only the activity is given, that root is the window's decor
 * view. The back view is remembered so unbind can detach its listener. unbind clears every field
 * and must run only once, since a second call throws.
 */
package com.norveza.tmall.activity.home.indicatedetial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.norveza.tmall.activity.R;

public class IndicateDetialActivity_ViewBinding implements Unbinder {
  private IndicateDetialActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other views need nothing beyond having
   * their fields nulled.
   */
  private View viewRlTitleBack;

  @UiThread
  public IndicateDetialActivity_ViewBinding(IndicateDetialActivity target) {
    // The whole window is the search root, so the layout must already be set before binding, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndicateDetialActivity_ViewBinding(final IndicateDetialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description when the id is missing,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    viewRlTitleBack = view;
    // The debouncing listener drops further clicks until the main thread has run its reset, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
    target.item1Tv = Utils.findRequiredViewAsType(source, R.id.item_1_tv, "field 'item1Tv'", TextView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_1, "field 'ivArrow1'", ImageView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tvNum1'", TextView.class);
    target.item2Tv = Utils.findRequiredViewAsType(source, R.id.item_2_tv, "field 'item2Tv'", TextView.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_2, "field 'ivArrow2'", ImageView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num_2, "field 'tvNum2'", TextView.class);
    target.dataRegion1 = Utils.findRequiredViewAsType(source, R.id.data_region_1, "field 'dataRegion1'", LinearLayout.class);
    // These two chart fields map to the ids chart1 and chart2, not to ids matching their field
    // names.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'barChart'", BarChart.class);
    target.horizontalBarChart = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'horizontalBarChart'", HorizontalBarChart.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.indicateDetialTitle = Utils.findRequiredViewAsType(source, R.id.indicate_detial_title, "field 'indicateDetialTitle'", TextView.class);
    target.indicateDetialNum = Utils.findRequiredViewAsType(source, R.id.indicate_detial_num, "field 'indicateDetialNum'", TextView.class);
    target.itemIv1 = Utils.findRequiredViewAsType(source, R.id.item_iv_1, "field 'itemIv1'", ImageView.class);
    target.itemIv2 = Utils.findRequiredViewAsType(source, R.id.item_iv_2, "field 'itemIv2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndicateDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail the null check above.
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.relativeLayout1 = null;
    target.relativeLayout2 = null;
    target.item1Tv = null;
    target.ivArrow1 = null;
    target.tvNum1 = null;
    target.item2Tv = null;
    target.ivArrow2 = null;
    target.tvNum2 = null;
    target.dataRegion1 = null;
    target.barChart = null;
    target.horizontalBarChart = null;
    target.pieChart = null;
    target.indicateDetialTitle = null;
    target.indicateDetialNum = null;
    target.itemIv1 = null;
    target.itemIv2 = null;

    // Detaching the listener stops a late click from reaching the activity after its fields are
    // nulled.
    viewRlTitleBack.setOnClickListener(null);
    viewRlTitleBack = null;
  }
}
