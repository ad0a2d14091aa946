/*
 * Binds the activity's title, tab and pager views by id, and routes clicks on the back layout to
 * onClick. unbind clears those fields and the listener so the activity is no longer referenced.
 */
package com.norveza.tmall.activity.order.teacherrecorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class TeacherReceiveOrderActivity_ViewBinding implements Unbinder {
  private TeacherReceiveOrderActivity target;

  private View viewRlTitleBack;

  @UiThread
  public TeacherReceiveOrderActivity_ViewBinding(TeacherReceiveOrderActivity target) {
    // Looks up views from the window's decor view, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherReceiveOrderActivity_ViewBinding(final TeacherReceiveOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout, using the quoted description in the error
    // message.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    viewRlTitleBack = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherReceiveOrderActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removes the listener, which holds target, so the view no longer keeps the activity
    // reachable.
    viewRlTitleBack.setOnClickListener(null);
    viewRlTitleBack = null;
  }
}
