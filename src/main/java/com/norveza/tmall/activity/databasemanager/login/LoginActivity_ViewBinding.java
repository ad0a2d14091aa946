/*
 * Connects LoginActivity to its layout by looking up required views under the source view and
 * assigning five of them to the activity's fields. Five views get a debouncing click listener that
 * forwards to onViewClicked. The password eye and user icon are also assigned to fields, while the
 * login, forgot-password and register buttons are kept only here as listener holders. unbind later
 * detaches those listeners and nulls the fields, and may run once per binding.
 */
package com.norveza.tmall.activity.databasemanager.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131297147;

  private View view2131297540;

  private View view2131296975;

  private View view2131296561;

  private View view2131297207;

  /**
   * The decor view as root lets lookups reach any view in the activity's window.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPwdPhone = Utils.findRequiredViewAsType(source, R.id.login_input_username, "field 'mEtPwdPhone'", EditText.class);
    target.mEtPwdPwd = Utils.findRequiredViewAsType(source, R.id.login_input_password, "field 'mEtPwdPwd'", EditText.class);
    // The same passwd_eye_btn ID is bound in ForgotPWDActivity; each binding looks it up only
    // under its own source view.
    view = Utils.findRequiredView(source, R.id.passwd_eye_btn, "field 'mIvPwdSeePwd' and method 'onViewClicked'");
    target.mIvPwdSeePwd = Utils.castView(view, R.id.passwd_eye_btn, "field 'mIvPwdSeePwd'", ImageView.class);
    view2131297147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbPwdRemember = Utils.findRequiredViewAsType(source, R.id.remember_pwd, "field 'mCbPwdRemember'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'userIcn' and method 'onViewClicked'");
    target.userIcn = Utils.castView(view, R.id.user_icon, "field 'userIcn'", ImageView.class);
    view2131297540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No activity field is set for these three buttons; the view is kept in a field here only so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_pwd, "method 'onViewClicked'");
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_btn, "method 'onViewClicked'");
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPwdPhone = null;
    target.mEtPwdPwd = null;
    target.mIvPwdSeePwd = null;
    target.mCbPwdRemember = null;
    target.userIcn = null;

    // Listeners are cleared as well as references because each one holds the activity through the
    // final target captured by its anonymous class.
    view2131297147.setOnClickListener(null);
    view2131297147 = null;
    view2131297540.setOnClickListener(null);
    view2131297540 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
  }
}
