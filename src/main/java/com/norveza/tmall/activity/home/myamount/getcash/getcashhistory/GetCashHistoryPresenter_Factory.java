/*
 * Supplies GetCashHistoryPresenter to Dagger. create always returns the one shared factory, while
 * get and newInstance each build a fresh presenter, which needs no dependencies.
 */
package com.norveza.tmall.activity.home.myamount.getcash.getcashhistory;

import dagger.internal.Factory;

public final class GetCashHistoryPresenter_Factory implements Factory<GetCashHistoryPresenter> {
  private static final GetCashHistoryPresenter_Factory INSTANCE =
      new GetCashHistoryPresenter_Factory();

  @Override
  public GetCashHistoryPresenter get() {
    return new GetCashHistoryPresenter();
  }

  public static GetCashHistoryPresenter_Factory create() {
    return INSTANCE;
  }

  public static GetCashHistoryPresenter newInstance() {
    return new GetCashHistoryPresenter();
  }
}
