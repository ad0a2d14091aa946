/*
 * Connects the fragment's annotated fields and its click handler to the inflated layout. The
 * constructor looks up eight views by id, checks their types and stores them on the target, while
 * the more and search icons get debouncing listeners that forward to onClick. The two clickable
 * views are also kept here so that unbind can detach their listeners. unbind clears every field it
 * set on the target and may run only once; a second call throws IllegalStateException.
 */
package com.norveza.tmall.activity.servicemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class ServiceManagerFragment_ViewBinding implements Unbinder {
  private ServiceManagerFragment target;

  private View moreFragmentView;

  private View searchFragmentView;

  @UiThread
  public ServiceManagerFragment_ViewBinding(final ServiceManagerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout change fails at bind time rather than on first use.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_fragment, "field 'searchLayout'", RelativeLayout.class);
    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.rl_more_fragment, "field 'moreLayout'", RelativeLayout.class);
    target.headFragmentIv = Utils.findRequiredViewAsType(source, R.id.head_fragment_iv, "field 'headFragmentIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_fragment, "field 'moreFragment' and method 'onClick'");
    target.moreFragment = Utils.castView(view, R.id.more_fragment, "field 'moreFragment'", ImageView.class);
    moreFragmentView = view;
    // The debouncing listener ignores a click that follows a handled one too closely, so rapid
    // taps on the more icon reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {  
        target.onClick(p0);  
      }
    });
    view = Utils.findRequiredView(source, R.id.search_fragment, "field 'searchFragment' and method 'onClick'");
    target.searchFragment = Utils.castView(view, R.id.search_fragment, "field 'searchFragment'", ImageView.class);
    searchFragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {  
        target.onClick(p0);  
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceManagerFragment target = this.target;
    // The target reference doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.moreLayout = null;
    target.headFragmentIv = null;
    target.tvTitle = null;
    target.moreFragment = null;
    target.searchFragment = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The clickable views were stored separately because the target's fields are nulled above;
    // detaching their listeners drops the anonymous classes' hold on the fragment.
    moreFragmentView.setOnClickListener(null);
    moreFragmentView = null;
    searchFragmentView.setOnClickListener(null);
    searchFragmentView = null;
  }
}
