/*
 * Connects the twelve view fields of OrderRevenueActivity to their layout views by id when
 * constructed, and nulls them all again in unbind.
 */
package com.norveza.tmall.activity.order.orderevenue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OrderRevenueActivity_ViewBinding implements Unbinder {
  private OrderRevenueActivity target;

  @UiThread
  public OrderRevenueActivity_ViewBinding(OrderRevenueActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderRevenueActivity_ViewBinding(OrderRevenueActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name appears in that error message.
    target.rlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFillter = Utils.findRequiredViewAsType(source, R.id.tv_fillter, "field 'tvFillter'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.tvSearchbtn = Utils.findRequiredViewAsType(source, R.id.tv_searchbtn, "field 'tvSearchbtn'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ptrSvListFrame = Utils.findRequiredViewAsType(source, R.id.ptr_sv_list_frame, "field 'ptrSvListFrame'", PtrClassicFrameLayout.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rb, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRevenueActivity target = this.target;
    // A second unbind throws. Clearing target first marks this binding as used before the fields
    // are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.tvFillter = null;
    target.ivSearch = null;
    target.edSearch = null;
    target.tvSearchbtn = null;
    target.recyclerview = null;
    target.ptrSvListFrame = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.radioGroup = null;
  }
}
