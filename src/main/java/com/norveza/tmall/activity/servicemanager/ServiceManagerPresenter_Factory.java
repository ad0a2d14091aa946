/*
 * Creates presenters for injection. create returns one shared factory instance that holds no
 * state, and both get and newInstance build a new ServiceManagerPresenter on every call.
 */
package com.norveza.tmall.activity.servicemanager;

import dagger.internal.Factory;

public final class ServiceManagerPresenter_Factory implements Factory<ServiceManagerPresenter> {
  private static final ServiceManagerPresenter_Factory INSTANCE = new ServiceManagerPresenter_Factory();

  @Override
  public ServiceManagerPresenter get() {  
    return new ServiceManagerPresenter();
  }

  public static ServiceManagerPresenter_Factory create() {  
    return INSTANCE;
  }

  public static ServiceManagerPresenter newInstance() {  
    return new ServiceManagerPresenter();
  }
}
