/*
 * Dagger factory for the presenter: get() and newInstance() each build a new CheckCancelPresenter,
 * and create() returns one shared factory, which holds no state.
 */
package com.norveza.tmall.activity.order.checkcancle;

import dagger.internal.Factory;

public final class CheckCancelPresenter_Factory implements Factory<CheckCancelPresenter> {
    private static final CheckCancelPresenter_Factory INSTANCE = new CheckCancelPresenter_Factory();

    @Override
    public CheckCancelPresenter get() {
        return new CheckCancelPresenter();
    }

    public static CheckCancelPresenter_Factory create() {
        return INSTANCE;
    }

    public static CheckCancelPresenter newInstance() {
        return new CheckCancelPresenter();
    }
}
