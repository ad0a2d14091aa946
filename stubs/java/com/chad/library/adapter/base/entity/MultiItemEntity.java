// Stand-in for the BaseRecyclerViewAdapterHelper library's MultiItemEntity (not served by any
// registry here): an item that names its own view type for BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
