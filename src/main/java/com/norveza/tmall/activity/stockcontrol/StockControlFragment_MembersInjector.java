/*
 * Supplies StockControlFragment's presenter from a Provider. Each injectMembers call asks the
 * provider for one StockControlPresenter and passes it to
 * BaseLazyFragment_MembersInjector.injectMPresenter to store in the fragment. Whether that
 * presenter is new or shared depends on the provider.
 */
package com.norveza.tmall.activity.stockcontrol;

import com.norveza.tmall.base.BaseLazyFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockControlFragment_MembersInjector
    implements MembersInjector<StockControlFragment> {
  private final Provider<StockControlPresenter> mPresenterProvider;

  public StockControlFragment_MembersInjector(Provider<StockControlPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StockControlFragment> create(
      Provider<StockControlPresenter> mPresenterProvider) {
    return new StockControlFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StockControlFragment instance) {
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
