/*
 * Connects ChangeOrderInfoActivity's fields to the views of its layout and sends taps on selected
 * views to the activity's single onClick method. The constructor looks up every view by id under
 * one root. Each clickable view is also kept in a view_* field and given a listener that forwards
 * the tapped view. unbind reverses this in two passes: first it nulls every field set on the
 * activity, then it detaches each listener and drops the kept view. A binding is meant to be built
 * once and unbound once; a second unbind throws.
 */
package com.norveza.tmall.activity.order.changeorderinfo;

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
 * Binds the views of ChangeOrderInfoActivity to its fields and routes the clickable ones to
 * target.onClick.
 */
public class ChangeOrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it also serves as the flag that makes a second unbind throw.
   */
  private ChangeOrderInfoActivity target;
  /**
   * Each view_* field holds a view that was given a listener, so unbind can detach it later; there
   * are nineteen, one per clickable id.
   */
  private View view_rl_title_back;
  private View view_make_cancle;
  private View view_make_sure;
  private View view_neworder_project_ml;
  private View view_neworder_project_my;
  private View view_neworder_project_js;
  private View view_neworder_project_mlx;
  private View view_neworder_project_tdg;
  private View view_neworder_project_dhsm;
  private View view_neworder_project_bss;
  private View view_neworder_project_zydd;
  private View view_neworder_ddsign;
  private View view_neworder_project_name;
  private View view_neworder_project_sfwp;
  private View view_neworder_project_wpsf;
  private View view_neworder_model;
  private View view_neworder_addresss;
  private View view_neworder_brand_buiness;
  private View view_neworder_project_date;

  /**
   * With no explicit root, the window's decor view is searched, so the activity's content view
   * must already be set when this runs.
   */
  @UiThread
  public ChangeOrderInfoActivity_ViewBinding(ChangeOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root for every lookup. All lookups are required, so a missing id throws and
   * names the field from the description string.
   */
  @UiThread
  public ChangeOrderInfoActivity_ViewBinding(final ChangeOrderInfoActivity target, View source) {
    // Stored before the lookups; the listeners below capture the final parameter, not this field.
    this.target = target;

    // Reused for each view that needs both a field and a listener; plain fields go straight
    // through findRequiredViewAsType and never touch it.
    View view;
    // The row containers are bound as plain RelativeLayouts with no listener. ButterKnife throws
    // IllegalStateException if an id is missing or if the view found is of another type.
    target.rlNeworderName = Utils.findRequiredViewAsType(source, R.id.rl_neworder_name, "field 'rlNeworderName'", RelativeLayout.class);
    target.rlNeworderProjectWpsf = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_wpsf, "field 'rlNeworderProjectWpsf'", RelativeLayout.class);
    target.rlNeworderAddresss = Utils.findRequiredViewAsType(source, R.id.rl_neworder_addresss, "field 'rlNeworderAddresss'", RelativeLayout.class);
    target.rlNeworderProjectDate = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_date, "field 'rlNeworderProjectDate'", RelativeLayout.class);
    target.rlNeworderProjectName = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_name, "field 'rlNeworderProjectName'", RelativeLayout.class);
    target.rlNeworderKddh = Utils.findRequiredViewAsType(source, R.id.rl_neworder_kddh, "field 'rlNeworderKddh'", RelativeLayout.class);
    target.rlNeworderSjxx = Utils.findRequiredViewAsType(source, R.id.rl_neworder_sjxx, "field 'rlNeworderSjxx'", RelativeLayout.class);
    target.rlNeworderPhone = Utils.findRequiredViewAsType(source, R.id.rl_neworder_phone, "field 'rlNeworderPhone'", RelativeLayout.class);
    target.rlNeworderProjectBss = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_bss, "field 'rlNeworderProjectBss'", RelativeLayout.class);
    target.rlNeworderProjectZydd = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_zydd, "field 'rlNeworderProjectZydd'", RelativeLayout.class);
    target.rlNeworderDdsign = Utils.findRequiredViewAsType(source, R.id.rl_neworder_ddsign, "field 'rlNeworderDdsign'", RelativeLayout.class);
    target.rlNeworderAddresssdetial = Utils.findRequiredViewAsType(source, R.id.rl_neworder_addresssdetial, "field 'rlNeworderAddresssdetial'", RelativeLayout.class);
    target.rlNeworderAdd = Utils.findRequiredViewAsType(source, R.id.rl_neworder_add, "field 'rlNeworderAdd'", RelativeLayout.class);
    target.rlNeworderModel = Utils.findRequiredViewAsType(source, R.id.rl_neworder_model, "field 'rlNeworderModel'", RelativeLayout.class);
    target.rlNeworderProjectMlx = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_mlx, "field 'rlNeworderProjectMlx'", RelativeLayout.class);
    target.rlNeworderProjectDhsm = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_dhsm, "field 'rlNeworderProjectDhsm'", RelativeLayout.class);
    target.rlNeworderProjectTdg = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_tdg, "field 'rlNeworderProjectTdg'", RelativeLayout.class);
    target.rlNeworderProjectJs = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_js, "field 'rlNeworderProjectJs'", RelativeLayout.class);
    target.rlNeworderProjectMl = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_ml, "field 'rlNeworderProjectMl'", RelativeLayout.class);
    target.rlNeworderProjectMy = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_my, "field 'rlNeworderProjectMy'", RelativeLayout.class);
    target.rlNeworderNum = Utils.findRequiredViewAsType(source, R.id.rl_neworder_num, "field 'rlNeworderNum'", RelativeLayout.class);
    target.rlNeworderBrandBuiness = Utils.findRequiredViewAsType(source, R.id.rl_neworder_brand_buiness, "field 'rlNeworderBrandBuiness'", RelativeLayout.class);
    target.rlNeworderUniqueCode = Utils.findRequiredViewAsType(source, R.id.rl_neworder_unique_code, "field 'rlNeworderUniqueCode'", RelativeLayout.class);
    // The lookup goes by the R.id value, not the field name, so renaming rlNeworderPpsAdd does not
    // change which view is found, and the id spelling rl_neworder_ppsadd is what must match the
    // layout.
    target.rlNeworderPpsAdd = Utils.findRequiredViewAsType(source, R.id.rl_neworder_ppsadd, "field 'rlNeworderPpsAdd'", RelativeLayout.class);
    // Every clickable view follows the same steps: find it, cast it to the field's type, keep it
    // in its view_* field, then attach the listener. A wrong type fails at castView, before the
    // listener is set.
    view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
    target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
    view_rl_title_back = view;
    // The listener passes the tapped view itself, so onClick tells sources apart by getId.
    // ButterKnife's debouncing listener drops further taps until a re-enable posted to the main
    // thread has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The wxpd row and, further down, its field are bound with no listener, unlike several other
    // rows' fields.
    target.rlNeworderWxpd = Utils.findRequiredViewAsType(source, R.id.rl_neworder_wxpd, "field 'rlNeworderWxpd'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Cancel and confirm both end in the same onClick and are told apart only by id.
    view = Utils.findRequiredView(source, R.id.make_cancle, "field 'makeCancle' and method 'onClick'");
    target.makeCancle = Utils.castView(view, R.id.make_cancle, "field 'makeCancle'", Button.class);
    view_make_cancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.make_sure, "field 'makeSure' and method 'onClick'");
    target.makeSure = Utils.castView(view, R.id.make_sure, "field 'makeSure'", Button.class);
    view_make_sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Row icons are bound as plain ImageViews; none gets a listener, so taps on an icon reach no
    // handler from this binding.
    target.neworderSjxxIv = Utils.findRequiredViewAsType(source, R.id.neworder_sjxx_iv, "field 'neworderSjxxIv'", ImageView.class);
    target.neworderNameIv = Utils.findRequiredViewAsType(source, R.id.neworder_name_iv, "field 'neworderNameIv'", ImageView.class);
    target.neworderPhoneIv = Utils.findRequiredViewAsType(source, R.id.neworder_phone_iv, "field 'neworderPhoneIv'", ImageView.class);
    target.neworderDdsignIv = Utils.findRequiredViewAsType(source, R.id.neworder_ddsign_iv, "field 'neworderDdsignIv'", ImageView.class);
    target.neworderAddresssIv = Utils.findRequiredViewAsType(source, R.id.neworder_addresss_iv, "field 'neworderAddresssIv'", ImageView.class);
    target.neworderAddresssdetialIv = Utils.findRequiredViewAsType(source, R.id.neworder_addresssdetial_iv, "field 'neworderAddresssdetialIv'", ImageView.class);
    target.neworderProjectNameIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_name_iv, "field 'neworderProjectNameIv'", ImageView.class);
    target.neworderProjectDateIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_date_iv, "field 'neworderProjectDateIv'", ImageView.class);
    target.neworderBrandBuinessIv = Utils.findRequiredViewAsType(source, R.id.neworder_brand_buiness_iv, "field 'neworderBrandBuinessIv'", ImageView.class);
    target.neworderModelIv = Utils.findRequiredViewAsType(source, R.id.neworder_model_iv, "field 'neworderModelIv'", ImageView.class);
    target.neworderProjectMlxIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_mlx_iv, "field 'neworderProjectMlxIv'", ImageView.class);
    target.neworderProjectDhsmIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_dhsm_iv, "field 'neworderProjectDhsmIv'", ImageView.class);
    target.neworderProjectTdgIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_tdg_iv, "field 'neworderProjectTdgIv'", ImageView.class);
    target.neworderProjectJsIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_js_iv, "field 'neworderProjectJsIv'", ImageView.class);
    target.neworderProjectMlIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_ml_iv, "field 'neworderProjectMlIv'", ImageView.class);
    target.neworderProjectMyIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_my_iv, "field 'neworderProjectMyIv'", ImageView.class);
    target.neworderUniqueCodeIv = Utils.findRequiredViewAsType(source, R.id.neworder_unique_code_iv, "field 'neworderUniqueCodeIv'", ImageView.class);
    target.neworderPpsAddIv = Utils.findRequiredViewAsType(source, R.id.neworder_ppsadd_iv, "field 'neworderPpsAddIv'", ImageView.class);
    target.neworderNumIv = Utils.findRequiredViewAsType(source, R.id.neworder_num_iv, "field 'neworderNumIv'", ImageView.class);
    target.neworderAddIv = Utils.findRequiredViewAsType(source, R.id.neworder_add_iv, "field 'neworderAddIv'", ImageView.class);
    // The labels of the add and ppsadd rows are bound as TextViews, not EditTexts.
    target.tvNeworderAdd = Utils.findRequiredViewAsType(source, R.id.tv_neworder_add, "field 'tvNeworderAdd'", TextView.class);
    target.tvNeworderPpsadd = Utils.findRequiredViewAsType(source, R.id.tv_neworder_ppsadd, "field 'tvNeworderPpsadd'", TextView.class);
    // These four EditTexts get fields only; this binding gives them no tap handling.
    target.neworderAdd = Utils.findRequiredViewAsType(source, R.id.neworder_add, "field 'neworderAdd'", EditText.class);
    target.neworderSjxx = Utils.findRequiredViewAsType(source, R.id.neworder_sjxx, "field 'neworderSjxx'", EditText.class);
    target.neworderName = Utils.findRequiredViewAsType(source, R.id.neworder_name, "field 'neworderName'", EditText.class);
    target.neworderPhone = Utils.findRequiredViewAsType(source, R.id.neworder_phone, "field 'neworderPhone'", EditText.class);
    // neworder_ddsign is an EditText that also forwards taps to onClick; the same pairing repeats
    // for the other tap-enabled EditTexts below.
    view = Utils.findRequiredView(source, R.id.neworder_ddsign, "field 'neworderDdsign' and method 'onClick'");
    target.neworderDdsign = Utils.castView(view, R.id.neworder_ddsign, "field 'neworderDdsign'", EditText.class);
    view_neworder_ddsign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The address field is tap-enabled, while the address detail field right after it is bound
    // plainly.
    view = Utils.findRequiredView(source, R.id.neworder_addresss, "field 'neworderAddresss' and method 'onClick'");
    target.neworderAddresss = Utils.castView(view, R.id.neworder_addresss, "field 'neworderAddresss'", EditText.class);
    view_neworder_addresss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so it gets no view_* field and unbind only nulls it.
    target.neworderAddresssdetial = Utils.findRequiredViewAsType(source, R.id.neworder_addresssdetial, "field 'neworderAddresssdetial'", EditText.class);
    view = Utils.findRequiredView(source, R.id.neworder_project_name, "field 'neworderProjectName' and method 'onClick'");
    target.neworderProjectName = Utils.castView(view, R.id.neworder_project_name, "field 'neworderProjectName'", EditText.class);
    view_neworder_project_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Date taps reach onClick like the others; the view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.neworder_project_date, "field 'neworderProjectDate' and method 'onClick'");
    target.neworderProjectDate = Utils.castView(view, R.id.neworder_project_date, "field 'neworderProjectDate'", EditText.class);
    view_neworder_project_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The brand field follows the clickable steps; its listener is detached in unbind like the
    // rest.
    view = Utils.findRequiredView(source, R.id.neworder_brand_buiness, "field 'neworderBrandBuiness' and method 'onClick'");
    target.neworderBrandBuiness = Utils.castView(view, R.id.neworder_brand_buiness, "field 'neworderBrandBuiness'", EditText.class);
    view_neworder_brand_buiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The model field is tap-enabled; it shares onClick with every other clickable view.
    view = Utils.findRequiredView(source, R.id.neworder_model, "field 'neworderModel' and method 'onClick'");
    target.neworderModel = Utils.castView(view, R.id.neworder_model, "field 'neworderModel'", EditText.class);
    view_neworder_model = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each clickable lookup overwrites view, but nothing is lost, because the previous view has
    // already been saved in its view_* field.
    view = Utils.findRequiredView(source, R.id.neworder_project_mlx, "field 'neworderProjectMlx' and method 'onClick'");
    target.neworderProjectMlx = Utils.castView(view, R.id.neworder_project_mlx, "field 'neworderProjectMlx'", EditText.class);
    view_neworder_project_mlx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.neworder_project_dhsm, "field 'neworderProjectDhsm' and method 'onClick'");
    target.neworderProjectDhsm = Utils.castView(view, R.id.neworder_project_dhsm, "field 'neworderProjectDhsm'", EditText.class);
    view_neworder_project_dhsm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // zydd is bound with its listener before its icon; the order of lookups does not matter,
    // because each one only reads source.
    view = Utils.findRequiredView(source, R.id.neworder_project_zydd, "field 'neworderProjectZydd' and method 'onClick'");
    target.neworderProjectZydd = Utils.castView(view, R.id.neworder_project_zydd, "field 'neworderProjectZydd'", EditText.class);
    view_neworder_project_zydd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The zydd and bss icons are fetched between two clickable lookups and do not use view.
    target.neworderProjectZyddIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_zydd_iv, "field 'neworderProjectZyddIv'", ImageView.class);
    target.neworderProjectBssIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_bss_iv, "field 'neworderProjectBssIv'", ImageView.class);
    // bss follows the same steps, and view_neworder_project_bss keeps the view for unbind.
    view = Utils.findRequiredView(source, R.id.neworder_project_bss, "field 'neworderProjectBss' and method 'onClick'");
    target.neworderProjectBss = Utils.castView(view, R.id.neworder_project_bss, "field 'neworderProjectBss'", EditText.class);
    view_neworder_project_bss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tdg, js, ml and my below each repeat the clickable steps with their own view_* field.
    view = Utils.findRequiredView(source, R.id.neworder_project_tdg, "field 'neworderProjectTdg' and method 'onClick'");
    target.neworderProjectTdg = Utils.castView(view, R.id.neworder_project_tdg, "field 'neworderProjectTdg'", EditText.class);
    view_neworder_project_tdg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.neworder_project_js, "field 'neworderProjectJs' and method 'onClick'");
    target.neworderProjectJs = Utils.castView(view, R.id.neworder_project_js, "field 'neworderProjectJs'", EditText.class);
    view_neworder_project_js = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.neworder_project_ml, "field 'neworderProjectMl' and method 'onClick'");
    target.neworderProjectMl = Utils.castView(view, R.id.neworder_project_ml, "field 'neworderProjectMl'", EditText.class);
    view_neworder_project_ml = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.neworder_project_my, "field 'neworderProjectMy' and method 'onClick'");
    target.neworderProjectMy = Utils.castView(view, R.id.neworder_project_my, "field 'neworderProjectMy'", EditText.class);
    view_neworder_project_my = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count field is bound plainly, with no listener.
    target.neworderNum = Utils.findRequiredViewAsType(source, R.id.neworder_num, "field 'neworderNum'", EditText.class);
    target.neworderProjectSfwpIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_sfwp_iv, "field 'neworderProjectSfwpIv'", ImageView.class);
    // sfwp is tap-enabled while its row container, bound a few lines below, is not.
    view = Utils.findRequiredView(source, R.id.neworder_project_sfwp, "field 'neworderProjectSfwp' and method 'onClick'");
    target.neworderProjectSfwp = Utils.castView(view, R.id.neworder_project_sfwp, "field 'neworderProjectSfwp'", EditText.class);
    view_neworder_project_sfwp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlNeworderProjectSfwp = Utils.findRequiredViewAsType(source, R.id.rl_neworder_project_sfwp, "field 'rlNeworderProjectSfwp'", RelativeLayout.class);
    // The wxpd, kddh and unique_code fields are bound without listeners, like their rows.
    target.neworderWxpdIv = Utils.findRequiredViewAsType(source, R.id.neworder_wxpd_iv, "field 'neworderWxpdIv'", ImageView.class);
    target.neworderWxpd = Utils.findRequiredViewAsType(source, R.id.neworder_wxpd, "field 'neworderWxpd'", EditText.class);
    target.neworderKddhIv = Utils.findRequiredViewAsType(source, R.id.neworder_kddh_iv, "field 'neworderKddhIv'", ImageView.class);
    target.neworderKddh = Utils.findRequiredViewAsType(source, R.id.neworder_kddh, "field 'neworderKddh'", EditText.class);
    target.neworderUniqueCode = Utils.findRequiredViewAsType(source, R.id.neworder_unique_code, "field 'neworderUniqueCode'", EditText.class);
    target.neworderProjectWpsfIv = Utils.findRequiredViewAsType(source, R.id.neworder_project_wpsf_iv, "field 'neworderProjectWpsfIv'", ImageView.class);
    // wpsf is the last clickable view bound; its row was bound near the top without a listener.
    view = Utils.findRequiredView(source, R.id.neworder_project_wpsf, "field 'neworderProjectWpsf' and method 'onClick'");
    target.neworderProjectWpsf = Utils.castView(view, R.id.neworder_project_wpsf, "field 'neworderProjectWpsf'", EditText.class);
    view_neworder_project_wpsf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The final lookup; once it returns, every field named in unbind has been set.
    target.neworderPpsAdd = Utils.findRequiredViewAsType(source, R.id.neworder_ppsadd, "field 'neworderPpsAdd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeOrderInfoActivity target = this.target;
    // Because target was nulled, a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above holds even if a later line throws.
    this.target = null;

    // Every field the constructor set, including icons and labels, is nulled so the activity no
    // longer points at views of a dead layout.
    target.rlNeworderName = null;
    target.rlNeworderProjectWpsf = null;
    target.rlNeworderAddresss = null;
    target.rlNeworderProjectDate = null;
    target.rlNeworderProjectName = null;
    target.rlNeworderKddh = null;
    target.rlNeworderSjxx = null;
    target.rlNeworderPhone = null;
    target.rlNeworderProjectBss = null;
    target.rlNeworderProjectZydd = null;
    target.rlNeworderDdsign = null;
    target.rlNeworderAddresssdetial = null;
    target.rlNeworderAdd = null;
    target.rlNeworderModel = null;
    target.rlNeworderProjectMlx = null;
    target.rlNeworderProjectDhsm = null;
    target.rlNeworderProjectTdg = null;
    target.rlNeworderProjectJs = null;
    target.rlNeworderProjectMl = null;
    target.rlNeworderProjectMy = null;
    target.rlNeworderNum = null;
    target.rlNeworderBrandBuiness = null;
    target.rlNeworderUniqueCode = null;
    target.rlNeworderPpsAdd = null;
    target.rlTitleBack = null;
    target.rlNeworderWxpd = null;
    target.tvTitle = null;
    target.makeCancle = null;
    target.makeSure = null;
    target.neworderSjxxIv = null;
    target.neworderNameIv = null;
    target.neworderPhoneIv = null;
    target.neworderDdsignIv = null;
    target.neworderAddresssIv = null;
    target.neworderAddresssdetialIv = null;
    target.neworderProjectNameIv = null;
    target.neworderProjectDateIv = null;
    target.neworderBrandBuinessIv = null;
    target.neworderModelIv = null;
    target.neworderProjectMlxIv = null;
    target.neworderProjectDhsmIv = null;
    target.neworderProjectTdgIv = null;
    target.neworderProjectJsIv = null;
    target.neworderProjectMlIv = null;
    target.neworderProjectMyIv = null;
    target.neworderUniqueCodeIv = null;
    target.neworderPpsAddIv = null;
    target.neworderNumIv = null;
    target.neworderAddIv = null;
    target.tvNeworderAdd = null;
    target.tvNeworderPpsadd = null;
    target.neworderAdd = null;
    target.neworderSjxx = null;
    target.neworderName = null;
    target.neworderPhone = null;
    // The tap-enabled EditTexts lose their fields here; their listeners are detached separately
    // below.
    target.neworderDdsign = null;
    target.neworderAddresss = null;
    target.neworderAddresssdetial = null;
    target.neworderProjectName = null;
    target.neworderProjectDate = null;
    target.neworderBrandBuiness = null;
    target.neworderModel = null;
    target.neworderProjectMlx = null;
    target.neworderProjectDhsm = null;
    target.neworderProjectZydd = null;
    target.neworderProjectZyddIv = null;
    target.neworderProjectBssIv = null;
    target.neworderProjectBss = null;
    target.neworderProjectTdg = null;
    target.neworderProjectJs = null;
    target.neworderProjectMl = null;
    target.neworderProjectMy = null;
    target.neworderNum = null;
    target.neworderProjectSfwpIv = null;
    target.neworderProjectSfwp = null;
    target.rlNeworderProjectSfwp = null;
    target.neworderWxpdIv = null;
    target.neworderWxpd = null;
    target.neworderKddhIv = null;
    target.neworderKddh = null;
    target.neworderUniqueCode = null;
    target.neworderProjectWpsfIv = null;
    target.neworderProjectWpsf = null;
    target.neworderPpsAdd = null;

    // Each listener is detached before its view is dropped, because the listener still holds the
    // final target captured in the constructor.
    view_rl_title_back.setOnClickListener(null);
    view_rl_title_back = null;
    view_make_cancle.setOnClickListener(null);
    view_make_cancle = null;
    view_make_sure.setOnClickListener(null);
    view_make_sure = null;
    // Listeners are detached in a different order from the one they were bound in, but the same
    // nineteen views are covered.
    view_neworder_project_ml.setOnClickListener(null);
    view_neworder_project_ml = null;
    view_neworder_project_my.setOnClickListener(null);
    view_neworder_project_my = null;
    view_neworder_project_js.setOnClickListener(null);
    view_neworder_project_js = null;
    view_neworder_project_mlx.setOnClickListener(null);
    view_neworder_project_mlx = null;
    view_neworder_project_tdg.setOnClickListener(null);
    view_neworder_project_tdg = null;
    view_neworder_project_dhsm.setOnClickListener(null);
    view_neworder_project_dhsm = null;
    view_neworder_project_bss.setOnClickListener(null);
    view_neworder_project_bss = null;
    view_neworder_project_zydd.setOnClickListener(null);
    view_neworder_project_zydd = null;
    // The ddsign listener is removed here even though its field was already nulled above; the kept
    // view is what still holds the listener.
    view_neworder_ddsign.setOnClickListener(null);
    view_neworder_ddsign = null;
    view_neworder_project_name.setOnClickListener(null);
    view_neworder_project_name = null;
    view_neworder_project_sfwp.setOnClickListener(null);
    view_neworder_project_sfwp = null;
    view_neworder_project_wpsf.setOnClickListener(null);
    view_neworder_project_wpsf = null;
    view_neworder_model.setOnClickListener(null);
    view_neworder_model = null;
    view_neworder_addresss.setOnClickListener(null);
    view_neworder_addresss = null;
    view_neworder_brand_buiness.setOnClickListener(null);
    view_neworder_brand_buiness = null;
    // This is the last clickable view; after it, none of this binding's listeners still refer to
    // the activity.
    view_neworder_project_date.setOnClickListener(null);
    view_neworder_project_date = null;
  }
}
