/*
 * Fills a FinishTmallInfoActivity's presenter: each injectMembers call takes a presenter from the
 * provider and stores it through the base activity's injector.
 */
package com.norveza.tmall.activity.databasemanager.register.finishtmallinfo;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishTmallInfoActivity_MembersInjector implements MembersInjector<FinishTmallInfoActivity> {
  private final Provider<FinishTmallInfoPresenter> mPresenterProvider;

  public FinishTmallInfoActivity_MembersInjector(
      Provider<FinishTmallInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FinishTmallInfoActivity> create(
      Provider<FinishTmallInfoPresenter> mPresenterProvider) {
    return new FinishTmallInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FinishTmallInfoActivity instance) {
    // The provider is asked on every injection, so whether activities share a presenter depends
    // only on that provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
