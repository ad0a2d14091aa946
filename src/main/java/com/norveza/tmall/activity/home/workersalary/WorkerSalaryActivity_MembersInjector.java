/*
 * Fills an activity's mPresenter field. Each injectMembers call takes one presenter from the
 * provider and stores it through BaseActivity_MembersInjector, so whether activities share a
 * presenter depends on the provider given to create or to the constructor.
 */
package com.norveza.tmall.activity.home.workersalary;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkerSalaryActivity_MembersInjector implements MembersInjector<WorkerSalaryActivity> {
  private final Provider<WorkerSalaryPresenter> mPresenterProvider;

  public WorkerSalaryActivity_MembersInjector(Provider<WorkerSalaryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkerSalaryActivity> create(
      Provider<WorkerSalaryPresenter> mPresenterProvider) {
    return new WorkerSalaryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkerSalaryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
