/*
 * Supplies AddGoodsActivity's presenter through Dagger by passing whatever the provider returns to
 * the base activity's injectMPresenter.
 */
package com.norveza.tmall.activity.stockcontrol.goodsmanager.addgoods;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGoodsActivity_MembersInjector implements MembersInjector<AddGoodsActivity> {

    private final Provider<AddGoodsPresenter> mPresenterProvider;

    public AddGoodsActivity_MembersInjector(Provider<AddGoodsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddGoodsActivity> create(Provider<AddGoodsPresenter> mPresenterProvider) {
        return new AddGoodsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddGoodsActivity instance) {
        // Asks the provider on each injection, so whether the activity gets a shared or a fresh
        // presenter depends on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
