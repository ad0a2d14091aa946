/*
 * Connects ForgotPWDActivity to its layout. The two-argument constructor looks up each required
 * view under the source view, casts it and assigns it to the activity's fields. It gives the four
 * clickable views a debouncing listener that forwards to onViewClicked. Those clickable views are
 * also kept in this object's fields, so unbind can detach their listeners and clear every view
 * reference it set on the activity.
 */
package com.norveza.tmall.activity.databasemanager.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class ForgotPWDActivity_ViewBinding implements Unbinder {
  private ForgotPWDActivity target;

  private View view2131297300;

  private View view2131297484;

  private View view2131296342;

  private View view2131297147;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout.
   */
  @UiThread
  public ForgotPWDActivity_ViewBinding(ForgotPWDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPWDActivity_ViewBinding(final ForgotPWDActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the ID is absent from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'mRlTitleBack' and method 'onViewClicked'");
    target.mRlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'mRlTitleBack'", RelativeLayout.class);
    view2131297300 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap on any of these views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two input fields have no click handler, so they are only looked up, cast and assigned.
    target.mEtForgotPhone = Utils.findRequiredViewAsType(source, R.id.et_forgot_phone, "field 'mEtForgotPhone'", EditText.class);
    target.mEtForgotSmscode = Utils.findRequiredViewAsType(source, R.id.et_forgot_smscode, "field 'mEtForgotSmscode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forgot_getsms, "field 'mTvForgotGetsms' and method 'onViewClicked'");
    target.mTvForgotGetsms = Utils.castView(view, R.id.tv_forgot_getsms, "field 'mTvForgotGetsms'", TextView.class);
    view2131297484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgot_next, "field 'mBtnForgotNext' and method 'onViewClicked'");
    target.mBtnForgotNext = Utils.castView(view, R.id.btn_forgot_next, "field 'mBtnForgotNext'", Button.class);
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwdPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd_pwd, "field 'etPwdPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.passwd_eye_btn, "field 'ivPwdSeePwd' and method 'onViewClicked'");
    target.ivPwdSeePwd = Utils.castView(view, R.id.passwd_eye_btn, "field 'ivPwdSeePwd'", ImageView.class);
    view2131297147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once: a second call finds target null and throws IllegalStateException.
   * The activity's fields are nulled first, then each stored listener is detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    ForgotPWDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTitleBack = null;
    target.mEtForgotPhone = null;
    target.mEtForgotSmscode = null;
    target.mTvForgotGetsms = null;
    target.mBtnForgotNext = null;
    target.etPwdPwd = null;
    target.ivPwdSeePwd = null;

    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131297484.setOnClickListener(null);
    view2131297484 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131297147.setOnClickListener(null);
    view2131297147 = null;
  }
}
