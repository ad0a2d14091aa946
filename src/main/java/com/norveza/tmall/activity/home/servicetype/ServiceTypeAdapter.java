/*
 * Shows each service category as a row with its name and a tag cloud of its items, and keeps each
 * item's selection flag in step with taps. Each bind gives the row's TagFlowLayout a new
 * TagAdapter over the category's DataDetialBean list. setSelected seeds the initial checks from
 * isSlect, and onSelected and unSelected write the new state back into those same beans.
 * ServiceTypeActivity.save later reads these flags, so the beans are the only record of what the
 * user picked.
 */
package com.norveza.tmall.activity.home.servicetype;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.ServiceEntity;
import com.norveza.tmall.util.CommUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ServiceTypeAdapter extends BaseQuickAdapter<ServiceTypeEntity, BaseViewHolder> {


    /**
     * Created once from the constructor's context and reused to inflate every tag view.
     */
    private final LayoutInflater layoutInflater;

    public ServiceTypeAdapter(Context context) {
        // Every row uses item_service_type_one; the entity's item type is not consulted.
        super(R.layout.item_service_type_one);
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceTypeEntity item) {

        setItemTwo(helper, item);
    }

    private void setItemTwo(BaseViewHolder helper, final ServiceTypeEntity item) {
        Log.e("getLayoutPosition", "" + helper.getLayoutPosition());

        helper.setText(R.id.item_tv, item.getDataBean().getMC());

        // A new TagAdapter on each bind means a recycled row rebuilds its tags from the current
        // bean flags, so selections survive scrolling.
        final TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout);
        final List<ServiceEntity.DataBean.DataDetialBean> dataDetial = item.getDataBean().getDataDetial();
        tagFlowLayout.setAdapter(new TagAdapter<ServiceEntity.DataBean.DataDetialBean>(dataDetial) {
            @Override
            public View getView(FlowLayout parent, int position, ServiceEntity.DataBean.DataDetialBean orderServiceEntity) {
                TextView tv = (TextView) layoutInflater.inflate(R.layout.tv,
                        tagFlowLayout, false);
                tv.setText(orderServiceEntity.getMC());
                // Only selected tags are restyled here; unselected ones keep the look given by
                // layout tv.
                if (orderServiceEntity.isSlect()) {
                    tv.setBackground(CommUtils.getDrawable(R.drawable.address_select_bg2));
                    tv.setTextColor(CommUtils.getColor(R.color.white));
                }
                return tv;
            }

            @Override
            public boolean setSelected(int position, ServiceEntity.DataBean.DataDetialBean orderServiceEntity) {
                // Decides which tags start checked, taken straight from each bean's flag.
                return orderServiceEntity.isSlect();
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                view.setBackground(CommUtils.getDrawable(R.drawable.address_select_bg2));
                ((TextView) view).setTextColor(CommUtils.getColor(R.color.white));
                // position indexes dataDetial, the same list the TagAdapter was built on, so the
                // flag lands on the tapped item.
                dataDetial.get(position).setSlect(true);


            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                Log.e("unSelected", "" + position);
                // Restores the unselected background and grey text, then clears the flag so save
                // skips the item.
                view.setBackground(CommUtils.getDrawable(R.drawable.select_bg_one));
                ((TextView) view).setTextColor(CommUtils.getColor(R.color.ff7a7e7f));
                dataDetial.get(position).setSlect(false);


            }
        });
    }

}
