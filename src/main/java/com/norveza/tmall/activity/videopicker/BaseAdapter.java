/*
 * Base class for the picker's RecyclerView adapters. Subclasses read items from mList, and refresh
 * replaces its contents in place and then redraws every row.
 */
package com.norveza.tmall.activity.videopicker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择器里列表适配器的基类：持有 Context 和数据列表
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected ArrayList<T> mList;

    public BaseAdapter(Context context, ArrayList<T> list) {
        mContext = context;
        mList = list;
    }

    /**
     * 用新数据替换当前列表
     */
    public void refresh(List<T> list) {
        // The list passed to the constructor is kept and changed in place, so the caller's list
        // changes too. refresh must not be given mList itself, because clear would empty it before
        // addAll runs.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
