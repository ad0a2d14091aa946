/*
 * Supplies the fragment's presenter during injection. Each injectMembers call pulls one
 * ServiceManagerPresenter from the provider and passes it to the base class helper that sets the
 * presenter field. The constructor and create only store the provider, so nothing is resolved
 * until injection runs.
 */
package com.norveza.tmall.activity.servicemanager;

import com.norveza.tmall.base.BaseLazyFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceManagerFragment_MembersInjector implements MembersInjector<ServiceManagerFragment> {
  private final Provider<ServiceManagerPresenter> mPresenterProvider;

  public ServiceManagerFragment_MembersInjector(Provider<ServiceManagerPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceManagerFragment> create(Provider<ServiceManagerPresenter> mPresenterProvider) {  
      return new ServiceManagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceManagerFragment instance) {  
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
