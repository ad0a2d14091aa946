/*
 * Dagger provider for InventoryFlowPresenter; the presenter has no dependencies, so one stateless
 * factory is shared, and each get or newInstance call returns a new presenter.
 */
package com.norveza.tmall.activity.stockcontrol.inventoryflow;

import dagger.internal.Factory;

public final class InventoryFlowPresenter_Factory implements Factory<InventoryFlowPresenter> {
  /**
   * One instance suffices because the factory holds no state.
   */
  private static final InventoryFlowPresenter_Factory INSTANCE = new InventoryFlowPresenter_Factory();

  @Override
  public InventoryFlowPresenter get() {
    return new InventoryFlowPresenter();
  }

  public static InventoryFlowPresenter_Factory create() {
    return INSTANCE;
  }

  public static InventoryFlowPresenter newInstance() {
    return new InventoryFlowPresenter();
  }
}
