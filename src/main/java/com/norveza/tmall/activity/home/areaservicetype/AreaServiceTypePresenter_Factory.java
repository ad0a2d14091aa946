/*
 * Dagger factory for the presenter, which needs no dependencies to build.
 */
package com.norveza.tmall.activity.home.areaservicetype;

import dagger.internal.Factory;

public final class AreaServiceTypePresenter_Factory implements Factory<AreaServiceTypePresenter> {
  /**
   * One shared factory suffices because it holds no state; each get or newInstance call still
   * builds a new presenter.
   */
  private static final AreaServiceTypePresenter_Factory INSTANCE = new AreaServiceTypePresenter_Factory();

  @Override
  public AreaServiceTypePresenter get() {
    return new AreaServiceTypePresenter();
  }

  public static AreaServiceTypePresenter_Factory create() {
    return INSTANCE;
  }

  public static AreaServiceTypePresenter newInstance() {
    return new AreaServiceTypePresenter();
  }
}
