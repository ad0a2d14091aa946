/*
 * Binds DataIndexActivity's views and click handlers from a layout and undoes that on unbind. The
 * constructor looks up five required views by id and stores them in the activity's fields. It
 * routes clicks on the back button and on both selector views to the activity's onClick. The
 * binding keeps its own references to the three clickable views so that unbind can detach their
 * listeners after it clears the activity's fields.
 */
package com.norveza.tmall.activity.servicemanager.servicedataindex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class DataIndexActivity_ViewBinding implements Unbinder {
  private DataIndexActivity target;

  private View rlTitleBackView;

  private View serviceSelectView;

  private View selectContentView;

  @UiThread
  public DataIndexActivity_ViewBinding(DataIndexActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataIndexActivity_ViewBinding(final DataIndexActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    rlTitleBackView = view;
    // Clicks go through a debouncing listener, which ignores repeat clicks arriving in quick
    // succession before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.service_select, "field 'serviceSelect' and method 'onClick'");
    target.serviceSelect = Utils.castView(view, R.id.service_select, "field 'serviceSelect'", TextView.class);
    serviceSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_content, "field 'selectContent' and method 'onClick'");
    target.selectContent = Utils.castView(view, R.id.select_content, "field 'selectContent'", TextView.class);
    selectContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataIndexActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.serviceSelect = null;
    target.selectContent = null;

    rlTitleBackView.setOnClickListener(null);
    rlTitleBackView = null;
    serviceSelectView.setOnClickListener(null);
    serviceSelectView = null;
    selectContentView.setOnClickListener(null);
    selectContentView = null;
  }
}
