/*
 * Feeds a fixed list of fragments and matching tab titles to a ViewPager. Page count comes from
 * the list, and each title is read by the same position.
 */
package com.norveza.tmall.activity.order.teacherrecorder;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 已接受订单的基于viewPager的适配器
 */
public class UndistributedOrderpageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> list;
    private String[] titles;// tab名的列表

    public UndistributedOrderpageAdapter(FragmentManager fm, List<Fragment> list, String[] titles) {
        super(fm);
        this.list = list;
        this.titles = titles;
    }


    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least as many entries as list. Otherwise an array index exception is
        // thrown for the extra pages.
        return titles[position];
    }
}
