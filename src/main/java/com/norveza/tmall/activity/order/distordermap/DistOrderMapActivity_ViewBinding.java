/*
 * Connects DistOrderMapActivity's three view fields to its layout and forwards back-button taps to
 * the activity's onClick; unbind reverses this. The constructor has to run after the activity's
 * content view is set, because every lookup is required and fails when its view is absent.
 */
package com.norveza.tmall.activity.order.distordermap;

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

/**
 * Binds the title bar and the order list; the back button goes to the activity's onClick.
 */
public class DistOrderMapActivity_ViewBinding implements Unbinder {
  private DistOrderMapActivity target;

  private View viewRlTitleBack;

  @UiThread
  public DistOrderMapActivity_ViewBinding(DistOrderMapActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistOrderMapActivity_ViewBinding(final DistOrderMapActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    viewRlTitleBack = view;
    // The debouncing listener filters taps that arrive in quick succession before calling the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistOrderMapActivity target = this.target;
    // A second unbind throws. The target reference is cleared first, then the view fields are
    // nulled and the stored back view's listener is removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.recyclerview = null;

    viewRlTitleBack.setOnClickListener(null);
    viewRlTitleBack = null;
  }
}
