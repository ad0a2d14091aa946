/*
 * Supplies OrderBenefitPresenter instances: create returns one shared factory, while get and
 * newInstance build a new presenter on every call, since it takes no arguments.
 */
package com.norveza.tmall.activity.home.orderbenifit;

import dagger.internal.Factory;

public final class OrderBenefitPresenter_Factory implements Factory<OrderBenefitPresenter> {
  private static final OrderBenefitPresenter_Factory INSTANCE = new OrderBenefitPresenter_Factory();

  @Override
  public OrderBenefitPresenter get() {
    return new OrderBenefitPresenter();
  }

  public static OrderBenefitPresenter_Factory create() {
    return INSTANCE;
  }

  public static OrderBenefitPresenter newInstance() {
    return new OrderBenefitPresenter();
  }
}
