/*
 * Supplies SearchPresenter instances to Dagger through one shared factory object; each get or
 * newInstance call builds a fresh presenter.
 */
package com.norveza.tmall.activity.home.search;

import dagger.internal.Factory;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private static final SearchPresenter_Factory INSTANCE = new SearchPresenter_Factory();

  @Override
  public SearchPresenter get() {
    return new SearchPresenter();
  }

  public static SearchPresenter_Factory create() {
    return INSTANCE;
  }

  public static SearchPresenter newInstance() {
    return new SearchPresenter();
  }
}
