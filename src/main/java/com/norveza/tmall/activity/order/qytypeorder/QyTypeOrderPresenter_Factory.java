/*
 * Supplies QyTypeOrderPresenter instances to the injector. create hands out one shared factory
 * object, while get and newInstance each build a new presenter, since the presenter has no
 * dependencies.
 */
package com.norveza.tmall.activity.order.qytypeorder;

import dagger.internal.Factory;

public final class QyTypeOrderPresenter_Factory implements Factory<QyTypeOrderPresenter> {
  private static final QyTypeOrderPresenter_Factory INSTANCE = new QyTypeOrderPresenter_Factory();

  @Override
  public QyTypeOrderPresenter get() {
    return new QyTypeOrderPresenter();
  }

  public static QyTypeOrderPresenter_Factory create() {
    return INSTANCE;
  }

  public static QyTypeOrderPresenter newInstance() {
    return new QyTypeOrderPresenter();
  }
}
