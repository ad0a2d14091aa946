/*
 * Puts an OrderBenefitPresenter into an OrderBenefitActivity: create wraps a provider, and each
 * injectMembers call takes a presenter from it and stores it through BaseActivity_MembersInjector
 * into the activity's mPresenter.
 */
package com.norveza.tmall.activity.home.orderbenifit;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderBenefitActivity_MembersInjector implements MembersInjector<OrderBenefitActivity> {
  private final Provider<OrderBenefitPresenter> mPresenterProvider;

  public OrderBenefitActivity_MembersInjector(Provider<OrderBenefitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderBenefitActivity> create(
      Provider<OrderBenefitPresenter> mPresenterProvider) {
    return new OrderBenefitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderBenefitActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
