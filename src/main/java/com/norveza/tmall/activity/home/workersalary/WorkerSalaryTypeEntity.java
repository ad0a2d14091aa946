/*
 * Wraps one salary record with a row type for a multi-type adapter, which reads getItemType to
 * choose a row layout.
 */
package com.norveza.tmall.activity.home.workersalary;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norveza.tmall.activity.bean.WorkerSalaryEntity;
import com.norveza.tmall.base.BaseEntity;

public class WorkerSalaryTypeEntity extends BaseEntity  implements MultiItemEntity {
    /**
     * Three row-type codes; the rows built in the activity all use ONE.
     */
    public static final int ONE = 0x1001;
    public static final int TWO = 0x1002;
    public static final int THREE = 0x1003;
    /**
     * Stays 0, which matches none of the constants, when the no-argument constructor is used and
     * setItemType is never called.
     */
    private int itemType;

    /**
     * Null unless the record is passed to the two-argument constructor or to setItem.
     */
    private WorkerSalaryEntity.DataBean item;

    public WorkerSalaryTypeEntity(){
    }

    public WorkerSalaryTypeEntity(int itemType) {
        this.itemType = itemType;
    }

    public WorkerSalaryTypeEntity(int type , WorkerSalaryEntity.DataBean item) {
        this.itemType = type;
        this.item = item;
    }
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public WorkerSalaryEntity.DataBean getItem() {
        return item;
    }

    public void setItem(WorkerSalaryEntity.DataBean item) {
        this.item = item;
    }
}
