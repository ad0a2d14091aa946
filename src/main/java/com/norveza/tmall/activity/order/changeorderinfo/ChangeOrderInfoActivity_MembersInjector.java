/*
 * Fills a ChangeOrderInfoActivity's presenter field during Dagger injection. The provider passed
 * in at construction supplies a ChangeOrderInfoPresenter, and the shared base-activity injector
 * assigns it.
 */
package com.norveza.tmall.activity.order.changeorderinfo;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeOrderInfoActivity_MembersInjector implements MembersInjector<ChangeOrderInfoActivity> {
  private final Provider<ChangeOrderInfoPresenter> mPresenterProvider;

  public ChangeOrderInfoActivity_MembersInjector(Provider<ChangeOrderInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeOrderInfoActivity> create(
      Provider<ChangeOrderInfoPresenter> mPresenterProvider) {
    return new ChangeOrderInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeOrderInfoActivity instance) {
    // The provider is asked again on every injection, so whether activities share one presenter
    // depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
