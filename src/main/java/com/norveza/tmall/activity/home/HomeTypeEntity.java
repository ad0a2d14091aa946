/*
 * Wraps one DataEntity.DataBean with a view-type code so HomeListAdapter can choose a layout
 * through getItemType. ONE, TWO and THREE are the types that adapter registers. The no-argument
 * constructor leaves itemType at 0, and the first two constructors leave item null, which
 * HomeListAdapter's ONE branch dereferences inside its try block.
 */
package com.norveza.tmall.activity.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norveza.tmall.activity.bean.DataEntity;
import com.norveza.tmall.base.BaseEntity;

public class HomeTypeEntity extends BaseEntity implements MultiItemEntity {
    public static final int ONE = 0x1001;
    public static final int TWO = 0x1002;
    public static final int THREE = 0x1003;
    private int itemType;
    private DataEntity.DataBean item;

    public HomeTypeEntity() {
    }

    public HomeTypeEntity(int itemType) {
        this.itemType = itemType;
    }

    public HomeTypeEntity(int itemType, DataEntity.DataBean item) {
        this.itemType = itemType;
        this.item = item;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public DataEntity.DataBean getItem() {
        return item;
    }

    public void setItem(DataEntity.DataBean item) {
        this.item = item;
    }
}
