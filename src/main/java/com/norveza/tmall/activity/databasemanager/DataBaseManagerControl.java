/*
 * Pairs this screen's View and Presenter contracts, which add nothing to BaseView and
 * BasePresenter.
 */
package com.norveza.tmall.activity.databasemanager;

import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface DataBaseManagerControl {

    interface View extends BaseView{}
    interface Presenter extends BasePresenter<View> {

    }
}
