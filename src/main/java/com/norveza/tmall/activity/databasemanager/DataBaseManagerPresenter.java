/*
 * Adds no behavior to RxPresenter; its @Inject constructor lets Dagger build it for the fragment.
 */
package com.norveza.tmall.activity.databasemanager;

import com.norveza.tmall.base.RxPresenter;

import javax.inject.Inject;

public class DataBaseManagerPresenter extends RxPresenter<DataBaseManagerControl.View> implements DataBaseManagerControl.Presenter{

    @Inject
    public DataBaseManagerPresenter() {}
}
