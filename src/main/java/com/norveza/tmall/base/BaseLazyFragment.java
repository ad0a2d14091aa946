/*
 * Base fragment for MVP screens that loads its data only once the view exists and the fragment is
 * actually visible. onViewCreated binds the views, injects and attaches the presenter, then calls
 * lazyLoad. setUserVisibleHint and onHiddenChanged call lazyLoad again when the fragment becomes
 * visible, and call onInvisible when it is hidden. isDataLoaded is reset with each new view, so
 * initLazyData runs at most once per view. Dialog and navigation calls are forwarded to the host
 * activity.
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

import com.norveza.tmall.application.App;
import com.norveza.tmall.dagger.component.DaggerFragmentComponent;
import com.norveza.tmall.dagger.component.FragmentComponent;
import com.norveza.tmall.dagger.module.FragmentModule;

import javax.inject.Inject;

/**
 * MVP Fragment 基类：界面第一次对用户可见时才调用 initLazyData 加载数据
 */
public abstract class BaseLazyFragment<T extends BasePresenter> extends Fragment implements BaseView {

    @Inject
    protected T mPresenter;
    protected View mView;
    protected Activity mActivity;
    protected Context mContext;
    private Unbinder mUnBinder;
    /**
     * True between onViewCreated and onDestroyView. lazyLoad needs it because setUserVisibleHint
     * can arrive before any view exists.
     */
    private boolean isViewCreated;
    /**
     * Limits initLazyData to one call per created view.
     */
    private boolean isDataLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity, and the BaseView methods below also require it to
        // implement BaseView, or the casts throw ClassCastException.
        mActivity = (Activity) context;
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout parameters on the layout's root are not
        // applied from a container.
        mView = inflater.inflate(getLayoutId(), null);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        isViewCreated = true;
        // Reset so that a recreated view, for example one returning from the back stack, loads its
        // data again.
        isDataLoaded = false;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        } else if (isViewCreated) {
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        } else {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        // For example, a pager page created off screen has its hint set to false and loads nothing
        // until setUserVisibleHint(true). A page that is both created and shown loads on whichever
        // of the two calls comes last.
        if (isViewCreated && !isDataLoaded && getUserVisibleHint() && !isHidden()) {
            isDataLoaded = true;
            initLazyData();
        }
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that hint changes while the view is gone neither load data nor reach
        // onInvisible through setUserVisibleHint.
        isViewCreated = false;
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mUnBinder.unbind();
    }

    /**
     * Forwards to the host activity, which must implement BaseView.
     */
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

    public abstract int getLayoutId();

    public abstract void initInject();

    public abstract void initLazyData();

    public abstract void onInvisible();
}
