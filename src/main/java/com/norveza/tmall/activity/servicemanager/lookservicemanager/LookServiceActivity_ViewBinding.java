/*
 * Connects the activity's fields to views in its layout and sends the back button's clicks to
 * onClick; unbind reverses all of it. The one-argument constructor uses the window's decor view as
 * the search root. Each lookup throws when a required view is missing or has the wrong type.
 * view2131297300 keeps the back button so its listener can be removed on unbind.
 */
package com.norveza.tmall.activity.servicemanager.lookservicemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class LookServiceActivity_ViewBinding implements Unbinder {
  private LookServiceActivity target;

  private View view2131297300;

  @UiThread
  public LookServiceActivity_ViewBinding(LookServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookServiceActivity_ViewBinding(final LookServiceActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onClick, so a missing back button reports both in
    // the error.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    view2131297300 = view;
    // ButterKnife's debouncing listener drops a click that comes while an earlier one is still
    // being handled, then forwards to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.neworderName = Utils.findRequiredViewAsType(source, R.id.neworder_name, "field 'neworderName'", EditText.class);
    target.neworderNameIv = Utils.findRequiredViewAsType(source, R.id.neworder_name_iv, "field 'neworderNameIv'", ImageView.class);
    target.rlNeworderName = Utils.findRequiredViewAsType(source, R.id.rl_neworder_name, "field 'rlNeworderName'", RelativeLayout.class);
    target.neworderPhone = Utils.findRequiredViewAsType(source, R.id.neworder_phone, "field 'neworderPhone'", EditText.class);
    target.neworderPhoneIv = Utils.findRequiredViewAsType(source, R.id.neworder_phone_iv, "field 'neworderPhoneIv'", ImageView.class);
    target.rlNeworderPhone = Utils.findRequiredViewAsType(source, R.id.rl_neworder_phone, "field 'rlNeworderPhone'", RelativeLayout.class);
    target.neworderAddresss = Utils.findRequiredViewAsType(source, R.id.neworder_addresss, "field 'neworderAddresss'", EditText.class);
    target.neworderAddresssIv = Utils.findRequiredViewAsType(source, R.id.neworder_addresss_iv, "field 'neworderAddresssIv'", ImageView.class);
    target.rlNeworderAddresss = Utils.findRequiredViewAsType(source, R.id.rl_neworder_addresss, "field 'rlNeworderAddresss'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookServiceActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity drops its view references.
    target.rlTitleBack = null;
    target.tvTitle = null;
    target.neworderName = null;
    target.neworderNameIv = null;
    target.rlNeworderName = null;
    target.neworderPhone = null;
    target.neworderPhoneIv = null;
    target.rlNeworderPhone = null;
    target.neworderAddresss = null;
    target.neworderAddresssIv = null;
    target.rlNeworderAddresss = null;
    target.recyclerview = null;

    // Removing the listener breaks the button's link to the anonymous listener, which holds the
    // target.
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
  }
}
