/*
 * Dagger members injector for ServiceManagerPageFragment. It keeps a presenter provider and, on
 * each injection, assigns the provider's presenter to the fragment's mPresenter field through
 * BaseLazyFragment_MembersInjector.
 */
package com.norveza.tmall.activity.servicemanager.servicefragment;

import com.norveza.tmall.base.BaseLazyFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceManagerPageFragment_MembersInjector
    implements MembersInjector<ServiceManagerPageFragment> {
  private final Provider<ServiceManagerPageFragmentPresenter> mPresenterProvider;

  public ServiceManagerPageFragment_MembersInjector(
      Provider<ServiceManagerPageFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceManagerPageFragment> create(
      Provider<ServiceManagerPageFragmentPresenter> mPresenterProvider) {
    return new ServiceManagerPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceManagerPageFragment instance) {
    // A new presenter is taken from the provider on every call, so whether fragments share one
    // depends on the provider's scope.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
