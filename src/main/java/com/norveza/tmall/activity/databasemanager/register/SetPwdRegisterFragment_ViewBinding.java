/*
 * Binds SetPwdRegisterFragment's layout views to its fields and routes their clicks to
 * onViewClicked. The constructor looks up each view by id, assigns it to the target, and keeps a
 * reference to each clickable view. unbind reverses this, and it may run only once per binding.
 */
package com.norveza.tmall.activity.databasemanager.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class SetPwdRegisterFragment_ViewBinding implements Unbinder {
  private SetPwdRegisterFragment target;

  /**
   * These references let unbind detach the click listeners after the target's fields have been
   * nulled.
   */
  private View view2131296908;

  private View view2131296909;

  private View view2131296349;

  private View view2131297517;

  @UiThread
  public SetPwdRegisterFragment_ViewBinding(final SetPwdRegisterFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the layout lacks the id or the
    // view has the wrong type.
    target.mEtSetpwdregisterPwd = Utils.findRequiredViewAsType(source, R.id.et_setpwdregister_pwd, "field 'mEtSetpwdregisterPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_setpwdregister_delete_pwd, "field 'mIvSetpwdregisterDeletePwd' and method 'onViewClicked'");
    target.mIvSetpwdregisterDeletePwd = Utils.castView(view, R.id.iv_setpwdregister_delete_pwd, "field 'mIvSetpwdregisterDeletePwd'", ImageView.class);
    view2131296908 = view;
    // The debouncing listener drops a click that arrives while another is still being dispatched.
    // All four views forward to the same onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setpwdregister_see_pwd, "field 'mIvSetpwdregisterSeePwd' and method 'onViewClicked'");
    target.mIvSetpwdregisterSeePwd = Utils.castView(view, R.id.iv_setpwdregister_see_pwd, "field 'mIvSetpwdregisterSeePwd'", ImageView.class);
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setpwdregister, "field 'mBtnSetpwdregister' and method 'onViewClicked'");
    target.mBtnSetpwdregister = Utils.castView(view, R.id.btn_setpwdregister, "field 'mBtnSetpwdregister'", Button.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setpwdregister_agree, "field 'mTvSetpwdregisterAgree' and method 'onViewClicked'");
    target.mTvSetpwdregisterAgree = Utils.castView(view, R.id.tv_setpwdregister_agree, "field 'mTvSetpwdregisterAgree'", TextView.class);
    view2131297517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPwdRegisterFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so even a partial teardown marks the
    // binding as used.
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its layout is gone.
    target.mEtSetpwdregisterPwd = null;
    target.mIvSetpwdregisterDeletePwd = null;
    target.mIvSetpwdregisterSeePwd = null;
    target.mBtnSetpwdregister = null;
    target.mTvSetpwdregisterAgree = null;

    // Removing the listeners drops each view's reference to the target.
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
  }
}
