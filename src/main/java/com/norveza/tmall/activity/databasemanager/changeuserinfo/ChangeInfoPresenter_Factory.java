/*
 * Supplies ChangeInfoPresenter instances for injection. One stateless factory instance is shared,
 * while get and newInstance each build a new presenter, so nothing is cached between requests.
 */
package com.norveza.tmall.activity.databasemanager.changeuserinfo;

import dagger.internal.Factory;

public final class ChangeInfoPresenter_Factory implements Factory<ChangeInfoPresenter> {
  private static final ChangeInfoPresenter_Factory INSTANCE = new ChangeInfoPresenter_Factory();

  @Override
  public ChangeInfoPresenter get() {
    return new ChangeInfoPresenter();
  }

  public static ChangeInfoPresenter_Factory create() {
    return INSTANCE;
  }

  public static ChangeInfoPresenter newInstance() {
    return new ChangeInfoPresenter();
  }
}
