/*
 * Binds the views of a CompanyallstockActivity layout to the activity's fields and sends clicks on
 * the back row and on selectedAlbum to the activity's single onClick. The one-argument constructor
 * looks up views under the window's decor view, and the two-argument constructor does the actual
 * binding. Each clickable view is kept in a field so that unbind can detach its listener. unbind
 * works only once, because it nulls target first.
 */
package com.norveza.tmall.activity.stockcontrol.companyallstock;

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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CompanyallstockActivity_ViewBinding implements Unbinder {
  private CompanyallstockActivity target;

  private View view2131297300;

  private View view2131297351;

  @UiThread
  public CompanyallstockActivity_ViewBinding(CompanyallstockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyallstockActivity_ViewBinding(final CompanyallstockActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the layout lacks this id, so a renamed id breaks binding
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    view2131297300 = view;
    // The debouncing listener ignores rapid repeat taps, so onClick must tell its callers apart
    // with v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ptrSvHomeFrame = Utils.findRequiredViewAsType(source, R.id.ptr_sv_home_frame, "field 'ptrSvHomeFrame'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.selected_album, "field 'selectedAlbum' and method 'onClick'");
    target.selectedAlbum = Utils.castView(view, R.id.selected_album, "field 'selectedAlbum'", TextView.class);
    view2131297351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyallstockActivity target = this.target;
    // A second unbind call reaches this with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.ptrSvHomeFrame = null;
    target.selectedAlbum = null;

    // Removing the listener stops the view's anonymous listener from keeping the activity
    // reachable after unbind.
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131297351.setOnClickListener(null);
    view2131297351 = null;
  }
}
