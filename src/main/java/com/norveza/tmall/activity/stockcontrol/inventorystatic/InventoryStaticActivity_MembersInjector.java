/*
 * Injects InventoryStaticActivity's presenter for Dagger. The provider passed to create is kept,
 * and each injectMembers call takes one presenter from it and stores it through the base
 * activity's injector.
 */
package com.norveza.tmall.activity.stockcontrol.inventorystatic;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryStaticActivity_MembersInjector implements MembersInjector<InventoryStaticActivity> {
  private final Provider<InventoryStaticPresenter> mPresenterProvider;

  public InventoryStaticActivity_MembersInjector(Provider<InventoryStaticPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InventoryStaticActivity> create(
      Provider<InventoryStaticPresenter> mPresenterProvider) {
    return new InventoryStaticActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InventoryStaticActivity instance) {
    // The presenter field belongs to BaseActivity, so the base injector's setter is used.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
