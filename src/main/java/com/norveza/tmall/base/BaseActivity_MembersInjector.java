/*
 * Dagger members injector for BaseActivity. injectMembers takes one presenter from the provider
 * for each injection and stores it in the activity's mPresenter field, which is why that field
 * must be reachable from this package. Whether activities share a presenter depends on how the
 * provider is scoped.
 */
package com.norveza.tmall.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends BasePresenter>
        implements MembersInjector<BaseActivity<T>> {
    private final Provider<T> mPresenterProvider;

    public BaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<BaseActivity<T>> create(
            Provider<T> mPresenterProvider) {
        return new BaseActivity_MembersInjector<T>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseActivity<T> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <T extends BasePresenter> void injectMPresenter(BaseActivity<T> instance, T mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
