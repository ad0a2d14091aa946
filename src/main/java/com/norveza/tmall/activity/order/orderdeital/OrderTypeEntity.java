/*
 * Describes one section of the order-detail list: an item type, which BaseMultiItemQuickAdapter
 * reads through getItemType to choose a layout, plus the order bean the section reads. The
 * constants are the types OrderTypeAdapter registers; their values are not consecutive, and EIGHT
 * is 4104, between SEVEN and NIGHT.
 */
package com.norveza.tmall.activity.order.orderdeital;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.base.BaseEntity;

import java.io.Serializable;

public class OrderTypeEntity extends BaseEntity implements MultiItemEntity, Serializable {
    /**
     * Each value must stay distinct, since the adapter maps every type to one layout and one case
     * in convert.
     */
    public static final int ONE   = 4097;
    public static final int TWO   = 4098;
    public static final int THREE = 4099;
    public static final int FOUR  = 4100;
    public static final int FIVE  = 4101;
    public static final int SIX   = 4102;
    public static final int SEVEN = 4103;
    public static final int NIGHT = 4105;
    public static final int TEN   = 4112;
    public static final int EIGHT = 4104;
    public static final int ELEVEN = 4113;
    private OrderListEntity.DataBean dataBean;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private int itemType;

    /**
     * Leaves itemType at 0 and the bean null; OrderTypeAdapter registers no layout for 0 and every
     * bind reads the bean, so setItemType and setDataBean must be called before use.
     */
    public OrderTypeEntity() {
    }

    public OrderTypeEntity(int itemType) {
        this.itemType = itemType;
    }

    public OrderTypeEntity(int itemType, final OrderListEntity.DataBean dataBean) {
        this.itemType = itemType;
        this.dataBean = dataBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
    public OrderListEntity.DataBean getDataBean() {
        return dataBean;
    }
    public void setDataBean(final OrderListEntity.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
