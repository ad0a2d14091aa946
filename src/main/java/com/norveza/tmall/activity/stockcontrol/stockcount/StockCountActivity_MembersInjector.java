/*
 * Dagger members injector for StockCountActivity: create wraps a StockCountPresenter provider, and
 * each injectMembers call takes a fresh presenter from it. The presenter is then assigned to the
 * activity's mPresenter through BaseActivity_MembersInjector.
 */
package com.norveza.tmall.activity.stockcontrol.stockcount;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StockCountActivity_MembersInjector implements MembersInjector<StockCountActivity> {

    /**
     * mPresenter
     */
    private final Provider<StockCountPresenter> mPresenterProvider;

    public StockCountActivity_MembersInjector(Provider<StockCountPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StockCountActivity> create(Provider<StockCountPresenter> mPresenterProvider) {
        return new StockCountActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StockCountActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }

}
