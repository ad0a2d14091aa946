/*
 * Binds ScrollingActivity's back bar, title and video player fields, and routes back-bar clicks to
 * onViewClicked. The back view is also kept in viewTitleBack so unbind can detach its listener
 * after nulling the activity's fields. A second unbind throws because target is already cleared.
 */
package com.norveza.tmall.activity.databasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.widget.SampleCoverVideo;

public class ScrollingActivity_ViewBinding implements Unbinder {
  private ScrollingActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's rlTitleBack field is nulled
   * separately.
   */
  private View viewTitleBack;

  @UiThread
  public ScrollingActivity_ViewBinding(ScrollingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScrollingActivity_ViewBinding(final ScrollingActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View so the same reference can be cast into the field and also receive
    // the listener. A missing view throws here.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onViewClicked'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    viewTitleBack = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls onViewClicked,
    // and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SampleCoverVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScrollingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.videoPlayer = null;

    // Removing the listener drops its hold on the activity, so a view that outlives the binding
    // cannot call finish on it.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
