/*
 * Creates DataIndexPresenter instances for injection. The presenter has no dependencies, so one
 * shared factory is enough, and both get and newInstance build a new presenter on each call.
 */
package com.norveza.tmall.activity.servicemanager.servicedataindex;

import dagger.internal.Factory;

public final class DataIndexPresenter_Factory implements Factory<DataIndexPresenter> {
  private static final DataIndexPresenter_Factory INSTANCE = new DataIndexPresenter_Factory();

  @Override
  public DataIndexPresenter get() {
    return new DataIndexPresenter();
  }

  public static DataIndexPresenter_Factory create() {
    return INSTANCE;
  }

  public static DataIndexPresenter newInstance() {
    return new DataIndexPresenter();
  }
}
