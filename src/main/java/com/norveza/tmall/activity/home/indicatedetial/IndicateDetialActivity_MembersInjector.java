/*
 * Injects the presenter into an IndicateDetialActivity. It keeps the provider given at creation,
 * and on each injectMembers call it fetches a presenter and hands it to the base activity's
 * injector.
 */
package com.norveza.tmall.activity.home.indicatedetial;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndicateDetialActivity_MembersInjector implements MembersInjector<IndicateDetialActivity> {
  private final Provider<IndicateDetialPresenter> mPresenterProvider;

  public IndicateDetialActivity_MembersInjector(Provider<IndicateDetialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndicateDetialActivity> create(
      Provider<IndicateDetialPresenter> mPresenterProvider) {
    return new IndicateDetialActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndicateDetialActivity instance) {
    // get is called on every injection, so the provider decides whether presenter instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
