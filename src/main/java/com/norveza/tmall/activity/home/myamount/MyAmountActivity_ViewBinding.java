/*
 * Binds MyAmountActivity's back button, title text and fragment frame to its fields and routes
 * back clicks to onViewClicked. The back view is kept so unbind can remove its listener. unbind
 * clears all three fields and throws if called a second time.
 */
package com.norveza.tmall.activity.home.myamount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class MyAmountActivity_ViewBinding implements Unbinder {
  private MyAmountActivity target;

  private View viewRlTitleBack;

  @UiThread
  public MyAmountActivity_ViewBinding(MyAmountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAmountActivity_ViewBinding(final MyAmountActivity target, View source) {
    this.target = target;

    View view;
    // A missing id raises an exception quoting this description instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rl_title_back' and method 'onViewClicked'");
    target.rl_title_back = Utils.castView(view, R.id.rl_title_back, "field 'rl_title_back'", RelativeLayout.class);
    viewRlTitleBack = view;
    // The debouncing listener ignores further clicks until the main thread runs its reset, so a
    // double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAmountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind hit the check above.
    this.target = null;

    target.rl_title_back = null;
    target.tv_title = null;
    target.mFrameLayout = null;

    viewRlTitleBack.setOnClickListener(null);
    viewRlTitleBack = null;
  }
}
