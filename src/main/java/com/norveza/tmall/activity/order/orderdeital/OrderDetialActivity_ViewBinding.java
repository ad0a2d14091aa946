/*
 * Binds OrderDetialActivity's views from a root view with ButterKnife. The constructor finds the
 * back button, the title and two RecyclerViews by id, assigns them to the activity's fields, and
 * routes back-button clicks to the activity's onClick through a debouncing listener. unbind
 * reverses this by clearing those fields and the listener. The one-argument constructor uses the
 * window's decor view as the root, so the activity's content view must already be set.
 */
package com.norveza.tmall.activity.order.orderdeital;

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

public class OrderDetialActivity_ViewBinding implements Unbinder {
  private OrderDetialActivity target;

  private View rlTitleBackView;

  @UiThread
  public OrderDetialActivity_ViewBinding(OrderDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetialActivity_ViewBinding(final OrderDetialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the string names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    // The clicked view is kept so unbind can detach its listener later.
    rlTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.statueRecycler = Utils.findRequiredViewAsType(source, R.id.statue_recycler, "field 'statueRecycler'", RecyclerView.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetialActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.statueRecycler = null;
    target.orderRecycler = null;

    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
  }
}
