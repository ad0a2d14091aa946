/*
 * Holds one row of the search result list: a view-type code that BaseMultiItemQuickAdapter reads
 * through getItemType to pick a layout, plus the order entities that row displays.
 */
package com.norveza.tmall.activity.home.search.searchhistory;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag.TeacherReceiveOrderEntity;
import com.norveza.tmall.base.BaseEntity;

import java.util.ArrayList;

public class SearchDataTypeEntity extends BaseEntity implements MultiItemEntity {

    /**
     * View-type codes returned by getItemType; SearchTypeAdapter registers a layout for ONE and
     * binds only ONE in convert.
     */
    public static final int ONE = 0x1001;
    public static final int TWO = 0x1002;
    public static final int THREE = 0x1003;
    public static final int FOUR = 0x1004;
    private int itemType;
    /**
     * Stored by reference as given; it stays null when the object is built with the empty or
     * one-argument constructor.
     */
    private ArrayList<TeacherReceiveOrderEntity> teacherReceiveOrderEntityArrayList;

    public SearchDataTypeEntity() {
    }

    public SearchDataTypeEntity(int itemType) {
        this.itemType = itemType;
    }

    public SearchDataTypeEntity(int itemType, ArrayList<TeacherReceiveOrderEntity> teacherReceiveOrderEntityArrayList) {
        this.itemType = itemType;
        this.teacherReceiveOrderEntityArrayList = teacherReceiveOrderEntityArrayList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public ArrayList<TeacherReceiveOrderEntity> getTeacherReceiveOrderEntityArrayList() {
        return teacherReceiveOrderEntityArrayList;
    }

    public void setTeacherReceiveOrderEntityArrayList(ArrayList<TeacherReceiveOrderEntity> teacherReceiveOrderEntityArrayList) {
        this.teacherReceiveOrderEntityArrayList = teacherReceiveOrderEntityArrayList;
    }

}
