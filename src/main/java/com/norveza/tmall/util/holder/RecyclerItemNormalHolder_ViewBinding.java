/*
 * Binds and releases the view fields of RecyclerItemNormalHolder in the ButterKnife style. The
 * constructor finds the player view in the item layout and stores it on the holder, and unbind
 * clears it again. unbind drops its own reference first, so a second call throws.
 */
package com.norveza.tmall.util.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class RecyclerItemNormalHolder_ViewBinding implements Unbinder {
  private RecyclerItemNormalHolder target;

  @UiThread
  public RecyclerItemNormalHolder_ViewBinding(RecyclerItemNormalHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a
    // StandardGSYVideoPlayer; the quoted field name goes into the error message.
    target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'gsyVideoPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerItemNormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gsyVideoPlayer = null;
  }
}
