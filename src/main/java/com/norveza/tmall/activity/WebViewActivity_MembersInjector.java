/*
 * Sets a WebViewActivity's presenter from a Provider of WebViewPresenter. Dagger calls
 * injectMembers (reached here through initInject in WebViewActivity). Each call takes a new value
 * from the provider and stores it through BaseActivity_MembersInjector.
 */
package com.norveza.tmall.activity;

import com.norveza.tmall.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<WebViewPresenter> mPresenterProvider;
  
  public WebViewActivity_MembersInjector(Provider<WebViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that builds the injector with the same provider the constructor takes.
   */
  public static MembersInjector<WebViewActivity> create(Provider<WebViewPresenter> mPresenterProvider) {
      return new WebViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
