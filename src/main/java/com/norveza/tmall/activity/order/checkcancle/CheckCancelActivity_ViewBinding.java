/*
 * Binds the check-and-cancel screen's views to fields of CheckCancelActivity and routes clicks on
 * thirteen of them to the activity's single onClick method. The constructor looks up each view
 * under a root view and stores it in the matching activity field. Clickable views are also kept in
 * this object's own fields so that unbind can later detach their listeners. unbind must run at
 * most once after construction. It clears the target reference, then the activity's view fields,
 * then each listener, leaving no references from this object or the views back to the activity.
 */
package com.norveza.tmall.activity.order.checkcancle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.widget.MyNestedScrollView;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Implements the library's Unbinder contract, so whoever holds this object ends the binding by
 * calling unbind, usually when the activity is being torn down.
 */
public class CheckCancelActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here as its "already cleared"
   * marker.
   */
  private CheckCancelActivity target;

  /**
   * Each of the thirteen View fields below holds one view that received a click listener, so
   * unbind can remove it. For three of them (the ones bound with only "method 'onClick'"), this
   * object holds the only reference, because no activity field is set.
   */
  private View view2131297300;

  private View view2131296381;

  private View view2131296378;

  private View view2131296352;

  private View view2131297098;

  private View view2131297097;

  private View view2131297099;

  private View view2131296495;

  private View view2131296494;

  private View view2131296785;

  private View view2131296581;

  private View view2131296787;

  private View view2131296786;

  /**
   * Convenience form for an activity: it searches the whole window by passing the decor view as
   * the root for every lookup.
   */
  @UiThread
  public CheckCancelActivity_ViewBinding(CheckCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread, as the annotation states, because it reads and mutates views. Every
   * lookup is "required", so a layout lacking any of these ids makes the constructor throw partway
   * through, leaving some fields set and others not.
   */
  @UiThread
  public CheckCancelActivity_ViewBinding(final CheckCancelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that includes the description string when the id is not
    // found under source. The string names both the field and the method, so the error points at
    // what the layout is missing.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    // castView checks the found view against RelativeLayout and fails with the field description
    // if the type differs, rather than leaving a ClassCastException for later.
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    // Kept so unbind can call setOnClickListener(null) on this exact view.
    view2131297300 = view;
    // The debouncing listener suppresses further clicks until the main thread re-enables it. A
    // rapid double tap therefore reaches onClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every bound click, from the back button to the dispatch items, funnels into this one
        // method with the clicked view. The activity must tell the thirteen sources apart from
        // that view.
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for views
    // that only need a field, with no click handling.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.checkCancelName = Utils.findRequiredViewAsType(source, R.id.check_cancel_name, "field 'checkCancelName'", TextView.class);
    target.checkCancelPhone = Utils.findRequiredViewAsType(source, R.id.check_cancel_phone, "field 'checkCancelPhone'", TextView.class);
    target.checkCancelAddress = Utils.findRequiredViewAsType(source, R.id.check_cancel_address, "field 'checkCancelAddress'", TextView.class);
    target.checkCancelTime = Utils.findRequiredViewAsType(source, R.id.check_cancel_time, "field 'checkCancelTime'", TextView.class);
    // Same pattern as the back button: look up, cast, remember, then attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.check_cancel_qiandao, "field 'checkCancelQiandao' and method 'onClick'");
    target.checkCancelQiandao = Utils.castView(view, R.id.check_cancel_qiandao, "field 'checkCancelQiandao'", TextView.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_cancel_done, "field 'checkCancelDone' and method 'onClick'");
    target.checkCancelDone = Utils.castView(view, R.id.check_cancel_done, "field 'checkCancelDone'", TextView.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bufa_hexiaoma, "field 'bufHXM' and method 'onClick'");
    target.bufHXM = Utils.castView(view, R.id.bufa_hexiaoma, "field 'bufHXM'", TextView.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The RelativeLayout rows and the EditText or TextView inside them are bound separately. The
    // activity can then hide or show a whole row independently of reading or setting its value.
    target.rlNeworderProjectDxp = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_dxp, "field 'rlNeworderProjectDxp'", RelativeLayout.class);
    target.neworderProjectDxp = Utils.findRequiredViewAsType(source, R.id.neworder_project_dxp, "field 'neworderProjectDxp'", EditText.class);
    target.rlNeworderProjectWxyy = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_wxyy, "field 'rlNeworderProjectWxyy'", RelativeLayout.class);
    // The field name differs from the id here (fixReasonText for neworder_project_wxyy). Renaming
    // either side must keep the description string in step for error messages to stay accurate.
    view = Utils.findRequiredView(source, R.id.neworder_project_wxyy, "field 'fixReasonText' and method 'onClick'");
    target.fixReasonText = Utils.castView(view, R.id.neworder_project_wxyy, "field 'fixReasonText'", TextView.class);
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlNeworderProjectWxmethod = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_wxmethod, "field 'rlNeworderProjectWxmethod'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.neworder_project_wxmethod, "field 'fixMethodText' and method 'onClick'");
    target.fixMethodText = Utils.castView(view, R.id.neworder_project_wxmethod, "field 'fixMethodText'", TextView.class);
    view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The field keeps the spelling rlNeworderPrljectXhwl while the id uses "project". The two are
    // matched only by this line, so both must change together.
    target.rlNeworderPrljectXhwl = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_xhwl, "field 'rlNeworderPrljectXhwl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.neworder_project_xhwl, "field 'neworderProjectXhwl' and method 'onClick'");
    target.neworderProjectXhwl = Utils.castView(view, R.id.neworder_project_xhwl, "field 'neworderProjectXhwl'", TextView.class);
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlNeworderProjectOldSn = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_oldSn, "field 'rlNeworderProjectOldSn'", RelativeLayout.class);
    target.neworderProjectOldSn = Utils.findRequiredViewAsType(source, R.id.neworder_project_oldSn, "field 'neworderProjectOldSn'", EditText.class);
    target.rlNeworderProjectNewSn = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_newSn, "field 'rlNeworderProjectNewSn'", RelativeLayout.class);
    target.neworderProjectNewSn = Utils.findRequiredViewAsType(source, R.id.neworder_project_newSn, "field 'neworderProjectNewSn'", EditText.class);
    target.rlNeworderProjectTxm = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_txm, "field 'rlNeworderProjectTxm'", RelativeLayout.class);
    target.neworderProjectTxm = Utils.findRequiredViewAsType(source, R.id.neworder_project_txm, "field 'neworderProjectTxm'", EditText.class);
    // Bound without a type argument, so the field receives a plain View. Any view type in the
    // layout is accepted.
    target.remarkDivider = Utils.findRequiredView(source, R.id.remark_divider, "field 'remarkDivider'");
    target.remarkText = Utils.findRequiredViewAsType(source, R.id.remark_text, "field 'remarkText'", TextView.class);
    target.remarkAreaLayout = Utils.findRequiredViewAsType(source, R.id.remark_area_layout, "field 'remarkAreaLayout'", RelativeLayout.class);
    target.neworderAdd = Utils.findRequiredViewAsType(source, R.id.neworder_add, "field 'neworderAdd'", EditText.class);
    target.feeDivider = Utils.findRequiredView(source, R.id.fee_divider, "field 'feeDivider'");
    target.feeLayout = Utils.findRequiredViewAsType(source, R.id.fee_layout, "field 'feeLayout'", RelativeLayout.class);
    target.neworderPaynum = Utils.findRequiredViewAsType(source, R.id.neworder_paynum, "field 'neworderPaynum'", EditText.class);
    target.feeDetailLayout = Utils.findRequiredViewAsType(source, R.id.fee_detail_layout, "field 'feeDetailLayout'", RelativeLayout.class);
    target.neworderPaydetial = Utils.findRequiredViewAsType(source, R.id.neworder_paydetial, "field 'neworderPaydetial'", EditText.class);
    target.writeOffStatusDivider = Utils.findRequiredView(source, R.id.write_off_status_divider, "field 'writeOffStatusDivider'");
    target.writeOffStatusText = Utils.findRequiredViewAsType(source, R.id.write_off_status_text, "field 'writeOffStatusText'", TextView.class);
    target.writeOffStatusDivider1 = Utils.findRequiredView(source, R.id.write_off_status_divider1, "field 'writeOffStatusDivider1'");
    target.serviceConfirmNumText = Utils.findRequiredViewAsType(source, R.id.service_confirm_num_text, "field 'serviceConfirmNumText'", TextView.class);
    target.writeOffNumLayout = Utils.findRequiredViewAsType(source, R.id.write_off_num_layout, "field 'writeOffNumLayout'", RelativeLayout.class);
    target.checkCancelSmscode = Utils.findRequiredViewAsType(source, R.id.check_cancel_smscode, "field 'checkCancelSmscode'", EditText.class);
    target.serviceCompletePicText = Utils.findRequiredViewAsType(source, R.id.service_complete_pictures_text, "field 'serviceCompletePicText'", TextView.class);
    // The RecyclerView is only bound here. Its adapter and layout manager are not set by this
    // class.
    target.rvIdeaback = Utils.findRequiredViewAsType(source, R.id.rv_ideaback, "field 'rvIdeaback'", RecyclerView.class);
    target.completeDivider = Utils.findRequiredView(source, R.id.complete_divider, "field 'completeDivider'");
    target.completeLayout = Utils.findRequiredViewAsType(source, R.id.complete_layout, "field 'completeLayout'", RelativeLayout.class);
    target.signTitleLayout = Utils.findRequiredViewAsType(source, R.id.sign_title_layout, "field 'signTitleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.elec_sign_tv, "field 'elecSignTv' and method 'onClick'");
    target.elecSignTv = Utils.castView(view, R.id.elec_sign_tv, "field 'elecSignTv'", TextView.class);
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.signAreaLayout = Utils.findRequiredViewAsType(source, R.id.sign_area_layout, "field 'signAreaLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.elec_sign_iv, "field 'elecSignIv' and method 'onClick'");
    target.elecSignIv = Utils.castView(view, R.id.elec_sign_iv, "field 'elecSignIv'", ImageView.class);
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_order_dispatch, "field 'itemOrderDispatch' and method 'onClick'");
    target.itemOrderDispatch = Utils.castView(view, R.id.item_order_dispatch, "field 'itemOrderDispatch'", TextView.class);
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.payQcode = Utils.findRequiredViewAsType(source, R.id.pay_qcode, "field 'payQcode'", ImageView.class);
    target.llSffy = Utils.findRequiredViewAsType(source, R.id.ll_sffy, "field 'llSffy'", LinearLayout.class);
    target.tvSffy = Utils.findRequiredViewAsType(source, R.id.tv_sffy, "field 'tvSffy'", TextView.class);
    target.tvSfzj = Utils.findRequiredViewAsType(source, R.id.tv_sfzj, "field 'tvSfzj'", TextView.class);
    // MyNestedScrollView and SwitchButton are custom view classes. The type check fails if the
    // layout declares a different class for these ids.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.my_scroll, "field 'nestedScrollView'", MyNestedScrollView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.neworder_switch_button, "field 'switchButton'", SwitchButton.class);
    target.rl_neworder_clsf = Utils.findRequiredViewAsType(source, R.id.rl_neworder_clsf, "field 'rl_neworder_clsf'", RelativeLayout.class);
    // The description names only the method, so no activity field is assigned. This object's field
    // is the sole holder of the view.
    view = Utils.findRequiredView(source, R.id.has_ques, "method 'onClick'");
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_order_dispatch2, "method 'onClick'");
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_order_dispatch1, "method 'onClick'");
    view2131296786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the null check and the clearing operate on the same value.
    CheckCancelActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work below, so even if a later step throws, a repeat call still
    // reports the bindings as cleared.
    this.target = null;

    // Nulls every activity field the constructor set. The three views bound only for clicks have
    // no activity field and are handled solely by the listener removal below.
    target.rlTitleBack = null;
    target.tvTitle = null;
    target.checkCancelName = null;
    target.checkCancelPhone = null;
    target.checkCancelAddress = null;
    target.checkCancelTime = null;
    target.checkCancelQiandao = null;
    target.checkCancelDone = null;
    target.bufHXM = null;
    target.rlNeworderProjectDxp = null;
    target.neworderProjectDxp = null;
    target.rlNeworderProjectWxyy = null;
    target.fixReasonText = null;
    target.rlNeworderProjectWxmethod = null;
    target.fixMethodText = null;
    target.rlNeworderPrljectXhwl = null;
    target.neworderProjectXhwl = null;
    target.rlNeworderProjectOldSn = null;
    target.neworderProjectOldSn = null;
    target.rlNeworderProjectNewSn = null;
    target.neworderProjectNewSn = null;
    target.rlNeworderProjectTxm = null;
    target.neworderProjectTxm = null;
    target.remarkDivider = null;
    target.remarkText = null;
    target.remarkAreaLayout = null;
    target.neworderAdd = null;
    target.feeDivider = null;
    target.feeLayout = null;
    target.neworderPaynum = null;
    target.feeDetailLayout = null;
    target.neworderPaydetial = null;
    target.writeOffStatusDivider = null;
    target.writeOffStatusText = null;
    target.writeOffStatusDivider1 = null;
    target.serviceConfirmNumText = null;
    target.writeOffNumLayout = null;
    target.checkCancelSmscode = null;
    target.serviceCompletePicText = null;
    target.rvIdeaback = null;
    target.completeDivider = null;
    target.completeLayout = null;
    target.signTitleLayout = null;
    target.elecSignTv = null;
    target.signAreaLayout = null;
    target.elecSignIv = null;
    target.itemOrderDispatch = null;
    target.payType = null;
    target.payQcode = null;
    target.llSffy = null;
    target.tvSffy = null;
    target.tvSfzj = null;
    target.nestedScrollView = null;
    target.switchButton = null;
    target.rl_neworder_clsf = null;

    // Each remembered view gets its listener removed and then is forgotten. Without this, a view
    // outliving the activity would keep calling onClick on it through the listener's captured
    // target.
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
  }
}
