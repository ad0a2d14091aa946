/*
 * Declares the contract for the send-notification screen: a view type and a presenter bound to it,
 * neither adding members beyond its base type.
 */
package com.norveza.tmall.activity.servicemanager.sendnotifi;

import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

/**
 * @名称: 发送通知
 */

public interface SendNotificationControl {

    interface View extends BaseView{
    }

    interface Presenter extends BasePresenter<View> {

    }
}
