package com.norveza.tmall.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.widget.MyNestedScrollView;
import com.sunfusheng.marqueeview.MarqueeView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view has another
    // type. The quoted field name only appears in that message.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_fragment, "field 'searchLayout'", RelativeLayout.class);
    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.rl_more_fragment, "field 'moreLayout'", RelativeLayout.class);
    target.include = Utils.findRequiredViewAsType(source, R.id.include, "field 'include'", RelativeLayout.class);
    target.headFragmentIv = Utils.findRequiredViewAsType(source, R.id.head_fragment_iv, "field 'headFragmentIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.moreFragment = Utils.findRequiredViewAsType(source, R.id.more_fragment, "field 'moreFragment'", ImageView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.orderFragmentRecyclerview1 = Utils.findRequiredViewAsType(source, R.id.order_fragment_recyclerview1, "field 'orderFragmentRecyclerview1'", RecyclerView.class);
    target.orderFragmentRecyclerview2 = Utils.findRequiredViewAsType(source, R.id.order_fragment_recyclerview2, "field 'orderFragmentRecyclerview2'", RecyclerView.class);
    target.svHome = Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'svHome'", MyNestedScrollView.class);
    target.ptrSvHomeFrame = Utils.findRequiredViewAsType(source, R.id.ptr_sv_home_frame, "field 'ptrSvHomeFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // Unbinding is single-use: a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeat call fails at the check above
    // instead of running again.
    this.target = null;

    target.searchLayout = null;
    target.moreLayout = null;
    target.include = null;
    target.headFragmentIv = null;
    target.tvTitle = null;
    target.moreFragment = null;
    target.marqueeView = null;
    target.orderFragmentRecyclerview1 = null;
    target.orderFragmentRecyclerview2 = null;
    target.svHome = null;
    target.ptrSvHomeFrame = null;
  }
}
