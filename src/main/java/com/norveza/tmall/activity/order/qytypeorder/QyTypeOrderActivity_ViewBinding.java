/*
 * Looks up the views of QyTypeOrderActivity by id inside a source view, stores them in the
 * activity's fields and wires the back button to onClick; unbind() reverses all of this. Every
 * lookup is required, so binding must happen after the layout is set, and a view missing from the
 * layout makes the constructor throw.
 */
package com.norveza.tmall.activity.order.qytypeorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveza.tmall.activity.R;

public class QyTypeOrderActivity_ViewBinding implements Unbinder {
    private QyTypeOrderActivity target;

    private View rlTitleBackView;

    @UiThread
    public QyTypeOrderActivity_ViewBinding(QyTypeOrderActivity target) {
        // The one-argument form binds against the window's decor view, which holds the whole
        // content hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QyTypeOrderActivity_ViewBinding(final QyTypeOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack' and method 'onClick'");
        target.rlTitleBack = Utils.castView(view, R.id.rl_title_back, "field 'rlTitleBack'", RelativeLayout.class);
        rlTitleBackView = view;
        // DebouncingOnClickListener ignores clicks that come too soon after an accepted one, so a
        // rapid double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QyTypeOrderActivity target = this.target;
        // A second unbind() throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTitleBack = null;
        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;

        rlTitleBackView.setOnClickListener(null);
        rlTitleBackView = null;
    }
}
