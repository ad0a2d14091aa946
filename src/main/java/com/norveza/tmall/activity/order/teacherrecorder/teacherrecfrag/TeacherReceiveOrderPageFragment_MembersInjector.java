/*
 * Dagger MembersInjector for the fragment. It keeps the presenter Provider it was created with,
 * and on each injectMembers it asks that Provider for a presenter.
 */
package com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag;

import com.norveza.tmall.base.BaseLazyFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherReceiveOrderPageFragment_MembersInjector
    implements MembersInjector<TeacherReceiveOrderPageFragment> {
  private final Provider<TeacherReceiveOrderPageFragmentPresenter> mPresenterProvider;

  public TeacherReceiveOrderPageFragment_MembersInjector(
      Provider<TeacherReceiveOrderPageFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherReceiveOrderPageFragment> create(
      Provider<TeacherReceiveOrderPageFragmentPresenter> mPresenterProvider) {
    return new TeacherReceiveOrderPageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherReceiveOrderPageFragment instance) {
    // Assignment is delegated to the base fragment's injector. The presenter lands in the field
    // that the base class declares, not in this fragment class.
    BaseLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
