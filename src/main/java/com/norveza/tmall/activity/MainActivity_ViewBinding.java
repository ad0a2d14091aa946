/*
 * Binds MainActivity's radio group and five radio buttons from a view tree into its fields, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * tree. Each lookup fails if the view is missing or has the wrong type, naming the field in the
 * message.
 */
package com.norveza.tmall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mMainRg = Utils.findRequiredViewAsType(source, R.id.main_rg, "field 'mMainRg'", RadioGroup.class);
    target.main_rb5 = Utils.findRequiredViewAsType(source, R.id.main_rb5, "field 'main_rb5'", RadioButton.class);
    target.main_rb4 = Utils.findRequiredViewAsType(source, R.id.main_rb4, "field 'main_rb4'", RadioButton.class);
    target.main_rb3 = Utils.findRequiredViewAsType(source, R.id.main_rb3, "field 'main_rb3'", RadioButton.class);
    target.main_rb2 = Utils.findRequiredViewAsType(source, R.id.main_rb2, "field 'main_rb2'", RadioButton.class);
    target.main_rb1 = Utils.findRequiredViewAsType(source, R.id.main_rb1, "field 'main_rb1'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainRg = null;
    target.main_rb5 = null;
    target.main_rb4 = null;
    target.main_rb3 = null;
    target.main_rb2 = null;
    target.main_rb1 = null;
  }
}
