/*
 * Wraps one CountDetialBean as a multi-item row for AreaServiceType2Adapter, together with the
 * view type that the adapter's convert switches on.
 */
package com.norveza.tmall.activity.home.areaservicetype;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norveza.tmall.activity.bean.AreaServiceEntity;
import com.norveza.tmall.base.BaseEntity;

import java.io.Serializable;

public class AreaServiceType2Entity extends BaseEntity implements MultiItemEntity, Serializable {

    /**
     * These type codes have the same values as those in AreaServiceType3Entity;
     * AreaServiceType2Adapter registers and binds only TWO.
     */
    public static final int ONE = 0x1001;
    public static final int TWO = 0x1002;
    public static final int THREE = 0x1003;
    public static final int FOUR = 0x1004;

    /**
     * Stays 0 under the no-argument constructor until setItemType is called, and 0 matches none of
     * the constants above.
     */
    private int itemType;
    /**
     * Supplies the C_NAME text, the countyShow flag and the county list that are read during
     * binding. The first two constructors leave it null, and convert dereferences it for TWO
     * items, so it must be set before binding.
     */
    private AreaServiceEntity.DataBean.CountDetialBean dataBean;


    public AreaServiceType2Entity() {
    }


    public AreaServiceType2Entity(int itemType) {
        this.itemType = itemType;
    }


    public AreaServiceType2Entity(int itemType, AreaServiceEntity.DataBean.CountDetialBean dataBean) {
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

    public AreaServiceEntity.DataBean.CountDetialBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(AreaServiceEntity.DataBean.CountDetialBean dataBean) {
        this.dataBean = dataBean;
    }

}
