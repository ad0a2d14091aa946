/*
 * Holds one row of a multi-type RecyclerView list. It carries an item type code, which getItemType
 * reports to the adapter, and the order DataBean the row shows. It also keeps per-row UI state on
 * the entity itself (a flag, a TextView and a CountDownTimer), so callers can reach that state
 * again through the getters and setters.
 */
package com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.base.BaseEntity;

public class TeacherReceiveOrderEntity extends BaseEntity implements MultiItemEntity {

    /**
     * Item type codes, 0x1001 to 0x1004. They are distinct, so an adapter can map each one to its
     * own layout.
     */
    public static final int ONE = 0x1001;
    public static final int TWO = 0x1002;
    public static final int THREE = 0x1003;
    public static final int FOUR = 0x1004;

    /**
     * Stays ONE when the no-arg constructor is used and setItemType is never called.
     */
    private int itemType = ONE;
    private OrderListEntity.DataBean dataBean;
    private boolean CSTIME =false;
    private TextView textView;
    /**
     * Kept until it is replaced through the setter. Nothing in this class starts or cancels the
     * timer.
     */
    private CountDownTimer countDownTimer;

    public TeacherReceiveOrderEntity() {

    }

    public TeacherReceiveOrderEntity(int itemType, OrderListEntity.DataBean dataBean) {
        this.itemType = itemType;
        this.dataBean = dataBean;
    }
    public boolean isCSTIME() {
        return CSTIME;
    }
    public void setCSTIME(boolean CSTIME) {
        this.CSTIME = CSTIME;
    }
    public TextView getTextView() {
        return textView;
    }
    public void setTextView(TextView textView) {
        this.textView = textView;
    }
    public CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }
    public void setCountDownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }
    @Override public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns the single DataBean, not a list. It is null unless the two-argument constructor or
     * the setter supplied one.
     */
    public OrderListEntity.DataBean getOrderListEntityList() {
        return dataBean;
    }

    public void setOrderListEntityList(OrderListEntity.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
