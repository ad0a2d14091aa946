/*
 * Supplies ChangeOrderInfoPresenter instances to Dagger. get and newInstance each build a fresh
 * presenter, while create always returns the one shared INSTANCE of this stateless factory.
 */
package com.norveza.tmall.activity.order.changeorderinfo;

import dagger.internal.Factory;

public final class ChangeOrderInfoPresenter_Factory implements Factory<ChangeOrderInfoPresenter> {
  private static final ChangeOrderInfoPresenter_Factory INSTANCE = new ChangeOrderInfoPresenter_Factory();

  @Override
  public ChangeOrderInfoPresenter get() {
    return new ChangeOrderInfoPresenter();
  }

  public static ChangeOrderInfoPresenter_Factory create() {
    return INSTANCE;
  }

  public static ChangeOrderInfoPresenter newInstance() {
    return new ChangeOrderInfoPresenter();
  }
}
