/*
 * Binds the fragment's title text and RecyclerView fields from a given root view and nulls them on
 * unbind. Only the two-argument constructor exists, so the caller must pass the fragment's
 * inflated root view.
 */
package com.norveza.tmall.activity.databasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class DataBaseManagerFragment_ViewBinding implements Unbinder {
  private DataBaseManagerFragment target;

  @UiThread
  public DataBaseManagerFragment_ViewBinding(DataBaseManagerFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataBaseManagerFragment target = this.target;
    // target was nulled by the first unbind, so a second call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerview = null;
  }
}
