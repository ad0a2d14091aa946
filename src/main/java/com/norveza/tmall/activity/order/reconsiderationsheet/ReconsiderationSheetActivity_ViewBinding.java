/*
 * Looks up the reconsideration-sheet activity's views by id under one root view, stores each into
 * the matching field of the activity, and attaches click handlers to two of them; unbind reverses
 * all of it. The single-argument constructor passes the window's decor view as root to the
 * two-argument one, so the layout must already be set on the activity when the binding is created.
 * The two clickable views are kept in their own fields because unbind still needs them to remove
 * the listeners after the activity's fields are nulled. A binding is meant to be unbound once: a
 * second unbind call throws.
 */
package com.norveza.tmall.activity.order.reconsiderationsheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

/**
 * Holds the binding state for one activity: the target whose fields it fills, plus the two views
 * whose listeners must later be removed.
 */
public class ReconsiderationSheetActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and relies on that null to
     * reject a repeat call.
     */
    private ReconsiderationSheetActivity target;

    /**
     * The view bound to R.id.rl_title_back, kept only so unbind can clear its click listener.
     */
    private View view2131297300;

    /**
     * The view bound to R.id.btn_fqfy, kept for the same reason as the back view above.
     */
    private View view2131296343;

    @UiThread
    public ReconsiderationSheetActivity_ViewBinding(ReconsiderationSheetActivity target) {
        // getWindow().getDecorView() is the top of the activity's view tree, so every id below is
        // searched across the whole window rather than one sub-layout.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id that cannot be found, or that resolves to a view of another class, makes the Butter
     * Knife Utils call throw IllegalStateException; fields assigned before the failing lookup stay
     * set, and nothing after it is bound or given a listener.
     */
    @UiThread
    public ReconsiderationSheetActivity_ViewBinding(final ReconsiderationSheetActivity target, View source) {
        this.target = target;

        // Reused for the two clickable lookups, where the raw View is needed both for the cast and
        // for attaching the listener.
        View view;
        // The description string names both the field and the onClick method, and is what appears
        // in the exception message if the id is missing.
        view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
        target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
        view2131297300 = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
        // main-thread pass, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call the same target.onClick with the clicked view, so onClick
                // receives either the back view or the btn_fqfy view and has to tell them apart
                // from that argument.
                target.onClick(v);
            }
        });
        // The remaining fields need no listener, so findRequiredViewAsType does the lookup and the
        // checked cast in one call; the class argument must match the field's declared type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.itemOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_order_status, "field 'itemOrderStatus'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.visitDoorType = Utils.findRequiredViewAsType(source, R.id.visit_door_type, "field 'visitDoorType'", TextView.class);
        target.visitDoorTypeContent = Utils.findRequiredViewAsType(source, R.id.visit_door_type_content, "field 'visitDoorTypeContent'", TextView.class);
        target.itemOrderDate = Utils.findRequiredViewAsType(source, R.id.item_order_date, "field 'itemOrderDate'", TextView.class);
        target.reconsiderationSheetStataion = Utils.findRequiredViewAsType(source, R.id.reconsideration_sheet_stataion, "field 'reconsiderationSheetStataion'", ImageView.class);
        target.doorType = Utils.findRequiredViewAsType(source, R.id.door_type, "field 'doorType'", TextView.class);
        target.doorTypeContent1 = Utils.findRequiredViewAsType(source, R.id.door_type_content1, "field 'doorTypeContent1'", TextView.class);
        target.doorTypeContent2 = Utils.findRequiredViewAsType(source, R.id.door_type_content2, "field 'doorTypeContent2'", TextView.class);
        target.doorTypeContent3 = Utils.findRequiredViewAsType(source, R.id.door_type_content3, "field 'doorTypeContent3'", TextView.class);
        target.doorTypeContent4 = Utils.findRequiredViewAsType(source, R.id.door_type_content4, "field 'doorTypeContent4'", TextView.class);
        target.doorTypeContent5 = Utils.findRequiredViewAsType(source, R.id.door_type_content5, "field 'doorTypeContent5'", TextView.class);
        target.itemOrderName = Utils.findRequiredViewAsType(source, R.id.item_order_name, "field 'itemOrderName'", TextView.class);
        target.itemOrderPhone = Utils.findRequiredViewAsType(source, R.id.item_order_phone, "field 'itemOrderPhone'", TextView.class);
        target.itemOrderHistory = Utils.findRequiredViewAsType(source, R.id.item_order_history, "field 'itemOrderHistory'", ImageView.class);
        target.itemOrderIvphone = Utils.findRequiredViewAsType(source, R.id.item_order_ivphone, "field 'itemOrderIvphone'", ImageView.class);
        target.itemOrderIvsms = Utils.findRequiredViewAsType(source, R.id.item_order_ivsms, "field 'itemOrderIvsms'", ImageView.class);
        target.itemOrderCopy = Utils.findRequiredViewAsType(source, R.id.item_order_copy, "field 'itemOrderCopy'", TextView.class);
        target.itemOrderLogistics = Utils.findRequiredViewAsType(source, R.id.item_order_logistics, "field 'itemOrderLogistics'", TextView.class);
        target.addTheother = Utils.findRequiredViewAsType(source, R.id.add_theother, "field 'addTheother'", TextView.class);
        target.inputAddThother = Utils.findRequiredViewAsType(source, R.id.input_add_thother, "field 'inputAddThother'", EditText.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
        target.addTheother1 = Utils.findRequiredViewAsType(source, R.id.add_theother1, "field 'addTheother1'", TextView.class);
        target.inputAddThother1 = Utils.findRequiredViewAsType(source, R.id.input_add_thother1, "field 'inputAddThother1'", EditText.class);
        target.addTheother2 = Utils.findRequiredViewAsType(source, R.id.add_theother2, "field 'addTheother2'", TextView.class);
        target.inputAddThother2 = Utils.findRequiredViewAsType(source, R.id.input_add_thother2, "field 'inputAddThother2'", EditText.class);
        target.addTheother3 = Utils.findRequiredViewAsType(source, R.id.add_theother3, "field 'addTheother3'", TextView.class);
        target.inputAddThother3 = Utils.findRequiredViewAsType(source, R.id.input_add_thother3, "field 'inputAddThother3'", EditText.class);
        // rvIdeaback and recyclerView further down are two separate RecyclerView ids, and both
        // must exist in the layout for binding to succeed.
        target.rvIdeaback = Utils.findRequiredViewAsType(source, R.id.rv_ideaback, "field 'rvIdeaback'", RecyclerView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.zhipai1 = Utils.findRequiredViewAsType(source, R.id.zhipai1, "field 'zhipai1'", TextView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.zhipai2 = Utils.findRequiredViewAsType(source, R.id.zhipai2, "field 'zhipai2'", TextView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.zhipai3 = Utils.findRequiredViewAsType(source, R.id.zhipai3, "field 'zhipai3'", TextView.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.zhipai4 = Utils.findRequiredViewAsType(source, R.id.zhipai4, "field 'zhipai4'", TextView.class);
        target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
        target.zhipai5 = Utils.findRequiredViewAsType(source, R.id.zhipai5, "field 'zhipai5'", TextView.class);
        target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
        target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
        target.jiangcheng6 = Utils.findRequiredViewAsType(source, R.id.jiangcheng6, "field 'jiangcheng6'", TextView.class);
        target.zhipai6 = Utils.findRequiredViewAsType(source, R.id.zhipai6, "field 'zhipai6'", TextView.class);
        target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll6, "field 'll6'", LinearLayout.class);
        target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
        target.jiangcheng7 = Utils.findRequiredViewAsType(source, R.id.jiangcheng7, "field 'jiangcheng7'", TextView.class);
        target.zhipai7 = Utils.findRequiredViewAsType(source, R.id.zhipai7, "field 'zhipai7'", TextView.class);
        target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll7, "field 'll7'", LinearLayout.class);
        target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl3, "field 'rl3'", RelativeLayout.class);
        target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl4, "field 'rl4'", RelativeLayout.class);
        target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl5, "field 'rl5'", RelativeLayout.class);
        target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl6, "field 'rl6'", RelativeLayout.class);
        target.neworderAddresss = Utils.findRequiredViewAsType(source, R.id.neworder_addresss, "field 'neworderAddresss'", TextView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
        // The field is recyclerView but the id is R.id.recyclerview, all lower case; renaming
        // either side must keep this pairing.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        // Bound last and the same way as the back view: lookup, cast to Button, store for unbind,
        // then attach the debouncing listener.
        view = Utils.findRequiredView(source, R.id.btn_fqfy, "field 'btnFqfy' and method 'onClick'");
        target.btnFqfy = Utils.castView(view, R.id.btn_fqfy, "field 'btnFqfy'", Button.class);
        view2131296343 = view;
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
        // Reads target into a local before nulling the field, so the rest of the method still has
        // it while a repeated call sees null.
        ReconsiderationSheetActivity target = this.target;
        // A call after the bindings were already cleared fails fast here instead of nulling the
        // fields of an activity that no longer belongs to this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field drops the activity's references into the view tree; later access
        // through these fields then fails with NullPointerException rather than reaching detached
        // views.
        target.rlTitleBack = null;
        target.tvTitle = null;
        target.itemOrderStatus = null;
        target.rl = null;
        target.iv = null;
        target.visitDoorType = null;
        target.visitDoorTypeContent = null;
        target.itemOrderDate = null;
        target.reconsiderationSheetStataion = null;
        target.doorType = null;
        target.doorTypeContent1 = null;
        target.doorTypeContent2 = null;
        target.doorTypeContent3 = null;
        target.doorTypeContent4 = null;
        target.doorTypeContent5 = null;
        target.itemOrderName = null;
        target.itemOrderPhone = null;
        target.itemOrderHistory = null;
        target.itemOrderIvphone = null;
        target.itemOrderIvsms = null;
        target.itemOrderCopy = null;
        target.itemOrderLogistics = null;
        target.addTheother = null;
        target.inputAddThother = null;
        target.iv1 = null;
        target.rl1 = null;
        target.iv2 = null;
        target.rl2 = null;
        target.addTheother1 = null;
        target.inputAddThother1 = null;
        target.addTheother2 = null;
        target.inputAddThother2 = null;
        target.addTheother3 = null;
        target.inputAddThother3 = null;
        target.rvIdeaback = null;
        target.tv1 = null;
        target.zhipai1 = null;
        target.ll1 = null;
        target.tv2 = null;
        target.zhipai2 = null;
        target.ll2 = null;
        target.tv3 = null;
        target.zhipai3 = null;
        target.ll3 = null;
        target.tv4 = null;
        target.zhipai4 = null;
        target.ll4 = null;
        target.tv5 = null;
        target.zhipai5 = null;
        target.ll5 = null;
        target.tv6 = null;
        target.jiangcheng6 = null;
        target.zhipai6 = null;
        target.ll6 = null;
        target.tv7 = null;
        target.jiangcheng7 = null;
        target.zhipai7 = null;
        target.ll7 = null;
        target.rl3 = null;
        target.rl4 = null;
        target.rl5 = null;
        target.rl6 = null;
        target.neworderAddresss = null;
        target.add = null;
        target.recyclerView = null;
        target.btnFqfy = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable; each stored view is read here before its own field is set to
        // null.
        view2131297300.setOnClickListener(null);
        view2131297300 = null;
        view2131296343.setOnClickListener(null);
        view2131296343 = null;
    }
}
