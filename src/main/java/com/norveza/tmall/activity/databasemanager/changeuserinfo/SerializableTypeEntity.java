/*
 * Wraps one adapter row: an itemType that picks the layout in ChangeInfoTypeAdapter, an optional
 * UserDetialEntity bean and an optional TMEntity bean. The constructors set only the type and the
 * UserDetialEntity bean, so tmDataBean is set only through its setter.
 */
package com.norveza.tmall.activity.databasemanager.changeuserinfo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norveza.tmall.activity.bean.TMEntity;
import com.norveza.tmall.activity.bean.UserDetialEntity;
import com.norveza.tmall.base.BaseEntity;

public class SerializableTypeEntity extends BaseEntity implements MultiItemEntity {
    private int itemType;
    /**
     * The values start at 0x1001, so the default 0 from the no-argument constructor matches none
     * of them until setItemType is called.
     */
    public static final int ONE = 0x1001;
    public static final int TWO = 0x1002;
    public static final int THREE = 0x1003;
    public static final int FOUR = 0x1004;
    public static final int FIVE = 0x1005;
    private UserDetialEntity.DataBean dataBean;
    private TMEntity.DataBean tmDataBean;

    public SerializableTypeEntity() {
    }

    public SerializableTypeEntity(int itemType) {
        this.itemType = itemType;
    }

    public SerializableTypeEntity(int itemType, UserDetialEntity.DataBean dataBean) {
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

    public UserDetialEntity.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(UserDetialEntity.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public TMEntity.DataBean getTmDataBean() {
        return tmDataBean;
    }

    public void setTmDataBean(TMEntity.DataBean tmDataBean) {
        this.tmDataBean = tmDataBean;
    }

}
