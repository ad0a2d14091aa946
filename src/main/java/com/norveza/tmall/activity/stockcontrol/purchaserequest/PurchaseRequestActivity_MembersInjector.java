/*
 * Completes injection of PurchaseRequestActivity by getting a presenter from the provider and
 * passing it to the base activity's injector, which stores it as the activity's presenter.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseRequestActivity_MembersInjector
        implements MembersInjector<PurchaseRequestActivity> {
  private final Provider<PurchaseRequestPresenter> mPresenterProvider;

  public PurchaseRequestActivity_MembersInjector(
      Provider<PurchaseRequestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseRequestActivity> create(
      Provider<PurchaseRequestPresenter> mPresenterProvider) {
    return new PurchaseRequestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseRequestActivity instance) {
    // The provider is asked once per injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
