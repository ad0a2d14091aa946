/*
 * Dagger members injector for the activity: it keeps a presenter provider and, on each
 * injectMembers call, takes an instance from it and hands it to BaseActivity's injector for the
 * mPresenter field.
 */
package com.norveza.tmall.activity.servicemanager.lookservicemanager;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookServiceActivity_MembersInjector implements MembersInjector<LookServiceActivity> {
  private final Provider<LookServicePresenter> mPresenterProvider;

  public LookServiceActivity_MembersInjector(Provider<LookServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LookServiceActivity> create(
      Provider<LookServicePresenter> mPresenterProvider) {
    return new LookServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LookServiceActivity instance) {
    // get is called on every injection; whether that yields a new presenter depends on the
    // provider passed in.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
