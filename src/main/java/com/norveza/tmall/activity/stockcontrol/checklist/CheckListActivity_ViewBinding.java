package com.norveza.tmall.activity.stockcontrol.checklist;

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

/**
 * Looks up every bound view in the activity's layout and sends the nine clickable ones to
 * CheckListActivity.onClick. findRequiredView and findRequiredViewAsType throw if an id is missing
 * from the layout.
 */
public class CheckListActivity_ViewBinding implements Unbinder {
  private CheckListActivity target;

  /**
   * These fields keep the clickable views so unbind() can remove their listeners after the
   * activity's fields are nulled.
   */
  private View view2131297300;

  private View view2131297216;

  private View view2131297217;

  private View view2131296292;

  private View view2131297489;

  private View view2131297487;

  private View view2131296294;

  private View view2131296441;

  private View view2131297389;

  @UiThread
  public CheckListActivity_ViewBinding(CheckListActivity target) {
    // The window's decor view is the root, so every bound id must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckListActivity_ViewBinding(final CheckListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    view2131297300 = view;
    // ButterKnife's debouncing listener drops further clicks on any of these views until its
    // re-enable post has run on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only assigned to fields; no listener is kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_goods_p1, "field 'returnGoodsP1' and method 'onClick'");
    target.returnGoodsP1 = Utils.castView(view, R.id.return_goods_p1, "field 'returnGoodsP1'", TextView.class);
    view2131297216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_goods_p2, "field 'returnGoodsP2' and method 'onClick'");
    target.returnGoodsP2 = Utils.castView(view, R.id.return_goods_p2, "field 'returnGoodsP2'", TextView.class);
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_edit, "field 'addEdit' and method 'onClick'");
    target.addEdit = Utils.castView(view, R.id.add_edit, "field 'addEdit'", ImageView.class);
    view2131296292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvQu = Utils.findRequiredViewAsType(source, R.id.tv_qu, "field 'tvQu'", TextView.class);
    target.tvGr = Utils.findRequiredViewAsType(source, R.id.tv_gr, "field 'tvGr'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", ImageView.class);
    target.llLinear = Utils.findRequiredViewAsType(source, R.id.ll_linear, "field 'llLinear'", LinearLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_history_one, "field 'tvHistoryOne' and method 'onClick'");
    target.tvHistoryOne = Utils.castView(view, R.id.tv_history_one, "field 'tvHistoryOne'", TextView.class);
    view2131297489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHistoryTwo = Utils.findRequiredViewAsType(source, R.id.tv_history_two, "field 'tvHistoryTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_history_clear, "field 'tvHistoryClear' and method 'onClick'");
    target.tvHistoryClear = Utils.castView(view, R.id.tv_history_clear, "field 'tvHistoryClear'", TextView.class);
    view2131297487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_select_goods, "field 'addSelectGoods' and method 'onClick'");
    target.addSelectGoods = Utils.castView(view, R.id.add_select_goods, "field 'addSelectGoods'", TextView.class);
    view2131296294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131297389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckListActivity target = this.target;
    // A second unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.returnGoodsP1 = null;
    target.returnGoodsP2 = null;
    target.addEdit = null;
    target.recyclerview = null;
    target.tvQu = null;
    target.tvGr = null;
    target.line1 = null;
    target.llLinear = null;
    target.line2 = null;
    target.tvHistoryOne = null;
    target.tvHistoryTwo = null;
    target.tvHistoryClear = null;
    target.addSelectGoods = null;
    target.delete = null;
    target.submit = null;
    target.rlBottom = null;

    // Removing the listeners stops the views from calling back into the activity once it is
    // unbound.
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131297216.setOnClickListener(null);
    view2131297216 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131296292.setOnClickListener(null);
    view2131296292 = null;
    view2131297489.setOnClickListener(null);
    view2131297489 = null;
    view2131297487.setOnClickListener(null);
    view2131297487 = null;
    view2131296294.setOnClickListener(null);
    view2131296294 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131297389.setOnClickListener(null);
    view2131297389 = null;
  }
}
