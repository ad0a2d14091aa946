/*
 * Binds AddGoodsActivity's view fields with Butter Knife, and must run on the UI thread. The
 * constructor looks up each required view by id under the source view, checks its type and stores
 * it on the activity. Five views get debounced click listeners that all call the activity's single
 * onClick: the title back area, edt10, edt11, cancle and save. unbind reverses this once. It
 * clears every activity field, then removes the five listeners through the views kept in this
 * object.
 */
package com.norveza.tmall.activity.stockcontrol.goodsmanager.addgoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;
import com.kyleduo.switchbutton.SwitchButton;

public class AddGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private AddGoodsActivity target;

    /**
     * References to the five clickable views are kept here because unbind clears the activity's
     * fields before it detaches their listeners.
     */
    private View rlTitleBackView;
    private View edt10View;
    private View edt11View;
    private View cancleView;
    private View saveView;

    @UiThread
    public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
        // Binds against the window's decor view, so every id below is looked up in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent, findRequiredView throws an exception that names the field and
        // method. The castView on the next line throws if the view is not the expected type, so a
        // layout change shows up when binding runs.
        view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
        target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
        rlTitleBackView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced click
        // has been fully handled. A fast double tap on save therefore reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners share this one handler, so onClick must tell them apart by
                // the clicked view's id.
                target.onClick(p0);
            }
        });
        // Views without a handler are fetched with findRequiredViewAsType, which does the lookup
        // and the type check in one call and fails the same way.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.edt1 = Utils.findRequiredViewAsType(source, R.id.edt1, "field 'edt1'", EditText.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        target.edt2 = Utils.findRequiredViewAsType(source, R.id.edt2, "field 'edt2'", EditText.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
        target.edt3 = Utils.findRequiredViewAsType(source, R.id.edt3, "field 'edt3'", EditText.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
        target.edt4 = Utils.findRequiredViewAsType(source, R.id.edt4, "field 'edt4'", EditText.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
        target.edt5 = Utils.findRequiredViewAsType(source, R.id.edt5, "field 'edt5'", EditText.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
        target.edt6 = Utils.findRequiredViewAsType(source, R.id.edt6, "field 'edt6'", EditText.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
        target.edt7 = Utils.findRequiredViewAsType(source, R.id.edt7, "field 'edt7'", EditText.class);
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
        target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv8, "field 'iv8'", ImageView.class);
        target.edt8 = Utils.findRequiredViewAsType(source, R.id.edt8, "field 'edt8'", EditText.class);
        target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
        target.iv9 = Utils.findRequiredViewAsType(source, R.id.iv9, "field 'iv9'", ImageView.class);
        target.edt9 = Utils.findRequiredViewAsType(source, R.id.edt9, "field 'edt9'", EditText.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
        target.iv10 = Utils.findRequiredViewAsType(source, R.id.iv10, "field 'iv10'", ImageView.class);
        // edt10 is an EditText, yet it gets a click listener like a button, so taps on the field
        // are sent to onClick.
        view = Utils.findRequiredView(source, R.id.edt10, "field 'edt10' and method 'onClick'");
        target.edt10 = Utils.castView(view, R.id.edt10, "field 'edt10'", EditText.class);
        edt10View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
        target.iv11 = Utils.findRequiredViewAsType(source, R.id.iv11, "field 'iv11'", ImageView.class);
        // edt11 is wired the same way as edt10, with its own stored view so that its listener can
        // be removed in unbind.
        view = Utils.findRequiredView(source, R.id.edt11, "field 'edt11' and method 'onClick'");
        target.edt11 = Utils.castView(view, R.id.edt11, "field 'edt11'", EditText.class);
        edt11View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The RecyclerView is only stored here. Its adapter and layout manager must be set by the
        // activity after binding.
        target.rvIdeaback = Utils.findRequiredViewAsType(source, R.id.rv_ideaback, "field 'rvIdeaback'", RecyclerView.class);
        target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
        // Both switches are SwitchButton widgets from the kyleduo library, so the layout must
        // declare that class for the type check to pass.
        target.sbDefault1 = Utils.findRequiredViewAsType(source, R.id.sb_default1, "field 'sbDefault1'", SwitchButton.class);
        target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
        target.sbDefault2 = Utils.findRequiredViewAsType(source, R.id.sb_default2, "field 'sbDefault2'", SwitchButton.class);
        target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
        target.iv14 = Utils.findRequiredViewAsType(source, R.id.iv14, "field 'iv14'", ImageView.class);
        target.edt14 = Utils.findRequiredViewAsType(source, R.id.edt14, "field 'edt14'", EditText.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
        target.iv15 = Utils.findRequiredViewAsType(source, R.id.iv15, "field 'iv15'", ImageView.class);
        target.edt15 = Utils.findRequiredViewAsType(source, R.id.edt15, "field 'edt15'", EditText.class);
        target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
        target.limit = Utils.findRequiredViewAsType(source, R.id.limit, "field 'limit'", RelativeLayout.class);
        // The id and field are spelled cancle, and they must match the layout and the activity
        // field exactly.
        view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onClick'");
        target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", TextView.class);
        cancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Save is bound last among the clickable views, but its order has no effect because each
        // lookup is independent.
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rl is the last required view, so a layout missing it still fails the whole binding after
        // the earlier fields are set.
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the nulling below still
        // reaches the activity.
        AddGoodsActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the activity's hold on the views so they can be collected
        // while the activity object still exists.
        target.rlTitleBack = null;
        target.tvTitle = null;
        target.tv1 = null;
        target.iv1 = null;
        target.edt1 = null;
        target.tv2 = null;
        target.iv2 = null;
        target.edt2 = null;
        target.tv3 = null;
        target.iv3 = null;
        target.edt3 = null;
        target.tv4 = null;
        target.iv4 = null;
        target.edt4 = null;
        target.tv5 = null;
        target.iv5 = null;
        target.edt5 = null;
        target.tv6 = null;
        target.iv6 = null;
        target.edt6 = null;
        target.tv7 = null;
        target.iv7 = null;
        target.edt7 = null;
        target.tv8 = null;
        target.iv8 = null;
        target.edt8 = null;
        target.tv9 = null;
        target.iv9 = null;
        target.edt9 = null;
        target.tv10 = null;
        target.iv10 = null;
        target.edt10 = null;
        target.tv11 = null;
        target.iv11 = null;
        target.edt11 = null;
        target.rvIdeaback = null;
        target.tv12 = null;
        target.sbDefault1 = null;
        target.tv13 = null;
        target.sbDefault2 = null;
        target.tv14 = null;
        target.iv14 = null;
        target.edt14 = null;
        target.rl1 = null;
        target.tv15 = null;
        target.iv15 = null;
        target.edt15 = null;
        target.rl2 = null;
        target.limit = null;
        target.cancle = null;
        target.save = null;
        target.rl = null;

        // Each listener's anonymous class captures the activity, so removing the listeners drops
        // the views' path back to it.
        rlTitleBackView.setOnClickListener(null);
        rlTitleBackView = null;
        edt10View.setOnClickListener(null);
        edt10View = null;
        edt11View.setOnClickListener(null);
        edt11View = null;
        cancleView.setOnClickListener(null);
        cancleView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
