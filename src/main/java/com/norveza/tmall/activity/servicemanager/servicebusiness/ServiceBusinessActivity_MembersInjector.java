/*
 * Supplies a ServiceBusinessActivity with its presenter under Dagger. create wraps a presenter
 * provider, and each injectMembers call asks that provider for a presenter and hands it to the
 * base-activity injector, which stores it in mPresenter.
 */
package com.norveza.tmall.activity.servicemanager.servicebusiness;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceBusinessActivity_MembersInjector
    implements MembersInjector<ServiceBusinessActivity> {
  private final Provider<ServiceBusinessPresenter> mPresenterProvider;

  public ServiceBusinessActivity_MembersInjector(
      Provider<ServiceBusinessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceBusinessActivity> create(
      Provider<ServiceBusinessPresenter> mPresenterProvider) {
    return new ServiceBusinessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceBusinessActivity instance) {
    // The provider is asked again on every call, so whether presenters are shared depends only on
    // the provider given to create.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
