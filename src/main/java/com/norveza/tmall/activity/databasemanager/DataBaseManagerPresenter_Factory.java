/*
 * Dagger factory for DataBaseManagerPresenter: create returns one shared factory, and both get and
 * newInstance build a new presenter on each call.
 */
package com.norveza.tmall.activity.databasemanager;

import dagger.internal.Factory;

public final class DataBaseManagerPresenter_Factory implements Factory<DataBaseManagerPresenter> {
  /**
   * A single instance suffices because the factory holds no state.
   */
  private static final DataBaseManagerPresenter_Factory INSTANCE = new DataBaseManagerPresenter_Factory();

  @Override
  public DataBaseManagerPresenter get() {
    return new DataBaseManagerPresenter();
  }

  public static DataBaseManagerPresenter_Factory create() {
    return INSTANCE;
  }

  public static DataBaseManagerPresenter newInstance() {
    return new DataBaseManagerPresenter();
  }
}
