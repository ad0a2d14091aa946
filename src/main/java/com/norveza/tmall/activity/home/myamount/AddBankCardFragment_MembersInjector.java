/*
 * Injects the presenter into an AddBankCardFragment. It holds the provider given at creation, and
 * on each injectMembers call it takes a presenter from it and stores it through the lazy fragment
 * base's injector.
 */
package com.norveza.tmall.activity.home.myamount;

import com.norveza.tmall.base.BaseLazyFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankCardFragment_MembersInjector implements MembersInjector<AddBankCardFragment> {
  private final Provider<AddBankCardFragmentPresenter> mPresenterProvider;

  public AddBankCardFragment_MembersInjector(Provider<AddBankCardFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddBankCardFragment> create(
      Provider<AddBankCardFragmentPresenter> mPresenterProvider) {
    return new AddBankCardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddBankCardFragment instance) {
    // Runs once per injectMembers call, so the fragment gets whatever instance the provider
    // returns at that moment.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
