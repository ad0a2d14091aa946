/*
 * Supplies UploadDataActivity with its presenter. injectMembers takes one presenter from the
 * provider and hands it to the base activity's presenter injector. The provider is asked again on
 * every call, so whether screens share a presenter depends on the provider.
 */
package com.norveza.tmall.activity.order.uploaddata;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadDataActivity_MembersInjector implements MembersInjector<UploadDataActivity> {
    private final Provider<UploadDataPresenter> mPresenterProvider;

    public UploadDataActivity_MembersInjector(Provider<UploadDataPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<UploadDataActivity> create(Provider<UploadDataPresenter> mPresenterProvider) {
        return new UploadDataActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UploadDataActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
