/*
 * Supplies ServiceTypeActivity's presenter through Dagger: injectMembers takes a
 * ServiceTypePresenter from the provider and stores it on the activity through
 * BaseActivity_MembersInjector.
 */
package com.norveza.tmall.activity.home.servicetype;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceTypeActivity_MembersInjector implements MembersInjector<ServiceTypeActivity> {
  private final Provider<ServiceTypePresenter> mPresenterProvider;

  public ServiceTypeActivity_MembersInjector(Provider<ServiceTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceTypeActivity> create(
      Provider<ServiceTypePresenter> mPresenterProvider) {
    return new ServiceTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceTypeActivity instance) {
    // Calls get on every injection; whether that returns a new presenter depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
