/*
 * Hosts the two-step add or change card flow in one frame_layout, swapping two fragments created
 * once in initEventAndData. The first step always gets a bundle with type, plus the card extras
 * when change_info_type is "2"; the step fragments call setShowFragmentOne or setShowFragmentTwo
 * to move between steps. The back button finishes with result code 1001.
 */
package com.norveza.tmall.activity.home.myamount.addbankcard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.base.SimpleActivity;

/**
 * 添加银行卡
 */
public class AddBankCardActivity extends SimpleActivity {

    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Fragment[] mFragments;
    private String stringExtra;

    @Override
    protected void initEventAndData() {
        initTitle();
        // Index 0 is the first step and index 1 the result step; these same instances are reused
        // each time a step is shown.
        mFragments = new Fragment[2];
        mFragments[0] = new SetpOneFragment();
        mFragments[1] = new SetpTwoFragment();
        stringExtra = getIntent().getStringExtra("change_info_type");
        initViewData();
    }

    private void initViewData() {
        Bundle bundle = new Bundle();
        // Only edit mode ("2") pre-fills the step with the existing card values; any other value
        // or a missing extra leaves those keys out.
        if (TextUtils.equals("2", stringExtra)) {
            bundle.putString("bank_num", getIntent().getStringExtra("bank_num"));
            bundle.putString("bank_name", getIntent().getStringExtra("bank_name"));
            bundle.putString("zfbmc", getIntent().getStringExtra("zfbmc"));
            bundle.putString("id", getIntent().getStringExtra("id"));

        }
        // type is always set, with 1 as the default, so the first step can read it even when
        // adding a new card.
        bundle.putInt("type", getIntent().getIntExtra("type", 1));
        // Arguments are attached before the fragment is committed, so they are in place when it
        // starts.
        mFragments[0].setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, mFragments[0]).commit();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.rl_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                // Result code 1001 goes back to the caller that started this screen for a result.
                setResult(1001);
                finish();
                break;
        }
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        tvTitle.setText(R.string.add_bankcard);
    }


    /**
     * Shows the first step again with the arguments it was given at start.
     */
    public void setShowFragmentOne() {
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, mFragments[0]).commit();
    }

    /**
     * Builds a fresh bundle that holds only ifsuccess, telling the second step whether the
     * previous step succeeded.
     */
    public void setShowFragmentTwo(boolean b) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("ifsuccess", b);
        mFragments[1].setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, mFragments[1]).commit();
    }

}
