/*
 * Fills ChangeInfoUserActivity's @BindView fields from its view tree and clears them again. The
 * one-argument constructor searches under the window's decor view, and the two-argument form
 * searches a given root. unbind sets every field to null and refuses a second call.
 */
package com.norveza.tmall.activity.databasemanager.changeuserinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.widget.MyNestedScrollView;

public class ChangeInfoUserActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ChangeInfoUserActivity target;

  @UiThread
  public ChangeInfoUserActivity_ViewBinding(ChangeInfoUserActivity target) {
    // The decor view covers the whole window, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeInfoUserActivity_ViewBinding(ChangeInfoUserActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or its view has another type, so
    // the layout must hold every id with a matching view class.
    target.rlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfoHead = Utils.findRequiredViewAsType(source, R.id.tv_info_head, "field 'tvInfoHead'", ImageView.class);
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvInfoName'", TextView.class);
    target.tvInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_info_phone, "field 'tvInfoPhone'", TextView.class);
    target.tvInfoFamAddress = Utils.findRequiredViewAsType(source, R.id.tv_info_fam_address, "field 'tvInfoFamAddress'", TextView.class);
    target.tvInfoLoginname = Utils.findRequiredViewAsType(source, R.id.tv_info_loginname, "field 'tvInfoLoginname'", TextView.class);
    target.tvInfoBankName = Utils.findRequiredViewAsType(source, R.id.tv_info_bank_name, "field 'tvInfoBankName'", TextView.class);
    target.tvInfoBankcodeNum = Utils.findRequiredViewAsType(source, R.id.tv_info_bankcode_num, "field 'tvInfoBankcodeNum'", TextView.class);
    target.tvInfoIdentifyCode = Utils.findRequiredViewAsType(source, R.id.tv_info_identify_code, "field 'tvInfoIdentifyCode'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // my_scroll must be a MyNestedScrollView; popDialogPlus uses it as the popup anchor.
    target.myNestedScrollView = Utils.findRequiredViewAsType(source, R.id.my_scroll, "field 'myNestedScrollView'", MyNestedScrollView.class);
    target.tv_info_service_address = Utils.findRequiredViewAsType(source, R.id.tv_info_service_address, "field 'tv_info_service_address'", TextView.class);
    target.rl_yszc = Utils.findRequiredViewAsType(source, R.id.rl_yszc, "field 'rl_yszc'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeInfoUserActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be released; any later use of these fields in
    // the activity finds null.
    target.rlTitleBack = null;
    target.tvTitle = null;
    target.tvInfoHead = null;
    target.tvInfoName = null;
    target.tvInfoPhone = null;
    target.tvInfoFamAddress = null;
    target.tvInfoLoginname = null;
    target.tvInfoBankName = null;
    target.tvInfoBankcodeNum = null;
    target.tvInfoIdentifyCode = null;
    target.ll = null;
    target.myNestedScrollView = null;
    target.tv_info_service_address = null;
    target.rl_yszc = null;
  }
}
