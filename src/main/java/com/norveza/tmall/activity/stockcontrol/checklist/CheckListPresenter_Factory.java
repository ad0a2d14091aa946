package com.norveza.tmall.activity.stockcontrol.checklist;

import dagger.internal.Factory;

/**
 * A single stateless INSTANCE is shared, but get() and newInstance() build a new presenter on
 * every call.
 */
public final class CheckListPresenter_Factory implements Factory<CheckListPresenter> {
  private static final CheckListPresenter_Factory INSTANCE = new CheckListPresenter_Factory();

  @Override
  public CheckListPresenter get() {
    return new CheckListPresenter();
  }

  public static CheckListPresenter_Factory create() {
    return INSTANCE;
  }

  public static CheckListPresenter newInstance() {
    return new CheckListPresenter();
  }
}
