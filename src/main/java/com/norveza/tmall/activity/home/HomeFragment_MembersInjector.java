/*
 * Supplies HomeFragment's presenter. injectMembers asks the provider for a HomePresenter and hands
 * it to BaseLazyFragment_MembersInjector.injectMPresenter, which sets the field declared on the
 * base fragment. create and the constructor only store the provider, so no presenter is obtained
 * until injectMembers runs.
 */
package com.norveza.tmall.activity.home;

import com.norveza.tmall.base.BaseLazyFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
