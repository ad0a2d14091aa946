/*
 * Supplies a SendNotificationActivity with its presenter under Dagger. create wraps a presenter
 * provider, and each injectMembers call asks that provider for a presenter and hands it to the
 * base-activity injector, which stores it in the activity's mPresenter field.
 */
package com.norveza.tmall.activity.servicemanager.sendnotifi;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendNotificationActivity_MembersInjector
    implements MembersInjector<SendNotificationActivity> {
  private final Provider<SendNotificationPresenter> mPresenterProvider;

  public SendNotificationActivity_MembersInjector(
      Provider<SendNotificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendNotificationActivity> create(
      Provider<SendNotificationPresenter> mPresenterProvider) {
    return new SendNotificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendNotificationActivity instance) {
    // The provider is asked again on every call, so whether two activities share a presenter
    // depends only on the provider passed to create.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
