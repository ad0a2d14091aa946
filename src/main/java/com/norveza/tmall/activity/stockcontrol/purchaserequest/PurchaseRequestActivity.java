/*
 * Shows the purchase-request or return-goods list as tabbed pages, chosen by the intent extra
 * "index": "21" to "24" give the purchase-request title and four tabs, and any other value, null
 * included, gives the return title and three tabs. Each tab holds a PurchaseRequestPageFragment
 * that is given its tab position and the index. The add button either opens an action sheet of
 * new-purchase-order choices, which are handled in onItemClick and lead to
 * NewPurchaseOrderActivity, or opens ReturnGoodsActivity directly. The same four-value check is
 * repeated in initData, initTitle and onClick, so changing the set means changing all three.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.order.teacherrecorder.UndistributedOrderpageAdapter;
import com.norveza.tmall.activity.stockcontrol.newpurorder.NewPurchaseOrderActivity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods.ReturnGoodsActivity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.purchaserequestfragment.PurchaseRequestPageFragment;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PurchaseRequestActivity extends BaseActivity<PurchaseRequestPresenter>
        implements PurchaseRequestControl.View, OnItemClickListener {
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private String[] mTitles;
    /**
     * Raw "index" extra, or null when absent; TextUtils.equals accepts null, so a missing extra
     * falls into return mode.
     */
    private String index;
    /**
     * Last action sheet built by alertShow; it stays null until the add button is first used in
     * purchase-request mode.
     */
    private AlertView alertView;

    @Override
    public int getLayout() {
        return R.layout.activity_purchase_request;
    }

    @Override
    public void initInject() {
        this.getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // Read before initTitle, because initTitle branches on it.
        index = getIntent().getStringExtra("index");

        initTitle();

        // For example, index "22" gives four tabs at positions 0 to 3, while "9" gives three tabs.
        if (TextUtils.equals("21", index) || TextUtils.equals("22", index) ||TextUtils.equals("23", index) || TextUtils.equals("24", index)) {
            mTitles = new String[]{"所有申请", "未处理", "处理中", "已完成"};
        } else {
            mTitles = new String[]{"所有申请", "未处理", "已完成"};
        }
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            PurchaseRequestPageFragment mContentFragment = new PurchaseRequestPageFragment();
            Bundle bundle = new Bundle();
            // Position 2 is "处理中" with four tabs but "已完成" with three, so the page type is passed
            // alongside the position to tell the two apart.
            bundle.putInt("homepage_index", i);
            bundle.putString("PAGE_TYPE",index);
            mContentFragment.setArguments(bundle);
            fragmentList.add(mContentFragment);
        }
        // The limit equals the tab count, so every page stays alive and is not rebuilt when
        // swiping between tabs.
        viewPager.setOffscreenPageLimit(mTitles.length);
        viewPager.setAdapter(new UndistributedOrderpageAdapter(getSupportFragmentManager(), fragmentList, mTitles));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initTitle() {
        if (TextUtils.equals("21", index) || TextUtils.equals("22", index) || TextUtils.equals("23", index) || TextUtils.equals("24", index)) {
            tvTitle.setText(R.string.purchase_request);
        } else {
            tvTitle.setText(R.string.return_goods);
        }
    }

    @OnClick({R.id.rl_title_back, R.id.rl_add_thother_fragment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.rl_add_thother_fragment:
                // the return list's add button opens the new return (ReturnGoodsActivity)
                if (TextUtils.equals("21", index) || TextUtils.equals("22", index) || TextUtils.equals("23", index) || TextUtils.equals("24", index)) {
                    alertShow();
                } else {
                    ActivityUtils.switchTo(this, ReturnGoodsActivity.class);
                }
                break;
        }
    }

    /**
     * 弹出新建采购单选项，用户类型为3时可选择提交对象
     */
    public void alertShow() {
        String[] type = null;
        // User type "3" gets two choices and every other type gets one; their order is the
        // position that onItemClick switches on.
        if (CommUtils.getUser().getYHLX().equals("3"))
            type = new String[]{"新建采购单(往服务商提交请求)", "新建采购单(往区域提交请求)"};
        else {
            type = new String[]{"新建采购单"};
        }
        // Cancel text "取消", no destructive button, and this activity as the listener, so every
        // tap, cancel included, comes back through onItemClick.
        alertView = new AlertView("新建",
                null,
                "取消", null,
                type, this, AlertView.Style.ActionSheet, this);
        alertView.show();
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Closes the sheet before any navigation; the check covers a callback arriving after it is
        // already gone.
        if(alertView!=null&& alertView.isShowing()){
            alertView.dismiss();
        }
        // Cancel does nothing further.
        if(position!=AlertView.CANCELPOSITION){
            // User type "1" only gets the no-permission toast; all other types go on to open the
            // order screen.
            if(!CommUtils.getUser().getYHLX().equals("1")){
                // Position 0 opens the order with id 1 (to the provider); position 1, only offered
                // to user type 3, opens it with id 2 (to the area).
                switch (position){
                    case 0:
                        ActivityUtils.switchTo(this,NewPurchaseOrderActivity.class,"type","1","id", String.valueOf(1));
                        break;
                    case 1:
                        ActivityUtils.switchTo(this,NewPurchaseOrderActivity.class,"type","1","id", String.valueOf(2));
                        break;
                }
            }else {
                ToastUtils.show("当前用户暂无此权限");
            }
        }
    }
}
