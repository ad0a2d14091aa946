/*
 * Presenter for QyTypeOrderControl.View that makes no requests of its own; the injectable
 * no-argument constructor lets the injector build it.
 */
package com.norveza.tmall.activity.order.qytypeorder;

import com.norveza.tmall.base.RxPresenter;

import javax.inject.Inject;

public class QyTypeOrderPresenter extends RxPresenter<QyTypeOrderControl.View> implements QyTypeOrderControl.Presenter {
    @Inject
    public QyTypeOrderPresenter() {
    }
}
