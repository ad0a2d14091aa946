/*
 * Supplies ChangeInfoUserActivity with its presenter. create wraps a provider, and injectMembers
 * takes a ChangeInfoPresenter from it and hands it to BaseActivity_MembersInjector to set
 * mPresenter.
 */
package com.norveza.tmall.activity.databasemanager.changeuserinfo;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeInfoUserActivity_MembersInjector implements MembersInjector<ChangeInfoUserActivity> {
  private final Provider<ChangeInfoPresenter> mPresenterProvider;

  public ChangeInfoUserActivity_MembersInjector(Provider<ChangeInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeInfoUserActivity> create(Provider<ChangeInfoPresenter> mPresenterProvider) {
      return new ChangeInfoUserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeInfoUserActivity instance) {
    // Each call asks the provider again, so the provider's scope decides whether activities share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
