/*
 * Dagger member injector for the fragment: injectMembers takes a presenter from the provider and
 * stores it through the base lazy fragment's presenter injector.
 */
package com.norveza.tmall.activity.databasemanager.register;

import com.norveza.tmall.base.BaseLazyFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SMSCodeRegisterFragment_MembersInjector implements MembersInjector<SMSCodeRegisterFragment> {
  private final Provider<SMSCodeRegisterPresenter> mPresenterProvider;

  public SMSCodeRegisterFragment_MembersInjector(Provider<SMSCodeRegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SMSCodeRegisterFragment> create(Provider<SMSCodeRegisterPresenter> mPresenterProvider) {
    return new SMSCodeRegisterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SMSCodeRegisterFragment instance) {
    // The presenter field belongs to the base class, so its own injector helper writes it.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
