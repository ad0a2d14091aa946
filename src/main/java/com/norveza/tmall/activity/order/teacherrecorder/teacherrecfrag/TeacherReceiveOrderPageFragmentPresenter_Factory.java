/*
 * Dagger Factory for the presenter. create hands out one shared factory that holds no state. Both
 * get and newInstance build a fresh presenter through its no-arg constructor on every call.
 */
package com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag;

import dagger.internal.Factory;

public final class TeacherReceiveOrderPageFragmentPresenter_Factory
        implements Factory<TeacherReceiveOrderPageFragmentPresenter> {
  /**
   * Holds no fields, so one shared instance serves every caller of create.
   */
  private static final TeacherReceiveOrderPageFragmentPresenter_Factory INSTANCE =
      new TeacherReceiveOrderPageFragmentPresenter_Factory();

  @Override
  public TeacherReceiveOrderPageFragmentPresenter get() {
    return new TeacherReceiveOrderPageFragmentPresenter();
  }

  public static TeacherReceiveOrderPageFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static TeacherReceiveOrderPageFragmentPresenter newInstance() {
    return new TeacherReceiveOrderPageFragmentPresenter();
  }
}
