/*
 * Supplies presenters for dependency injection: create always returns the one shared INSTANCE,
 * while get and newInstance each build a new presenter on every call, since the constructor takes
 * no arguments.
 */
package com.norveza.tmall.activity.order.reconsiderationsheet;

import dagger.internal.Factory;

public final class ReconsiderationSheetPresenter_Factory implements Factory<ReconsiderationSheetPresenter> {
    private static final ReconsiderationSheetPresenter_Factory INSTANCE = new ReconsiderationSheetPresenter_Factory();

    @Override
    public ReconsiderationSheetPresenter get() {
        return new ReconsiderationSheetPresenter();
    }

    public static ReconsiderationSheetPresenter_Factory create() {
        return INSTANCE;
    }

    public static ReconsiderationSheetPresenter newInstance() {
        return new ReconsiderationSheetPresenter();
    }
}
