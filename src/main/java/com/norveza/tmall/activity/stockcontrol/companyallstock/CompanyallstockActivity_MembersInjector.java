/*
 * Supplies CompanyallstockActivity's presenter when the activity is injected. It holds a presenter
 * Provider, and each injectMembers call takes one presenter from it. That presenter is passed,
 * together with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.norveza.tmall.activity.stockcontrol.companyallstock;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyallstockActivity_MembersInjector
    implements MembersInjector<CompanyallstockActivity> {
  private final Provider<CompanyAllstockPresenter> mPresenterProvider;

  public CompanyallstockActivity_MembersInjector(
      Provider<CompanyAllstockPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyallstockActivity> create(
      Provider<CompanyAllstockPresenter> mPresenterProvider) {
    return new CompanyallstockActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyallstockActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
