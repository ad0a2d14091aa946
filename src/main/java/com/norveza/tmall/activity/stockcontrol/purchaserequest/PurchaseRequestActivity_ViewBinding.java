/*
 * Links PurchaseRequestActivity's layout to its fields and sends clicks on the back and add
 * buttons to its onClick, then clears all of this in unbind. The one-argument constructor searches
 * the window's decor view, so the content view must already be set. A second unbind throws instead
 * of running twice.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest;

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

public class PurchaseRequestActivity_ViewBinding implements Unbinder {
  private PurchaseRequestActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131297300;

  private View view2131297235;

  @UiThread
  public PurchaseRequestActivity_ViewBinding(PurchaseRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseRequestActivity_ViewBinding(final PurchaseRequestActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    view2131297300 = view;
    // The debouncing listener drops a click that arrives before the previous one was handled, so a
    // double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The add button is looked up only for its listener and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_add_thother_fragment, "method 'onClick'");
    view2131297235 = view;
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
    PurchaseRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeat call fails at the check above.
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131297235.setOnClickListener(null);
    view2131297235 = null;
  }
}
