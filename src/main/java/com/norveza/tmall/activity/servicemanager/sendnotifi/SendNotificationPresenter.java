/*
 * Presenter for the send-notification screen that adds nothing to RxPresenter; Dagger builds it
 * through the injectable no-argument constructor.
 */
package com.norveza.tmall.activity.servicemanager.sendnotifi;

import com.norveza.tmall.base.RxPresenter;

import javax.inject.Inject;

public class SendNotificationPresenter extends RxPresenter<SendNotificationControl.View>
implements SendNotificationControl.Presenter {
    @Inject
    public SendNotificationPresenter(){

    }
}
