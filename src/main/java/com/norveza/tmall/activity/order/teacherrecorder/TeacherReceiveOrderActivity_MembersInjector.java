/*
 * Gives TeacherReceiveOrderActivity its presenter by taking one from the supplied Provider and
 * handing it to BaseActivity_MembersInjector.injectMPresenter on each injectMembers call.
 */
package com.norveza.tmall.activity.order.teacherrecorder;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherReceiveOrderActivity_MembersInjector
    implements MembersInjector<TeacherReceiveOrderActivity> {
  /**
   * Supplies the presenter. Each injection calls get() once.
   */
  private final Provider<TeacherReceiveOrderPresenter> mPresenterProvider;

  public TeacherReceiveOrderActivity_MembersInjector(
      Provider<TeacherReceiveOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherReceiveOrderActivity> create(
      Provider<TeacherReceiveOrderPresenter> mPresenterProvider) {
    return new TeacherReceiveOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherReceiveOrderActivity instance) {
    // Stores the presenter in the mPresenter field declared on BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
