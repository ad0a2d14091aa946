/*
 * Dagger factory for ServiceManagerPageFragmentPresenter. create() hands out one shared factory,
 * while get() and newInstance() each build a fresh presenter through the no-argument constructor
 * marked @Inject.
 */
package com.norveza.tmall.activity.servicemanager.servicefragment;

import dagger.internal.Factory;

public final class ServiceManagerPageFragmentPresenter_Factory
    implements Factory<ServiceManagerPageFragmentPresenter> {
  private static final ServiceManagerPageFragmentPresenter_Factory INSTANCE =
      new ServiceManagerPageFragmentPresenter_Factory();

  @Override
  public ServiceManagerPageFragmentPresenter get() {
    return new ServiceManagerPageFragmentPresenter();
  }

  public static ServiceManagerPageFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static ServiceManagerPageFragmentPresenter newInstance() {
    return new ServiceManagerPageFragmentPresenter();
  }
}
