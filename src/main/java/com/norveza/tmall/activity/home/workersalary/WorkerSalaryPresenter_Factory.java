/*
 * Supplies WorkerSalaryPresenter instances: create() returns one shared factory with no state,
 * while get() and newInstance() each build a fresh presenter through the no-argument constructor.
 */
package com.norveza.tmall.activity.home.workersalary;

import dagger.internal.Factory;

public final class WorkerSalaryPresenter_Factory implements Factory<WorkerSalaryPresenter> {
  private static final WorkerSalaryPresenter_Factory INSTANCE = new WorkerSalaryPresenter_Factory();

  @Override
  public WorkerSalaryPresenter get() {
    return new WorkerSalaryPresenter();
  }

  public static WorkerSalaryPresenter_Factory create() {
    return INSTANCE;
  }

  public static WorkerSalaryPresenter newInstance() {
    return new WorkerSalaryPresenter();
  }
}
