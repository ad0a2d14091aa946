/*
 * Wraps one province bean from the service-area reply as a multi-type list item, so the multi-item
 * adapter can pick a layout through getItemType. The activity builds it with the no-argument
 * constructor, then sets its type and bean through the setters.
 */
package com.norveza.tmall.activity.home.areaservicetype;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norveza.tmall.activity.bean.AreaServiceEntity;
import com.norveza.tmall.base.BaseEntity;

import java.io.Serializable;

public class AreaServiceTypeEntity extends BaseEntity implements MultiItemEntity, Serializable {

    /**
     * Distinct hex values keep the types apart. ONE marks province rows, and TWO is reused as the
     * item type of city items.
     */
    public static final int ONE = 0x1001;
    public static final int TWO = 0x1002;
    public static final int THREE = 0x1003;
    public static final int FOUR = 0x1004;
    /**
     * Stays 0 until it is set, and the adapter has no layout for type 0.
     */
    private int itemType;
    private AreaServiceEntity.DataBean dataBean;


    public AreaServiceTypeEntity() {

    }

    public AreaServiceTypeEntity(int itemType) {
        this.itemType = itemType;
    }

    public AreaServiceTypeEntity(int itemType, AreaServiceEntity.DataBean dataBean) {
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


    public AreaServiceEntity.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(AreaServiceEntity.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
