/*
 * Binds each province row. It sets the row's name and, while the row's cityShow flag is set,
 * builds a fresh nested list of its cities from the row's CountDetial data. A city tap toggles
 * that city's countyShow flag. If the city's county list is present but empty, the tap asks the
 * owning activity to fetch counties, passing the row position, the city position and both ids;
 * otherwise it just rebinds the nested list. The activity later writes the fetched counties into
 * the same data and rebinds the whole adapter, which rebuilds the nested list.
 */
package com.norveza.tmall.activity.home.areaservicetype;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.AreaServiceEntity;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AreaServiceTypeAdapter extends BaseMultiItemQuickAdapter<AreaServiceTypeEntity, BaseViewHolder> {

    private Context context;
    /**
     * Kept so that city taps can start a county request, which the activity answers by filling
     * this adapter's data.
     */
    private AreaServiceTypeActivity areaServiceTypeActivity;

    public AreaServiceTypeAdapter(List<AreaServiceTypeEntity> data, Context context, AreaServiceTypeActivity areaServiceTypeActivity) {

        super(data);
        this.context = context;
        this.areaServiceTypeActivity = areaServiceTypeActivity;
        // Only ONE has a layout; a row of any other type falls to the default case and gets
        // nothing bound.
        addItemType(AreaServiceTypeEntity.ONE, R.layout.item_service_type_two);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final AreaServiceTypeEntity item) {
        switch (item.getItemType()) {
            case AreaServiceTypeEntity.ONE:
                helper.setText(R.id.item_tv, item.getDataBean().getP_NAME());
                // The city list is filled only while the row is expanded. A collapsed row hides
                // its city list.
                if(item.getDataBean().isCityShow()){
                    RecyclerView cityRecycler = helper.getView(R.id.item_city);
                    cityRecycler.setVisibility(View.VISIBLE);
                    // The nested list and its adapter are rebuilt on every bind of an expanded
                    // row. The flags survive because each city item wraps the same CountDetialBean
                    // held in the province data.
                    List<AreaServiceType2Entity> list1 = new ArrayList<>();
                    List<AreaServiceEntity.DataBean.CountDetialBean> countDetialBeanList = item.getDataBean().getCountDetial();
                    int size1 = countDetialBeanList.size();
                    for (int i=0;i<size1;i++){
                        AreaServiceType2Entity areaServiceType2Entity = new AreaServiceType2Entity();
                        // City items reuse the TWO constant from AreaServiceTypeEntity as their
                        // item type.
                        areaServiceType2Entity.setItemType(AreaServiceTypeEntity.TWO);
                        areaServiceType2Entity.setDataBean(countDetialBeanList.get(i));
                        list1.add(areaServiceType2Entity);
                    }
                    final AreaServiceType2Adapter adapter1 = new AreaServiceType2Adapter(list1, context);
                    cityRecycler.setLayoutManager(new FullyLinearLayoutManager(context));
                    adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            List<AreaServiceType2Entity> data = ((AreaServiceType2Adapter) adapter).getData();
                            if (data.get(position).getDataBean().isCountyShow()) {
                                data.get(position).getDataBean().setCountyShow(false);
                            } else {
                                data.get(position).getDataBean().setCountyShow(true);
                            }
                            // A null county list counts as nothing to load; only a non-null empty
                            // list triggers a fetch with type 3. Once the list is filled it is no
                            // longer empty, so later taps just toggle and rebind.
                            if (data.get(position).getDataBean().getCounty() != null && data.get(position).getDataBean().getCounty().size() == 0) {
                                // helper and item are captured from this bind, so the layout
                                // position and P_ID sent are those of the row that built this
                                // listener.
                                areaServiceTypeActivity.getData(3, helper.getLayoutPosition(), position, item.getDataBean().getP_ID(), data.get(position).getDataBean().getC_ID());
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                    cityRecycler.setAdapter(adapter1);
                } else {
                    helper.getView(R.id.item_city).setVisibility(View.GONE);
                }



                break;


            default:
                break;
        }
    }
}
