/*
 * Binds the activity's view fields to its layout views and wires the back button, and unbind
 * undoes both. The one-argument constructor looks views up under the window's decor view, so the
 * activity's content must be set before it runs. Every lookup requires the id to exist and to have
 * the stated type; otherwise it fails, and the description string names the field in the error.
 */
package com.norveza.tmall.activity.home.workersalary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class WorkerSalaryActivity_ViewBinding implements Unbinder {
    private WorkerSalaryActivity target;

    /**
     * Kept only so that unbind can detach the click listener from the same view.
     */
    private View rlTitleBackView;

    @UiThread
    public WorkerSalaryActivity_ViewBinding(WorkerSalaryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkerSalaryActivity_ViewBinding(final WorkerSalaryActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
        target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
        rlTitleBackView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // on back reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
        target.ivTab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'ivTab1'", ImageView.class);
        target.llTab1 = Utils.findRequiredViewAsType(source, R.id.ll_tab1, "field 'llTab1'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.ptrSvHomeFrame = Utils.findRequiredViewAsType(source, R.id.ptr_sv_home_frame, "field 'ptrSvHomeFrame'", PtrClassicFrameLayout.class);
        target.item_sample_time = Utils.findRequiredViewAsType(source, R.id.item_sample_time, "field 'item_sample_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkerSalaryActivity target = this.target;
        // Each binding can be undone only once; a second call throws because target has already
        // been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTitleBack = null;
        target.tvTitle = null;
        target.tvTab1 = null;
        target.ivTab1 = null;
        target.llTab1 = null;
        target.recyclerview = null;
        target.ptrSvHomeFrame = null;
        target.item_sample_time = null;

        // Clearing the listener drops the view's reference to the activity through the anonymous
        // click handler.
        rlTitleBackView.setOnClickListener(null);
        rlTitleBackView = null;
    }
}
