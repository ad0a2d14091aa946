/*
 * Supplies the activity's presenter: create wraps a Provider, and each injectMembers call takes
 * one instance from it and passes it to the base activity's presenter injection, so the presenter
 * must be injected before initData uses it.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.purchasedetial;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseDetialActivity_MembersInjector implements MembersInjector<PurchaseDetialActivity> {
  private final Provider<PurchaseDetialPresenter> mPresenterProvider;

  public PurchaseDetialActivity_MembersInjector(
      Provider<PurchaseDetialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseDetialActivity> create(
      Provider<PurchaseDetialPresenter> mPresenterProvider) {
    return new PurchaseDetialActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseDetialActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
