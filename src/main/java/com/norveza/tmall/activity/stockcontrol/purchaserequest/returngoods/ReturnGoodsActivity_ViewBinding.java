/*
 * ButterKnife binding for ReturnGoodsActivity: assigns the title, warehouse, text-entry and list
 * views to the activity's fields and routes clicks on the back, warehouse, add-goods and submit
 * views to its onClick. Each clickable view is also held here so unbind can detach its listener,
 * and unbind may run only once.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class ReturnGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the binding has already been released.
   */
  private ReturnGoodsActivity target;

  /**
   * The four click views are kept so unbind can remove their listeners.
   */
  private View rlTitleBackView;

  private View returnGoodsP1View;

  private View addSelectGoodsView;

  private View submitView;

  @UiThread
  public ReturnGoodsActivity_ViewBinding(ReturnGoodsActivity target) {
    // Without an explicit root the lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsActivity_ViewBinding(final ReturnGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time with this message if the layout has no such id.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    rlTitleBackView = view;
    // The debouncing listener ignores rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The warehouse view is both a field, whose text shows the chosen warehouse, and a click
    // target.
    view = Utils.findRequiredView(source, R.id.return_goods_p1, "field 'returnGoodsP1' and method 'onClick'");
    target.returnGoodsP1 = Utils.castView(view, R.id.return_goods_p1, "field 'returnGoodsP1'", TextView.class);
    returnGoodsP1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four text-entry views are only assigned; none of them gets a listener.
    target.edThpc = Utils.findRequiredViewAsType(source, R.id.ed_thpc, "field 'edThpc'", EditText.class);
    target.edThsm = Utils.findRequiredViewAsType(source, R.id.ed_thsm, "field 'edThsm'", EditText.class);
    target.edThkddh = Utils.findRequiredViewAsType(source, R.id.ed_thkddh, "field 'edThkddh'", EditText.class);
    target.edThdz = Utils.findRequiredViewAsType(source, R.id.ed_thdz, "field 'edThdz'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Add-goods and submit have no field on the activity, so they are bound for clicks only.
    view = Utils.findRequiredView(source, R.id.add_select_goods, "method 'onClick'");
    addSelectGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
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
    ReturnGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so a repeated unbind hits the guard and throws.
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views.
    target.rlTitleBack = null;
    target.tvTitle = null;
    target.returnGoodsP1 = null;
    target.edThpc = null;
    target.edThsm = null;
    target.edThkddh = null;
    target.edThdz = null;
    target.recyclerview = null;

    // Every listener is removed because each anonymous listener captures the activity through
    // target.
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
    returnGoodsP1View.setOnClickListener(null);
    returnGoodsP1View = null;
    addSelectGoodsView.setOnClickListener(null);
    addSelectGoodsView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
