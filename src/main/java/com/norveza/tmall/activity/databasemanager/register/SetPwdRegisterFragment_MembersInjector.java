/*
 * Supplies a SetPwdRegisterFragment with its presenter. create wraps a provider, and each
 * injectMembers call takes one presenter from that provider and passes it to
 * BaseLazyFragment_MembersInjector.injectMPresenter.
 */
package com.norveza.tmall.activity.databasemanager.register;

import com.norveza.tmall.base.BaseLazyFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPwdRegisterFragment_MembersInjector implements MembersInjector<SetPwdRegisterFragment> {
  private final Provider<SMSCodeRegisterPresenter> mPresenterProvider;

  public SetPwdRegisterFragment_MembersInjector(
      Provider<SMSCodeRegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetPwdRegisterFragment> create(
      Provider<SMSCodeRegisterPresenter> mPresenterProvider) {
    return new SetPwdRegisterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetPwdRegisterFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
