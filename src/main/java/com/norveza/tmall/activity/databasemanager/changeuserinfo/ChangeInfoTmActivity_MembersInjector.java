/*
 * Fills in the activity's presenter during injection. Each injectMembers call asks the held
 * provider for a presenter and stores it through BaseActivity_MembersInjector.
 */
package com.norveza.tmall.activity.databasemanager.changeuserinfo;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeInfoTmActivity_MembersInjector implements MembersInjector<ChangeInfoTmActivity> {
  /**
   * Source of presenters, asked once per injected activity.
   */
  private final Provider<ChangeInfoPresenter> mPresenterProvider;

  public ChangeInfoTmActivity_MembersInjector(Provider<ChangeInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeInfoTmActivity> create(
      Provider<ChangeInfoPresenter> mPresenterProvider) {
    return new ChangeInfoTmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeInfoTmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
