/*
 * Dagger factory for the presenter. create hands out one shared factory instance, while get and
 * newInstance each build a new presenter with the no-argument constructor, so each call gives a
 * separate presenter.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.purchaserequestfragment;

import dagger.internal.Factory;

public final class PurchaseRequestPageFragmentPresenter_Factory implements Factory<PurchaseRequestPageFragmentPresenter> {
  private static final PurchaseRequestPageFragmentPresenter_Factory INSTANCE =
      new PurchaseRequestPageFragmentPresenter_Factory();

  @Override
  public PurchaseRequestPageFragmentPresenter get() {
    return new PurchaseRequestPageFragmentPresenter();
  }

  public static PurchaseRequestPageFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static PurchaseRequestPageFragmentPresenter newInstance() {
    return new PurchaseRequestPageFragmentPresenter();
  }
}
