/*
 * Pairs an empty View contract with a Presenter typed to that View, so the screen and its
 * presenter share one contract.
 */
package com.norveza.tmall.activity.order.qytypeorder;

import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface QyTypeOrderControl {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<QyTypeOrderControl.View> {
    }
}
