/*
 * Wires the stock count detail activity's views: the two-argument constructor finds each required
 * view under the given root, stores it in the activity's fields, and puts a debounced click
 * listener on the back bar that forwards to the activity's onClick. unbind reverses this by
 * clearing those fields and the listener, and it can run only once per binding.
 */
package com.norveza.tmall.activity.stockcontrol.stockcount.stockcountdetial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class StockCountDetialActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the binding has already been cleared.
   */
  private StockCountDetialActivity target;

  /**
   * Kept so that unbind can still remove the click listener after the activity's field has been
   * set to null.
   */
  private View rlTitleBackView;

  @UiThread
  public StockCountDetialActivity_ViewBinding(StockCountDetialActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockCountDetialActivity_ViewBinding(final StockCountDetialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    rlTitleBackView = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ptrSvHomeFrame = Utils.findRequiredViewAsType(source, R.id.ptr_sv_home_frame, "field 'ptrSvHomeFrame'", PtrClassicFrameLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockCountDetialActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.ptrSvHomeFrame = null;
    target.recyclerview = null;

    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
  }
}
