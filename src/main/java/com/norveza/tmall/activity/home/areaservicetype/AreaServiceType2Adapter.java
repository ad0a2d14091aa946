/*
 * Binds the rows of an area-service list. Each row shows its bean's C_NAME and, when that
 * CountDetialBean has countyShow set, a nested RecyclerView. AreaServiceType3Adapter binds the
 * single row of that nested view and shows the bean's county list as selectable tags. Selection
 * state lives in the county beans themselves, so the nested adapter that is rebuilt on every bind
 * still shows the earlier choices.
 */
package com.norveza.tmall.activity.home.areaservicetype;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.AreaServiceEntity;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AreaServiceType2Adapter extends BaseMultiItemQuickAdapter<AreaServiceType2Entity, BaseViewHolder> {

    private Context context;
    private final LayoutInflater layoutInflater;

    /**
     * Only TWO is registered with a layout, and convert binds only TWO items.
     */
    public AreaServiceType2Adapter(List<AreaServiceType2Entity> data, Context context) {
        super(data);
        this.context = context;


        layoutInflater = LayoutInflater.from(context);

        addItemType(AreaServiceType2Entity.TWO, R.layout.item_service_type_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaServiceType2Entity item) {
        switch (item.getItemType()) {
            case AreaServiceType2Entity.TWO:
                helper.setText(R.id.item_tv, item.getDataBean().getC_NAME());
                // A fresh nested list and adapter are built on each bind, so a recycled holder
                // never keeps the previous row's counties.
                if (item.getDataBean().isCountyShow()){
                    RecyclerView recyclerView = helper.getView(R.id.item_city);
                    recyclerView.setVisibility(View.VISIBLE);

                    // The nested list always holds exactly one entry that wraps the whole county
                    // list. The inner RecyclerView therefore has one row, and that row's flow
                    // layout lays out every county.
                    List<AreaServiceType3Entity> list = new ArrayList<>();

                    List<AreaServiceEntity.DataBean.CountDetialBean.CountyBean> data = item.getDataBean().getCounty();

                    AreaServiceType3Entity type3Entity = new AreaServiceType3Entity();
                    type3Entity.setItemType(AreaServiceType3Entity.THREE);
                    // The list returned by getCounty is handed on as is, so selections made in the
                    // nested adapter change the objects in that list.
                    type3Entity.setCountyBean(data);
                    list.add(type3Entity);

                    AreaServiceType3Adapter adapter = new AreaServiceType3Adapter(list,context);

                    recyclerView.setLayoutManager(new FullyLinearLayoutManager(context));
                    recyclerView.setAdapter(adapter);

                } else {
                    // The view must be set back to GONE explicitly, because a recycled holder may
                    // still be VISIBLE from an earlier row that had countyShow set.
                    helper.getView(R.id.item_city).setVisibility(View.GONE);
                }
                break;
        }
    }
}
