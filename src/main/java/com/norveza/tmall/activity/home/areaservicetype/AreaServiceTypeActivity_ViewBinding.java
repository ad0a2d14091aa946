/*
 * Connects the activity's annotated fields and click handler to views in its layout. The
 * constructor looks up each id under the root view, assigns the four fields, and routes taps on
 * the back area and the save text to target.onClick through a DebouncingOnClickListener. That
 * listener drops a tap that follows another too closely. The two clickable views are kept so
 * unbind can detach their listeners, after clearing the fields and the target. A second unbind
 * throws because the target is already null.
 */
package com.norveza.tmall.activity.home.areaservicetype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class AreaServiceTypeActivity_ViewBinding implements Unbinder {
  private AreaServiceTypeActivity target;

  private View view2131297300;

  private View view2131297527;

  @UiThread
  public AreaServiceTypeActivity_ViewBinding(AreaServiceTypeActivity target) {
    // The one-argument form uses the window's decor view as the root to search, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaServiceTypeActivity_ViewBinding(final AreaServiceTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout change that drops
    // a bound view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    view2131297300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ptrSvHomeFrame = Utils.findRequiredViewAsType(source, R.id.ptr_sv_home_frame, "field 'ptrSvHomeFrame'", PtrClassicFrameLayout.class);
    // The save text has no field, only a click binding, so its view is kept solely to detach the
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_title_save, "method 'onClick'");
    view2131297527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaServiceTypeActivity target = this.target;
    // Clearing the target before the views makes any repeat unbind fail fast instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.ptrSvHomeFrame = null;

    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131297527.setOnClickListener(null);
    view2131297527 = null;
  }
}
