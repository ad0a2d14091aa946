package com.norveza.tmall.activity.order;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.widget.badgeview.Badge;
import com.norveza.tmall.widget.badgeview.QBadgeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 报单tab下的show
 *
 */

public class OrderList1Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Icons are picked by adapter position, so this array must hold at least as many entries as
     * the longest title list in use; the title3 list has 16 entries and this array has 16.
     */
    private int[] num = {R.mipmap.orderstate13, R.mipmap.orderstate10, R.mipmap.orderstate1,
            R.mipmap.orderstate2,
            R.mipmap.orderstate3, R.mipmap.orderstate4,
            R.mipmap.orderstate5, R.mipmap.orderstate6,
            R.mipmap.orderstate12, R.mipmap.orderstate7,
            R.mipmap.orderstate8, R.mipmap.orderstate9,
            R.mipmap.orderstate10, R.mipmap.orderstate11,
            R.mipmap.orderstate12, R.mipmap.orderstate13};
    //公司推广权限
    private String[] title1 = new String[]{"新建订单", "未分配单", "特殊单", "空跑单",
            "已完成单", "已取消单", "所有订单", "账单"};
    //单位受理
    private String[] title2 = new String[]{"新建订单", "待接收单", "加急单", "重要单",
            "待回访单", "待审核单", "复议单", "已完成单", "已取消单", "已接收单", "所有订单", "账单", ""};
    //个人业务员
    private String[] title3 = new String[]{"未预约", "今日指派", "明日指派", "未来指派", "待预约单",
            "待上门单", "待完成单",
            "加急单", "预约失败", "特殊单", "空跑单", "取消单", "所有订单", "个人数据", "今日完成", "账单"};
    //单位业务员
    private String[] title4 = new String[]{"历史订单", "加急单", "特殊单", "待预约单", "待上门单",
            "待完成单", "今日完成", "今日未完成", "预约失败", "空跑单", "账单"};
    private List<QBadgeView> listQ = new ArrayList<>();
    private OrderFragment orderFragment;

    public OrderList1Adapter(OrderFragment orderFragment) {
        super(R.layout.item_stock_count_list);
        this.orderFragment = orderFragment;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The icon uses getPosition() while the titles use getLayoutPosition(); both index from 0,
        // so row N gets icon num[N] and title titleX[N].
        helper.setImageResource(R.id.iv_bg, num[helper.getPosition()]);
        // The badge starts at count 0, and its drag listener here does nothing.
        QBadgeView qBadgeView = notifiUnReadData(0, helper.getView(R.id.root_layout), helper.getLayoutPosition());
        // A badge is appended on every bind, including rebinds of recycled rows, so listQ can grow
        // past the item count and its indexes need not match positions.
        listQ.add(qBadgeView);
        // The user type string picks the title list; any value other than "1" to "4" leaves the
        // title as set by the layout or a previous bind.
        if (TextUtils.equals("1", CommUtils.getUser().getYHLX())) {//公司推广权限
            setData1(helper);
        } else if (TextUtils.equals("2", CommUtils.getUser().getYHLX())) {//单位受理权限
            setData2(helper);
        } else if (TextUtils.equals("3", CommUtils.getUser().getYHLX())) {//个人业务员
            setData3(helper);
        } else if (TextUtils.equals("4", CommUtils.getUser().getYHLX())) {//单位业务员
            setData4(helper);
        }

    }


    //Yhlx=1时
    private void setData1(BaseViewHolder helper) {
        // Throws ArrayIndexOutOfBoundsException if the adapter holds more rows than title1 (8);
        // the same limit applies to title2 (13), title3 (16) and title4 (11).
        helper.setText(R.id.tv_title,title1[helper.getLayoutPosition()]);
    }

    //Yhlx=2时
    private void setData2(BaseViewHolder helper) {
        helper.setText(R.id.tv_title,title2[helper.getLayoutPosition()]);
    }

    //Yhlx=3时
    private void setData3(BaseViewHolder helper) {
        helper.setText(R.id.tv_title,title3[helper.getLayoutPosition()]);
    }

    //Yhlx=4时
    private void setData4(BaseViewHolder helper) {
        helper.setText(R.id.tv_title,title4[helper.getLayoutPosition()]);
    }

    /**
     * 显示未读消息
     *
     * @param count
     */
    private QBadgeView notifiUnReadData(int count, View root_layout, final int position) {
        QBadgeView qBadgeView = CommUtils.setBadageView(root_layout, count);
        qBadgeView.setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
            @Override
            public void onDragStateChanged(int dragState, Badge badge, View targetView) {
            }
        });
        return qBadgeView;
    }

    public List<QBadgeView> getListQ() {
        return listQ;
    }

    public void setListQ(List<QBadgeView> listQ) {
        this.listQ = listQ;
    }
}
