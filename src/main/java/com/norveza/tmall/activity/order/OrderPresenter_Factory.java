package com.norveza.tmall.activity.order;

import dagger.internal.Factory;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  /**
   * Stateless singleton factory; both get() and newInstance() still create a new presenter on
   * every call.
   */
  private static final OrderPresenter_Factory INSTANCE = new OrderPresenter_Factory();

  @Override
  public OrderPresenter get() {
    return new OrderPresenter();
  }

  public static OrderPresenter_Factory create() {
    return INSTANCE;
  }

  public static OrderPresenter newInstance() {
    return new OrderPresenter();
  }
}
