/*
 * Dagger factory that returns one shared, stateless factory instance.
 */
package com.norveza.tmall.activity.order.finishorder;

import dagger.internal.Factory;

public final class FinishConstructionOrderPresenter_Factory implements Factory<FinishConstructionOrderPresenter> {
    private static final FinishConstructionOrderPresenter_Factory INSTANCE = new FinishConstructionOrderPresenter_Factory();

    public static FinishConstructionOrderPresenter_Factory create() {
        return INSTANCE;
    }

    /**
     * newInstance and get each build a new presenter on every call, and nothing is cached.
     */
    public static FinishConstructionOrderPresenter newInstance() {
        return new FinishConstructionOrderPresenter();
    }

    @Override
    public FinishConstructionOrderPresenter get() {
        return new FinishConstructionOrderPresenter();
    }
}
