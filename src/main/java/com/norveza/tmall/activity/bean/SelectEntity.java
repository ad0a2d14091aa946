package com.norveza.tmall.activity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One row of the goods filter dialog: the item type picks the row kind (4097 names, 4098 kinds,
 * 4100 confirm bar) and the list holds the tag texts shown in it.
 */
public class SelectEntity implements MultiItemEntity {

    /**
     * Fixed at construction. The adapter picks the row layout from it, so only 4097, 4098 and 4100
     * match a row kind.
     */
    private int itemType;
    private List<String> list;

    public SelectEntity(int itemType, List<String> list) {
        this.itemType = itemType;
        // The list is stored without a copy, so later changes by the caller show up in the row.
        this.list = list;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
