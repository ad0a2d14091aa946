/*
 * Dagger members injector for ReconsiderationSheetActivity. It keeps a presenter provider, and on
 * each injectMembers call it takes a presenter from that provider and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.norveza.tmall.activity.order.reconsiderationsheet;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReconsiderationSheetActivity_MembersInjector implements MembersInjector<ReconsiderationSheetActivity> {
  private final Provider<ReconsiderationSheetPresenter> mPresenterProvider;

  public ReconsiderationSheetActivity_MembersInjector(Provider<ReconsiderationSheetPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReconsiderationSheetActivity> create(Provider<ReconsiderationSheetPresenter> mPresenterProvider) {
    return new ReconsiderationSheetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReconsiderationSheetActivity instance) {  
    // The provider decides whether each call yields a new presenter or a shared one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
