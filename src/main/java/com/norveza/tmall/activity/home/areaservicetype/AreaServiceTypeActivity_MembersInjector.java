/*
 * Supplies the activity's presenter for Dagger. Each injectMembers call takes a presenter from the
 * provider and hands it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.norveza.tmall.activity.home.areaservicetype;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaServiceTypeActivity_MembersInjector implements MembersInjector<AreaServiceTypeActivity> {
  /**
   * Read once per injection, so each injected activity gets whatever instance the provider returns
   * at that moment.
   */
  private final Provider<AreaServiceTypePresenter> mPresenterProvider;

  public AreaServiceTypeActivity_MembersInjector(Provider<AreaServiceTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AreaServiceTypeActivity> create(Provider<AreaServiceTypePresenter> mPresenterProvider) {
    return new AreaServiceTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AreaServiceTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
