/*
 * Presenter for the purchase-request screen, adding nothing to RxPresenter, with an injectable
 * no-argument constructor.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest;

import com.norveza.tmall.base.RxPresenter;

import javax.inject.Inject;

public class PurchaseRequestPresenter extends RxPresenter<PurchaseRequestControl.View> implements PurchaseRequestControl.Presenter{

    @Inject
    public PurchaseRequestPresenter(){}

}
