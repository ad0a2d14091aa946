/*
 * Binds WebViewActivity's rlTitleBack, tvTitle and wb fields to views found by id, and sends
 * debounced clicks on rlTitleBack to target.onViewClicked. The constructor does every lookup at
 * once and attaches the listener. unbind then clears the fields and detaches the listener, and it
 * may run only once.
 */
package com.norveza.tmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View rlTitleBackView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onViewClicked'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    rlTitleBackView = view;
    // The listener drops further clicks until the main thread re-enables it. It also holds target,
    // which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wb = Utils.findRequiredViewAsType(source, R.id.wb, "field 'wb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.wb = null;

    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
  }
}
