/*
 * Base fragment without a presenter. It inflates getLayoutId in onCreateView, binds views with
 * ButterKnife in onViewCreated and then runs initEventAndData, and unbinds in onDestroyView. Every
 * BaseView callback is forwarded to the host activity, so the host must implement BaseView itself.
 */
package com.norveza.tmall.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 无 MVP 的 Fragment 基类
 */
public abstract class SimpleFragment extends Fragment implements BaseView {

    protected View mView;
    protected Activity mActivity;
    protected Context mContext;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast needs the host to be an Activity. The BaseView methods below cast mActivity
        // again and throw ClassCastException if the host does not implement BaseView.
        mActivity = (Activity) context;
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root view's layout_* attributes from XML are not applied against
        // the container.
        mView = inflater.inflate(getLayoutId(), null);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against the view passed in, so subclasses see bound fields by the time
        // initEventAndData runs.
        mUnBinder = ButterKnife.bind(this, view);
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here, not in onDestroy, drops references to views that the fragment may
        // inflate again later.
        mUnBinder.unbind();
    }

    @Override
    public void showWaiteDialog() {
        ((BaseView) mActivity).showWaiteDialog();
    }

    @Override
    public void closeWaiteDialog() {
        ((BaseView) mActivity).closeWaiteDialog();
    }

    @Override
    public void toLogin() {
        ((BaseView) mActivity).toLogin();
    }

    @Override
    public void toTMInfo() {
        ((BaseView) mActivity).toTMInfo();
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
