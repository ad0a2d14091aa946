package com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods.selectgoodslist;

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
 * Butter Knife binding for SelectReturnGoodsActivity. The constructor finds the back button,
 * title, confirm button and list in a root view and stores them in the activity's fields. It sends
 * clicks on both buttons to the activity's onClick through debouncing listeners. unbind clears
 * those fields and listeners and can run only once.
 */
public class SelectReturnGoodsActivity_ViewBinding implements Unbinder {
  private SelectReturnGoodsActivity target;

  private View rlTitleBackView;

  private View makeSureView;

  @UiThread
  public SelectReturnGoodsActivity_ViewBinding(SelectReturnGoodsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectReturnGoodsActivity_ViewBinding(final SelectReturnGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    rlTitleBackView = view;
    // DebouncingOnClickListener ignores quick repeated clicks before it forwards to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.make_sure, "field 'makeSure' and method 'onClick'");
    target.makeSure = Utils.castView(view, R.id.make_sure, "field 'makeSure'", TextView.class);
    makeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectReturnGoodsActivity target = this.target;
    // After the first call, target is null, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.makeSure = null;
    target.recyclerview = null;

    // The clickable views are kept in their own fields so their listeners can still be detached
    // after the activity's fields are nulled.
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
    makeSureView.setOnClickListener(null);
    makeSureView = null;
  }
}
