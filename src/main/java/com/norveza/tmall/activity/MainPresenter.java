/*
 * Injectable presenter for the main screen, adding nothing to RxPresenter's behaviour.
 */
package com.norveza.tmall.activity;

import com.norveza.tmall.base.RxPresenter;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainControl.View> implements MainControl.Presenter {
  @Inject
  public MainPresenter() {
  }
}
