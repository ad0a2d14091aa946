/*
 * Dagger factory for the presenter: create returns one shared, stateless factory, while get and
 * newInstance each build a new presenter, so nothing here caches one.
 */
package com.norveza.tmall.activity.databasemanager.register;

import dagger.internal.Factory;

public final class SMSCodeRegisterPresenter_Factory implements Factory<SMSCodeRegisterPresenter> {
  private static final SMSCodeRegisterPresenter_Factory INSTANCE = new SMSCodeRegisterPresenter_Factory();

  @Override
  public SMSCodeRegisterPresenter get() {
    return new SMSCodeRegisterPresenter();
  }

  public static SMSCodeRegisterPresenter_Factory create() {
    return INSTANCE;
  }

  public static SMSCodeRegisterPresenter newInstance() {
    return new SMSCodeRegisterPresenter();
  }
}
