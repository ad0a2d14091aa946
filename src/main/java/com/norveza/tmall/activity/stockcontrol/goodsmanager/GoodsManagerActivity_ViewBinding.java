/*
 * Binds the goods-manager layout to GoodsManagerActivity's fields and wires three click sources to
 * its onClick: the back row, the goods_select text and the rl_add_thother_fragment row. The
 * addTheOther image is bound as a field but gets no listener here. The one-argument constructor
 * searches the decor view. unbind nulls every bound field, clears all three listeners and throws
 * if it is called twice.
 */
package com.norveza.tmall.activity.stockcontrol.goodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class GoodsManagerActivity_ViewBinding implements Unbinder {
  private GoodsManagerActivity target;

  private View view2131297300;

  private View view2131297235;

  private View view2131296578;

  @UiThread
  public GoodsManagerActivity_ViewBinding(GoodsManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsManagerActivity_ViewBinding(final GoodsManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rl_title_back' and method 'onClick'");
    target.rl_title_back = Utils.castView(view, R.id.rl_title_back, "field 'rl_title_back'", RelativeLayout.class);
    view2131297300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.addTheOther = Utils.findRequiredViewAsType(source, R.id.add_thother_fragment, "field 'addTheOther'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // goods_select is both a field and a click source, so its view is cast and also stored for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.goods_select, "field 'goods_select' and method 'onClick'");
    target.goods_select = Utils.castView(view, R.id.goods_select, "field 'goods_select'", TextView.class);
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ptrSvHomeFrame = Utils.findRequiredViewAsType(source, R.id.ptr_sv_home_frame, "field 'ptrSvHomeFrame'", PtrClassicFrameLayout.class);
    // This row has no field; it is kept only so unbind can clear its listener, and its taps reach
    // the same onClick as the others.
    view = Utils.findRequiredView(source, R.id.rl_add_thother_fragment, "method 'onClick'");
    view2131297235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManagerActivity target = this.target;
    // The guard fires on a second unbind, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title_back = null;
    target.tvTitle = null;
    target.addTheOther = null;
    target.recyclerView = null;
    target.goods_select = null;
    target.ptrSvHomeFrame = null;

    // Every listener set in the constructor is cleared here, and a new clickable view needs a
    // matching pair of lines.
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131297235.setOnClickListener(null);
    view2131297235 = null;
  }
}
