/*
 * Fills the fragment's presenter. The injector is built around a Provider, and each injectMembers
 * call takes one presenter from that provider and passes it to
 * BaseLazyFragment_MembersInjector.injectMPresenter for the fragment.
 */
package com.norveza.tmall.activity.order.qytypeorder.qytypedetialorder;

import com.norveza.tmall.base.BaseLazyFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QyTypeOrderPageFragment_MembersInjector
    implements MembersInjector<QyTypeOrderPageFragment> {
  private final Provider<QyTypeOrderPageFragmentPresenter> mPresenterProvider;

  public QyTypeOrderPageFragment_MembersInjector(
      Provider<QyTypeOrderPageFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QyTypeOrderPageFragment> create(
      Provider<QyTypeOrderPageFragmentPresenter> mPresenterProvider) {
    return new QyTypeOrderPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QyTypeOrderPageFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice can give it
    // a second presenter object.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
