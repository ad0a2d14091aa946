/*
 * Dagger members injector for BaseLazyFragment. injectMembers takes one presenter from the
 * provider on each call and writes it into the fragment's mPresenter field. The static
 * injectMPresenter makes the same assignment with a presenter the caller already holds.
 */
package com.norveza.tmall.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLazyFragment_MembersInjector<T extends BasePresenter>
        implements MembersInjector<BaseLazyFragment<T>> {
    private final Provider<T> mPresenterProvider;

    public BaseLazyFragment_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<BaseLazyFragment<T>> create(
            Provider<T> mPresenterProvider) {
        return new BaseLazyFragment_MembersInjector<T>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseLazyFragment<T> instance) {
        // get() runs once per injected fragment, so the provider's scope decides whether fragments
        // share one presenter.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <T extends BasePresenter> void injectMPresenter(BaseLazyFragment<T> instance, T mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
