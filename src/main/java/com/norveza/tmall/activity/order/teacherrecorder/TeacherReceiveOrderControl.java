/*
 * Pairs an empty presenter contract with an empty view contract for the received-order screen.
 */
package com.norveza.tmall.activity.order.teacherrecorder;

import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface TeacherReceiveOrderControl {
    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {
    }
}
