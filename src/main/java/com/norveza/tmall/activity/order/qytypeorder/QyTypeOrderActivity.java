/*
 * Shows three tabbed order lists chosen by the NEW_ORDER_TYPE extra and handles
 * sign-in/verification results returned from another screen. initData maps the order type to three
 * tab titles, creates one QyTypeOrderPageFragment per title with its position and the order type,
 * and hands them to a ViewPager linked to the TabLayout. The title bar text comes from the
 * order_type extra. A result for request code 9999 is parsed from JSON and passed to the page held
 * in qyTypeOrderPageFragment as a status code plus the order's outer id.
 */
package com.norveza.tmall.activity.order.qytypeorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.SiginVerifySource;
import com.norveza.tmall.activity.order.qytypeorder.qytypedetialorder.QyTypeOrderPageFragment;
import com.norveza.tmall.activity.order.teacherrecorder.UndistributedOrderpageAdapter;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.ToolsKit;

import java.util.ArrayList;
import java.util.List;

public class QyTypeOrderActivity extends BaseActivity<QyTypeOrderPresenter> implements QyTypeOrderControl.View{
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * One page per entry of mTitles, in the same order.
     */
    private List<Fragment> fragments;
    /**
     * Tab titles: the overall list first, then installation, then repair, except in the two area
     * cases, whose three tabs are time spans.
     */
    private String[] mTitles;
    private String orderType;
    /**
     * Last sign-in/verification result parsed in onActivityResult.
     */
    private SiginVerifySource mSiginVerifySource;
    /**
     * Page that receives the status codes in onActivityResult.
     */
    private QyTypeOrderPageFragment qyTypeOrderPageFragment;
    @Override
    public int getLayout() {
        return R.layout.activity_already_receive_order;
    }

    @Override
    public void initInject() {
        // Supplies this activity's presenter through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // initTitle sets a default title, which the order_type extra replaces two lines later.
        initTitle();
        //不同属性的订单会不同
        orderType = getIntent().getStringExtra("NEW_ORDER_TYPE");
        tvTitle.setText(getIntent().getStringExtra("order_type"));
        // Each listed type yields exactly three titles, so three pages are built below; several
        // types share a title set, e.g. order_wait_check1 and daijieshou2 both get the
        // pending-receipt titles. The default branch assigns nothing, so the type must be one of
        // the listed strings.
        switch (orderType) {
            case "order_wait_check1":
                mTitles = new String[]{"待接收单", "待接收安装单", "待接收维修单"};
                break;
            case "order_sepecial1":
                mTitles = new String[]{"特殊单", "特殊安装单", "特殊维修单"};
                break;
            case "order_reback_goods1":
                mTitles = new String[]{"取消单", "取消安装单", "取消维修单"};
                break;
            case "order_has_finish1":
                mTitles = new String[]{"已完成单","完成安装单","完成维修单"};
                break;
            case "order_has_delete1":
                mTitles = new String[]{"已取消单","取消安装单","取消维修单"};
                break;
            case "order_all_one":
                mTitles = new String[]{"所有订单","所有安装单","所有维修单"};
                break;
            case "daijieshou2":
                mTitles = new String[]{"待接收单", "待接收安装单", "待接收维修单"};
                break;
            case "jiaji2":
                mTitles = new String[]{"加急单","加急安装单","加急维修单"};
                break;
            case "ZHONGYAO2":
                mTitles = new String[]{"重要单","重要安装单","重要维修单"};
                break;
            case "DAIHUIFANG2":
                mTitles = new String[]{"待回访单", "待回访安装单", "待回访维修单"};
                break;
            case "DAISHENHE2":
                mTitles = new String[]{"待审核单", "待审核安装单", "待审核维修单"};
                break;
            case "FUYIDAN2":
                mTitles = new String[]{"复议单", "复议安装单", "复议维修单"};
                break;
            case "YIWANCHEN2":
                mTitles = new String[]{"已完成单","完成安装单","完成维修单"};
                break;
            case "YIQUXIAO2":
                mTitles = new String[]{"已取消单","取消安装单","取消维修单"};
                break;
            case "YIJIESHOU2":
                mTitles = new String[]{"已接收单","已接受安装单","已接受维修单"};
                break;
            case "ORDERALL2":
                mTitles = new String[]{"所有订单","所有安装单","所有维修单"};
                break;
            case "QUYUZHIPAI4":
                mTitles = new String[]{"今日指派单","今日指派安装单","今日指派维修单"};
                break;
            case "DAIYUYUE4":
                mTitles = new String[]{"待预约单","待预约安装单","待预约维修单"};
                break;
            case "DAISHANGMEN4":
                mTitles = new String[]{"待上门单","待上门安装单","待上门维修单"};
                break;
            case "DAIWANCEHNG4":
                mTitles = new String[]{"待完成单","待完成安装单","待完成维修单"};
                break;
            case "JIAJIDINGDAN4":
                mTitles = new String[]{"加急单","加急安装单","加急维修单"};
                break;
            case "TESHUDIGNDAN4":
                mTitles = new String[]{"特殊单","特殊安装单","特殊维修单"};
                break;
            case "FUYIDAN4":
                mTitles = new String[]{"复议单","复议安装单","复议维修单"};
                break;
            case "PAIDANDITU4":
                mTitles = new String[]{"明日指派","明日指派安装单","明日指派维修单"};
                break;
            case "PEIJIANSHENQING4":
                mTitles = new String[]{"空跑单","空跑安装单","空跑维修单"};
                break;
            case "TUIHUOSHENQING4":
                mTitles = new String[]{"取消单","取消安装单","取消维修单"};
                break;
            case "SUOYOUDINGDAN4":
                mTitles = new String[]{"所有订单","所有安装单","所有维修单"};
                break;
            case "GERENSHUJU4":
                mTitles = new String[]{"个人数据","个人数据安装单","个人数据维修单"};
                break;
            case "JINRIWANCHENG4":
                mTitles = new String[]{"今日完成订单","今日完成安装","今日完成维修"};
                break;
            // The keys from here on reuse title sets from the cases above, e.g. order_hurry gets
            // the same titles as PEIJIANSHENQING4 and order_wait_now the same as JIAJIDINGDAN4.
            case "order_finish":
                mTitles = new String[]{"历史订单","安装单","维修单"};
                break;
            case "order_hurry":
                mTitles = new String[]{"空跑单","空跑安装单","空跑维修单"};
                break;
            case "order_wait_now":
                mTitles = new String[]{"加急单","加急安装单","加急维修单"};
                break;
            case "order_wait_special":
                mTitles = new String[]{"特殊单", "特殊安装单", "特殊维修单"};
                break;
            case "order_wait_updoor":
                mTitles = new String[]{"待上门单","待上门安装单","待上门维修单"};
                break;
            case "order_wait_check":
                mTitles = new String[]{"待预约单","待预约安装单","待预约维修单"};
                break;
            case "order_wait_finish":
                mTitles = new String[]{"待完成单","待完成安装单","待完成维修单"};
                break;
            case "reconsid_sheet_FOUR":
                mTitles = new String[]{"复议单","复议安装单","复议维修单"};
                break;
            case "order_finish_today":
                mTitles = new String[]{"今日完成单","今日完成安装单","今日完成维修单"};
                break;
            case "999":
                mTitles = new String[]{"今日未完成单","今日未完成安装单","今日未完成维修单"};
                break;
            // The two area cases split by time instead of by order kind: day, month and previous
            // month for finished, and today, tomorrow and this month for unfinished.
            case "area_finish":
                mTitles = new String[]{"区域日完成","区域月完成","区域上月完成"};
                break;
            case "area_unfinish":
                mTitles = new String[]{"区域当日未完成","区域明日未完成","区域当月未完成"};
                break;
            default:
                break;
        }
        fragments = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            // This local variable shadows the field of the same name, so building the pages here
            // never sets qyTypeOrderPageFragment.
            QyTypeOrderPageFragment qyTypeOrderPageFragment = new QyTypeOrderPageFragment();
            Bundle bundle = new Bundle();
            // homepage_index carries the tab position 0, 1 or 2, matching mTitles[i].
            bundle.putInt("homepage_index", i);
            bundle.putString("NEW_ORDER_TYPE",orderType);
            qyTypeOrderPageFragment.setArguments(bundle);
            fragments.add(qyTypeOrderPageFragment);
        }
        // With the limit equal to the page count (3), the ViewPager keeps every page alive instead
        // of destroying off-screen ones, so switching tabs does not rebuild a list.
        viewPager.setOffscreenPageLimit(mTitles.length);
        viewPager.setAdapter(new UndistributedOrderpageAdapter(getSupportFragmentManager(), fragments, mTitles));
        // Links the tabs to the pager, so selecting a tab scrolls the pager and swiping selects
        // the tab.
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
        tvTitle.setText(R.string.wait_check);
    }

    @OnClick(R.id.rl_title_back)
    public void onClick(View view) {
        // Only the back button is bound here, and tapping it finishes the activity, returning to
        // the previous screen.
        if (view.getId() == R.id.rl_title_back) {
            finish();
        }
    }

    public void sign(String orderid, String infoid, QyTypeOrderPageFragment qyTypeOrderPageFragment) {
        Integer.valueOf(3);
        this.qyTypeOrderPageFragment = qyTypeOrderPageFragment;
        throw new RuntimeException("Must not call this method");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CANCELED is 0, so a cancelled result stops here before data, which may then be
        // null, is read.
        if (resultCode == 0) {
            return;
        }
        // Only RESULT_OK for request code 9999 carries the ResultToPartner JSON handled below.
        if (resultCode == RESULT_OK && requestCode == 9999) {
            String ResultToPartner = data.getStringExtra("ResultToPartner");
            // A missing or empty extra skips parsing and leaves mSiginVerifySource as it was.
            if(ResultToPartner!=null&&ToolsKit.isStringNotEmpty(ResultToPartner)){
                mSiginVerifySource = GsonUtil.getInstance().fromJson(ResultToPartner,SiginVerifySource.class);
                if(mSiginVerifySource!=null){
                    // Both flags are compared as the strings "true" and "false", and the four
                    // checks exclude each other. Both succeeding gives code 1, a failed sign-in
                    // with a successful verification gives 2, a successful sign-in with a failed
                    // verification gives 3, and both failing gives 4. Any other value, such as
                    // null or "TRUE", matches no check and shows no toast.
                    if("true".equals(mSiginVerifySource.getSiginsuccess())&&"true".equals(mSiginVerifySource.getVerifysuccess())){
                        qyTypeOrderPageFragment.localChange(1,mSiginVerifySource.getOuterId());
                        ToastUtils.show("签到核销成功！");
                    }
                    if("false".equals(mSiginVerifySource.getSiginsuccess())&&"true".equals(mSiginVerifySource.getVerifysuccess())){
                        qyTypeOrderPageFragment.localChange(2,mSiginVerifySource.getOuterId());
                        ToastUtils.show("签到失败，核销成功！");
                    }
                    if("true".equals(mSiginVerifySource.getSiginsuccess())&&"false".equals(mSiginVerifySource.getVerifysuccess())){
                        qyTypeOrderPageFragment.localChange(3,mSiginVerifySource.getOuterId());
                        ToastUtils.show("签到成功，核销失败！");
                    }
                    if("false".equals(mSiginVerifySource.getSiginsuccess())&&"false".equals(mSiginVerifySource.getVerifysuccess())){
                        qyTypeOrderPageFragment.localChange(4,mSiginVerifySource.getOuterId());
                        ToastUtils.show("签到失败，核销失败！");
                    }
                }
            }
        }
    }

}
