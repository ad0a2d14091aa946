/*
 * Dagger factory for WebViewPresenter. One factory instance is shared, but get and newInstance
 * each build a new presenter, which takes no dependencies.
 */
package com.norveza.tmall.activity;

import dagger.internal.Factory;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private static final WebViewPresenter_Factory INSTANCE = new WebViewPresenter_Factory();

  @Override
  public WebViewPresenter get() {
    return new WebViewPresenter();
  }

  public static WebViewPresenter_Factory create() {
    return INSTANCE;
  }

  public static WebViewPresenter newInstance() {
    return new WebViewPresenter();
  }
}
