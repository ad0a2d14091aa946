/*
 * Presenter for the service manager screen; it adds nothing to RxPresenter beyond an injectable
 * no-argument constructor.
 */
package com.norveza.tmall.activity.servicemanager;

import com.norveza.tmall.base.RxPresenter;

import javax.inject.Inject;

public class ServiceManagerPresenter extends RxPresenter<ServiceManagerControl.View> implements ServiceManagerControl.Presenter {

    @Inject
    public ServiceManagerPresenter() {
    }
}
