/*
 * Shows two fragments in one frame: the account list first, then the second fragment once a row is
 * picked. The list receives the type from this activity's intent, and any returning result
 * rebuilds both fragments.
 */
package com.norveza.tmall.activity.home.myamount;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.base.SimpleActivity;

public class MyAmountActivity extends SimpleActivity {
    @BindView(R.id.rl_title_back)
    RelativeLayout rl_title_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.frame_layout)
    FrameLayout mFrameLayout;

    /**
     * Slot 0 holds the account list and slot 1 the WithdrawalActivityFragment; each call to
     * initViewData replaces both with new objects.
     */
    private Fragment[] mFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_amount;
    }

    @Override
    protected void initEventAndData() {
        tv_title.setText(R.string.zhgetcash);
        mFragments = new Fragment[2];
        initViewData();
    }

    private void initViewData() {
        mFragments[0] = new AddBankCardFragment();
        mFragments[1] = new WithdrawalActivityFragment();

        // Defaults to 1, the value that makes the list show its add footer.
        int type = getIntent().getIntExtra("type", 1);
        Bundle b = new Bundle();
        b.putInt("type",type);
        mFragments[0].setArguments(b);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, mFragments[0]).commit();
    }


    @OnClick({R.id.rl_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request and result code, including a cancel, so the list is always
        // rebuilt on return.
        initViewData();
    }

    /**
     * No back-stack entry is added, so going back from the second fragment leaves the activity
     * rather than returning to the list.
     */
    public void setShowTwoFrag(Bundle bundle) {
        mFragments[1].setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, mFragments[1]).commit();
    }
}
