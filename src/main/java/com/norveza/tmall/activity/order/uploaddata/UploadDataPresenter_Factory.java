/*
 * Builds UploadDataPresenter for dependency injection. create always returns the one shared
 * factory, while get and newInstance each build a new presenter, because its constructor needs no
 * arguments.
 */
package com.norveza.tmall.activity.order.uploaddata;

import dagger.internal.Factory;

public final class UploadDataPresenter_Factory implements Factory<UploadDataPresenter> {
    private static final UploadDataPresenter_Factory INSTANCE = new UploadDataPresenter_Factory();

    @Override
    public UploadDataPresenter get() {
        return new UploadDataPresenter();
    }

    public static UploadDataPresenter_Factory create() {
        return INSTANCE;
    }

    /**
     * Proxies {@link UploadDataPresenter#UploadDataPresenter()}.
     */
    public static UploadDataPresenter newInstance() {
        return new UploadDataPresenter();
    }
}
