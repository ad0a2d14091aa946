/*
 * Supplies the activity's presenter through Dagger. The injector keeps a provider of
 * ChangeInfoPresenter, and each injectMembers call takes one from it and stores it in the
 * activity's mPresenter through the base activity's injector.
 */
package com.norveza.tmall.activity.databasemanager.changeuserinfo;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeInfoTypeActivity_MembersInjector implements MembersInjector<ChangeInfoTypeActivity> {
    private final Provider<ChangeInfoPresenter> mPresenterProvider;

    public ChangeInfoTypeActivity_MembersInjector(Provider<ChangeInfoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChangeInfoTypeActivity> create(Provider<ChangeInfoPresenter> mPresenterProvider) {
        return new ChangeInfoTypeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChangeInfoTypeActivity instance) {
        // Calls get() on every injection, so the provider's own scoping decides whether instances
        // are shared.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
