/*
 * Attaches SearchActivity's back button, title text and search list to its fields, and routes taps
 * on the back button to the activity's onClick. The back button's view is kept so that unbind can
 * detach the listener after clearing the fields. A second unbind throws because target is already
 * null.
 */
package com.norveza.tmall.activity.home.search;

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

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Holds the back button view from binding until unbind, the only place the click listener is
   * removed.
   */
  private View view2131297300;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    view2131297300 = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the previous
    // one has finished dispatching, which guards against a double tap running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.searchRecycler = Utils.findRequiredViewAsType(source, R.id.search_recycler, "field 'searchRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.searchRecycler = null;

    // Clearing the listener drops the anonymous listener's hold on the activity, which it captured
    // as target.
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
  }
}
