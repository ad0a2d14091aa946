/*
 * Looks up the add-service-business screen's views by id, stores them in the activity's fields,
 * and routes taps on twelve of them to the activity's single onClick. The constructor fills the
 * activity's fields, keeps each clickable view in a private field, and attaches a debounced
 * listener to it. unbind reverses this: it nulls the activity's fields, detaches every listener,
 * and may run only once per binding.
 */
package com.norveza.tmall.activity.servicemanager.addservicebus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class AddServiceBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats null as the sign that bindings are already cleared.
   */
  private AddServiceBusinessActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still detach
   * their listeners after those fields are nulled.
   */
  private View edt3View;

  private View edt4View;

  private View edt5View;

  private View edt7View;

  private View edt8View;

  private View frontFlagIvView;

  private View ivDeleteFrontView;

  private View reverseFlagIvView;

  private View ivDeleteReverseView;

  private View frontFlagIv2View;

  private View ivDeleteFront2View;

  private View btnPwdLoginView;

  /**
   * Binds against the window's decor view, so the layout must already be set on the activity or
   * the lookups fail.
   */
  @UiThread
  public AddServiceBusinessActivity_ViewBinding(AddServiceBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree holds every id used; each findRequired call throws if an
   * id is missing or has the wrong type, naming the quoted field in the message.
   */
  @UiThread
  public AddServiceBusinessActivity_ViewBinding(final AddServiceBusinessActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity field, saved
    // for unbind, then given its listener.
    View view;
    target.rlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edt1 = Utils.findRequiredViewAsType(source, R.id.edt1, "field 'edt1'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.edt2 = Utils.findRequiredViewAsType(source, R.id.edt2, "field 'edt2'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt3, "field 'edt3' and method 'onClick'");
    target.edt3 = Utils.castView(view, R.id.edt3, "field 'edt3'", EditText.class);
    edt3View = view;
    // ButterKnife's debouncer ignores further clicks until the main thread's next loop pass, so a
    // rapid double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares target.onClick, and the activity tells them apart by the
        // view passed as p0.
        target.onClick(p0);
      }
    });
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt4, "field 'edt4' and method 'onClick'");
    target.edt4 = Utils.castView(view, R.id.edt4, "field 'edt4'", EditText.class);
    edt4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt5, "field 'edt5' and method 'onClick'");
    target.edt5 = Utils.castView(view, R.id.edt5, "field 'edt5'", EditText.class);
    edt5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt7, "field 'edt7' and method 'onClick'");
    target.edt7 = Utils.castView(view, R.id.edt7, "field 'edt7'", EditText.class);
    edt7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt8, "field 'edt8' and method 'onClick'");
    target.edt8 = Utils.castView(view, R.id.edt8, "field 'edt8'", EditText.class);
    edt8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.edt10 = Utils.findRequiredViewAsType(source, R.id.edt10, "field 'edt10'", EditText.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.edt11 = Utils.findRequiredViewAsType(source, R.id.edt11, "field 'edt11'", EditText.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    // The front, reverse and second front blocks each bind a flag image, a display image, a delete
    // icon and a container layout; only the flag and delete icons get listeners.
    view = Utils.findRequiredView(source, R.id.frontFlag_iv, "field 'frontFlagIv' and method 'onClick'");
    target.frontFlagIv = Utils.castView(view, R.id.frontFlag_iv, "field 'frontFlagIv'", ImageView.class);
    frontFlagIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frontIv = Utils.findRequiredViewAsType(source, R.id.front_iv, "field 'frontIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_deleteFront, "field 'ivDeleteFront' and method 'onClick'");
    target.ivDeleteFront = Utils.castView(view, R.id.iv_deleteFront, "field 'ivDeleteFront'", ImageView.class);
    ivDeleteFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frontLayout = Utils.findRequiredViewAsType(source, R.id.front_layout, "field 'frontLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.reverseFlag_iv, "field 'reverseFlagIv' and method 'onClick'");
    target.reverseFlagIv = Utils.castView(view, R.id.reverseFlag_iv, "field 'reverseFlagIv'", ImageView.class);
    reverseFlagIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reverseIv = Utils.findRequiredViewAsType(source, R.id.reverse_iv, "field 'reverseIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_deleteReverse, "field 'ivDeleteReverse' and method 'onClick'");
    target.ivDeleteReverse = Utils.castView(view, R.id.iv_deleteReverse, "field 'ivDeleteReverse'", ImageView.class);
    ivDeleteReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reverseLayout = Utils.findRequiredViewAsType(source, R.id.reverse_layout, "field 'reverseLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.frontFlag_iv2, "field 'frontFlagIv2' and method 'onClick'");
    target.frontFlagIv2 = Utils.castView(view, R.id.frontFlag_iv2, "field 'frontFlagIv2'", ImageView.class);
    frontFlagIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frontIv2 = Utils.findRequiredViewAsType(source, R.id.front_iv2, "field 'frontIv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_deleteFront2, "field 'ivDeleteFront2' and method 'onClick'");
    target.ivDeleteFront2 = Utils.castView(view, R.id.iv_deleteFront2, "field 'ivDeleteFront2'", ImageView.class);
    ivDeleteFront2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frontLayout2 = Utils.findRequiredViewAsType(source, R.id.front_layout2, "field 'frontLayout2'", RelativeLayout.class);
    // This button is bound only for its click, so no activity field receives it and unbind has
    // only a listener to remove.
    view = Utils.findRequiredView(source, R.id.btn_pwd_login, "method 'onClick'");
    btnPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy taken before the field is cleared, so the rest of the method can still reach the
    // activity.
    AddServiceBusinessActivity target = this.target;
    // A second call fails loudly instead of nulling fields that may already have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be collected while the activity object lives on; any later use
    // of them inside the activity will meet null.
    target.rlTitleBack = null;
    target.tvTitle = null;
    target.edt1 = null;
    target.tv1 = null;
    target.edt2 = null;
    target.tv2 = null;
    target.edt3 = null;
    target.tv3 = null;
    target.edt4 = null;
    target.tv4 = null;
    target.edt5 = null;
    target.tv5 = null;
    target.edt7 = null;
    target.tv7 = null;
    target.edt8 = null;
    target.tv8 = null;
    target.edt10 = null;
    target.tv10 = null;
    target.edt11 = null;
    target.tv11 = null;
    target.frontFlagIv = null;
    target.frontIv = null;
    target.ivDeleteFront = null;
    target.frontLayout = null;
    target.reverseFlagIv = null;
    target.reverseIv = null;
    target.ivDeleteReverse = null;
    target.reverseLayout = null;
    target.frontFlagIv2 = null;
    target.frontIv2 = null;
    target.ivDeleteFront2 = null;
    target.frontLayout2 = null;

    // The anonymous listeners hold the final target, so leaving them attached would keep the
    // activity reachable from the view tree.
    edt3View.setOnClickListener(null);
    edt3View = null;
    edt4View.setOnClickListener(null);
    edt4View = null;
    edt5View.setOnClickListener(null);
    edt5View = null;
    edt7View.setOnClickListener(null);
    edt7View = null;
    edt8View.setOnClickListener(null);
    edt8View = null;
    frontFlagIvView.setOnClickListener(null);
    frontFlagIvView = null;
    ivDeleteFrontView.setOnClickListener(null);
    ivDeleteFrontView = null;
    reverseFlagIvView.setOnClickListener(null);
    reverseFlagIvView = null;
    ivDeleteReverseView.setOnClickListener(null);
    ivDeleteReverseView = null;
    frontFlagIv2View.setOnClickListener(null);
    frontFlagIv2View = null;
    ivDeleteFront2View.setOnClickListener(null);
    ivDeleteFront2View = null;
    // Clearing the listener also stops a late click from reaching an activity that has already
    // been unbound.
    btnPwdLoginView.setOnClickListener(null);
    btnPwdLoginView = null;
  }
}
