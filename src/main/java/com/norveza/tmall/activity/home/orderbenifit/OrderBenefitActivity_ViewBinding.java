/*
 * Binds the activity's view fields to views in its layout by id and releases them again. The
 * one-argument constructor uses the window's decor view as root. The two-argument one looks up
 * each id, requiring the view to exist with the declared type, and assigns it to the matching
 * field. unbind clears every field and the stored target, so it can succeed only once.
 */
package com.norveza.tmall.activity.home.orderbenifit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OrderBenefitActivity_ViewBinding implements Unbinder {
  private OrderBenefitActivity target;

  @UiThread
  public OrderBenefitActivity_ViewBinding(OrderBenefitActivity target) {
    // The decor view must already hold the content layout, since every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderBenefitActivity_ViewBinding(OrderBenefitActivity target, View source) {
    this.target = target;

    // Each lookup passes a field description that appears in the error when the view is missing or
    // of the wrong type.
    target.rlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ptrSvListFrame = Utils.findRequiredViewAsType(source, R.id.ptr_sv_list_frame, "field 'ptrSvListFrame'", PtrClassicFrameLayout.class);
    target.orderBenefit = Utils.findRequiredViewAsType(source, R.id.order_benifit, "field 'orderBenefit'", TextView.class);
    target.orderGetCashHist = Utils.findRequiredViewAsType(source, R.id.order_get_cash_hist, "field 'orderGetCashHist'", TextView.class);
    target.orderAllBenefit = Utils.findRequiredViewAsType(source, R.id.order_all_benefit, "field 'orderAllBenefit'", TextView.class);
    target.orderGetCash = Utils.findRequiredViewAsType(source, R.id.order_get_cash, "field 'orderGetCash'", TextView.class);
    target.benefit1 = Utils.findRequiredViewAsType(source, R.id.benefit1, "field 'benefit1'", TextView.class);
    target.benefit2 = Utils.findRequiredViewAsType(source, R.id.benefit2, "field 'benefit2'", TextView.class);
    target.benefit3 = Utils.findRequiredViewAsType(source, R.id.benefit3, "field 'benefit3'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.tvFillter = Utils.findRequiredViewAsType(source, R.id.tv_fillter, "field 'tvFillter'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.tvSearchbtn = Utils.findRequiredViewAsType(source, R.id.tv_searchbtn, "field 'tvSearchbtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBenefitActivity target = this.target;
    // A second call throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields is why closeWaiteDialog in the activity checks ptrSvListFrame for
    // null.
    target.rlTitleBack = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.ptrSvListFrame = null;
    target.orderBenefit = null;
    target.orderGetCashHist = null;
    target.orderAllBenefit = null;
    target.orderGetCash = null;
    target.benefit1 = null;
    target.benefit2 = null;
    target.benefit3 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.tvFillter = null;
    target.ivSearch = null;
    target.edSearch = null;
    target.tvSearchbtn = null;
  }
}
