/*
 * Connects the activity's fields to the views in its layout and sends clicks on five of them to
 * onClick. The constructor looks up each view by id under the given root and assigns it to the
 * activity. unbind later clears those fields and listeners so the binding no longer refers to the
 * activity. A binding can be unbound once; a second call throws.
 */
package com.norveza.tmall.activity.databasemanager.changeuserinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class ChangeInfoTmActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private ChangeInfoTmActivity target;

  /**
   * The five clickable views are kept so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View rlTitleBackView;

  private View tvInfoPhoneView;

  private View tvInfoFamAddressView;

  private View tvInfoFuwuaddressView;

  private View btnWsTmInfoView;

  @UiThread
  public ChangeInfoTmActivity_ViewBinding(ChangeInfoTmActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeInfoTmActivity_ViewBinding(final ChangeInfoTmActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id throws at bind time with this description naming the field and
    // method, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    rlTitleBackView = view;
    // A debouncing listener, so rapid repeat taps are dropped. Every clickable view forwards to
    // the same onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast to their field type in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvInfoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_info_phone, "field 'tvInfoPhone' and method 'onClick'");
    target.tvInfoPhone = Utils.castView(view, R.id.tv_info_phone, "field 'tvInfoPhone'", TextView.class);
    tvInfoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_fam_address, "field 'tvInfoFamAddress' and method 'onClick'");
    target.tvInfoFamAddress = Utils.castView(view, R.id.tv_info_fam_address, "field 'tvInfoFamAddress'", TextView.class);
    tvInfoFamAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_fuwuaddress, "field 'tvInfoFuwuaddress' and method 'onClick'");
    target.tvInfoFuwuaddress = Utils.castView(view, R.id.tv_info_fuwuaddress, "field 'tvInfoFuwuaddress'", TextView.class);
    tvInfoFuwuaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInfoBankName = Utils.findRequiredViewAsType(source, R.id.tv_info_bank_name, "field 'tvInfoBankName'", TextView.class);
    target.tvInfoIdentifyCode = Utils.findRequiredViewAsType(source, R.id.tv_info_identify_code, "field 'tvInfoIdentifyCode'", TextView.class);
    target.tvInfoServiceType = Utils.findRequiredViewAsType(source, R.id.tv_info_service_type, "field 'tvInfoServiceType'", TextView.class);
    // The photo containers are bound but get no listener here.
    target.frontIv = Utils.findRequiredViewAsType(source, R.id.front_iv, "field 'frontIv'", ImageView.class);
    target.frontLayout = Utils.findRequiredViewAsType(source, R.id.front_layout, "field 'frontLayout'", RelativeLayout.class);
    target.reverseIv = Utils.findRequiredViewAsType(source, R.id.reverse_iv, "field 'reverseIv'", ImageView.class);
    target.reverseLayout = Utils.findRequiredViewAsType(source, R.id.reverse_layout, "field 'reverseLayout'", RelativeLayout.class);
    target.persIv = Utils.findRequiredViewAsType(source, R.id.pers_iv, "field 'persIv'", ImageView.class);
    target.persLayout = Utils.findRequiredViewAsType(source, R.id.pers_layout, "field 'persLayout'", RelativeLayout.class);
    target.persFrotIv = Utils.findRequiredViewAsType(source, R.id.persFrot_iv, "field 'persFrotIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_ws_tminfo, "field 'btnWsTmInfo' and method 'onClick'");
    target.btnWsTmInfo = Utils.castView(view, R.id.btn_ws_tminfo, "field 'btnWsTmInfo'", Button.class);
    btnWsTmInfoView = view;
    // The button's clicks go to the same onClick, which opens the completion screen for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.persFrotLayout = Utils.findRequiredViewAsType(source, R.id.persFrot_layout, "field 'persFrotLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be nulled before the activity's fields are cleared.
    ChangeInfoTmActivity target = this.target;
    // Throws on a second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.tvInfoName = null;
    target.tvInfoPhone = null;
    target.tvInfoFamAddress = null;
    target.tvInfoFuwuaddress = null;
    target.tvInfoBankName = null;
    target.tvInfoIdentifyCode = null;
    target.tvInfoServiceType = null;
    target.frontIv = null;
    target.frontLayout = null;
    target.reverseIv = null;
    target.reverseLayout = null;
    target.persIv = null;
    target.persLayout = null;
    target.persFrotIv = null;
    target.btnWsTmInfo = null;
    target.persFrotLayout = null;

    // Listeners are removed as well as fields nulled, since each listener object captures the
    // activity.
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
    tvInfoPhoneView.setOnClickListener(null);
    tvInfoPhoneView = null;
    tvInfoFamAddressView.setOnClickListener(null);
    tvInfoFamAddressView = null;
    tvInfoFuwuaddressView.setOnClickListener(null);
    tvInfoFuwuaddressView = null;
    btnWsTmInfoView.setOnClickListener(null);
    btnWsTmInfoView = null;
  }
}
