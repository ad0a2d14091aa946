/*
 * Binds the SMS-code registration layout's views to the fragment's fields and sends their clicks
 * to the fragment's one onViewClicked handler, which tells them apart by the View it receives. The
 * constructor looks each view up in source, failing when a required view is missing or of the
 * wrong type, and keeps each clickable view in its own field so unbind can later detach its
 * listener. unbind clears the fragment's fields and these listeners, and may run only once per
 * binding.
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

public class SMSCodeRegisterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private SMSCodeRegisterFragment target;

  /**
   * Each of these nine fields keeps one view that received a click listener, so unbind can detach
   * it.
   */
  private View view2131230849;

  private View view2131230848;

  private View view2131230852;

  private View view2131230843;

  private View view2131230851;

  private View view2131230850;

  private View view2131230846;

  private View view2131230845;

  private View view2131230847;

  @UiThread
  public SMSCodeRegisterFragment_ViewBinding(final SMSCodeRegisterFragment target, View source) {
    this.target = target;

    View view;
    // Throws, using the given description, when the id is not found in source or the view has
    // another type.
    target.etSmscoderegisterName = Utils.findRequiredViewAsType(source, R.id.et_smscoderegister_name, "field 'etSmscoderegisterName'", EditText.class);
    // Views that are both fields and click targets are found once as a plain View and then cast,
    // so the same instance gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_smscoderegister_delete_name, "field 'ivSmscoderegisterDeleteName' and method 'onViewClicked'");
    target.ivSmscoderegisterDeleteName = Utils.castView(view, R.id.iv_smscoderegister_delete_name, "field 'ivSmscoderegisterDeleteName'", ImageView.class);
    view2131230849 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the reset it
    // posts after a click, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSmscoderegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_smscoderegister_phone, "field 'etSmscoderegisterPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_smscoderegister_delete_phone, "field 'ivSmscoderegisterDeletePhone' and method 'onViewClicked'");
    target.ivSmscoderegisterDeletePhone = Utils.castView(view, R.id.iv_smscoderegister_delete_phone, "field 'ivSmscoderegisterDeletePhone'", ImageView.class);
    view2131230848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSmscoderegisterSmscode = Utils.findRequiredViewAsType(source, R.id.et_smscoderegister_smscode, "field 'etSmscoderegisterSmscode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_smscoderegister_delete_smscode, "field 'ivSmscoderegisterDeleteSmscode' and method 'onViewClicked'");
    target.ivSmscoderegisterDeleteSmscode = Utils.castView(view, R.id.iv_smscoderegister_delete_smscode, "field 'ivSmscoderegisterDeleteSmscode'", ImageView.class);
    view2131230852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The SMS request text has no delete icon; it is bound as a field and click target only.
    view = Utils.findRequiredView(source, R.id.tv_smscoderegister_getsms, "field 'tvSmscoderegisterGetsms' and method 'onViewClicked'");
    target.tvSmscoderegisterGetsms = Utils.castView(view, R.id.tv_smscoderegister_getsms, "field 'tvSmscoderegisterGetsms'", TextView.class);
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSmscoderegisterIdentify = Utils.findRequiredViewAsType(source, R.id.et_smscoderegister_identify, "field 'etSmscoderegisterIdentify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_smscoderegister_delete_identify, "field 'ivSmscoderegisterDeleteIdentify' and method 'onViewClicked'");
    target.ivSmscoderegisterDeleteIdentify = Utils.castView(view, R.id.iv_smscoderegister_delete_identify, "field 'ivSmscoderegisterDeleteIdentify'", ImageView.class);
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here the address EditText itself takes clicks, while its delete icon in the next step is
    // bound as a plain field with no listener.
    view = Utils.findRequiredView(source, R.id.et_smscoderegister_zaddress, "field 'etSmscoderegisterZaddress' and method 'onViewClicked'");
    target.etSmscoderegisterZaddress = Utils.castView(view, R.id.et_smscoderegister_zaddress, "field 'etSmscoderegisterZaddress'", EditText.class);
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSmscoderegisterDeleteZaddress = Utils.findRequiredViewAsType(source, R.id.iv_smscoderegister_delete_zaddress, "field 'ivSmscoderegisterDeleteZaddress'", ImageView.class);
    target.etSmscoderegisterAddressdetial = Utils.findRequiredViewAsType(source, R.id.et_smscoderegister_addressdetial, "field 'etSmscoderegisterAddressdetial'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_smscoderegister_delete_addressdetial, "field 'ivSmscoderegisterDeleteAddressdetial' and method 'onViewClicked'");
    target.ivSmscoderegisterDeleteAddressdetial = Utils.castView(view, R.id.iv_smscoderegister_delete_addressdetial, "field 'ivSmscoderegisterDeleteAddressdetial'", ImageView.class);
    view2131230846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSmscoderegisterBankcard = Utils.findRequiredViewAsType(source, R.id.et_smscoderegister_bankcard, "field 'etSmscoderegisterBankcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_smscoderegister_delete_bankcard, "field 'ivSmscoderegisterDeleteBankcard' and method 'onViewClicked'");
    target.ivSmscoderegisterDeleteBankcard = Utils.castView(view, R.id.iv_smscoderegister_delete_bankcard, "field 'ivSmscoderegisterDeleteBankcard'", ImageView.class);
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_smscoderegister_next, "field 'btnSmscoderegisterNext' and method 'onViewClicked'");
    target.btnSmscoderegisterNext = Utils.castView(view, R.id.btn_smscoderegister_next, "field 'btnSmscoderegisterNext'", Button.class);
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local first lets the null check catch a second unbind, which throws
    // rather than failing later on null views.
    SMSCodeRegisterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views after they are unbound.
    target.etSmscoderegisterName = null;
    target.ivSmscoderegisterDeleteName = null;
    target.etSmscoderegisterPhone = null;
    target.ivSmscoderegisterDeletePhone = null;
    target.etSmscoderegisterSmscode = null;
    target.ivSmscoderegisterDeleteSmscode = null;
    target.tvSmscoderegisterGetsms = null;
    target.etSmscoderegisterIdentify = null;
    target.ivSmscoderegisterDeleteIdentify = null;
    target.etSmscoderegisterZaddress = null;
    target.ivSmscoderegisterDeleteZaddress = null;
    target.etSmscoderegisterAddressdetial = null;
    target.ivSmscoderegisterDeleteAddressdetial = null;
    target.etSmscoderegisterBankcard = null;
    target.ivSmscoderegisterDeleteBankcard = null;
    target.btnSmscoderegisterNext = null;

    // Removing each listener drops the anonymous listener's hold on the fragment.
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131230852.setOnClickListener(null);
    view2131230852 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    view2131230846.setOnClickListener(null);
    view2131230846 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
  }
}
