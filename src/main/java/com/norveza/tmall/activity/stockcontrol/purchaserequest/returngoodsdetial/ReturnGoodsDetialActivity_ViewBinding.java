package com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoodsdetial;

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

/**
 * Butter Knife binding for ReturnGoodsDetialActivity. The constructor finds the back button,
 * title, six header text views and the detail list in a root view and stores them in the
 * activity's fields. Only the back button gets a click listener, which forwards to the activity's
 * onClick. unbind nulls every bound field, detaches that listener and may run only once.
 */
public class ReturnGoodsDetialActivity_ViewBinding implements Unbinder {
  private ReturnGoodsDetialActivity target;

  private View rlTitleBackView;

  @UiThread
  public ReturnGoodsDetialActivity_ViewBinding(ReturnGoodsDetialActivity target) {
    // The decor view is the lookup root, so this constructor needs the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsDetialActivity_ViewBinding(final ReturnGoodsDetialActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rl_title_back is missing. The text names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    rlTitleBackView = view;
    // The debouncing wrapper drops quick repeated clicks before calling onClick, which finishes
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each header view is required. A layout missing any of these ids makes binding throw instead
    // of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvThpc = Utils.findRequiredViewAsType(source, R.id.tv_thpc, "field 'tvThpc'", TextView.class);
    target.tvThsm = Utils.findRequiredViewAsType(source, R.id.tv_thsm, "field 'tvThsm'", TextView.class);
    target.tvThkdno = Utils.findRequiredViewAsType(source, R.id.tv_thkdno, "field 'tvThkdno'", TextView.class);
    target.tvThdz = Utils.findRequiredViewAsType(source, R.id.tv_thdz, "field 'tvThdz'", TextView.class);
    target.tvThzj = Utils.findRequiredViewAsType(source, R.id.tv_thzj, "field 'tvThzj'", TextView.class);
    target.tvThsign = Utils.findRequiredViewAsType(source, R.id.tv_thsign, "field 'tvThsign'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoodsDetialActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.tvThpc = null;
    target.tvThsm = null;
    target.tvThkdno = null;
    target.tvThdz = null;
    target.tvThzj = null;
    target.tvThsign = null;
    target.recyclerview = null;

    // The back view is kept separately so its listener can still be detached after the activity's
    // fields are cleared.
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
  }
}
