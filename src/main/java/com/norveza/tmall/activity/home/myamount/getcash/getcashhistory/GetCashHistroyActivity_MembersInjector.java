/*
 * Injects the activity for Dagger. Each injectMembers call pulls one presenter from the provider
 * given at construction and stores it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.norveza.tmall.activity.home.myamount.getcash.getcashhistory;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCashHistroyActivity_MembersInjector implements MembersInjector<GetCashHistroyActivity> {
  private final Provider<GetCashHistoryPresenter> mPresenterProvider;

  public GetCashHistroyActivity_MembersInjector(
      Provider<GetCashHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GetCashHistroyActivity> create(
      Provider<GetCashHistoryPresenter> mPresenterProvider) {
    return new GetCashHistroyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GetCashHistroyActivity instance) {
    // A new provider call is made on every injection, so what each activity receives depends on
    // that provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
