/*
 * Supplies QyTypeOrderPageFragmentPresenter instances to the injector. create always returns the
 * one shared factory, and get and newInstance each construct a new presenter, since its
 * constructor takes no arguments.
 */
package com.norveza.tmall.activity.order.qytypeorder.qytypedetialorder;

import dagger.internal.Factory;

public final class QyTypeOrderPageFragmentPresenter_Factory
    implements Factory<QyTypeOrderPageFragmentPresenter> {
  private static final QyTypeOrderPageFragmentPresenter_Factory INSTANCE =
      new QyTypeOrderPageFragmentPresenter_Factory();

  @Override
  public QyTypeOrderPageFragmentPresenter get() {
    return new QyTypeOrderPageFragmentPresenter();
  }

  public static QyTypeOrderPageFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static QyTypeOrderPageFragmentPresenter newInstance() {
    return new QyTypeOrderPageFragmentPresenter();
  }
}
