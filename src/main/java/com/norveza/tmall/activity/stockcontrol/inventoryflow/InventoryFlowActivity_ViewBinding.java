/*
 * Looks up the inventory-flow screen's title bar, list, pull-to-refresh frame and four tab views
 * in an inflated view tree and stores them in the activity's fields. It also routes clicks on the
 * back button and the four tab containers to the activity's single onClick. The constructor must
 * run on the UI thread after the layout is in place, because a missing id or a view of the wrong
 * type makes the required lookups throw. unbind undoes all of this: it clears the activity's
 * fields, detaches the five click listeners and drops its own references, and it may run only
 * once.
 */
package com.norveza.tmall.activity.stockcontrol.inventoryflow;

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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class InventoryFlowActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private InventoryFlowActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view it was attached to; the four
   * tab fields below serve the same purpose for the tab containers.
   */
  private View rlTitleBackView;
  private View llTab1View;
  private View llTab2View;
  private View llTab3View;
  private View llTab4View;

  @UiThread
  public InventoryFlowActivity_ViewBinding(InventoryFlowActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryFlowActivity_ViewBinding(final InventoryFlowActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when the id is absent
    // from the tree.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    rlTitleBackView = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread has finished with
    // the previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five clickable views share this one handler, so the activity must tell them apart by
        // the clicked view's id.
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ptrSvHomeFrame = Utils.findRequiredViewAsType(source, R.id.ptr_sv_home_frame, "field 'ptrSvHomeFrame'", PtrClassicFrameLayout.class);
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.ivTab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'ivTab1'", ImageView.class);
    // Each tab is a container holding a label and an icon; only the container gets a click
    // listener, and the label and icon are bound just for display.
    view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onClick'");
    target.llTab1 = Utils.castView(view, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
    llTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.ivTab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'ivTab2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab2, "field 'llTab2' and method 'onClick'");
    target.llTab2 = Utils.castView(view, R.id.ll_tab2, "field 'llTab2'", LinearLayout.class);
    llTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    target.ivTab3 = Utils.findRequiredViewAsType(source, R.id.iv_tab3, "field 'ivTab3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab3, "field 'llTab3' and method 'onClick'");
    target.llTab3 = Utils.castView(view, R.id.ll_tab3, "field 'llTab3'", LinearLayout.class);
    llTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTab4 = Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tvTab4'", TextView.class);
    target.ivTab4 = Utils.findRequiredViewAsType(source, R.id.iv_tab4, "field 'ivTab4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab4, "field 'llTab4' and method 'onClick'");
    target.llTab4 = Utils.castView(view, R.id.ll_tab4, "field 'llTab4'", LinearLayout.class);
    llTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The indicator line is bound for display only and gets no listener.
    target.imageViewLine = Utils.findRequiredViewAsType(source, R.id.image_view_line, "field 'imageViewLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryFlowActivity target = this.target;
    // A second call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.ptrSvHomeFrame = null;
    target.tvTab1 = null;
    target.ivTab1 = null;
    target.llTab1 = null;
    target.tvTab2 = null;
    target.ivTab2 = null;
    target.llTab2 = null;
    target.tvTab3 = null;
    target.ivTab3 = null;
    target.llTab3 = null;
    target.tvTab4 = null;
    target.ivTab4 = null;
    target.llTab4 = null;
    target.imageViewLine = null;

    // Listeners are removed through the saved view references, since the activity's fields were
    // nulled just above.
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
    llTab1View.setOnClickListener(null);
    llTab1View = null;
    llTab2View.setOnClickListener(null);
    llTab2View = null;
    llTab3View.setOnClickListener(null);
    llTab3View = null;
    llTab4View.setOnClickListener(null);
    llTab4View = null;
  }
}
