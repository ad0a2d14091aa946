/*
 * Sets AddBankCardFragment's recyclerView field to the R.id.recyclerview view under the given
 * root, and unbind sets that field back to null.
 */
package com.norveza.tmall.activity.home.myamount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class AddBankCardFragment_ViewBinding implements Unbinder {
  private AddBankCardFragment target;

  @UiThread
  public AddBankCardFragment_ViewBinding(AddBankCardFragment target, View source) {
    this.target = target;

    // ButterKnife throws if no view with this id exists under source or if the view is not a
    // RecyclerView, so the fragment never gets a null list here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardFragment target = this.target;
    // target is nulled before the field is cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
