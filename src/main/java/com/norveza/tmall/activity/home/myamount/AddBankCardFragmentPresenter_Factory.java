/*
 * Produces AddBankCardFragmentPresenter instances for injection. create hands back a single static
 * factory, while get and newInstance each construct a new presenter, so no presenter is shared
 * through this class.
 */
package com.norveza.tmall.activity.home.myamount;

import dagger.internal.Factory;

public final class AddBankCardFragmentPresenter_Factory implements Factory<AddBankCardFragmentPresenter> {
  private static final AddBankCardFragmentPresenter_Factory INSTANCE = new AddBankCardFragmentPresenter_Factory();

  @Override
  public AddBankCardFragmentPresenter get() {
    return new AddBankCardFragmentPresenter();
  }

  public static AddBankCardFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static AddBankCardFragmentPresenter newInstance() {
    return new AddBankCardFragmentPresenter();
  }
}
