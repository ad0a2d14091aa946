/*
 * INSTANCE is one shared factory, yet get and newInstance each construct a new
 * StockControlPresenter, so no presenter is shared between injections.
 */
package com.norveza.tmall.activity.stockcontrol;

import dagger.internal.Factory;

public final class StockControlPresenter_Factory implements Factory<StockControlPresenter> {
  private static final StockControlPresenter_Factory INSTANCE = new StockControlPresenter_Factory();

  @Override
  public StockControlPresenter get() {
    return new StockControlPresenter();
  }

  public static StockControlPresenter_Factory create() {
    return INSTANCE;
  }

  public static StockControlPresenter newInstance() {
    return new StockControlPresenter();
  }
}
