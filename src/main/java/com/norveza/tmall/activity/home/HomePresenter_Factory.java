/*
 * Stateless Dagger factory: create returns one shared factory instance, while get and newInstance
 * each build a new HomePresenter. No presenter is shared through it.
 */
package com.norveza.tmall.activity.home;

import dagger.internal.Factory;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private static final HomePresenter_Factory INSTANCE = new HomePresenter_Factory();

  @Override
  public HomePresenter get() {
    return new HomePresenter();
  }

  public static HomePresenter_Factory create() {
    return INSTANCE;
  }

  public static HomePresenter newInstance() {
    return new HomePresenter();
  }
}
