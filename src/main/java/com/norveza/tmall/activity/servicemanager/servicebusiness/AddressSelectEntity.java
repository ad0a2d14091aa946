/*
 * One row of the address grid: a MultiItemEntity whose itemType selects the row layout in a
 * multi-type adapter, optionally carrying the City list for that row.
 */
package com.norveza.tmall.activity.servicemanager.servicebusiness;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norveza.tmall.activity.bean.City;

import java.util.List;

/**
 * @名称: 选择地址九宫格的一行，itemType 决定行的样式(4097 省、4098 市、4099 是否展开)
 */
public class AddressSelectEntity implements MultiItemEntity {

    private int itemType;
    private List<City> list;

    /**
     * Rows built with this constructor have a null list until setList is called.
     */
    public AddressSelectEntity(int itemType) {
        this.itemType = itemType;
    }

    public AddressSelectEntity(int itemType, List<City> list) {
        this.itemType = itemType;
        this.list = list;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<City> getList() {
        return list;
    }

    public void setList(List<City> list) {
        this.list = list;
    }
}
