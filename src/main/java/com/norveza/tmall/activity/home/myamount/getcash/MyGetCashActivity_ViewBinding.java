/*
 * Binds MyGetCashActivity's seven view fields from the layout and sends taps on the back row and
 * the submit button to its onClick. The two clickable views are also kept in fields of their own
 * so that unbind can remove their listeners after nulling the activity's fields.
 */
package com.norveza.tmall.activity.home.myamount.getcash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class MyGetCashActivity_ViewBinding implements Unbinder {
  private MyGetCashActivity target;

  private View viewRlTitleBack;

  private View viewGetCashSubmit;

  /**
   * With no explicit root, lookups search the window's decor view, so the activity's content view
   * must already be set.
   */
  @UiThread
  public MyGetCashActivity_ViewBinding(MyGetCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGetCashActivity_ViewBinding(final MyGetCashActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView then checks the type and throws
    // with the given description if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    viewRlTitleBack = view;
    // The listener captures the final target parameter, not this.target, so it keeps the activity
    // reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get fields only and no listeners.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.getCashAccount = Utils.findRequiredViewAsType(source, R.id.get_cash_account, "field 'getCashAccount'", TextView.class);
    target.getCashAccountNum = Utils.findRequiredViewAsType(source, R.id.get_cash_account_num, "field 'getCashAccountNum'", TextView.class);
    target.getCashCan = Utils.findRequiredViewAsType(source, R.id.get_cash_can, "field 'getCashCan'", TextView.class);
    target.getCashMoney = Utils.findRequiredViewAsType(source, R.id.get_cash_money, "field 'getCashMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_cash_submit, "field 'getCashSubmit' and method 'onClick'");
    target.getCashSubmit = Utils.castView(view, R.id.get_cash_submit, "field 'getCashSubmit'", Button.class);
    viewGetCashSubmit = view;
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
    MyGetCashActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.getCashAccount = null;
    target.getCashAccountNum = null;
    target.getCashCan = null;
    target.getCashMoney = null;
    target.getCashSubmit = null;

    // Removing each listener drops the activity reference that the view held through it.
    viewRlTitleBack.setOnClickListener(null);
    viewRlTitleBack = null;
    viewGetCashSubmit.setOnClickListener(null);
    viewGetCashSubmit = null;
  }
}
