/*
 * Creates presenters for injection. The factory is one shared instance, but get and newInstance
 * each build a new AreaStatisPresenter.
 */
package com.norveza.tmall.activity.order.areastatis;

import dagger.internal.Factory;

public final class AreaStatisPresenter_Factory implements Factory<AreaStatisPresenter> {
  private static final AreaStatisPresenter_Factory INSTANCE = new AreaStatisPresenter_Factory();

  @Override
  public AreaStatisPresenter get() {
    return new AreaStatisPresenter();
  }

  public static AreaStatisPresenter_Factory create() {
    return INSTANCE;
  }

  public static AreaStatisPresenter newInstance() {
    return new AreaStatisPresenter();
  }
}
