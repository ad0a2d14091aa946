/*
 * Supplies FinishTmallInfoPresenter instances for injection: create returns one shared factory,
 * while get and newInstance each build a new presenter on every call.
 */
package com.norveza.tmall.activity.databasemanager.register.finishtmallinfo;

import dagger.internal.Factory;

public final class FinishTmallInfoPresenter_Factory implements Factory<FinishTmallInfoPresenter> {
  private static final FinishTmallInfoPresenter_Factory INSTANCE = new FinishTmallInfoPresenter_Factory();

  @Override
  public FinishTmallInfoPresenter get() {
    return new FinishTmallInfoPresenter();
  }

  public static FinishTmallInfoPresenter_Factory create() {
    return INSTANCE;
  }

  public static FinishTmallInfoPresenter newInstance() {
    return new FinishTmallInfoPresenter();
  }
}
