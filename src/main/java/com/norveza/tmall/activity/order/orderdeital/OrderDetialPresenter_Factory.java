/*
 * Supplies OrderDetialPresenter to Dagger: create returns one shared factory whose get builds a
 * new presenter each call, and newInstance builds one directly without it.
 */
package com.norveza.tmall.activity.order.orderdeital;

import dagger.internal.Factory;

public final class OrderDetialPresenter_Factory implements Factory<OrderDetialPresenter> {
  private static final OrderDetialPresenter_Factory INSTANCE = new OrderDetialPresenter_Factory();

  @Override
  public OrderDetialPresenter get() {
    return new OrderDetialPresenter();
  }

  public static OrderDetialPresenter_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link OrderDetialPresenter#OrderDetialPresenter()} */
  public static OrderDetialPresenter newInstance() {
    return new OrderDetialPresenter();
  }
}
