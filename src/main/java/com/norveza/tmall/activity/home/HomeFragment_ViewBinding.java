/*
 * Connects HomeFragment's view fields and click handling to its inflated layout. The constructor
 * looks up eight required views by id and casts them. Clicks from the header image and from
 * fragment_head_get go to HomeFragment.onClick through debouncing listeners. Both views are kept
 * in fields so unbind can detach their listeners after nulling the fragment's fields; unbind may
 * run only once.
 */
package com.norveza.tmall.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.widget.MyNestedScrollView;
import com.sunfusheng.marqueeview.MarqueeView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Retained so unbind can detach their click listeners. fragmentHeadGetView has no matching
   * fragment field and is bound for its click alone.
   */
  private View headFragmentIvView;
  private View fragmentHeadGetView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, so the message names both. castView
    // then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.head_fragment_iv, "field 'headFragmentIv' and method 'onClick'");
    target.headFragmentIv = Utils.castView(view, R.id.head_fragment_iv, "field 'headFragmentIv'", ImageView.class);
    headFragmentIvView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // reaches onClick once. onClick receives the clicked view, so one handler serves both sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.homeFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_fragment_recyclerview, "field 'homeFragmentRecyclerview'", RecyclerView.class);
    target.svHome = Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'svHome'", MyNestedScrollView.class);
    target.ptrSvHomeFrame = Utils.findRequiredViewAsType(source, R.id.ptr_sv_home_frame, "field 'ptrSvHomeFrame'", PtrClassicFrameLayout.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", EditText.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_head_get, "method 'onClick'");
    fragmentHeadGetView = view;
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
    HomeFragment target = this.target;
    // Throws on a second call, since target is cleared right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headFragmentIv = null;
    target.tvTitle = null;
    target.marqueeView = null;
    target.homeFragmentRecyclerview = null;
    target.svHome = null;
    target.ptrSvHomeFrame = null;
    target.searchEd = null;
    target.head = null;

    // Listeners are detached so the views no longer call back into a fragment whose fields are now
    // null.
    headFragmentIvView.setOnClickListener(null);
    headFragmentIvView = null;
    fragmentHeadGetView.setOnClickListener(null);
    fragmentHeadGetView = null;
  }
}
