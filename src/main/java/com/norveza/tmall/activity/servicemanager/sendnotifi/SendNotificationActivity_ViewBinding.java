/*
 * Binds the twelve views of the send-notification layout to the activity's fields by resource id,
 * and clears those fields again on unbind. Binding must happen on the UI thread after the layout
 * is set, because every lookup is required and fails if an id is missing or a view has the wrong
 * type.
 */
package com.norveza.tmall.activity.servicemanager.sendnotifi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class SendNotificationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private SendNotificationActivity target;

  @UiThread
  public SendNotificationActivity_ViewBinding(SendNotificationActivity target) {
    // The one-argument form searches the whole window through its decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendNotificationActivity_ViewBinding(SendNotificationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.cancelAction = Utils.findRequiredViewAsType(source, R.id.cancel_action, "field 'cancelAction'", TextView.class);
    target.makeSure = Utils.findRequiredViewAsType(source, R.id.make_sure, "field 'makeSure'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.receivePeople = Utils.findRequiredViewAsType(source, R.id.receive_people, "field 'receivePeople'", TextView.class);
    target.receivePeopleEd = Utils.findRequiredViewAsType(source, R.id.receive_people_ed, "field 'receivePeopleEd'", EditText.class);
    target.impTheme = Utils.findRequiredViewAsType(source, R.id.imp_theme, "field 'impTheme'", TextView.class);
    target.impThemeEd = Utils.findRequiredViewAsType(source, R.id.imp_theme_ed, "field 'impThemeEd'", EditText.class);
    target.ivIv1 = Utils.findRequiredViewAsType(source, R.id.iv_iv1, "field 'ivIv1'", ImageView.class);
    target.ivIv2 = Utils.findRequiredViewAsType(source, R.id.iv_iv2, "field 'ivIv2'", ImageView.class);
    target.ivIv3 = Utils.findRequiredViewAsType(source, R.id.iv_iv3, "field 'ivIv3'", ImageView.class);
    target.ivIv4 = Utils.findRequiredViewAsType(source, R.id.iv_iv4, "field 'ivIv4'", ImageView.class);
    target.ivIv5 = Utils.findRequiredViewAsType(source, R.id.iv_iv5, "field 'ivIv5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendNotificationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binder no longer holds the activity.
    this.target = null;

    // Nulling every bound field lets the views be collected even if the activity object outlives
    // its layout.
    target.cancelAction = null;
    target.makeSure = null;
    target.tvTitle = null;
    target.receivePeople = null;
    target.receivePeopleEd = null;
    target.impTheme = null;
    target.impThemeEd = null;
    target.ivIv1 = null;
    target.ivIv2 = null;
    target.ivIv3 = null;
    target.ivIv4 = null;
    target.ivIv5 = null;
  }
}
