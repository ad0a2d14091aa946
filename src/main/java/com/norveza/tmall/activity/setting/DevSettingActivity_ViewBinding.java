/*
 * Connects DevSettingActivity's annotated fields and its click method to views in its layout. The
 * constructor finds each view by id and assigns it into the activity. It also gives the confirm
 * button and the back area debouncing listeners that both call onViewClicked, which tells them
 * apart by id. Both clickable views are kept so unbind can detach their listeners, and unbind may
 * run only once per binding.
 */
package com.norveza.tmall.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class DevSettingActivity_ViewBinding implements Unbinder {
  private DevSettingActivity target;

  private View view2131296348;

  private View view2131297300;

  @UiThread
  public DevSettingActivity_ViewBinding(DevSettingActivity target) {
    // With no explicit root, the window's decor view is searched, so this only works once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevSettingActivity_ViewBinding(final DevSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted text names the field in that error.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
    target.mCurrBaseUrl = Utils.findRequiredViewAsType(source, R.id.txt_curr_base_url, "field 'mCurrBaseUrl'", TextView.class);
    target.mTxtBaseUrl = Utils.findRequiredViewAsType(source, R.id.txt_base_url, "field 'mTxtBaseUrl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_set_base_url, "method 'onViewClicked'");
    view2131296348 = view;
    // DebouncingOnClickListener ignores further clicks until a reset, posted after the first
    // click, has run, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onViewClicked'");
    view2131297300 = view;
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
    DevSettingActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of silently
    // re-nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mCurrBaseUrl = null;
    target.mTxtBaseUrl = null;

    // Removing the listeners drops the anonymous callbacks, which hold the activity, from views
    // that may outlive it.
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
  }
}
