/*
 * Gives a DataIndexActivity its presenter: injectMembers takes one from the Provider held since
 * construction and passes it to the BaseActivity injector. The Provider is asked again on every
 * call, and DataIndexPresenter_Factory builds a new presenter each time.
 */
package com.norveza.tmall.activity.servicemanager.servicedataindex;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataIndexActivity_MembersInjector implements MembersInjector<DataIndexActivity> {
  private final Provider<DataIndexPresenter> mPresenterProvider;

  public DataIndexActivity_MembersInjector(Provider<DataIndexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DataIndexActivity> create(
      Provider<DataIndexPresenter> mPresenterProvider) {
    return new DataIndexActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DataIndexActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
