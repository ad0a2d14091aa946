/*
 * Dagger factory for CompanyAllstockPresenter. create always returns one shared factory instance,
 * while get and newInstance each build a new presenter, since the constructor takes no
 * dependencies.
 */
package com.norveza.tmall.activity.stockcontrol.companyallstock;

import dagger.internal.Factory;

public final class CompanyAllstockPresenter_Factory implements Factory<CompanyAllstockPresenter> {
  private static final CompanyAllstockPresenter_Factory INSTANCE =
      new CompanyAllstockPresenter_Factory();

  @Override
  public CompanyAllstockPresenter get() {
    return new CompanyAllstockPresenter();
  }

  public static CompanyAllstockPresenter_Factory create() {
    return INSTANCE;
  }

  public static CompanyAllstockPresenter newInstance() {
    return new CompanyAllstockPresenter();
  }
}
