/*
 * Dagger members injector for the fragment. It keeps the presenter provider given to create or to
 * the constructor. Each injectMembers call fetches one presenter from that provider and stores it
 * through BaseLazyFragment_MembersInjector.injectMPresenter.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.purchaserequestfragment;

import com.norveza.tmall.base.BaseLazyFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseRequestPageFragment_MembersInjector implements MembersInjector<PurchaseRequestPageFragment> {
  private final Provider<PurchaseRequestPageFragmentPresenter> mPresenterProvider;

  public PurchaseRequestPageFragment_MembersInjector(Provider<PurchaseRequestPageFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseRequestPageFragment> create(Provider<PurchaseRequestPageFragmentPresenter> mPresenterProvider) {
    return new PurchaseRequestPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseRequestPageFragment instance) {
    // The presenter field belongs to the base fragment, so it is set through the base class's
    // injector.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
