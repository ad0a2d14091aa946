/*
 * Base activity without a presenter. onCreate sets the layout from getLayoutId, binds views with
 * ButterKnife, stores itself as mActivity and mContext, and only then calls initEventAndData, so
 * subclasses can use bound views and both fields there. The BaseView callbacks show or close the
 * shared progress dialog, or open the login or info-completion screen.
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

import com.norveza.tmall.activity.databasemanager.register.finishtmallinfo.FinishTmallInfoActivity;
import com.norveza.tmall.util.DialogManager;
import com.norveza.tmall.util.ToastUtils;

/**
 * 无 MVP 的 Activity 基类
 */
public abstract class SimpleActivity extends AppCompatActivity implements BaseView {

    protected Activity mActivity;
    protected Context mContext;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, because ButterKnife looks the views up in the layout
        // just set.
        mUnBinder = ButterKnife.bind(this);
        mActivity = this;
        mContext = this;
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases ButterKnife's view references. mUnBinder is always assigned in onCreate, so it
        // is set by this point.
        mUnBinder.unbind();
    }

    @Override
    public void showWaiteDialog() {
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
        // Uses the static BaseActivity.toLogin with this activity as the starting context.
        BaseActivity.toLogin(this);
    }

    @Override
    public void toTMInfo() {
        startActivity(new Intent(this, FinishTmallInfoActivity.class));
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
