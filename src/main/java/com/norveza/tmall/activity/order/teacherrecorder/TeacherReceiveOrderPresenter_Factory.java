/*
 * Creates TeacherReceiveOrderPresenter instances for injection. get and newInstance each return a
 * new presenter.
 */
package com.norveza.tmall.activity.order.teacherrecorder;

import dagger.internal.Factory;

public final class TeacherReceiveOrderPresenter_Factory
    implements Factory<TeacherReceiveOrderPresenter> {
  @Override
  public TeacherReceiveOrderPresenter get() {
    return new TeacherReceiveOrderPresenter();
  }

  public static TeacherReceiveOrderPresenter_Factory create() {
    // Returns one shared factory held in InstanceHolder, which the JVM creates on first use of
    // that holder class.
    return InstanceHolder.INSTANCE;
  }

  public static TeacherReceiveOrderPresenter newInstance() {
    return new TeacherReceiveOrderPresenter();
  }

  private static final class InstanceHolder {
    private static final TeacherReceiveOrderPresenter_Factory INSTANCE =
        new TeacherReceiveOrderPresenter_Factory();
  }
}
