/*
 * Factory for AddServiceBusinessPresenter. The single shared factory returned by create() and both
 * get() and newInstance() build a fresh presenter through its no-argument constructor each time.
 */
package com.norveza.tmall.activity.servicemanager.addservicebus;

import dagger.internal.Factory;

public final class AddServiceBusinessPresenter_Factory implements Factory<AddServiceBusinessPresenter> {
  private static final AddServiceBusinessPresenter_Factory INSTANCE = new AddServiceBusinessPresenter_Factory();

  @Override
  public AddServiceBusinessPresenter get() {
    return new AddServiceBusinessPresenter();
  }

  public static AddServiceBusinessPresenter_Factory create() {
    return INSTANCE;
  }

  public static AddServiceBusinessPresenter newInstance() {
    return new AddServiceBusinessPresenter();
  }
}
