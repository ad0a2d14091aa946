/*
 * Shows a titled grid of video cells when initLazyData runs. It sets the title text, then creates
 * a DBMAdapter on a two-column grid and fills it with five placeholder items. Tapping a cell opens
 * ScrollingActivity with the cell position as the "type" extra, the same route the adapter's play
 * icons take.
 */
package com.norveza.tmall.activity.databasemanager;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.base.BaseLazyFragment;
import com.norveza.tmall.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class DataBaseManagerFragment extends BaseLazyFragment<DataBaseManagerPresenter> implements DataBaseManagerControl.View{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    //每行列数
    private int LINE_COUNT = 2;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private DBMAdapter mAdapter1;

    @Override
    public void initLazyData() {
        initTitle();
        setAdapter();
        setClickMethod();
        initRecycleview();
    }
    private void initRecycleview() {
        mAdapter1 = new DBMAdapter();
        // LINE_COUNT sets the span count, so the five cells fall into rows of two, two and one.
        GridLayoutManager manager = new GridLayoutManager(mActivity, LINE_COUNT);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(mAdapter1);
        recyclerview.setNestedScrollingEnabled(false);
        mAdapter1.setOnItemClickListener(mOnItemClickListener1);
        // The five empty strings only fix the item count; DBMAdapter picks each title and video by
        // position.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add("");
        }
        mAdapter1.setNewData(list);
    }
    BaseQuickAdapter.OnItemClickListener mOnItemClickListener1 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The position is passed as text, e.g. the first cell sends "0".
            ActivityUtils.switchTo(mActivity,ScrollingActivity.class ,"type",position+"");
        }

    };
    private void initTitle() {
        tvTitle.setText(R.string.dbm_jj);
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void initInject() {
        // Dagger's fragment component supplies the presenter here.
        getFragmentComponent().inject(this);
    }

    private void setAdapter() {

    }

    private void setClickMethod() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_base_manager;
    }
}
