/*
 * Holds one county list as a multi-item row for AreaServiceType3Adapter, together with the view
 * type that the adapter switches on. AreaServiceType2Adapter builds one of these with type THREE
 * on each bind.
 */
package com.norveza.tmall.activity.home.areaservicetype;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norveza.tmall.activity.bean.AreaServiceEntity;
import com.norveza.tmall.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class AreaServiceType3Entity extends BaseEntity implements MultiItemEntity, Serializable {

    /**
     * These have the same values as in AreaServiceType2Entity; AreaServiceType3Adapter registers
     * only THREE.
     */
    public static final int ONE = 0x1001;
    public static final int TWO = 0x1002;
    public static final int THREE = 0x1003;
    public static final int FOUR = 0x1004;

    /**
     * Stays 0 until a constructor or setItemType sets it, and 0 matches no constant, so such an
     * entry gets no binding in convert.
     */
    private int itemType;
    /**
     * Stored as given, so the adapter's tag selections change the beans in the caller's list, and
     * the adapter reads them back through getCountyBean.
     */
    private List<AreaServiceEntity.DataBean.CountDetialBean.CountyBean> countyBean;



    public AreaServiceType3Entity() {
    }


    public AreaServiceType3Entity(int itemType) {
        this.itemType = itemType;
    }


    public AreaServiceType3Entity(int itemType, List<AreaServiceEntity.DataBean.CountDetialBean.CountyBean> countyBean) {
        this.itemType = itemType;
        this.countyBean = countyBean;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<AreaServiceEntity.DataBean.CountDetialBean.CountyBean> getCountyBean() {
        return countyBean;
    }

    public void setCountyBean(List<AreaServiceEntity.DataBean.CountDetialBean.CountyBean> countyBean) {
        this.countyBean = countyBean;
    }
}
