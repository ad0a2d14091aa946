/*
 * Builds the fragments for the main screen's tabs.
 */
package com.norveza.tmall.base;

import android.support.v4.app.Fragment;

import com.norveza.tmall.activity.databasemanager.DataBaseManagerFragment;
import com.norveza.tmall.activity.home.HomeFragment;
import com.norveza.tmall.activity.order.OrderFragment;
import com.norveza.tmall.activity.servicemanager.ServiceManagerFragment;
import com.norveza.tmall.activity.stockcontrol.StockControlFragment;

/**
 * 主页五个标签页：首页、订单、服务管理、库存、我的
 */
public class FragmentFactory {

    public static Fragment[] getFragments() {
        // Every call makes a new array of new fragments, and array index 0 to 4 is the tab
        // position. Callers that need the same instances across calls must keep the array
        // themselves.
        return new Fragment[]{new HomeFragment(), new OrderFragment(), new ServiceManagerFragment(),
                new StockControlFragment(), new DataBaseManagerFragment()};
    }
}
