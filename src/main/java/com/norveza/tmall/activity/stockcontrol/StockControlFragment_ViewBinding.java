/*
 * Assigns StockControlFragment's annotated view fields from a root view and wires its one click
 * method. The "more" area is both a field and the click target, so it is found once, cast, stored
 * and given a debouncing listener that calls onClick. That view is kept so unbind can remove the
 * listener. unbind nulls every field, which is why the fragment checks ptrSvHomeFrame for null,
 * and a second call throws.
 */
package com.norveza.tmall.activity.stockcontrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;
import com.sunfusheng.marqueeview.MarqueeView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class StockControlFragment_ViewBinding implements Unbinder {
  private StockControlFragment target;

  private View view2131297249;

  @UiThread
  public StockControlFragment_ViewBinding(final StockControlFragment target, View source) {
    this.target = target;

    View view;
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_fragment, "field 'searchLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_more_fragment, "field 'moreLayout' and method 'onClick'");
    // findRequiredView only confirms the view exists, so castView checks the type separately; a
    // mismatch throws an error naming moreLayout.
    target.moreLayout = Utils.castView(view, R.id.rl_more_fragment, "field 'moreLayout'", RelativeLayout.class);
    view2131297249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headFragmentIv = Utils.findRequiredViewAsType(source, R.id.head_fragment_iv, "field 'headFragmentIv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.moreFragment = Utils.findRequiredViewAsType(source, R.id.more_fragment, "field 'moreFragment'", ImageView.class);
    target.searchFragment = Utils.findRequiredViewAsType(source, R.id.search_fragment, "field 'searchFragment'", ImageView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.homeFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_fragment_recyclerview, "field 'homeFragmentRecyclerview'", RecyclerView.class);
    target.ptrSvHomeFrame = Utils.findRequiredViewAsType(source, R.id.ptr_sv_home_frame, "field 'ptrSvHomeFrame'", PtrClassicFrameLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockControlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail at the check above.
    this.target = null;

    target.searchLayout = null;
    target.moreLayout = null;
    target.headFragmentIv = null;
    target.tvTitle = null;
    target.moreFragment = null;
    target.searchFragment = null;
    target.marqueeView = null;
    target.homeFragmentRecyclerview = null;
    target.ptrSvHomeFrame = null;
    target.linearLayout = null;

    // The listener holds the fragment through target, so removing it stops the view keeping the
    // fragment reachable.
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
  }
}
