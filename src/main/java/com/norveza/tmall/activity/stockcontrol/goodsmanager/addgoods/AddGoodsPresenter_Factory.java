/*
 * Dagger factory for AddGoodsPresenter. get and newInstance each build a new presenter, and create
 * always returns one shared factory.
 */
package com.norveza.tmall.activity.stockcontrol.goodsmanager.addgoods;

import dagger.internal.Factory;

public final class AddGoodsPresenter_Factory implements Factory<AddGoodsPresenter> {
  /**
   * The factory keeps no state, so a single shared instance serves every caller.
   */
  private static final AddGoodsPresenter_Factory INSTANCE = new AddGoodsPresenter_Factory();

  @Override
  public AddGoodsPresenter get() {
    return new AddGoodsPresenter();
  }

  public static AddGoodsPresenter_Factory create() {
    return INSTANCE;
  }

  public static AddGoodsPresenter newInstance() {
    return new AddGoodsPresenter();
  }
}
