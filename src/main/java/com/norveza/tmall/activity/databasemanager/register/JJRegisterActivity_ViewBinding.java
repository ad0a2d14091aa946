/*
 * Connects JJRegisterActivity's annotated fields and its title click handler to views. The
 * one-argument constructor searches the window's decor view; the two-argument one looks up each
 * required view by id, casts it into the target's field and puts a debouncing click listener on
 * rl_title_back that calls onViewClicked. unbind undoes this and can run only once.
 */
package com.norveza.tmall.activity.databasemanager.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class JJRegisterActivity_ViewBinding implements Unbinder {
    private JJRegisterActivity target;

    /**
     * Kept separately from the target's field so unbind can still detach the click listener after
     * the target reference is cleared.
     */
    private View rlTitleBackView;

    @UiThread
    public JJRegisterActivity_ViewBinding(JJRegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JJRegisterActivity_ViewBinding(final JJRegisterActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'mRlTitleBack' and method 'onViewClicked'");
        target.mRlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'mRlTitleBack'", RelativeLayout.class);
        rlTitleBackView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap calls finish
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
        target.mFlRegisterContainer = Utils.findRequiredViewAsType(source, R.id.fl_register_container, "field 'mFlRegisterContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JJRegisterActivity target = this.target;
        // target doubles as the "still bound" flag, so a second unbind throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlTitleBack = null;
        target.mTitleTextView = null;
        target.mFlRegisterContainer = null;

        rlTitleBackView.setOnClickListener(null);
        rlTitleBackView = null;
    }
}
