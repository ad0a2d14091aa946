/*
 * Looks up the picker fragment's two views in a source View and assigns them to the fragment. A
 * missing id or wrong view type makes Utils.findRequiredViewAsType throw at bind time. unbind
 * clears both fields.
 */
package com.norveza.tmall.activity.servicemanager.servicebusiness.sfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;
import com.yiguo.adressselectorlib.AddressSelector;

public class CityPickerDialogFragment_ViewBinding implements Unbinder {
  private CityPickerDialogFragment target;

  @UiThread
  public CityPickerDialogFragment_ViewBinding(CityPickerDialogFragment target, View source) {
    this.target = target;

    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    target.addressSelector = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressSelector'", AddressSelector.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerDialogFragment target = this.target;
    // Since target is nulled on the first call, a second unbind throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectAddress = null;
    target.addressSelector = null;
  }
}
