/*
 * Looks up the fragment's RecyclerView and pull-to-refresh layout by id in a root view and stores
 * them in the fragment's fields; unbind clears them again.
 */
package com.norveza.tmall.activity.order.qytypeorder.qytypedetialorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class QyTypeOrderPageFragment_ViewBinding implements Unbinder {
  private QyTypeOrderPageFragment target;

  @UiThread
  public QyTypeOrderPageFragment_ViewBinding(QyTypeOrderPageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so the
    // layout must contain both views.
    target.rvDisorpage = Utils.findRequiredViewAsType(source, R.id.rv_disorpage, "field 'rvDisorpage'", RecyclerView.class);
    target.ptrDisorpage = Utils.findRequiredViewAsType(source, R.id.ptr_disorpage, "field 'ptrDisorpage'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QyTypeOrderPageFragment target = this.target;
    // target is set to null after the first unbind, so a second call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDisorpage = null;
    target.ptrDisorpage = null;
  }
}
