/*
 * Binds six fields of ServiceBusinessActivity to views by id and sends clicks on cancel_action,
 * make_sure and select_all to the activity's onClick. The three clickable views are also kept here
 * so that unbind can detach their listeners. Construct the binding on the UI thread after the
 * layout is set; each lookup throws if a view is missing or of the wrong type.
 */
package com.norveza.tmall.activity.servicemanager.servicebusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class ServiceBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the binding as cleared.
   */
  private ServiceBusinessActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View cancelActionView;

  private View makeSureView;

  private View selectAllView;

  @UiThread
  public ServiceBusinessActivity_ViewBinding(ServiceBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceBusinessActivity_ViewBinding(final ServiceBusinessActivity target, View source) {
    this.target = target;

    View view;
    // The view is needed both as a field and as a click source, so it is found once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.cancel_action, "field 'cancel_action' and method 'onClick'");
    target.cancel_action = Utils.castView(view, R.id.cancel_action, "field 'cancel_action'", TextView.class);
    cancelActionView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.make_sure, "field 'make_sure' and method 'onClick'");
    target.make_sure = Utils.castView(view, R.id.make_sure, "field 'make_sure'", TextView.class);
    makeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.search_ed = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'search_ed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_all, "field 'select_all' and method 'onClick'");
    target.select_all = Utils.castView(view, R.id.select_all, "field 'select_all'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frame_contain = Utils.findRequiredViewAsType(source, R.id.frame_contain, "field 'frame_contain'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceBusinessActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel_action = null;
    target.tv_title = null;
    target.make_sure = null;
    target.search_ed = null;
    target.select_all = null;
    target.frame_contain = null;

    // Removing the listeners drops their hold on the activity, which the views would otherwise
    // keep through the anonymous classes.
    cancelActionView.setOnClickListener(null);
    cancelActionView = null;
    makeSureView.setOnClickListener(null);
    makeSureView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
  }
}
