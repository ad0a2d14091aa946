/*
 * Base presenter that holds the attached view in mView and collects request subscriptions in a
 * CompositeDisposable made on first use. Detaching clears the view and cancels those subscriptions
 * together.
 */
package com.norveza.tmall.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 持有界面并管理请求的订阅，界面销毁时一并取消
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    protected CompositeDisposable mCompositeDisposable;

    protected void add(Disposable subscription) {
        if (mCompositeDisposable == null) {
            // Made on the first add, so a presenter that never subscribes allocates no container.
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear() disposes the current subscriptions but leaves the container usable, so a
            // presenter that is attached again can keep adding.
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // mView becomes null before unsubscribing, so any callback that still runs afterwards must
        // check mView.
        this.mView = null;
        unSubscribe();
    }
}
