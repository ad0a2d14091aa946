/*
 * Outer adapter that shows two rows, each with a heading and a nested list of AddDataEntity items
 * driven by a new AddDetialDataAdapter. Binding a row of type ONE or TWO creates that inner
 * adapter and gives it the row's list. It also attaches the matching click listener and stores the
 * adapter in mAdapter1 or mAdapter2, which the activity reads when saving. Each listener flips the
 * addData flag of the tapped entity and redraws that item.
 */
package com.norveza.tmall.activity.home.adddata;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.AddDataEntity;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;

import java.util.List;

public class AddDataTypeAdapter  extends  BaseMultiItemQuickAdapter<AddDataTypeEntity, BaseViewHolder> {

    private AddDetialDataAdapter mAdapter1;
    private AddDetialDataAdapter mAdapter2;
    /**
     * Most recently created inner adapter, whichever row it belongs to.
     */
    private AddDetialDataAdapter mAdapter;

    public AddDataTypeAdapter(List<AddDataTypeEntity> data) {
        super(data);
        // Both types share one layout; only the heading and the inner adapter slot differ.
        addItemType(AddDataTypeEntity.ONE, R.layout.item_add_data);
        addItemType(AddDataTypeEntity.TWO, R.layout.item_add_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddDataTypeEntity item) {
        // Item types other than ONE and TWO get no data bound.
        switch (helper.getItemViewType()) {
            case AddDataTypeEntity.ONE:
                setItemONE(helper, item);
                break;
            case AddDataTypeEntity.TWO:
                setItemTwo(helper, item);
                break;
        }
    }

    private void setItemONE(BaseViewHolder helper, AddDataTypeEntity item) {
        helper.setText(R.id.item_tv, "安装数据");
        initRecycleview((RecyclerView) helper.getView(R.id.item_recycler),item.getAddDataEntity(),1);
    }

    private void setItemTwo(BaseViewHolder helper, AddDataTypeEntity item) {
        helper.setText(R.id.item_tv, "维修数据");
        initRecycleview((RecyclerView) helper.getView(R.id.item_recycler),item.getAddDataEntity(),2);
    }

    /**
     * Runs on every bind, so rebinding a row replaces its inner adapter and the stored reference.
     * Until a row has been bound, its getter returns null. A type of 1 selects mAdapter1 and
     * listener 1; any other value selects mAdapter2 and listener 2.
     */
    private void initRecycleview(RecyclerView recyclerView, List<AddDataEntity> arrayList, int type) {
            mAdapter=new AddDetialDataAdapter();
            mAdapter.setNewData(arrayList);
            recyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
            recyclerView.setAdapter(mAdapter);
            Log.e("arrayList", arrayList.size() + "");
            if (type==1) {
                mAdapter.setOnItemClickListener(mOnItemClickListener1);
                mAdapter1 = mAdapter;
            }else {
                mAdapter.setOnItemClickListener(mOnItemClickListener2);
                mAdapter2 = mAdapter;
            }
    }

    public AddDetialDataAdapter getmAdapter1() {
        return mAdapter1;
    }

    public AddDetialDataAdapter getmAdapter2() {
        return mAdapter2;
    }



    BaseQuickAdapter.OnItemClickListener mOnItemClickListener1 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            //通过点击位置判断加入或者删除
            if (mAdapter1.getData().get(position).isAddData()) {
                mAdapter1.getData().get(position).setAddData(false);
            }else {
                mAdapter1.getData().get(position).setAddData(true);
            }
            mAdapter1.notifyItemChanged(position);
        }
    };

    BaseQuickAdapter.OnItemClickListener mOnItemClickListener2 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            //通过点击位置判断加入或者删除
            if (mAdapter2.getData().get(position).isAddData()) {
                mAdapter2.getData().get(position).setAddData(false);
            }else {
                mAdapter2.getData().get(position).setAddData(true);
            }
            mAdapter2.notifyItemChanged(position);
        }
    };

}
