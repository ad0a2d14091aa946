/*
 * Injects the activity's presenter through Dagger's MembersInjector. A Provider is kept, and each
 * injectMembers call takes an instance from it and passes it to the base activity's injector for
 * the mPresenter field.
 */
package com.norveza.tmall.activity.stockcontrol.inventoryflow;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryFlowActivity_MembersInjector implements MembersInjector<InventoryFlowActivity> {
  private final Provider<InventoryFlowPresenter> mPresenterProvider;

  public InventoryFlowActivity_MembersInjector(
      Provider<InventoryFlowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventoryFlowActivity> create(
      Provider<InventoryFlowPresenter> mPresenterProvider) {
    return new InventoryFlowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryFlowActivity instance) {
    // A new get() is made on each injection, so what is injected depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
