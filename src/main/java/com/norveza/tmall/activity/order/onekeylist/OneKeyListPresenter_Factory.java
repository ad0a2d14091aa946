/*
 * Supplies OneKeyListPresenter to Dagger: create returns one shared factory whose get builds a new
 * presenter each call, and newInstance builds one without the factory.
 */
package com.norveza.tmall.activity.order.onekeylist;

import dagger.internal.Factory;

public final class OneKeyListPresenter_Factory implements Factory<OneKeyListPresenter> {
  private static final OneKeyListPresenter_Factory INSTANCE = new OneKeyListPresenter_Factory();

  @Override
  public OneKeyListPresenter get() {
    return new OneKeyListPresenter();
  }

  public static OneKeyListPresenter_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link OneKeyListPresenter#OneKeyListPresenter()} */
  public static OneKeyListPresenter newInstance() {
    return new OneKeyListPresenter();
  }
}
