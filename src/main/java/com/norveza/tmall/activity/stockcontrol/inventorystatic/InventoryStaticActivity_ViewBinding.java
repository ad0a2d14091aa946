/*
 * Connects InventoryStaticActivity's layout to its fields with ButterKnife and routes clicks on
 * the back button and both tabs to the activity's onClick. The constructor looks up each required
 * view by id and casts it, storing the three clickable views so unbind can detach their listeners
 * later. unbind nulls every field, clears those listeners and drops the target, so a second call
 * throws.
 */
package com.norveza.tmall.activity.stockcontrol.inventorystatic;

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

public class InventoryStaticActivity_ViewBinding implements Unbinder {
  private InventoryStaticActivity target;

  private View rlTitleBackView;

  private View llTab1View;

  private View llTab2View;

  @UiThread
  public InventoryStaticActivity_ViewBinding(InventoryStaticActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryStaticActivity_ViewBinding(final InventoryStaticActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes findRequiredView or castView throw, naming the field
    // in the message passed here.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    rlTitleBackView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.ivTab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'ivTab1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onClick'");
    target.llTab1 = Utils.castView(view, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
    llTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.ivTab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'ivTab2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab2, "field 'llTab2' and method 'onClick'");
    target.llTab2 = Utils.castView(view, R.id.ll_tab2, "field 'llTab2'", LinearLayout.class);
    llTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageViewLine = Utils.findRequiredViewAsType(source, R.id.image_view_line, "field 'imageViewLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryStaticActivity target = this.target;
    // target becomes null after the first unbind, which makes a repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.tvTab1 = null;
    target.ivTab1 = null;
    target.llTab1 = null;
    target.tvTab2 = null;
    target.ivTab2 = null;
    target.llTab2 = null;
    target.imageViewLine = null;

    // Listeners are removed so the views no longer refer back to the activity.
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
    llTab1View.setOnClickListener(null);
    llTab1View = null;
    llTab2View.setOnClickListener(null);
    llTab2View = null;
  }
}
