/*
 * Provides GoodsManagerPresenter instances for injection. create returns one shared factory, while
 * get and newInstance each build a new presenter on every call.
 */
package com.norveza.tmall.activity.stockcontrol.goodsmanager;

import dagger.internal.Factory;

public final class GoodsManagerPresenter_Factory implements Factory<GoodsManagerPresenter> {
    private static final GoodsManagerPresenter_Factory INSTANCE = new GoodsManagerPresenter_Factory();

    @Override
    public GoodsManagerPresenter get() {
        return new GoodsManagerPresenter();
    }

    public static GoodsManagerPresenter_Factory create() {
        return INSTANCE;
    }

    /**
     * Proxies {@link GoodsManagerPresenter#GoodsManagerPresenter()}.
     */
    public static GoodsManagerPresenter newInstance() {
        return new GoodsManagerPresenter();
    }
}
