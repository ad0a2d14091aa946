/*
 * ButterKnife binding for PurchaseRequestPageFragment: assigns the pull-to-refresh frame and the
 * RecyclerView from the root view the caller passes in, since a fragment has no window to search.
 * unbind nulls both fields and may run only once.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.purchaserequestfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PurchaseRequestPageFragment_ViewBinding implements Unbinder {
  private PurchaseRequestPageFragment target;

  @UiThread
  public PurchaseRequestPageFragment_ViewBinding(PurchaseRequestPageFragment target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view is not a PtrClassicFrameLayout.
    target.ptrDisorpage = Utils.findRequiredViewAsType(source, R.id.ptr_disorpage, "field 'ptrDisorpage'", PtrClassicFrameLayout.class);
    target.rvDisorpage = Utils.findRequiredViewAsType(source, R.id.rv_disorpage, "field 'rvDisorpage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseRequestPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its target first, so a repeated unbind hits the guard above and throws.
    this.target = null;

    // Nulling the fields lets the fragment release its views when its view is destroyed.
    target.ptrDisorpage = null;
    target.rvDisorpage = null;
  }
}
