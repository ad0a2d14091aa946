package com.norveza.tmall.activity.stockcontrol.stockcount;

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
import com.norveza.tmall.widget.SearchView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Butter Knife binding for StockCountActivity. The constructor finds the pull-to-refresh frame,
 * title, list, search view, three tabs with their icons and labels, a container, a line image and
 * the back button, and stores them in the activity's fields. It sends clicks on the three tab
 * layouts and the back button to the activity's onClick through debouncing listeners. unbind
 * clears every one of those fields, detaches the four listeners and throws if it is called a
 * second time.
 */
public class StockCountActivity_ViewBinding implements Unbinder {
  private StockCountActivity target;

  /**
   * Tab 1's clickable layout, kept so unbind can remove its listener after the activity field is
   * nulled. The other three View fields play the same role for tab 2, tab 3 and the back button.
   */
  private View llTab1View;

  private View llTab2View;

  private View llTab3View;

  private View rlTitleBackView;

  @UiThread
  public StockCountActivity_ViewBinding(StockCountActivity target) {
    // The window's decor view is the root for every lookup, so the activity must have set its
    // content view already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockCountActivity_ViewBinding(final StockCountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // description string names the field in that error.
    target.ptrSvHomeFrame = Utils.findRequiredViewAsType(source, R.id.ptr_sv_home_frame, "field 'ptrSvHomeFrame'", PtrClassicFrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.searchEd = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchEd'", SearchView.class);
    target.ivTab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'ivTab1'", ImageView.class);
    // Each clickable view is found once and then used twice: it is cast into the activity's field
    // and kept in its own field so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onClick'");
    target.llTab1 = Utils.castView(view, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
    llTab1View = view;
    // All four click listeners call the same onClick, so the activity must switch on the view id.
    // The debouncing wrapper drops quick repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.ivTab3 = Utils.findRequiredViewAsType(source, R.id.iv_tab3, "field 'ivTab3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab3, "field 'llTab3' and method 'onClick'");
    target.llTab3 = Utils.castView(view, R.id.ll_tab3, "field 'llTab3'", LinearLayout.class);
    llTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    // The field image_view_line is bound to the layout id image_view. The two names differ.
    target.image_view_line = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view_line'", ImageView.class);
    // The back button is bound after the tabs. Binding order does not change behaviour because
    // each lookup is independent.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    rlTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockCountActivity target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is cleared here, so the activity holds no references
    // to views after unbind.
    target.ptrSvHomeFrame = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.searchEd = null;
    target.ivTab1 = null;
    target.llTab1 = null;
    target.ivTab2 = null;
    target.llTab2 = null;
    target.ivTab3 = null;
    target.llTab3 = null;
    target.rl2 = null;
    target.image_view_line = null;
    target.rlTitleBack = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;

    // Listeners are detached through the kept View references, because the activity fields are
    // already null at this point.
    llTab1View.setOnClickListener(null);
    llTab1View = null;
    llTab2View.setOnClickListener(null);
    llTab2View = null;
    llTab3View.setOnClickListener(null);
    llTab3View = null;
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
  }
}
