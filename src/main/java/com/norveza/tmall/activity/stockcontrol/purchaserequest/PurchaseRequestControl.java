/*
 * Pairs the purchase-request view and presenter types; neither adds members beyond its base
 * interface.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest;

import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface PurchaseRequestControl {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<PurchaseRequestControl.View> {
    }

}
