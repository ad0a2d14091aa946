/*
 * Presenter for the received-order screen that adds nothing to RxPresenter. Its constructor is
 * marked @Inject so it can be injected.
 */
package com.norveza.tmall.activity.order.teacherrecorder;

import com.norveza.tmall.base.RxPresenter;

import javax.inject.Inject;

public class TeacherReceiveOrderPresenter extends RxPresenter<TeacherReceiveOrderControl.View> implements TeacherReceiveOrderControl.Presenter{
    @Inject
    public TeacherReceiveOrderPresenter() {
    }
}
