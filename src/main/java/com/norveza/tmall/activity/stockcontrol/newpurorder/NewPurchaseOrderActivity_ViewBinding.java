/*
 * Connects NewPurchaseOrderActivity to its layout. Each annotated field is looked up by id and
 * cast to its type, and four views forward clicks to the activity's onClick through debouncing
 * listeners. The click views are kept in fields so that unbind can detach their listeners; unbind
 * then nulls every field it set, and a second call throws.
 */
package com.norveza.tmall.activity.stockcontrol.newpurorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class NewPurchaseOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private NewPurchaseOrderActivity target;

  /**
   * Click views are held only so unbind can remove their listeners.
   */
  private View edPpsidView;

  private View rlPpsidOrderView;

  private View btnPwdLoginView;

  private View rlTitleBackView;

  /**
   * Binds against the window's decor view, so the content view must already be set when this runs.
   */
  @UiThread
  public NewPurchaseOrderActivity_ViewBinding(NewPurchaseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPurchaseOrderActivity_ViewBinding(final NewPurchaseOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edCgpc = Utils.findRequiredViewAsType(source, R.id.ed_cgpc, "field 'edCgpc'", EditText.class);
    target.edCgsm = Utils.findRequiredViewAsType(source, R.id.ed_cgsm, "field 'edCgsm'", EditText.class);
    target.edCgzj = Utils.findRequiredViewAsType(source, R.id.ed_cgzj, "field 'edCgzj'", EditText.class);
    target.edCgkddh = Utils.findRequiredViewAsType(source, R.id.ed_cgkddh, "field 'edCgkddh'", EditText.class);
    target.edCgdz = Utils.findRequiredViewAsType(source, R.id.ed_cgdz, "field 'edCgdz'", EditText.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'textView3'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The merchant field is both a bound field and a click source, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.ed_ppsid, "field 'edPpsid' and method 'onClick'");
    target.edPpsid = Utils.castView(view, R.id.ed_ppsid, "field 'edPpsid'", EditText.class);
    edPpsidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ppsid_order, "field 'rlPpsidOrder' and method 'onClick'");
    target.rlPpsidOrder = Utils.castView(view, R.id.rl_ppsid_order, "field 'rlPpsidOrder'", RelativeLayout.class);
    rlPpsidOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCgkddhOrder = Utils.findRequiredViewAsType(source, R.id.rl_cgkddh_order, "field 'rlCgkddhOrder'", RelativeLayout.class);
    // The submit button and the back area only take clicks; no field is assigned for them.
    view = Utils.findRequiredView(source, R.id.btn_pwd_login, "method 'onClick'");
    btnPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onClick'");
    rlTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPurchaseOrderActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edCgpc = null;
    target.edCgsm = null;
    target.edCgzj = null;
    target.edCgkddh = null;
    target.edCgdz = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.recyclerview = null;
    target.edPpsid = null;
    target.rlPpsidOrder = null;
    target.rlCgkddhOrder = null;

    // Each listener is removed before its saved view reference is dropped.
    edPpsidView.setOnClickListener(null);
    edPpsidView = null;
    rlPpsidOrderView.setOnClickListener(null);
    rlPpsidOrderView = null;
    btnPwdLoginView.setOnClickListener(null);
    btnPwdLoginView = null;
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
  }
}
