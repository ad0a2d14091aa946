/*
 * Dagger members injector for OneKeyListActivity: each injectMembers call asks the
 * OneKeyListPresenter provider once and stores the result via
 * BaseActivity_MembersInjector.injectMPresenter, while create and the constructor only wrap the
 * given provider.
 */
package com.norveza.tmall.activity.order.onekeylist;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneKeyListActivity_MembersInjector implements MembersInjector<OneKeyListActivity> {
  private final Provider<OneKeyListPresenter> mPresenterProvider;

  public OneKeyListActivity_MembersInjector(Provider<OneKeyListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneKeyListActivity> create(
      Provider<OneKeyListPresenter> mPresenterProvider) {
    return new OneKeyListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OneKeyListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
