/*
 * Supplies ServiceTypePresenter instances: create() returns one shared factory with no state,
 * while get() and newInstance() each build a fresh presenter through the no-argument constructor.
 */
package com.norveza.tmall.activity.home.servicetype;

import dagger.internal.Factory;

public final class ServiceTypePresenter_Factory implements Factory<ServiceTypePresenter> {
  private static final ServiceTypePresenter_Factory INSTANCE = new ServiceTypePresenter_Factory();

  @Override
  public ServiceTypePresenter get() {
    return new ServiceTypePresenter();
  }

  public static ServiceTypePresenter_Factory create() {
    return INSTANCE;
  }

  public static ServiceTypePresenter newInstance() {
    return new ServiceTypePresenter();
  }
}
