/*
 * Dagger factory for SendNotificationPresenter. create always returns the one stateless shared
 * factory, while get and newInstance each build a new presenter on every call.
 */
package com.norveza.tmall.activity.servicemanager.sendnotifi;

import dagger.internal.Factory;

public final class SendNotificationPresenter_Factory
    implements Factory<SendNotificationPresenter> {
  private static final SendNotificationPresenter_Factory INSTANCE =
      new SendNotificationPresenter_Factory();

  @Override
  public SendNotificationPresenter get() {
    return new SendNotificationPresenter();
  }

  public static SendNotificationPresenter_Factory create() {
    return INSTANCE;
  }

  public static SendNotificationPresenter newInstance() {
    return new SendNotificationPresenter();
  }
}
