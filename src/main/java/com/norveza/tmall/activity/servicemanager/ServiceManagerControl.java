/*
 * Declares the paired view and presenter contracts that the service manager fragment and its
 * presenter implement.
 */
package com.norveza.tmall.activity.servicemanager;

import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface ServiceManagerControl {
    interface View extends BaseView{
    }
    interface Presenter extends BasePresenter<View>{

    }
}
