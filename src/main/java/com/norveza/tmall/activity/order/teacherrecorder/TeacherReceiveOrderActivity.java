/*
 * Shows one category of a teacher's received orders as three swipeable tabs, with the category
 * read from the launching Intent's "NEW_ORDER_TYPE" extra and the heading from its "order_type"
 * extra. initData picks the three tab titles for that category, builds one
 * TeacherReceiveOrderPageFragment per title and attaches them to the ViewPager and TabLayout
 * through UndistributedOrderpageAdapter. A page fragment calls sign or set to register itself and
 * the order in this activity. sign then opens an external identify URI with request code 9999.
 * When that returns, the order detail screen is opened with code 5656, and every result other than
 * 9999 is passed on to the registered fragment.
 */
package com.norveza.tmall.activity.order.teacherrecorder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.bean.SiginVerifySource;
import com.norveza.tmall.activity.order.orderdeital.OrderDetialActivity;
import com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag.TeacherReceiveOrderPageFragment;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.LogUtils;
import com.norveza.tmall.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师的已受订单
 */
public class TeacherReceiveOrderActivity extends BaseActivity<TeacherReceiveOrderPresenter> implements TeacherReceiveOrderControl.View {
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Not read anywhere in this class.
     */
    private SiginVerifySource mSiginVerifySource;
    private String[] mTitles;
    /**
     * Filled in initData in tab order, so the page at index i is the fragment whose
     * "homepage_index" argument is i.
     */
    private List<Fragment> fragments;  // ViewPager数据列表
    /**
     * Value of the "NEW_ORDER_TYPE" extra. It decides the tab titles and is passed to each page
     * fragment.
     */
    private String orderType;
    /**
     * Holds the last identify URI built by sign, kept only for logging and launching.
     */
    private String callOn;
    private int position;
    /**
     * Target for forwarded activity results, set by sign or set. It stays null until a page calls
     * one of them.
     */
    private TeacherReceiveOrderPageFragment teacherReceiveOrderPageFragment;
    /**
     * Order from the last sign call. It is carried to OrderDetialActivity once the 9999 result
     * arrives.
     */
    private OrderListEntity.DataBean dataBean;

    @Override
    public void initData() {
        // Sets a default title that the next lines replace with the "order_type" extra.
        initTitle();

        orderType = getIntent().getStringExtra("NEW_ORDER_TYPE");
        tvTitle.setText(getIntent().getStringExtra("order_type"));
        // The extra must be present and must equal one of the labels below. A null value makes the
        // String switch throw NullPointerException, and an unmatched value leaves mTitles null for
        // the loop that follows. Every case gives exactly three titles: the whole category first,
        // then its install and repair variants, except the two area cases, which split by period.
        switch (orderType) {
            case "order_wait_check":
                mTitles = new String[]{"待预约单", "待预约安装单", "待预约维修单"};
                break;
            case "order_wait_finish":
                mTitles = new String[]{"待完成单", "待完成安装单", "待完成维修单"};
                break;
            case "order_wait_special":
                mTitles = new String[]{"特殊单", "特殊安装单", "特殊维修单"};
                break;
            case "order_finish":
                mTitles = new String[]{"历史订单", "历史安装单", "历史维修单"};
                break;
            case "order_wait_updoor":
                mTitles = new String[]{"待上门单", "待上门安装单", "待上门维修单"};
                break;
            case "reconsid_sheet_FOUR":   //预约失败
                mTitles = new String[]{"预约失败", "预约失败安装单", "预约失败维修单"};
                break;
            case "order_finish_today":  //今日完成
                mTitles = new String[]{"今日完成单", "今日完成安装单", "今日完成维修单"};
                break;
            case "order_hurry":  //空跑单
                mTitles = new String[]{"空跑单", "空跑安装单", "空跑维修单"};
                break;
            case "order_wait_now":   //加急
                mTitles = new String[]{"加急单", "加急安装单", "加急维修单"};
                break;
            case "order_reback_goods1":   //空跑单1
                mTitles = new String[]{"空跑单", "空跑安装单", "空跑维修单"};
                break;
            case "order_wait_check1":   //待接收单
                mTitles = new String[]{"待接收单", "待接收安装单", "待接收维修单"};
                break;
            case "order_sepecial1":   //特殊单
                mTitles = new String[]{"特殊单", "特殊安装单", "特殊维修单"};
                break;
            case "order_has_finish1":   //已完成订单
                mTitles = new String[]{"已完成单", "完成安装单", "完成维修单"};
                break;
            case "order_has_delete1":   //已取消单
                mTitles = new String[]{"已取消单", "取消安装单", "取消维修单"};
                break;
            case "order_all_one":   //所有订单
                mTitles = new String[]{"所有订单", "所有安装单", "所有维修单"};
                break;
            case "area_finish":   //区域排名的今日完成
                mTitles = new String[]{"区域日完成", "区域月完成", "区域上月完成"};
                break;
            case "area_unfinish":   //区域默认未完成
                mTitles = new String[]{"区域当日单", "区域明日未完成", "区域当月未完成"};
                break;
            case "daijieshou2":   //待接受单
                mTitles = new String[]{"待接收单", "待接收安装单", "待接收维修单"};
                break;
            case "jiaji2":   //加急单
                mTitles = new String[]{"加急单", "加急安装单", "加急维修单"};
                break;
            case "ZHONGYAO2":   //重要单
                mTitles = new String[]{"重要单", "重要安装单", "重要维修单"};
                break;
            case "DAIHUIFANG2":   //待回访单
                mTitles = new String[]{"待回访单", "待回访安装单", "待回访维修单"};
                break;
            case "DAISHENHE2":   //待审核单
                mTitles = new String[]{"待审核单", "待审核安装单", "待审核维修单"};
                break;
            case "FUYIDAN2":   //复议单
                mTitles = new String[]{"复议单", "复议安装单", "复议维修单"};
                break;
            case "YIWANCHEN2":   //已完成单
                mTitles = new String[]{"已完成单", "完成安装单", "完成维修单"};
                break;
            case "YIQUXIAO2":   //已取消单
                mTitles = new String[]{"已取消单", "取消安装单", "取消维修单"};
                break;
            case "YIJIESHOU2":   //已接收单
                mTitles = new String[]{"已接收单", "已接受安装单", "已接受维修单"};
                break;
            case "ORDERALL2":   //所有订单
                mTitles = new String[]{"所有订单", "所有安装单", "所有维修单"};
                break;
            case "hasnotyytime":   //未预约订单
                mTitles = new String[]{"未预约单", "未预约安装单", "未预约维修单"};
                break;
            //4
            case "QUYUZHIPAI4":   //今日订单
                mTitles = new String[]{"今日指派单", "今日指派安装单", "今日指派维修单"};
                break;
            case "DAIYUYUE4":   //待预约订单
                mTitles = new String[]{"待预约单", "待预约安装单", "待预约维修单"};
                break;
            case "orderdaiyyuefuturethree3":   //未来指派订单
                mTitles = new String[]{"未来指派单", "未来指派安装单", "未来指派维修单"};
                break;
            case "DAISHANGMEN4":   //待上门订单
                mTitles = new String[]{"待上门单", "待上门安装单", "待上门维修单"};
                break;
            case "DAIWANCEHNG4":   //待完成订单
                mTitles = new String[]{"待完成单", "待完成安装单", "待完成维修单"};
                break;
            case "JIAJIDINGDAN4":   //加急订单
                mTitles = new String[]{"加急单", "加急安装单", "加急维修单"};
                break;
            case "TESHUDIGNDAN4":   //特殊订单
                mTitles = new String[]{"特殊单", "特殊安装单", "特殊维修单"};
                break;
            case "FUYIDAN4":   //复议订单
                mTitles = new String[]{"预约失败单", "预约失败安装单", "预约失败维修单"};
                break;
            case "PAIDANDITU4":   //派单地图
                mTitles = new String[]{"明日指派", "明日指派安装单", "明日指派维修单"};
                break;
            case "PEIJIANSHENQING4":   //配件申请
                mTitles = new String[]{"空跑单", "空跑安装单", "空跑维修单"};
                break;
            case "TUIHUOSHENQING4":   //退货申请
                mTitles = new String[]{"取消单", "取消安装单", "取消维修单"};
                break;
            case "SUOYOUDINGDAN4":   //所有订单
                mTitles = new String[]{"所有订单", "所有安装单", "所有维修单"};
                break;
            case "GERENSHUJU4":   //个人数据
                mTitles = new String[]{"个人数据", "个人数据安装单", "个人数据维修单"};
                break;
            case "JINRIWANCHENG4":   //今日完成
                mTitles = new String[]{"今日完成单", "今日完成安装单", "今日完成维修单"};
                break;
            case "999":   //未完成
                mTitles = new String[]{"今日未完成单", "今日未完成安装单", "今日未完成维修单"};
                break;
        }
        // Each new fragment learns its tab through "homepage_index" and the category through
        // "NEW_ORDER_TYPE". For example, "order_finish" produces three pages, and the second page
        // gets index 1 with "order_finish".
        fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            TeacherReceiveOrderPageFragment homePageFragment = new TeacherReceiveOrderPageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("homepage_index", i);
            bundle.putString("NEW_ORDER_TYPE", orderType);
            homePageFragment.setArguments(bundle);
            fragments.add(homePageFragment);
        }
        // With a limit equal to the page count (three), all pages stay in memory, so switching
        // tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(mTitles.length);
        viewPager.setAdapter(new UndistributedOrderpageAdapter(getSupportFragmentManager(), fragments, mTitles));
        tabLayout.setupWithViewPager(viewPager);
        // All three callbacks are empty. Tab changes are handled only by setupWithViewPager.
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
        tvTitle.setText(R.string.wait_check);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_already_receive_order;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }


    @OnClick(R.id.rl_title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
        }
    }

    public void sign(OrderListEntity.DataBean dataBean, String outid1, String mTeacherName, TeacherReceiveOrderPageFragment teacherReceiveOrderPageFragment) {
        this.teacherReceiveOrderPageFragment = teacherReceiveOrderPageFragment;
        String outId = outid1;
        String tpId = "YOUR_TP_ID";
        Integer serviceType = 3;
        callOn = "msf://identify?outId=" + outId +
                "&tpId=" + tpId + "&serviceType="
                + serviceType;
        this.dataBean = dataBean;
        LogUtils.d(callOn);
        openMmasterApp(callOn);
    }


    /**
     * Opens the URI through ACTION_VIEW when CommUtils.isMMasterInstalled() reports true, and
     * otherwise opens a fixed web download page. Both paths use request code 9999, so
     * onActivityResult treats them the same way.
     */
    private void openMmasterApp(String callOns) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (CommUtils.isMMasterInstalled()) {
            intent.setData(Uri.parse(callOns));
        } else {
            intent.setData(Uri.parse("https://pages.tmall.com/wow/jz/act/miaodownload?wh_ttid=@phone&1539936837443"));
        }
        startActivityForResult(intent, 9999);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A 9999 result always leads to the order detail screen. A non-OK result first shows a
        // toast asking the user to check the status there.
        if (requestCode == 9999) {
            if (resultCode == RESULT_OK) {
                // data is only read on RESULT_OK; it may be null or carry no data URI.
                Log.e("data", String.valueOf(data == null ? null : data.getDataString()));
            } else {
                ToastUtils.show("核销异常,若该订单已核销显示未核销,请前去订单详情查看核销状态");
            }
            Intent intent = new Intent(this, OrderDetialActivity.class);
            intent.putExtra("seralia", dataBean);
            // Code 5656 is not handled in this activity. It reaches the else branch below and is
            // forwarded to the registered fragment.
            startActivityForResult(intent, 5656);

        }else {
            // Results are dropped if no fragment has registered through sign or set.
            if(teacherReceiveOrderPageFragment!=null){
                teacherReceiveOrderPageFragment.onActivityResult(requestCode,resultCode,data);
            }
        }

    }

    /**
     * Registers a page fragment to receive forwarded results without launching anything.
     */
    public void set(TeacherReceiveOrderPageFragment teacherReceiveOrderPageFragment) {
        this.teacherReceiveOrderPageFragment=teacherReceiveOrderPageFragment;
    }


}
