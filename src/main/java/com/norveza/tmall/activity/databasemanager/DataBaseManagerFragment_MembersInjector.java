/*
 * Supplies a DataBaseManagerFragment with its presenter for Dagger. injectMembers takes a
 * DataBaseManagerPresenter from the stored provider and passes it, with the fragment, to
 * BaseLazyFragment_MembersInjector.injectMPresenter.
 */
package com.norveza.tmall.activity.databasemanager;

import com.norveza.tmall.base.BaseLazyFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataBaseManagerFragment_MembersInjector implements MembersInjector<DataBaseManagerFragment> {
  private final Provider<DataBaseManagerPresenter> mPresenterProvider;

  public DataBaseManagerFragment_MembersInjector(
      Provider<DataBaseManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataBaseManagerFragment> create(
      Provider<DataBaseManagerPresenter> mPresenterProvider) {
    return new DataBaseManagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataBaseManagerFragment instance) {
    // A new get call is made on every injection, so whether fragments share one presenter depends
    // on the provider.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
