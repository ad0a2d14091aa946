/*
 * Dagger factory for PurchaseDetialPresenter; get and newInstance each build a new presenter,
 * while create hands back one shared factory.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.purchasedetial;

import dagger.internal.Factory;

public final class PurchaseDetialPresenter_Factory implements Factory<PurchaseDetialPresenter> {
  private static final PurchaseDetialPresenter_Factory INSTANCE = new PurchaseDetialPresenter_Factory();

  @Override
  public PurchaseDetialPresenter get() {
    return new PurchaseDetialPresenter();
  }

  public static PurchaseDetialPresenter_Factory create() {
    return INSTANCE;
  }

  public static PurchaseDetialPresenter newInstance() {
    return new PurchaseDetialPresenter();
  }
}
