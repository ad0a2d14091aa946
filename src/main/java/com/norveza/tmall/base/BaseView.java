package com.norveza.tmall.base;

/**
 * 所有界面的基础接口：网络请求时由 CommonSubscriber 调用
 */
public interface BaseView {

    /**
     * SimpleActivity forwards these to DialogManager and SimpleFragment forwards them to its host
     * Activity.
     */
    void showWaiteDialog();

    void closeWaiteDialog();

    //未登录
    void toLogin();

    //未填写天猫信息
    void toTMInfo();
}
