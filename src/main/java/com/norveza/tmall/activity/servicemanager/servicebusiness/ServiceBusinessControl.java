/*
 * Declares the contract for the service-business screen: a view type and a presenter bound to it,
 * neither adding members beyond its base type.
 */
package com.norveza.tmall.activity.servicemanager.servicebusiness;

import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

/**
 * @名称: 服务业务
 */

public interface ServiceBusinessControl {

    interface View extends BaseView{
    }

    interface Presenter extends BasePresenter<View> {

    }
}
