// Stand-in for the BaseRecyclerViewAdapterHelper library's BaseMultiItemQuickAdapter (not served
// by any registry here): a BaseQuickAdapter whose rows take their view type from the item's
// getItemType() and inflate the layout registered for that type with addItemType.
package com.chad.library.adapter.base;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /** View 类型 -> 布局 */
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(@Nullable List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    /** 未登记的类型得到 0，inflate 时会抛出 Resources.NotFoundException */
    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
