/*
 * Fills a CheckCancelActivity's presenter field during Dagger injection. It takes a
 * CheckCancelPresenter from the provider given at construction and hands it to the base-activity
 * injector.
 */
package com.norveza.tmall.activity.order.checkcancle;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckCancelActivity_MembersInjector implements MembersInjector<CheckCancelActivity> {
  private final Provider<CheckCancelPresenter> mPresenterProvider;

  public CheckCancelActivity_MembersInjector(Provider<CheckCancelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckCancelActivity> create(
      Provider<CheckCancelPresenter> mPresenterProvider) {
    return new CheckCancelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckCancelActivity instance) {
    // get is called once per injected activity, so the provider's scoping decides whether
    // instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
