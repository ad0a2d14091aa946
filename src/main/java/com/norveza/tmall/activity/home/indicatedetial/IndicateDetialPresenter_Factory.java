/*
 * Builds IndicateDetialPresenter objects for injection. create returns one shared factory, while
 * get and newInstance each make a fresh presenter.
 */
package com.norveza.tmall.activity.home.indicatedetial;

import dagger.internal.Factory;

public final class IndicateDetialPresenter_Factory implements Factory<IndicateDetialPresenter> {
  private static final IndicateDetialPresenter_Factory INSTANCE = new IndicateDetialPresenter_Factory();

  @Override
  public IndicateDetialPresenter get() {
    return new IndicateDetialPresenter();
  }

  public static IndicateDetialPresenter_Factory create() {
    return INSTANCE;
  }

  public static IndicateDetialPresenter newInstance() {
    return new IndicateDetialPresenter();
  }
}
