/*
 * Injects a GoodsManagerActivity by taking a presenter from the provider and passing it to the
 * base activity's injector. The presenter therefore lands in the mPresenter member declared on the
 * base activity.
 */
package com.norveza.tmall.activity.stockcontrol.goodsmanager;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsManagerActivity_MembersInjector
        implements MembersInjector<GoodsManagerActivity> {
    private final Provider<GoodsManagerPresenter> mPresenterProvider;

    public GoodsManagerActivity_MembersInjector(Provider<GoodsManagerPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GoodsManagerActivity> create(
            Provider<GoodsManagerPresenter> mPresenterProvider) {
        return new GoodsManagerActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GoodsManagerActivity instance) {
        // The provider is asked again on each injection, and its scoping decides whether a new
        // presenter is returned.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
