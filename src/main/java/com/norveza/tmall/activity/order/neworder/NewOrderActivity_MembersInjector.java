/*
 * Dagger members injector for NewOrderActivity: each injectMembers call asks the NewOrderPresenter
 * provider for a value and stores it through BaseActivity_MembersInjector.injectMPresenter, so
 * nothing is cached here and every injection goes back to the provider.
 */
package com.norveza.tmall.activity.order.neworder;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewOrderActivity_MembersInjector implements MembersInjector<NewOrderActivity> {
  private final Provider<NewOrderPresenter> mPresenterProvider;

  public NewOrderActivity_MembersInjector(Provider<NewOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewOrderActivity> create(
      Provider<NewOrderPresenter> mPresenterProvider) {
    return new NewOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
