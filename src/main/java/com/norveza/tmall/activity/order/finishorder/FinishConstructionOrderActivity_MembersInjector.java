/*
 * Fills FinishConstructionOrderActivity's presenter field through BaseActivity_MembersInjector,
 * taking the instance from a provider.
 */
package com.norveza.tmall.activity.order.finishorder;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishConstructionOrderActivity_MembersInjector implements MembersInjector<FinishConstructionOrderActivity> {
  private final Provider<FinishConstructionOrderPresenter> mPresenterProvider;

  public FinishConstructionOrderActivity_MembersInjector(Provider<FinishConstructionOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FinishConstructionOrderActivity> create(Provider<FinishConstructionOrderPresenter> mPresenterProvider) {
    return new FinishConstructionOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FinishConstructionOrderActivity instance) {
    // The provider is asked on each injectMembers call, so whether the activity gets a shared or a
    // fresh presenter depends on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
