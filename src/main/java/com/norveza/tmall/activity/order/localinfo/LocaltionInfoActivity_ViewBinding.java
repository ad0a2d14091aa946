/*
 * Binds the views of LocaltionInfoActivity from its layout and wires three of them to its onClick.
 * The constructor looks up each view by ID, fails on a missing view or one of the wrong type, and
 * stores it in the activity's field. It keeps the three clickable views in its own fields. unbind
 * clears those activity fields and detaches the listeners, and it may run only once.
 */
package com.norveza.tmall.activity.order.localinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class LocaltionInfoActivity_ViewBinding implements Unbinder {
  private LocaltionInfoActivity target;

  private View rlTitleBackView;

  private View tvIdeabackPicView;

  private View btnIdeabackView;

  @UiThread
  public LocaltionInfoActivity_ViewBinding(LocaltionInfoActivity target) {
    // Uses the window's decor view as the search root, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocaltionInfoActivity_ViewBinding(final LocaltionInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    rlTitleBackView = view;
    // Butter Knife's DebouncingOnClickListener drops further taps until the main thread posts its
    // re-enable, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ideaback_pic, "field 'tvIdeabackPic' and method 'onClick'");
    target.tvIdeabackPic = Utils.castView(view, R.id.tv_ideaback_pic, "field 'tvIdeabackPic'", TextView.class);
    tvIdeabackPicView = view;
    // A tap on the label asks for the current location (onClick's tv_ideaback_pic case).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvIdeaback = Utils.findRequiredViewAsType(source, R.id.rv_ideaback, "field 'rvIdeaback'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ideaback, "field 'btnIdeaback' and method 'onClick'");
    target.btnIdeaback = Utils.castView(view, R.id.btn_ideaback, "field 'btnIdeaback'", Button.class);
    btnIdeabackView = view;
    // Submit button; onClick runs its validation and upload branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl, "field 'relativeLayout'", RelativeLayout.class);
    target.edWgbz = Utils.findRequiredViewAsType(source, R.id.ed_wgbz, "field 'edWgbz'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocaltionInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.tvIdeabackPic = null;
    target.rvIdeaback = null;
    target.btnIdeaback = null;
    target.relativeLayout = null;
    target.edWgbz = null;

    // Listeners are removed so the views no longer reach the activity through them.
    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
    tvIdeabackPicView.setOnClickListener(null);
    tvIdeabackPicView = null;
    btnIdeabackView.setOnClickListener(null);
    btnIdeabackView = null;
  }
}
