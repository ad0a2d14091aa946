/*
 * Looks up the activity's views by ID under the window's decor view, assigns them to its annotated
 * fields, and routes taps on the ship button and the back bar to onClick through debouncing
 * listeners. unbind undoes this by clearing every field and both listeners, after which the
 * binding holds no reference to the activity.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.purchasedetial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PurchaseDetialActivity_ViewBinding implements Unbinder {
  private PurchaseDetialActivity target;

  /**
   * Views kept only so unbind can detach their click listeners.
   */
  private View rlTitleBackView;

  private View sendGoodNumView;

  @UiThread
  public PurchaseDetialActivity_ViewBinding(PurchaseDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseDetialActivity_ViewBinding(final PurchaseDetialActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ptrSvHomeFrame = Utils.findRequiredViewAsType(source, R.id.ptr_sv_home_frame, "field 'ptrSvHomeFrame'", PtrClassicFrameLayout.class);
    target.checkboxSelect = Utils.findRequiredViewAsType(source, R.id.checkbox_select, "field 'checkboxSelect'", CheckBox.class);
    // The ship button is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.send_good_num, "field 'sendGoodNum' and method 'onClick'");
    target.sendGoodNum = Utils.castView(view, R.id.send_good_num, "field 'sendGoodNum'", TextView.class);
    sendGoodNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onClick'");
    rlTitleBackView = view;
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
    PurchaseDetialActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerview = null;
    target.ptrSvHomeFrame = null;
    target.checkboxSelect = null;
    target.sendGoodNum = null;
    target.rl1 = null;

    sendGoodNumView.setOnClickListener(null);
    sendGoodNumView = null;
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
  }
}
