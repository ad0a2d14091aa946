/*
 * Pairs a TPpathEntity.DataBean with an item type, so OrderTPAdapter's multi-type base adapter can
 * choose a row layout per entry.
 */
package com.norveza.tmall.activity.order.orderdeital.itemadapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norveza.tmall.activity.bean.TPpathEntity;
import com.norveza.tmall.base.BaseEntity;

import java.io.Serializable;

public class TPTypePathEntity extends BaseEntity implements MultiItemEntity, Serializable {

    /**
     * ONE and TWO are the two type keys that OrderTPAdapter maps to layouts. Any other value,
     * including the default 0, matches no branch in its convert.
     */
    public static final int ONE = 0x01001;
    public static final int TWO = 0x01002;
    private int itemType;
    private TPpathEntity.DataBean dataBean;


    /**
     * Leaves itemType at 0 and dataBean null. Both must be set before the entry is bound, because
     * the adapter's row code dereferences dataBean.
     */
    public TPTypePathEntity() {

    }

    public TPTypePathEntity(int itemType) {
        this.itemType = itemType;
    }

    public TPTypePathEntity(int itemType, TPpathEntity.DataBean dataBean) {
        this.itemType = itemType;
        this.dataBean = dataBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public TPpathEntity.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(TPpathEntity.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
