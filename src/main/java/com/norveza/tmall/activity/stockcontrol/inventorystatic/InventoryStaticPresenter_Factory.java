/*
 * Dagger factory for InventoryStaticPresenter. create returns one shared factory, and get and
 * newInstance each build a new presenter with its no-argument constructor.
 */
package com.norveza.tmall.activity.stockcontrol.inventorystatic;

import dagger.internal.Factory;

public final class InventoryStaticPresenter_Factory implements Factory<InventoryStaticPresenter> {
  private static final InventoryStaticPresenter_Factory INSTANCE = new InventoryStaticPresenter_Factory();

  @Override
  public InventoryStaticPresenter get() {
    return new InventoryStaticPresenter();
  }

  public static InventoryStaticPresenter_Factory create() {
    return INSTANCE;
  }

  public static InventoryStaticPresenter newInstance() {
    return new InventoryStaticPresenter();
  }
}
