/*
 * ButterKnife binding that fills OneKeyListActivity's view fields from a root view and routes the
 * three clickable views to its onClick. The constructor looks up each field by id, failing at once
 * if a view is missing or has the wrong type, and keeps the three click views so unbind can remove
 * their listeners. unbind nulls every bound field and listener, and a second call throws
 * IllegalStateException. Because the fields are null after unbind, OneKeyListActivity checks
 * ptrSvHomeFrame for null before using it.
 */
package com.norveza.tmall.activity.order.onekeylist;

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
import com.norveza.tmall.widget.MyNestedScrollView;
import com.sunfusheng.marqueeview.MarqueeView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OneKeyListActivity_ViewBinding implements Unbinder {
  private OneKeyListActivity target;

  private View rlTitleBackView;

  private View selectSomeView;

  private View dispatchOrderView;

  @UiThread
  public OneKeyListActivity_ViewBinding(OneKeyListActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneKeyListActivity_ViewBinding(final OneKeyListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error ButterKnife raises when the
    // id is absent.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    rlTitleBackView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap does not finish the screen or open the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.oneKeyListRecyclerview = Utils.findRequiredViewAsType(source, R.id.one_key_list_recyclerview, "field 'oneKeyListRecyclerview'", RecyclerView.class);
    target.svHome = Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'svHome'", MyNestedScrollView.class);
    target.ptrSvHomeFrame = Utils.findRequiredViewAsType(source, R.id.ptr_sv_home_frame, "field 'ptrSvHomeFrame'", PtrClassicFrameLayout.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAll'", CheckBox.class);
    target.itemOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_order_status, "field 'itemOrderStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_some, "field 'selectSome' and method 'onClick'");
    target.selectSome = Utils.castView(view, R.id.select_some, "field 'selectSome'", TextView.class);
    selectSomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dispatch_order, "field 'dispatchOrder' and method 'onClick'");
    target.dispatchOrder = Utils.castView(view, R.id.dispatch_order, "field 'dispatchOrder'", TextView.class);
    dispatchOrderView = view;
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
    OneKeyListActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.marqueeView = null;
    target.oneKeyListRecyclerview = null;
    target.svHome = null;
    target.ptrSvHomeFrame = null;
    target.selectAll = null;
    target.itemOrderStatus = null;
    target.selectSome = null;
    target.dispatchOrder = null;

    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
    selectSomeView.setOnClickListener(null);
    selectSomeView = null;
    dispatchOrderView.setOnClickListener(null);
    dispatchOrderView = null;
  }
}
