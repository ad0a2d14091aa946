/*
 * Supplies PurchaseRequestPresenter for injection. create() returns one shared, stateless factory
 * whose get() builds a new presenter on every call, and newInstance() does the same without a
 * factory.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest;

import dagger.internal.Factory;

public final class PurchaseRequestPresenter_Factory
    implements Factory<PurchaseRequestPresenter> {
  private static final PurchaseRequestPresenter_Factory INSTANCE =
      new PurchaseRequestPresenter_Factory();

  @Override
  public PurchaseRequestPresenter get() {
    return new PurchaseRequestPresenter();
  }

  public static PurchaseRequestPresenter_Factory create() {
    return INSTANCE;
  }

  public static PurchaseRequestPresenter newInstance() {
    return new PurchaseRequestPresenter();
  }
}
