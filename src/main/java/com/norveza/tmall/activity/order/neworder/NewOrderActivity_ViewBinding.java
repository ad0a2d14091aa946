/*
 * Looks up the form's widgets by id under a root view, checks each against its declared widget
 * type and writes it straight into the matching field of a NewOrderActivity, so the activity can
 * use them without doing its own lookups. Twenty of those views also get a debounced click
 * listener that forwards the click to the activity's single onClick method, which has to tell the
 * sources apart by the View it receives. The constructor must run once the activity's layout is in
 * place, because any id that is missing or has the wrong type aborts binding with an exception.
 * unbind is the counterpart: the first call nulls every bound field on the activity and detaches
 * all twenty listeners, and any later call throws.
 */
package com.norveza.tmall.activity.order.neworder;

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

/**
 * Implements the ButterKnife Unbinder contract, so whoever creates the binding keeps the returned
 * object and calls unbind when the views go away. Besides the target, the only state is the twenty
 * views that carry listeners.
 */
public class NewOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call, so it also serves as the flag
   * that tells unbind whether it has already run.
   */
  private NewOrderActivity target;

  /**
   * Each of these fields is a private copy of one view that received a click listener, assigned in
   * the order the constructor binds them. unbind needs these copies because it nulls the
   * activity's own fields before it removes the listeners.
   */
  private View view7f090414;

  private View view7f09033c;

  private View view7f090327;

  private View view7f090313;

  private View view7f09030f;

  private View view7f090319;

  /**
   * view7f0902da and view7f0902d9 hold the makeSure and makeCancle buttons, the only
   * listener-bearing views cast to Button. view7f090414 holds a RelativeLayout, and the other
   * seventeen hold EditText views.
   */
  private View view7f0902da;

  private View view7f0902d9;

  private View view7f090339;

  private View view7f090335;

  private View view7f090344;

  private View view7f09032f;

  private View view7f090329;

  private View view7f09034c;

  private View view7f090354;

  private View view7f090337;

  private View view7f090340;

  private View view7f090347;

  private View view7f090325;

  private View view7f09032d;

  /**
   * Convenience constructor for an activity that binds itself: every id is searched under the
   * window's decor view, which holds the activity's content.
   */
  @UiThread
  public NewOrderActivity_ViewBinding(NewOrderActivity target) {
    // Call this only after the activity's content view is set; otherwise the first required lookup
    // finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor, where source is the root searched for every id. If a lookup fails, Utils
   * throws IllegalStateException partway through: fields already assigned on target stay set, and
   * no binder is returned to unbind them.
   */
  @UiThread
  public NewOrderActivity_ViewBinding(final NewOrderActivity target, View source) {
    // Stored first so unbind can reach the activity later. The listeners below capture the final
    // parameter rather than this field.
    this.target = target;

    // A scratch variable reused for each clickable view. It holds the untyped result of
    // findRequiredView so that one object can be cast into the activity field, kept in a private
    // field and given a listener.
    View view;
    // The third argument is only text for the exception message, naming the field and the method
    // that needed this id. Here rl_title_back is required by both the rlTitleBack field and the
    // onClick binding.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    // castView checks the found view against RelativeLayout and throws IllegalStateException if
    // the layout puts another widget type under rl_title_back.
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    // Keeping this reference is what lets unbind detach this exact listener later, after
    // target.rlTitleBack has already been nulled.
    view7f090414 = view;
    // DebouncingOnClickListener turns itself off after a click until a re-enable posted to the
    // main thread runs. That switch is shared by every such listener, so if rl_title_back and then
    // make_sure are tapped inside that window, only the first tap is delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to the same target.onClick, passing the bound view itself.
        // For example, a tap here passes the same object now held in target.rlTitleBack, which
        // onClick can compare against or switch on by id.
        target.onClick(clicked);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which does the lookup and the type
    // check in one call. They get no private copy, because unbind has no listener to remove from
    // them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // From here on, most inputs come as a triple: an EditText, an ImageView whose name ends in Iv
    // and a RelativeLayout whose name starts with rl, each with its own id. If any one of the
    // three is missing, the rest of the binding stops.
    target.neworderUniqueCode = Utils.findRequiredViewAsType(source, R.id.neworder_unique_code, "field 'neworderUniqueCode'", EditText.class);
    target.neworderUniqueCodeIv = Utils.findRequiredViewAsType(source, R.id.neworder_unique_code_iv, "field 'neworderUniqueCodeIv'", ImageView.class);
    target.rlNeworderUniqueCode = Utils.findRequiredViewAsType(source, R.id.rl_neworder_unique_code, "field 'rlNeworderUniqueCode'", RelativeLayout.class);
    // neworder_project_name is an EditText that also takes clicks, so it goes through the same
    // four steps as rl_title_back: find, cast to EditText, keep in view7f09033c, attach the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.neworder_project_name, "field 'neworderProjectName' and method 'onClick'");
    target.neworderProjectName = Utils.castView(view, R.id.neworder_project_name, "field 'neworderProjectName'", EditText.class);
    view7f09033c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.neworderProjectNameIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_name_iv, "field 'neworderProjectNameIv'", ImageView.class);
    target.rlNeworderProjectName = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_name, "field 'rlNeworderProjectName'", RelativeLayout.class);
    // neworder_project_date follows the same clickable pattern, and its copy goes to view7f090327.
    view = Utils.findRequiredView(source, R.id.neworder_project_date, "field 'neworderProjectDate' and method 'onClick'");
    target.neworderProjectDate = Utils.castView(view, R.id.neworder_project_date, "field 'neworderProjectDate'", EditText.class);
    view7f090327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.neworderProjectDateIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_date_iv, "field 'neworderProjectDateIv'", ImageView.class);
    target.rlNeworderProjectDate = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_date, "field 'rlNeworderProjectDate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.neworder_brand_buiness, "field 'neworderBrandBuiness' and method 'onClick'");
    target.neworderBrandBuiness = Utils.castView(view, R.id.neworder_brand_buiness, "field 'neworderBrandBuiness'", EditText.class);
    view7f090313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.neworderBrandBuinessIv = Utils.findRequiredViewAsType(source, R.id.neworder_brand_buiness_iv, "field 'neworderBrandBuinessIv'", ImageView.class);
    target.rlNeworderBrandBuiness = Utils.findRequiredViewAsType(source, R.id.rl_neworder_brand_buiness, "field 'rlNeworderBrandBuiness'", RelativeLayout.class);
    // neworderName and neworderPhone have no click binding, so each of their triples is only found
    // and cast.
    target.neworderName = Utils.findRequiredViewAsType(source, R.id.neworder_name, "field 'neworderName'", EditText.class);
    target.neworderNameIv = Utils.findRequiredViewAsType(source, R.id.neworder_name_iv, "field 'neworderNameIv'", ImageView.class);
    target.rlNeworderName = Utils.findRequiredViewAsType(source, R.id.rl_neworder_name, "field 'rlNeworderName'", RelativeLayout.class);
    target.neworderPhone = Utils.findRequiredViewAsType(source, R.id.neworder_phone, "field 'neworderPhone'", EditText.class);
    target.neworderPhoneIv = Utils.findRequiredViewAsType(source, R.id.neworder_phone_iv, "field 'neworderPhoneIv'", ImageView.class);
    target.rlNeworderPhone = Utils.findRequiredViewAsType(source, R.id.rl_neworder_phone, "field 'rlNeworderPhone'", RelativeLayout.class);
    // neworder_addresss is clickable, while the neworderAddresssdetial triple bound just after it
    // is not.
    view = Utils.findRequiredView(source, R.id.neworder_addresss, "field 'neworderAddresss' and method 'onClick'");
    target.neworderAddresss = Utils.castView(view, R.id.neworder_addresss, "field 'neworderAddresss'", EditText.class);
    view7f09030f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.neworderAddresssIv = Utils.findRequiredViewAsType(source, R.id.neworder_addresss_iv, "field 'neworderAddresssIv'", ImageView.class);
    target.rlNeworderAddresss = Utils.findRequiredViewAsType(source, R.id.rl_neworder_addresss, "field 'rlNeworderAddresss'", RelativeLayout.class);
    target.neworderAddresssdetial = Utils.findRequiredViewAsType(source, R.id.neworder_addresssdetial, "field 'neworderAddresssdetial'", EditText.class);
    target.neworderAddresssdetialIv = Utils.findRequiredViewAsType(source, R.id.neworder_addresssdetial_iv, "field 'neworderAddresssdetialIv'", ImageView.class);
    target.rlNeworderAddresssdetial = Utils.findRequiredViewAsType(source, R.id.rl_neworder_addresssdetial, "field 'rlNeworderAddresssdetial'", RelativeLayout.class);
    target.neworderNum = Utils.findRequiredViewAsType(source, R.id.neworder_num, "field 'neworderNum'", EditText.class);
    target.neworderNumIv = Utils.findRequiredViewAsType(source, R.id.neworder_num_iv, "field 'neworderNumIv'", ImageView.class);
    target.rlNeworderNum = Utils.findRequiredViewAsType(source, R.id.rl_neworder_num, "field 'rlNeworderNum'", RelativeLayout.class);
    // neworder_model is the last clickable EditText before the two buttons, and its copy goes to
    // view7f090319.
    view = Utils.findRequiredView(source, R.id.neworder_model, "field 'neworderModel' and method 'onClick'");
    target.neworderModel = Utils.castView(view, R.id.neworder_model, "field 'neworderModel'", EditText.class);
    view7f090319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.neworderModelIv = Utils.findRequiredViewAsType(source, R.id.neworder_model_iv, "field 'neworderModelIv'", ImageView.class);
    target.rlNeworderModel = Utils.findRequiredViewAsType(source, R.id.rl_neworder_model, "field 'rlNeworderModel'", RelativeLayout.class);
    // tvNeworderAdd stands outside the triples: it is a lone TextView, bound just before the
    // neworderAdd group.
    target.tvNeworderAdd = Utils.findRequiredViewAsType(source, R.id.tv_neworder_add, "field 'tvNeworderAdd'", TextView.class);
    target.neworderAdd = Utils.findRequiredViewAsType(source, R.id.neworder_add, "field 'neworderAdd'", EditText.class);
    target.neworderAddIv = Utils.findRequiredViewAsType(source, R.id.neworder_add_iv, "field 'neworderAddIv'", ImageView.class);
    target.rlNeworderAdd = Utils.findRequiredViewAsType(source, R.id.rl_neworder_add, "field 'rlNeworderAdd'", RelativeLayout.class);
    target.neworderPpsAdd = Utils.findRequiredViewAsType(source, R.id.neworder_ppsadd, "field 'neworderPpsAdd'", EditText.class);
    target.neworderPpsAddIv = Utils.findRequiredViewAsType(source, R.id.neworder_ppsadd_iv, "field 'neworderPpsAddIv'", ImageView.class);
    target.rlNeworderPpsAdd = Utils.findRequiredViewAsType(source, R.id.rl_neworder_ppsadd, "field 'rlNeworderPpsAdd'", RelativeLayout.class);
    // The two Buttons are bound with no Iv or rl companions; makeSure goes to view7f0902da and
    // makeCancle to view7f0902d9.
    view = Utils.findRequiredView(source, R.id.make_sure, "field 'makeSure' and method 'onClick'");
    target.makeSure = Utils.castView(view, R.id.make_sure, "field 'makeSure'", Button.class);
    view7f0902da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_cancle, "field 'makeCancle' and method 'onClick'");
    target.makeCancle = Utils.castView(view, R.id.make_cancle, "field 'makeCancle'", Button.class);
    view7f0902d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Each project field from here on pairs a clickable EditText with its Iv and rl views. Their
    // private copies are assigned in binding order, which is also the order unbind walks them.
    view = Utils.findRequiredView(source, R.id.neworder_project_my, "field 'neworderProjectMy' and method 'onClick'");
    target.neworderProjectMy = Utils.castView(view, R.id.neworder_project_my, "field 'neworderProjectMy'", EditText.class);
    view7f090339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.neworderProjectMyIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_my_iv, "field 'neworderProjectMyIv'", ImageView.class);
    target.rlNeworderProjectMy = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_my, "field 'rlNeworderProjectMy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.neworder_project_ml, "field 'neworderProjectMl' and method 'onClick'");
    target.neworderProjectMl = Utils.castView(view, R.id.neworder_project_ml, "field 'neworderProjectMl'", EditText.class);
    view7f090335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.neworderProjectMlIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_ml_iv, "field 'neworderProjectMlIv'", ImageView.class);
    target.rlNeworderProjectMl = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_ml, "field 'rlNeworderProjectMl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.neworder_project_tdg, "field 'neworderProjectTdg' and method 'onClick'");
    target.neworderProjectTdg = Utils.castView(view, R.id.neworder_project_tdg, "field 'neworderProjectTdg'", EditText.class);
    view7f090344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.neworderProjectTdgIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_tdg_iv, "field 'neworderProjectTdgIv'", ImageView.class);
    target.rlNeworderProjectTdg = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_tdg, "field 'rlNeworderProjectTdg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.neworder_project_js, "field 'neworderProjectJs' and method 'onClick'");
    target.neworderProjectJs = Utils.castView(view, R.id.neworder_project_js, "field 'neworderProjectJs'", EditText.class);
    view7f09032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.neworderProjectJsIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_js_iv, "field 'neworderProjectJsIv'", ImageView.class);
    target.rlNeworderProjectJs = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_js, "field 'rlNeworderProjectJs'", RelativeLayout.class);
    // neworderSjxx is the only triple in this run of project fields without a click binding.
    target.neworderSjxx = Utils.findRequiredViewAsType(source, R.id.neworder_sjxx, "field 'neworderSjxx'", EditText.class);
    target.neworderSjxxIv = Utils.findRequiredViewAsType(source, R.id.neworder_sjxx_iv, "field 'neworderSjxxIv'", ImageView.class);
    target.rlNeworderSjxx = Utils.findRequiredViewAsType(source, R.id.rl_neworder_sjxx, "field 'rlNeworderSjxx'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.neworder_project_dhsm, "field 'neworderProjectDhsm' and method 'onClick'");
    target.neworderProjectDhsm = Utils.castView(view, R.id.neworder_project_dhsm, "field 'neworderProjectDhsm'", EditText.class);
    view7f090329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.neworderProjectDhsmIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_dhsm_iv, "field 'neworderProjectDhsmIv'", ImageView.class);
    target.rlNeworderProjectDhsm = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_dhsm, "field 'rlNeworderProjectDhsm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.neworder_project_zydd, "field 'neworderProjectZydd' and method 'onClick'");
    target.neworderProjectZydd = Utils.castView(view, R.id.neworder_project_zydd, "field 'neworderProjectZydd'", EditText.class);
    view7f09034c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.neworderProjectZyddIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_zydd_iv, "field 'neworderProjectZyddIv'", ImageView.class);
    target.rlNeworderProjectZydd = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_zydd, "field 'rlNeworderProjectZydd'", RelativeLayout.class);
    // neworder_wxpd is clickable even though its name lacks the project prefix; its copy goes to
    // view7f090354.
    view = Utils.findRequiredView(source, R.id.neworder_wxpd, "field 'neworderWxpd' and method 'onClick'");
    target.neworderWxpd = Utils.castView(view, R.id.neworder_wxpd, "field 'neworderWxpd'", EditText.class);
    view7f090354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.neworderWxpdIv = Utils.findRequiredViewAsType(source, R.id.neworder_wxpd_iv, "field 'neworderWxpdIv'", ImageView.class);
    target.rlNeworderWxpd = Utils.findRequiredViewAsType(source, R.id.rl_neworder_wxpd, "field 'rlNeworderWxpd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.neworder_project_mlx, "field 'neworderProjectMlx' and method 'onClick'");
    target.neworderProjectMlx = Utils.castView(view, R.id.neworder_project_mlx, "field 'neworderProjectMlx'", EditText.class);
    view7f090337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.neworderProjectMlxIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_mlx_iv, "field 'neworderProjectMlxIv'", ImageView.class);
    target.rlNeworderProjectMlx = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_mlx, "field 'rlNeworderProjectMlx'", RelativeLayout.class);
    // The neworderKddh triple, like neworderSjxx, is looked up and cast only.
    target.neworderKddh = Utils.findRequiredViewAsType(source, R.id.neworder_kddh, "field 'neworderKddh'", EditText.class);
    target.neworderKddhIv = Utils.findRequiredViewAsType(source, R.id.neworder_kddh_iv, "field 'neworderKddhIv'", ImageView.class);
    target.rlNeworderKddh = Utils.findRequiredViewAsType(source, R.id.rl_neworder_kddh, "field 'rlNeworderKddh'", RelativeLayout.class);
    // tvNeworderPpsadd is bound here, long after the neworderPpsAdd group. The order does not
    // matter, because each lookup is an independent search of source.
    target.tvNeworderPpsadd = Utils.findRequiredViewAsType(source, R.id.tv_neworder_ppsadd, "field 'tvNeworderPpsadd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.neworder_project_sfwp, "field 'neworderProjectSfwp' and method 'onClick'");
    target.neworderProjectSfwp = Utils.castView(view, R.id.neworder_project_sfwp, "field 'neworderProjectSfwp'", EditText.class);
    view7f090340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.neworderProjectSfwpIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_sfwp_iv, "field 'neworderProjectSfwpIv'", ImageView.class);
    target.rlNeworderProjectSfwp = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_sfwp, "field 'rlNeworderProjectSfwp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.neworder_project_wpsf, "field 'neworderProjectWpsf' and method 'onClick'");
    target.neworderProjectWpsf = Utils.castView(view, R.id.neworder_project_wpsf, "field 'neworderProjectWpsf'", EditText.class);
    view7f090347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.neworderProjectWpsfIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_wpsf_iv, "field 'neworderProjectWpsfIv'", ImageView.class);
    target.rlNeworderProjectWpsf = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_wpsf, "field 'rlNeworderProjectWpsf'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.neworder_project_bss, "field 'neworderProjectBss' and method 'onClick'");
    target.neworderProjectBss = Utils.castView(view, R.id.neworder_project_bss, "field 'neworderProjectBss'", EditText.class);
    view7f090325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.neworderProjectBssIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_bss_iv, "field 'neworderProjectBssIv'", ImageView.class);
    target.rlNeworderProjectBss = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_bss, "field 'rlNeworderProjectBss'", RelativeLayout.class);
    // This is the last clickable view. Once its listener is set and the two lookups below succeed,
    // every field on target that this class manages is non-null.
    view = Utils.findRequiredView(source, R.id.neworder_project_jjdd, "field 'neworderProjectJjdd' and method 'onClick'");
    target.neworderProjectJjdd = Utils.castView(view, R.id.neworder_project_jjdd, "field 'neworderProjectJjdd'", EditText.class);
    view7f09032d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.neworderProjectJjddIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_jjdd_iv, "field 'neworderProjectJjddIv'", ImageView.class);
    target.rlNeworderProjectJjdd = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_jjdd, "field 'rlNeworderProjectJjdd'", RelativeLayout.class);
  }

  /**
   * Classes that override this must call super.unbind, as CallSuper requires, or the activity's
   * fields and the listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the rest of the method still has the
    // activity to null out.
    NewOrderActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other work is what makes the guard above fire on every later
    // call.
    this.target = null;

    // Drops every view reference the constructor wrote on the activity, including those that also
    // have listeners, so the activity no longer holds the view tree. Code on the activity that
    // reads these fields after this point sees null.
    target.rlTitleBack = null;
    target.tvTitle = null;
    target.neworderUniqueCode = null;
    target.neworderUniqueCodeIv = null;
    target.rlNeworderUniqueCode = null;
    target.neworderProjectName = null;
    target.neworderProjectNameIv = null;
    target.rlNeworderProjectName = null;
    target.neworderProjectDate = null;
    target.neworderProjectDateIv = null;
    target.rlNeworderProjectDate = null;
    target.neworderBrandBuiness = null;
    target.neworderBrandBuinessIv = null;
    target.rlNeworderBrandBuiness = null;
    target.neworderName = null;
    target.neworderNameIv = null;
    target.rlNeworderName = null;
    target.neworderPhone = null;
    target.neworderPhoneIv = null;
    target.rlNeworderPhone = null;
    target.neworderAddresss = null;
    target.neworderAddresssIv = null;
    target.rlNeworderAddresss = null;
    target.neworderAddresssdetial = null;
    target.neworderAddresssdetialIv = null;
    target.rlNeworderAddresssdetial = null;
    target.neworderNum = null;
    target.neworderNumIv = null;
    target.rlNeworderNum = null;
    target.neworderModel = null;
    target.neworderModelIv = null;
    target.rlNeworderModel = null;
    target.tvNeworderAdd = null;
    target.neworderAdd = null;
    target.neworderAddIv = null;
    target.rlNeworderAdd = null;
    target.neworderPpsAdd = null;
    target.neworderPpsAddIv = null;
    target.rlNeworderPpsAdd = null;
    target.makeSure = null;
    target.makeCancle = null;
    target.neworderProjectMy = null;
    target.neworderProjectMyIv = null;
    target.rlNeworderProjectMy = null;
    target.neworderProjectMl = null;
    target.neworderProjectMlIv = null;
    target.rlNeworderProjectMl = null;
    target.neworderProjectTdg = null;
    target.neworderProjectTdgIv = null;
    target.rlNeworderProjectTdg = null;
    target.neworderProjectJs = null;
    target.neworderProjectJsIv = null;
    target.rlNeworderProjectJs = null;
    target.neworderSjxx = null;
    target.neworderSjxxIv = null;
    target.rlNeworderSjxx = null;
    target.neworderProjectDhsm = null;
    target.neworderProjectDhsmIv = null;
    target.rlNeworderProjectDhsm = null;
    target.neworderProjectZydd = null;
    target.neworderProjectZyddIv = null;
    target.rlNeworderProjectZydd = null;
    target.neworderWxpd = null;
    target.neworderWxpdIv = null;
    target.rlNeworderWxpd = null;
    target.neworderProjectMlx = null;
    target.neworderProjectMlxIv = null;
    target.rlNeworderProjectMlx = null;
    target.neworderKddh = null;
    target.neworderKddhIv = null;
    target.rlNeworderKddh = null;
    target.tvNeworderPpsadd = null;
    target.neworderProjectSfwp = null;
    target.neworderProjectSfwpIv = null;
    target.rlNeworderProjectSfwp = null;
    target.neworderProjectWpsf = null;
    target.neworderProjectWpsfIv = null;
    target.rlNeworderProjectWpsf = null;
    target.neworderProjectBss = null;
    target.neworderProjectBssIv = null;
    target.rlNeworderProjectBss = null;
    target.neworderProjectJjdd = null;
    target.neworderProjectJjddIv = null;
    target.rlNeworderProjectJjdd = null;

    // Listeners are removed through the private copies because the activity's fields were nulled
    // above. Each setOnClickListener(null) drops an anonymous listener that holds the activity as
    // its captured target, and only then is the copy cleared.
    view7f090414.setOnClickListener(null);
    view7f090414 = null;
    view7f09033c.setOnClickListener(null);
    view7f09033c = null;
    view7f090327.setOnClickListener(null);
    view7f090327 = null;
    view7f090313.setOnClickListener(null);
    view7f090313 = null;
    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
    view7f090319.setOnClickListener(null);
    view7f090319 = null;
    // Both Buttons lose their listeners here too, so a late tap on make_sure or make_cancle after
    // unbind reaches no onClick.
    view7f0902da.setOnClickListener(null);
    view7f0902da = null;
    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
    view7f090339.setOnClickListener(null);
    view7f090339 = null;
    view7f090335.setOnClickListener(null);
    view7f090335 = null;
    view7f090344.setOnClickListener(null);
    view7f090344 = null;
    view7f09032f.setOnClickListener(null);
    view7f09032f = null;
    view7f090329.setOnClickListener(null);
    view7f090329 = null;
    view7f09034c.setOnClickListener(null);
    view7f09034c = null;
    view7f090354.setOnClickListener(null);
    view7f090354 = null;
    view7f090337.setOnClickListener(null);
    view7f090337 = null;
    view7f090340.setOnClickListener(null);
    view7f090340 = null;
    view7f090347.setOnClickListener(null);
    view7f090347 = null;
    view7f090325.setOnClickListener(null);
    view7f090325 = null;
    view7f09032d.setOnClickListener(null);
    // After this last pair, all twenty private copies are null and target is null, so this binding
    // cannot be used again.
    view7f09032d = null;
  }
}
