package com.norveza.tmall.activity.stockcontrol.checklist;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the activity's presenter. Each injection calls get() on the provider, so the activity
 * gets whatever instance the provider returns at that time.
 */
public final class CheckListActivity_MembersInjector implements MembersInjector<CheckListActivity> {
  private final Provider<CheckListPresenter> mPresenterProvider;

  public CheckListActivity_MembersInjector(Provider<CheckListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckListActivity> create(Provider<CheckListPresenter> mPresenterProvider) {
    return new CheckListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
