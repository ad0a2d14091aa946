/*
 * Injects OrderDetialActivity's presenter for Dagger. injectMembers takes a value from the
 * provider passed at construction. It stores that value through
 * BaseActivity_MembersInjector.injectMPresenter, so the field written is the one declared on the
 * base activity rather than on this class.
 */
package com.norveza.tmall.activity.order.orderdeital;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetialActivity_MembersInjector implements MembersInjector<OrderDetialActivity> {
  private final Provider<OrderDetialPresenter> mPresenterProvider;

  public OrderDetialActivity_MembersInjector(Provider<OrderDetialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetialActivity> create(
      Provider<OrderDetialPresenter> mPresenterProvider) {
    return new OrderDetialActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetialActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
