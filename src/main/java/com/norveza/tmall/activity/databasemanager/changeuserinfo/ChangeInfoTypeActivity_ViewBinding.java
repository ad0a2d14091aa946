/*
 * Binds the activity's four @BindView fields. The constructor finds each id under a root view,
 * which defaults to the window's decor view, and casts it to the field's type. unbind clears the
 * fields again.
 */
package com.norveza.tmall.activity.databasemanager.changeuserinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class ChangeInfoTypeActivity_ViewBinding implements Unbinder {
  private ChangeInfoTypeActivity target;

  @UiThread
  public ChangeInfoTypeActivity_ViewBinding(ChangeInfoTypeActivity target) {
    // Uses the decor view so that lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeInfoTypeActivity_ViewBinding(ChangeInfoTypeActivity target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type, or binding fails with a message naming the
    // field.
    target.rlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleSave = Utils.findRequiredViewAsType(source, R.id.tv_title_save, "field 'tvTitleSave'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeInfoTypeActivity target = this.target;
    // Unbinding is allowed only once: target is nulled next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.tvTitleSave = null;
    target.recyclerview = null;
  }
}
