/*
 * Wires ShowBigPicture's pager field to the view R.id.bigpicture_vp and clears it again on unbind.
 * The one-argument constructor searches the activity's decor view. findRequiredViewAsType fails if
 * the id is missing or the view has another type.
 */
package com.norveza.tmall.activity.databasemanager.showbigpic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class ShowBigPicture_ViewBinding implements Unbinder {
  private ShowBigPicture target;

  @UiThread
  public ShowBigPicture_ViewBinding(ShowBigPicture target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBigPicture_ViewBinding(ShowBigPicture target, View source) {
    this.target = target;

    target.bigpictureVp = Utils.findRequiredViewAsType(source, R.id.bigpicture_vp, "field 'bigpictureVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBigPicture target = this.target;
    // A second unbind throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigpictureVp = null;
  }
}
