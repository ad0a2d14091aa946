/*
 * Connects AddDataShowActivity's annotated fields to views looked up by id, and routes back-button
 * clicks to its onClick through a debouncing listener. The one-argument constructor uses the
 * activity window's decor view as the lookup root. unbind clears the fields and the listener and
 * may be called only once.
 */
package com.norveza.tmall.activity.home.adddata;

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

public class AddDataShowActivity_ViewBinding implements Unbinder {
  private AddDataShowActivity target;

  private View rlTitleBackView;

  @UiThread
  public AddDataShowActivity_ViewBinding(AddDataShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDataShowActivity_ViewBinding(final AddDataShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the view is kept so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    rlTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDataShowActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.recyclerView = null;

    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
  }
}
