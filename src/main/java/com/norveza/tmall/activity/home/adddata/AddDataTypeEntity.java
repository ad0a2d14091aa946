/*
 * Holds one outer row for AddDataTypeAdapter: its item type, which picks how the row is bound, and
 * the AddDataEntity list shown inside it.
 */
package com.norveza.tmall.activity.home.adddata;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norveza.tmall.activity.bean.AddDataEntity;
import com.norveza.tmall.base.BaseEntity;

import java.util.List;

public class AddDataTypeEntity extends BaseEntity implements MultiItemEntity {
    /**
     * Row types returned by getItemType; ONE and TWO are registered with layouts in
     * AddDataTypeAdapter.
     */
    public static final int ONE =4097;
    public static final int TWO =4098;
    public static final int THREE =4099;

    private int itemType;

    /**
     * The inner adapter's click listeners change the addData flags of the entities in this list.
     */
    private List<AddDataEntity> addDataEntity;

    public AddDataTypeEntity() {
    }

    public AddDataTypeEntity(int itemType) {
        this.itemType = itemType;
    }

    public AddDataTypeEntity(int itemType, List<AddDataEntity> addDataEntity) {
        this.itemType = itemType;
        this.addDataEntity = addDataEntity;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<AddDataEntity> getAddDataEntity() {
        return addDataEntity;
    }

    public void setAddDataEntity(List<AddDataEntity> addDataEntity) {
        this.addDataEntity = addDataEntity;
    }
}
