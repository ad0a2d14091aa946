/*
 * Dagger factory for ServiceBusinessPresenter. create always returns the one stateless shared
 * factory, while get and newInstance each build a new presenter on every call.
 */
package com.norveza.tmall.activity.servicemanager.servicebusiness;

import dagger.internal.Factory;

public final class ServiceBusinessPresenter_Factory
    implements Factory<ServiceBusinessPresenter> {
  private static final ServiceBusinessPresenter_Factory INSTANCE =
      new ServiceBusinessPresenter_Factory();

  @Override
  public ServiceBusinessPresenter get() {
    return new ServiceBusinessPresenter();
  }

  public static ServiceBusinessPresenter_Factory create() {
    return INSTANCE;
  }

  public static ServiceBusinessPresenter newInstance() {
    return new ServiceBusinessPresenter();
  }
}
