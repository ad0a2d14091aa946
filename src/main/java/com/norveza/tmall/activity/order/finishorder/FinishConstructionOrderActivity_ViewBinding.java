/*
 * Binds FinishConstructionOrderActivity's title bar and form fields from its layout. Each required
 * view is found, cast to its declared type and stored in the activity's field, and five of them
 * also get a click listener that calls the activity's onClick. unbind clears those fields and
 * detaches the five listeners, and may run only once per binding.
 */
package com.norveza.tmall.activity.order.finishorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class FinishConstructionOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses it to detect a second call.
   */
  private FinishConstructionOrderActivity target;

  /**
   * Keeps the back view so unbind can remove its listener; the four fields below keep tvTitleSave,
   * neworderProjectFx, neworderProjectTdg and neworderProjectMlx in that order.
   */
  private View view2131297300;

  private View view2131297527;

  private View view2131297068;

  private View view2131297092;

  private View view2131297079;

  @UiThread
  public FinishConstructionOrderActivity_ViewBinding(FinishConstructionOrderActivity target) {
    // Looks up views under the window's decor view, so it must run after the activity's content
    // view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishConstructionOrderActivity_ViewBinding(final FinishConstructionOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the quoted field and method in its
    // message, so a missing layout id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    // castView checks the found view against the field's type, so changing the layout element's
    // class without changing the field fails here.
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    view2131297300 = view;
    // DebouncingOnClickListener lets one click through and ignores the rest until the main thread
    // resets it, so a quick double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound with findRequiredViewAsType get no listener; only the five bound through
    // findRequiredView and castView do.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvTitleSave is both stored and clickable and uses the same onClick as the back view, which
    // receives the clicked view and can tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.tv_title_save, "field 'tvTitleSave' and method 'onClick'");
    target.tvTitleSave = Utils.castView(view, R.id.tv_title_save, "field 'tvTitleSave'", TextView.class);
    view2131297527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Although an EditText, this field has a click listener, so taps on it also reach the
    // activity's onClick; neworderProjectTdg and neworderProjectMlx below are wired the same way.
    view = Utils.findRequiredView(source, R.id.neworder_project_fx, "field 'neworderProjectFx' and method 'onClick'");
    target.neworderProjectFx = Utils.castView(view, R.id.neworder_project_fx, "field 'neworderProjectFx'", EditText.class);
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlNeworderProjectFx = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_fx, "field 'rlNeworderProjectFx'", RelativeLayout.class);
    target.neworderProjectStbt = Utils.findRequiredViewAsType(source, R.id.neworder_project_stbt, "field 'neworderProjectStbt'", EditText.class);
    target.rlNeworderProjectStbt = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_stbt, "field 'rlNeworderProjectStbt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.neworder_project_tdg, "field 'neworderProjectTdg' and method 'onClick'");
    target.neworderProjectTdg = Utils.castView(view, R.id.neworder_project_tdg, "field 'neworderProjectTdg'", EditText.class);
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlNeworderProjectTdg = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_tdg, "field 'rlNeworderProjectTdg'", RelativeLayout.class);
    target.neworderProjectMh = Utils.findRequiredViewAsType(source, R.id.neworder_project_mh, "field 'neworderProjectMh'", EditText.class);
    target.rlNeworderProjectMh = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_mh, "field 'rlNeworderProjectMh'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.neworder_project_mlx, "field 'neworderProjectMlx' and method 'onClick'");
    target.neworderProjectMlx = Utils.castView(view, R.id.neworder_project_mlx, "field 'neworderProjectMlx'", EditText.class);
    view2131297079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlNeworderProjectMlx = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_mlx, "field 'rlNeworderProjectMlx'", RelativeLayout.class);
    // Every lookup here is required, so removing any of these ids from the layout breaks binding
    // for the whole screen, not just that field.
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.neworderProjectSxj = Utils.findRequiredViewAsType(source, R.id.neworder_project_sxj, "field 'neworderProjectSxj'", EditText.class);
    target.rlNeworderProjectSxj = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_sxj, "field 'rlNeworderProjectSxj'", RelativeLayout.class);
    target.neworderProjectMyzxjl = Utils.findRequiredViewAsType(source, R.id.neworder_project_myzxjl, "field 'neworderProjectMyzxjl'", EditText.class);
    target.rlNeworderProjectMyzxjl = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_myzxjl, "field 'rlNeworderProjectMyzxjl'", RelativeLayout.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.neworderProjectMbfx = Utils.findRequiredViewAsType(source, R.id.neworder_project_mbfx, "field 'neworderProjectMbfx'", EditText.class);
    target.rlNeworderProjectMbfx = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_mbfx, "field 'rlNeworderProjectMbfx'", RelativeLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.neworderProjectMkbt = Utils.findRequiredViewAsType(source, R.id.neworder_project_mkbt, "field 'neworderProjectMkbt'", EditText.class);
    target.rlNeworderProjectMkbt = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_mkbt, "field 'rlNeworderProjectMkbt'", RelativeLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.neworderProjectKj = Utils.findRequiredViewAsType(source, R.id.neworder_project_kj, "field 'neworderProjectKj'", EditText.class);
    target.rlNeworderProjectKj = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_kj, "field 'rlNeworderProjectKj'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishConstructionOrderActivity target = this.target;
    // A second unbind throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity drops its view references after unbinding; reading
    // them later gives null.
    target.rlTitleBack = null;
    target.tvTitle = null;
    target.tvTitleSave = null;
    target.neworderProjectFx = null;
    target.rlNeworderProjectFx = null;
    target.neworderProjectStbt = null;
    target.rlNeworderProjectStbt = null;
    target.neworderProjectTdg = null;
    target.rlNeworderProjectTdg = null;
    target.neworderProjectMh = null;
    target.rlNeworderProjectMh = null;
    target.neworderProjectMlx = null;
    target.rlNeworderProjectMlx = null;
    target.tv6 = null;
    target.neworderProjectSxj = null;
    target.rlNeworderProjectSxj = null;
    target.neworderProjectMyzxjl = null;
    target.rlNeworderProjectMyzxjl = null;
    target.tv10 = null;
    target.neworderProjectMbfx = null;
    target.rlNeworderProjectMbfx = null;
    target.tv3 = null;
    target.neworderProjectMkbt = null;
    target.rlNeworderProjectMkbt = null;
    target.tv2 = null;
    target.neworderProjectKj = null;
    target.rlNeworderProjectKj = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the unbound activity.
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131297527.setOnClickListener(null);
    view2131297527 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
  }
}
