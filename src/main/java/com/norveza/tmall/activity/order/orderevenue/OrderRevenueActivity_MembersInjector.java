/*
 * Gives an OrderRevenueActivity its presenter by taking one instance from the Provider on each
 * injection and passing it to the base-activity injector, which sets mPresenter.
 */
package com.norveza.tmall.activity.order.orderevenue;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRevenueActivity_MembersInjector implements MembersInjector<OrderRevenueActivity> {
  private final Provider<OrderRevenuePresenter> mPresenterProvider;

  public OrderRevenueActivity_MembersInjector(Provider<OrderRevenuePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderRevenueActivity> create(
      Provider<OrderRevenuePresenter> mPresenterProvider) {
    return new OrderRevenueActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderRevenueActivity instance) {
    // Provider.get is called on every injection. Whether that yields a new or a shared presenter
    // depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
