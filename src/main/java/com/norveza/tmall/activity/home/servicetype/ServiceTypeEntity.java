/*
 * Wraps one service category's DataBean for ServiceTypeAdapter, together with the view-type code
 * that getItemType returns. ServiceTypeActivity builds each entry with the empty constructor and
 * then sets type TWO and the bean.
 */
package com.norveza.tmall.activity.home.servicetype;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norveza.tmall.activity.bean.ServiceEntity;
import com.norveza.tmall.base.BaseEntity;

import java.io.Serializable;

public class ServiceTypeEntity extends BaseEntity implements MultiItemEntity, Serializable {


    public static final int ONE = 0x1001;
    public static final int TWO = 0x1002;
    public static final int THREE = 0x1003;
    public static final int FOUR = 0x1004;
    private int itemType;
    /**
     * Held by reference, so the selection flags the adapter sets on its DataDetialBean items are
     * the ones save later reads.
     */
    private ServiceEntity.DataBean dataBean;

    public ServiceTypeEntity() {
    }

    public ServiceTypeEntity(int itemType) {
        this.itemType = itemType;
    }

    public ServiceTypeEntity(int itemType, ServiceEntity.DataBean dataBean) {
        this.itemType = itemType;
        this.dataBean=dataBean;
    }



    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public ServiceEntity.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(ServiceEntity.DataBean dataBean) {
        this.dataBean = dataBean;
    }


}
