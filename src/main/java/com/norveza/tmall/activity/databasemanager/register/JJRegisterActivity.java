/*
 * Runs the two-step registration screen. Two fragments are created once in initEventAndData and
 * the first one (SMS code and personal details) is placed in fl_register_container. nextStep
 * attaches the UserEntity built in step one as the "bean" argument, then swaps in the second
 * fragment (password). A back press goes to the visible fragment through BackHandlerHelper first,
 * while the title back button always finishes the activity.
 */
package com.norveza.tmall.activity.databasemanager.register;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ikidou.fragmentBackHandler.BackHandlerHelper;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.requestbody.UserEntity;
import com.norveza.tmall.base.SimpleActivity;

/**
 * 用户注册页
 */
public class JJRegisterActivity extends SimpleActivity {
    @BindView(R.id.rl_title_back)
    RelativeLayout mRlTitleBack;
    @BindView(R.id.tv_title)
    TextView mTitleTextView;
    @BindView(R.id.fl_register_container)
    FrameLayout mFlRegisterContainer;
    private Fragment[] mFragments;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initEventAndData() {
        // Index 0 is step one and index 1 is step two; nextStep and setFragmentsSee both index
        // into this array, so it must be filled here before either runs.
        mFragments = new Fragment[2];
        mFragments[0] = new SMSCodeRegisterFragment();
        mFragments[1] = new SetPwdRegisterFragment();

        // 默认显示注册第一步：获取短信验证码、填写基本个人信息
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_register_container, mFragments[0]).commit();
        mTitleTextView.setText("用户注册");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    // 带上第一步填写的信息跳转到第二步设置密码界面
    protected void nextStep(UserEntity userEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", userEntity);
        // Arguments are set before the replace so the second fragment can read "bean" when it is
        // attached.
        mFragments[ 1 ].setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_register_container, mFragments[ 1 ]).commit();
    }

    @OnClick(R.id.rl_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // 先交给当前 Fragment 处理返回键，未处理时才执行默认返回
        if (!BackHandlerHelper.handleBackPress(this)) {
            super.onBackPressed();
        }
    }

    /**
     * 切换到指定的注册界面
     * @param i 注册界面下标
     */
    public void setFragmentsSee(int i) {
        // i must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException, and the same
        // fragment instances are reused rather than recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_register_container, mFragments[ i ]).commit();
    }



}
