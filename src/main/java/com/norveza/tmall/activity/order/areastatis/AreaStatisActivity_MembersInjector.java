/*
 * Supplies an AreaStatisActivity with its presenter. Each injectMembers call takes one instance
 * from the provider and passes it to BaseActivity_MembersInjector.injectMPresenter for that
 * activity.
 */
package com.norveza.tmall.activity.order.areastatis;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaStatisActivity_MembersInjector
    implements MembersInjector<AreaStatisActivity> {
  private final Provider<AreaStatisPresenter> mPresenterProvider;

  public AreaStatisActivity_MembersInjector(Provider<AreaStatisPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as the constructor. The provider is kept and asked again on every injection.
   */
  public static MembersInjector<AreaStatisActivity> create(
      Provider<AreaStatisPresenter> mPresenterProvider) {
    return new AreaStatisActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AreaStatisActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
  }
}
