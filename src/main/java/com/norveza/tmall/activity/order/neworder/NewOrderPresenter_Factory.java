/*
 * Dagger factory for NewOrderPresenter: create returns one shared factory object, but get and
 * newInstance each build a new presenter, so presenters are never reused here.
 */
package com.norveza.tmall.activity.order.neworder;

import dagger.internal.Factory;

public final class NewOrderPresenter_Factory implements Factory<NewOrderPresenter> {
  private static final NewOrderPresenter_Factory INSTANCE = new NewOrderPresenter_Factory();

  @Override
  public NewOrderPresenter get() {
    return new NewOrderPresenter();
  }

  public static NewOrderPresenter_Factory create() {
    return INSTANCE;
  }

  public static NewOrderPresenter newInstance() {
    return new NewOrderPresenter();
  }
}
