/*
 * Binds the views of a ServiceFeeModelActivity layout to the activity's fields, attaches click
 * handling and clears everything again on unbind. The one-argument constructor searches from the
 * window's decor view. The two-argument constructor looks up each required view by id and casts it
 * to its field type. The two brand and service edit texts also get a debouncing listener that
 * forwards to target.onClick, and they are kept in fields so unbind can detach those listeners.
 * unbind may run only once per binding, because a second call throws.
 */
package com.norveza.tmall.activity.servicemanager.servicefeemode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

/**
 * 服务费模式
 */
public class ServiceFeeModelActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, so a null value also marks the
   * binding as already cleared.
   */
  private ServiceFeeModelActivity target;

  /**
   * Holds the brand-business edit text so unbind can still remove its listener after the target's
   * field is nulled; the next field does the same for the service-business edit text.
   */
  private View view2131297043;
  private View view2131297102;

  @UiThread
  public ServiceFeeModelActivity_ViewBinding(ServiceFeeModelActivity target) {
    // The decor view is the window's root, so lookups cover the activity's whole content; the
    // content view must already be set, or the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceFeeModelActivity_ViewBinding(final ServiceFeeModelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type, so this layout and these fields must stay in step.
    target.rlTitleBack = Utils.findRequiredViewAsType(source, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Fetched as a plain View first because the same instance is stored in a field and also given
    // a click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.neworder_brand_buiness, "field 'neworderBrandBuiness' and method 'onClick'");
    target.neworderBrandBuiness = Utils.castView(view, R.id.neworder_brand_buiness, "field 'neworderBrandBuiness'", EditText.class);
    view2131297043 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's reset has
    // run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both listeners call the same target.onClick, so that method has to tell the two views
        // apart by the clicked view's id.
        target.onClick(clickedView);
      }
    });
    target.rlNeworderBrandBuiness = Utils.findRequiredViewAsType(source, R.id.rl_neworder_brand_buiness, "field 'rlNeworderBrandBuiness'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.neworder_service_buiness, "field 'neworderServiceBuiness' and method 'onClick'");
    target.neworderServiceBuiness = Utils.castView(view, R.id.neworder_service_buiness, "field 'neworderServiceBuiness'", EditText.class);
    view2131297102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlServiceBuiness = Utils.findRequiredViewAsType(source, R.id.rl_service_buiness, "field 'rlServiceBuiness'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.edt1 = Utils.findRequiredViewAsType(source, R.id.edt1, "field 'edt1'", EditText.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.edt2 = Utils.findRequiredViewAsType(source, R.id.edt2, "field 'edt2'", EditText.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.edt3 = Utils.findRequiredViewAsType(source, R.id.edt3, "field 'edt3'", EditText.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.edt4 = Utils.findRequiredViewAsType(source, R.id.edt4, "field 'edt4'", EditText.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.edt5 = Utils.findRequiredViewAsType(source, R.id.edt5, "field 'edt5'", EditText.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.edt6 = Utils.findRequiredViewAsType(source, R.id.edt6, "field 'edt6'", EditText.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.edt7 = Utils.findRequiredViewAsType(source, R.id.edt7, "field 'edt7'", EditText.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.edt8 = Utils.findRequiredViewAsType(source, R.id.edt8, "field 'edt8'", EditText.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.edt9 = Utils.findRequiredViewAsType(source, R.id.edt9, "field 'edt9'", EditText.class);
    // deletModel and saveModel are bound as fields only; this binding attaches no click listener
    // to them.
    target.deletModel = Utils.findRequiredViewAsType(source, R.id.delet_model, "field 'deletModel'", TextView.class);
    target.saveModel = Utils.findRequiredViewAsType(source, R.id.save_model, "field 'saveModel'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the local is still used to null
    // the view fields.
    ServiceFeeModelActivity target = this.target;
    // Throws on a repeated unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBack = null;
    target.tvTitle = null;
    target.neworderBrandBuiness = null;
    target.rlNeworderBrandBuiness = null;
    target.neworderServiceBuiness = null;
    target.rlServiceBuiness = null;
    target.tv1 = null;
    target.edt1 = null;
    target.tv2 = null;
    target.edt2 = null;
    target.tv3 = null;
    target.edt3 = null;
    target.tv4 = null;
    target.edt4 = null;
    target.tv5 = null;
    target.edt5 = null;
    target.tv6 = null;
    target.edt6 = null;
    target.tv7 = null;
    target.edt7 = null;
    target.tv8 = null;
    target.edt8 = null;
    target.tv9 = null;
    target.edt9 = null;
    target.deletModel = null;
    target.saveModel = null;
    target.ll1 = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
  }
}
