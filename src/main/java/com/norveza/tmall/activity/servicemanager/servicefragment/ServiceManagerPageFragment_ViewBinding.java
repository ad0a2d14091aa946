/*
 * ButterKnife binding for ServiceManagerPageFragment. The constructor finds the RecyclerView and
 * the refresh layout by id and assigns them to the fragment's fields, failing if either view is
 * missing or has the wrong type. unbind clears those fields again.
 */
package com.norveza.tmall.activity.servicemanager.servicefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ServiceManagerPageFragment_ViewBinding implements Unbinder {
  private ServiceManagerPageFragment target;

  @UiThread
  public ServiceManagerPageFragment_ViewBinding(ServiceManagerPageFragment target, View source) {
    this.target = target;

    target.rvDisorpage = Utils.findRequiredViewAsType(source, R.id.rv_disorpage, "field 'rvDisorpage'", RecyclerView.class);
    target.ptrDisorpage = Utils.findRequiredViewAsType(source, R.id.ptr_disorpage, "field 'ptrDisorpage'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceManagerPageFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why closeWaiteDialog checks
    // ptrDisorpage before using it.
    target.rvDisorpage = null;
    target.ptrDisorpage = null;
  }
}
