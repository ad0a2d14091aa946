/*
 * Base activity for the MVP screens. onCreate sets the layout from getLayout, binds the views,
 * lets the subclass inject mPresenter through initInject, attaches the presenter to this view, and
 * then calls initData. onDestroy detaches the presenter and unbinds the views. It also supplies
 * the shared BaseView actions: the loading dialog, the redirect to login and the shop info screen.
 */
package com.norveza.tmall.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norveza.tmall.activity.databasemanager.login.LoginActivity;
import com.norveza.tmall.activity.databasemanager.register.finishtmallinfo.FinishTmallInfoActivity;
import com.norveza.tmall.application.App;
import com.norveza.tmall.dagger.component.ActivityComponent;
import com.norveza.tmall.dagger.component.DaggerActivityComponent;
import com.norveza.tmall.dagger.module.ActivityModule;
import com.norveza.tmall.util.DialogManager;
import com.norveza.tmall.util.ToastUtils;

import javax.inject.Inject;

/**
 * MVP Activity 基类：initInject 注入 mPresenter，再绑定界面
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    /**
     * Set by Dagger when the subclass's initInject injects through an ActivityComponent. It stays
     * null if nothing injects it, which is why attach and detach both check for null.
     */
    @Inject
    protected T mPresenter;
    protected Activity mActivity;
    protected Context mContext;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Must come after setContentView, because the views are looked up in the content that was
        // just set.
        mUnBinder = ButterKnife.bind(this);
        mActivity = this;
        mContext = this;
        // Injection runs before attachView and initData so that both see the presenter.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initData();
    }

    protected ActivityComponent getActivityComponent() {
        // Builds a new component on every call, tied to this activity and chained to the
        // application component.
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // mUnBinder is set in onCreate, so this line assumes onCreate got as far as binding.
        mUnBinder.unbind();
    }

    @Override
    public void showWaiteDialog() {
        // Shows the shared progress dialog with a loading message.
        DialogManager.showProgressDialog(this, "加载中...");
    }

    @Override
    public void closeWaiteDialog() {
        DialogManager.closeProgressDialog();
    }

    public void showMsg(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void toLogin() {
        toLogin(this);
    }

    @Override
    public void toTMInfo() {
        startActivity(new Intent(this, FinishTmallInfoActivity.class));
    }

    /**
     * Static so that other classes in this package can redirect to login from any activity.
     */
    static void toLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so pressing back
        // on the login screen cannot return to an earlier screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public abstract int getLayout();

    public abstract void initInject();

    public abstract void initData();
}
