/*
 * Presenter for the service-business screen that adds nothing to RxPresenter; Dagger builds it
 * through the injectable no-argument constructor.
 */
package com.norveza.tmall.activity.servicemanager.servicebusiness;

import com.norveza.tmall.base.RxPresenter;

import javax.inject.Inject;

public class ServiceBusinessPresenter extends RxPresenter<ServiceBusinessControl.View>
implements ServiceBusinessControl.Presenter {
    @Inject
    public ServiceBusinessPresenter(){

    }
}
