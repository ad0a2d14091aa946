package com.norveza.tmall.activity.order;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.widget.badgeview.Badge;
import com.norveza.tmall.widget.badgeview.QBadgeView;

import java.util.ArrayList;
import java.util.List;

public class OrderList2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int[] qy = new int[]{R.mipmap.qy_one, R.mipmap.qy_two, R.mipmap.qy_three,
            R.mipmap.qy_four, R.mipmap.qy_five, R.mipmap.qy_six};
    //公司推广权限
    private String[] title1 = new String[]{"派单地图"};
    //个人业务员
    private String[] title2 = new String[]{"派单地图", "区域完成", "区域未完成", "区域统计", "个人统计", "今日单量", "明日单量"};
    //单位业务员
    private String[] title4 = new String[]{"个人地图", "个人统计"};
    private List<QBadgeView> listQ = new ArrayList<>();
    private OrderFragment orderFragment;

    public OrderList2Adapter(OrderFragment orderFragment) {
        super(R.layout.item_stock_count_list);
        this.orderFragment = orderFragment;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each bind adds a badge to listQ, so the list can hold more badges than there are rows
        // after rebinds.
        QBadgeView qBadgeView = notifiUnReadData(0, helper.getView(R.id.root_layout), helper.getLayoutPosition());
        listQ.add(qBadgeView);
        if (TextUtils.equals("1", CommUtils.getUser().getYHLX())) {//公司推广权限
            setData1(helper);
        } else if (TextUtils.equals("2", CommUtils.getUser().getYHLX())) {//单位受理权限
        } else if (TextUtils.equals("3", CommUtils.getUser().getYHLX())) {//个人业务员
            setData2(helper);
        } else if (TextUtils.equals("4", CommUtils.getUser().getYHLX())) {//单位业务员
            setData4(helper);
        }
        // Logs at error level on every bind.
        Log.e(TAG, "convert: " + getItemCount());
    }

    //Yhlx=1时
    private void setData1(BaseViewHolder helper) {
        try {
            // Titles are offset by one, so position 0 reads index -1, which throws and is caught,
            // leaving the layout title; position 1 shows title1[0].
            helper.setText(R.id.tv_title, title1[helper.getPosition() - 1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Yhlx=3时
    private void setData2(BaseViewHolder helper) {
        try {
            // The icon uses the unshifted position and the title uses position - 1; for example
            // position 2 shows qy[2] with title2[1]. Positions of 6 and above throw on qy and skip
            // the rest of the block.
            helper.setImageResource(R.id.iv_bg, qy[helper.getPosition()]);
            helper.setText(R.id.tv_title, title2[helper.getPosition() - 1]);
            // These setVisible calls come after the lookups, so an index error on either array
            // leaves the dividers visible.
            helper.setVisible(R.id.divide_vertial, false);
            helper.setVisible(R.id.iv_h_line, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Yhlx=4时
    private void setData4(BaseViewHolder helper) {
        try {
            helper.setImageResource(R.id.iv_bg, qy[helper.getPosition()]);
            helper.setText(R.id.tv_title, title4[helper.getPosition() - 1]);
            helper.setVisible(R.id.divide_vertial, false);
            helper.setVisible(R.id.iv_h_line, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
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
                // Only a completed drag-dismiss of the badge reports its row position back to the
                // fragment.
                if (dragState == STATE_SUCCEED) {
                    orderFragment.pddtxx(position);
                }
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
