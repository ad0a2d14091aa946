/*
 * Pairs an empty main-screen view contract with a presenter bound to that view.
 */
package com.norveza.tmall.activity;

import com.norveza.tmall.base.BasePresenter;
import com.norveza.tmall.base.BaseView;

public interface MainControl {
  interface View extends BaseView {
  }

  interface Presenter extends BasePresenter<View> {

  }
}
