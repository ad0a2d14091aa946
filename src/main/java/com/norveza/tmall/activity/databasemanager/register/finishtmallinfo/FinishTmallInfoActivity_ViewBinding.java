/*
 * Binds the views of the finish-info screen to FinishTmallInfoActivity fields and routes taps to
 * its single onViewClicked handler. The constructor looks up twenty-three views by id under a root
 * view and assigns them to the activity. It attaches a debounced click listener to twelve of them,
 * which are also kept in this object's own fields. unbind reverses this by nulling the activity's
 * fields and detaching each stored listener, and it may run only once per binding.
 */
package com.norveza.tmall.activity.databasemanager.register.finishtmallinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class FinishTmallInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already released.
   */
  private FinishTmallInfoActivity target;

  /**
   * The twelve view fields hold the clickable views only so that unbind can remove their
   * listeners; each is set together with the matching activity field.
   */
  private View view2131297300;

  private View view2131296515;

  private View view2131296912;

  private View view2131296566;

  private View view2131296884;

  private View view2131297219;

  private View view2131296888;

  private View view2131297153;

  private View view2131296886;

  private View view2131297155;

  private View view2131296887;

  private View view2131296350;

  @UiThread
  public FinishTmallInfoActivity_ViewBinding(FinishTmallInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  @UiThread
  public FinishTmallInfoActivity_ViewBinding(final FinishTmallInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field when the id is absent from
    // the source tree, so a layout that drops a view fails at bind time rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are first found untyped, so the same reference can be cast into the activity
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onViewClicked'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    view2131297300 = view;
    // DebouncingOnClickListener ignores clicks until a posted task re-enables it after the first
    // one, and that flag is shared by all such listeners, so two quick taps, even on different
    // bound views, give one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so onViewClicked must tell the twelve sources
        // apart by that view.
        target.onViewClicked(p0);
      }
    });
    // The first address field is clickable, unlike the detail address field below, so taps on it
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_smscoderegister_faddress, "field 'etSmscoderegisterFaddress' and method 'onViewClicked'");
    target.etSmscoderegisterFaddress = Utils.castView(view, R.id.et_smscoderegister_faddress, "field 'etSmscoderegisterFaddress'", EditText.class);
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_smscoderegister_delete_faddress, "field 'ivSmscoderegisterDeleteFaddress' and method 'onViewClicked'");
    target.ivSmscoderegisterDeleteFaddress = Utils.castView(view, R.id.iv_smscoderegister_delete_faddress, "field 'ivSmscoderegisterDeleteFaddress'", ImageView.class);
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This binding attaches no click handler to the detail address field or to its delete icon.
    target.etSmscoderegisterZaddressdetial = Utils.findRequiredViewAsType(source, R.id.et_smscoderegister_zaddressdetial, "field 'etSmscoderegisterZaddressdetial'", EditText.class);
    target.ivSmscoderegisterDeleteZaddressdetial = Utils.findRequiredViewAsType(source, R.id.iv_smscoderegister_delete_zaddressdetial, "field 'ivSmscoderegisterDeleteZaddressdetial'", ImageView.class);
    // Each of the four photo groups (front, reverse, pers, persFrot) binds an image, a flag image,
    // a delete icon and a container layout. In the first three groups the flag image and the
    // delete icon are the clickable pair.
    target.frontIv = Utils.findRequiredViewAsType(source, R.id.front_iv, "field 'frontIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.frontFlag_iv, "field 'frontFlagIv' and method 'onViewClicked'");
    target.frontFlagIv = Utils.castView(view, R.id.frontFlag_iv, "field 'frontFlagIv'", ImageView.class);
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deleteFront, "field 'ivDeleteFront' and method 'onViewClicked'");
    target.ivDeleteFront = Utils.castView(view, R.id.iv_deleteFront, "field 'ivDeleteFront'", ImageView.class);
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frontLayout = Utils.findRequiredViewAsType(source, R.id.front_layout, "field 'frontLayout'", RelativeLayout.class);
    target.reverseIv = Utils.findRequiredViewAsType(source, R.id.reverse_iv, "field 'reverseIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reverseFlag_iv, "field 'reverseFlagIv' and method 'onViewClicked'");
    target.reverseFlagIv = Utils.castView(view, R.id.reverseFlag_iv, "field 'reverseFlagIv'", ImageView.class);
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deleteReverse, "field 'ivDeleteReverse' and method 'onViewClicked'");
    target.ivDeleteReverse = Utils.castView(view, R.id.iv_deleteReverse, "field 'ivDeleteReverse'", ImageView.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reverseLayout = Utils.findRequiredViewAsType(source, R.id.reverse_layout, "field 'reverseLayout'", RelativeLayout.class);
    target.persIv = Utils.findRequiredViewAsType(source, R.id.pers_iv, "field 'persIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.persFlag_iv, "field 'persFlagIv' and method 'onViewClicked'");
    target.persFlagIv = Utils.castView(view, R.id.persFlag_iv, "field 'persFlagIv'", ImageView.class);
    view2131297153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deletePers, "field 'ivDeletePers' and method 'onViewClicked'");
    target.ivDeletePers = Utils.castView(view, R.id.iv_deletePers, "field 'ivDeletePers'", ImageView.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.persLayout = Utils.findRequiredViewAsType(source, R.id.pers_layout, "field 'persLayout'", RelativeLayout.class);
    // In the persFrot group the main image is clickable instead of its flag image, and
    // persFrotFlagIv below is bound without a listener.
    view = Utils.findRequiredView(source, R.id.persFrot_iv, "field 'persFrotIv' and method 'onViewClicked'");
    target.persFrotIv = Utils.castView(view, R.id.persFrot_iv, "field 'persFrotIv'", ImageView.class);
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.persFrotFlagIv = Utils.findRequiredViewAsType(source, R.id.persFrotFlag_iv, "field 'persFrotFlagIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_deletePersFrot, "field 'ivDeletePersFrot' and method 'onViewClicked'");
    target.ivDeletePersFrot = Utils.castView(view, R.id.iv_deletePersFrot, "field 'ivDeletePersFrot'", ImageView.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.persFrotLayout = Utils.findRequiredViewAsType(source, R.id.persFrot_layout, "field 'persFrotLayout'", RelativeLayout.class);
    // The next button routes to the same onViewClicked handler as the title bar's back area.
    view = Utils.findRequiredView(source, R.id.btn_smscoderegister_next, "field 'btnSmscoderegisterNext' and method 'onViewClicked'");
    target.btnSmscoderegisterNext = Utils.castView(view, R.id.btn_smscoderegister_next, "field 'btnSmscoderegisterNext'", Button.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads the target into a local before clearing the field, so the check and the clearing use one
   * read.
   */
  @Override
  @CallSuper
  public void unbind() {
    FinishTmallInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references to the views; any later access to these fields in the
    // activity meets null.
    target.tvTitle = null;
    target.rlTitleBack = null;
    target.etSmscoderegisterFaddress = null;
    target.ivSmscoderegisterDeleteFaddress = null;
    target.etSmscoderegisterZaddressdetial = null;
    target.ivSmscoderegisterDeleteZaddressdetial = null;
    target.frontIv = null;
    target.frontFlagIv = null;
    target.ivDeleteFront = null;
    target.frontLayout = null;
    target.reverseIv = null;
    target.reverseFlagIv = null;
    target.ivDeleteReverse = null;
    target.reverseLayout = null;
    target.persIv = null;
    target.persFlagIv = null;
    target.ivDeletePers = null;
    target.persLayout = null;
    target.persFrotIv = null;
    target.persFrotFlagIv = null;
    target.ivDeletePersFrot = null;
    target.persFrotLayout = null;
    target.btnSmscoderegisterNext = null;

    // Detaching each listener drops the view's reference to a listener that captures target. The
    // stored view fields are needed here because the activity's own fields were already nulled
    // above.
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131297153.setOnClickListener(null);
    view2131297153 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
