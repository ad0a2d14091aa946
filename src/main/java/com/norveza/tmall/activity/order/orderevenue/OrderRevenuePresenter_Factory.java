/*
 * Supplies OrderRevenuePresenter instances for dependency injection: create() returns one shared
 * factory, and both get() and newInstance() build a fresh presenter on every call.
 */
package com.norveza.tmall.activity.order.orderevenue;

import dagger.internal.Factory;

public final class OrderRevenuePresenter_Factory implements Factory<OrderRevenuePresenter> {
    private static final OrderRevenuePresenter_Factory INSTANCE = new OrderRevenuePresenter_Factory();

    @Override
    public OrderRevenuePresenter get() {
        return new OrderRevenuePresenter();
    }

    public static OrderRevenuePresenter_Factory create() {
        return INSTANCE;
    }

    public static OrderRevenuePresenter newInstance() {
        return new OrderRevenuePresenter();
    }
}
