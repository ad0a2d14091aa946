/*
 * Dagger factory for the no-argument presenter; the shared INSTANCE holds no state, and get and
 * newInstance each build a new presenter.
 */
package com.norveza.tmall.activity.servicemanager.lookservicemanager;

import dagger.internal.Factory;

public final class LookServicePresenter_Factory implements Factory<LookServicePresenter> {
  private static final LookServicePresenter_Factory INSTANCE = new LookServicePresenter_Factory();

  @Override
  public LookServicePresenter get() {
    return new LookServicePresenter();
  }

  public static LookServicePresenter_Factory create() {
    return INSTANCE;
  }

  public static LookServicePresenter newInstance() {
    return new LookServicePresenter();
  }
}
