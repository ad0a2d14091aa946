/*
 * Injects a QyTypeOrderActivity by taking a presenter from the provider and passing it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.norveza.tmall.activity.order.qytypeorder;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QyTypeOrderActivity_MembersInjector implements MembersInjector<QyTypeOrderActivity> {
    private final Provider<QyTypeOrderPresenter> mPresenterProvider;

    public QyTypeOrderActivity_MembersInjector(Provider<QyTypeOrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<QyTypeOrderActivity> create(
            Provider<QyTypeOrderPresenter> mPresenterProvider) {
        return new QyTypeOrderActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(QyTypeOrderActivity instance) {
        // The provider is queried on every injectMembers call, so each injected activity gets
        // whatever instance the provider returns at that moment.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
