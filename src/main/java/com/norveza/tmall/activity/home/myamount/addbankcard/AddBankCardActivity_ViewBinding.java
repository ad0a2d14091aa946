/*
 * Binds AddBankCardActivity's title bar views and sends back-button clicks to its onClick method.
 * The constructor does the lookups, and unbind clears the fields and the listener and may run only
 * once.
 */
package com.norveza.tmall.activity.home.myamount.addbankcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
    private AddBankCardActivity target;

    private View rlTitleBackView;

    /**
     * Uses the window's decor view as the root to search, so it finds views anywhere in the
     * activity layout.
     */
    @UiThread
    public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
        this.target = target;

        View view;
        // Throws if rl_title_back is absent, naming both the field and the onClick method.
        view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
        target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
        rlTitleBackView = view;
        // The debounced listener keeps a quick double tap from calling onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBankCardActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTitleBack = null;
        target.tvTitle = null;

        // Detaching the listener drops its reference back to the activity.
        rlTitleBackView.setOnClickListener(null);
        rlTitleBackView = null;
    }
}
