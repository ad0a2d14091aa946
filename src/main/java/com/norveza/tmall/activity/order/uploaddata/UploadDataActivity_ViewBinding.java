/*
 * Connects UploadDataActivity's bound fields and click handler to the views of its layout. The
 * constructor looks up each view by ID and points both the back area and the button at the
 * activity's onClick. unbind clears the fields and listeners and may run only once.
 */
package com.norveza.tmall.activity.order.uploaddata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class UploadDataActivity_ViewBinding implements Unbinder {
  private UploadDataActivity target;

  private View view2131296344;

  private View view2131297300;

  @UiThread
  public UploadDataActivity_ViewBinding(UploadDataActivity target) {
    // This form searches the whole window, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadDataActivity_ViewBinding(final UploadDataActivity target, View source) {
    this.target = target;

    View view;
    target.rvIdeaback = Utils.findRequiredViewAsType(source, R.id.rv_ideaback, "field 'rvIdeaback'", RecyclerView.class);
    // A required lookup throws if the layout lacks the ID, and the error message names the field.
    view = Utils.findRequiredView(source, R.id.btn_ideaback, "field 'btnIdeaback' and method 'onClick'");
    target.btnIdeaback = Utils.castView(view, R.id.btn_ideaback, "field 'btnIdeaback'", Button.class);
    view2131296344 = view;
    // The debouncing listener drops further clicks until the main thread has moved past the first
    // one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadDataActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIdeaback = null;
    target.btnIdeaback = null;
    target.rlTitleBack = null;
    target.tvTitle = null;

    // Listeners are removed from the saved views so that those views stop referring to the
    // activity.
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
  }
}
