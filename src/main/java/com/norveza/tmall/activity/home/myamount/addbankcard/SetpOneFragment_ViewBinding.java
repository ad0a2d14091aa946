/*
 * Connects SetpOneFragment's layout to its fields and its click handler. The constructor finds
 * each required view by id and casts it to the field's type. Four clickable views get a debouncing
 * listener that forwards to target.onClick. Each clickable view is also kept in its own field so
 * that unbind can detach its listener later. tv_setpwdregister_agree has no field in the fragment
 * and is held only for that purpose. unbind clears the fragment's fields and the listeners, and a
 * second call throws.
 */
package com.norveza.tmall.activity.home.myamount.addbankcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class SetpOneFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null value marks the binding as released.
   */
  private SetpOneFragment target;

  private View view2131296638;

  private View view2131296494;

  private View view2131297517;

  private View view2131297110;

  /**
   * findRequiredView fails with the quoted field and method names when an id is absent from the
   * layout, so removing one of these views from the layout breaks at bind time.
   */
  @UiThread
  public SetpOneFragment_ViewBinding(final SetpOneFragment target, View source) {
    this.target = target;

    View view;
    target.itemContent1 = Utils.findRequiredViewAsType(source, R.id.item_content1, "field 'itemContent1'", EditText.class);
    target.itemTitle2 = Utils.findRequiredViewAsType(source, R.id.item_title2, "field 'itemTitle2'", TextView.class);
    target.itemContent2 = Utils.findRequiredViewAsType(source, R.id.item_content2, "field 'itemContent2'", EditText.class);
    target.itemTitle3 = Utils.findRequiredViewAsType(source, R.id.item_title3, "field 'itemTitle3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_content3, "field 'itemContent3' and method 'onClick'");
    target.itemContent3 = Utils.castView(view, R.id.item_content3, "field 'itemContent3'", EditText.class);
    view2131296638 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onClick'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.read_checkbox = Utils.findRequiredViewAsType(source, R.id.read_checkbox, "field 'read_checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.elec_sign_iv, "field 'elec_sign_iv' and method 'onClick'");
    target.elec_sign_iv = Utils.castView(view, R.id.elec_sign_iv, "field 'elec_sign_iv'", ImageView.class);
    view2131296494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line_3 = Utils.findRequiredViewAsType(source, R.id.line_3, "field 'line_3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_setpwdregister_agree, "method 'onClick'");
    view2131297517 = view;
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
    SetpOneFragment target = this.target;
    // Guards against a second unbind, after which the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemContent1 = null;
    target.itemTitle2 = null;
    target.itemContent2 = null;
    target.itemTitle3 = null;
    target.itemContent3 = null;
    target.nextStep = null;
    target.read_checkbox = null;
    target.elec_sign_iv = null;
    target.line_3 = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes that capture target.
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
    view2131296494.setOnClickListener(null);
    view2131296494 = null;
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
  }
}
