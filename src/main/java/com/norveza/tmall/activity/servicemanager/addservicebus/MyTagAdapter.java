/*
 * Feeds a FlowLayout of city tags: each tag is an inflated TextView showing a city name. On every
 * selection change the adapter swaps the tag background, flips the bean's SELECTED flag and
 * rebuilds the comma-joined name string for the activity. Selection state lives only on the beans
 * in mData, so the text is recomputed from the whole list each time rather than patched.
 */
package com.norveza.tmall.activity.servicemanager.addservicebus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.CPAddressEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * @名称: 服务区域多选标签，选中的城市记在 SELECTED 上，并把选中的城市名回填到服务区域输入框
 */
public class MyTagAdapter extends TagAdapter<CPAddressEntity.DataBean> {

    private final LayoutInflater mInflater;
    /**
     * The same list passed to super, kept so getSelectedNames can walk every bean in list order.
     */
    private final List<CPAddressEntity.DataBean> mData;
    private final AddServiceBusinessActivity addServiceBusinessActivity;

    public MyTagAdapter(Context context, List<CPAddressEntity.DataBean> data, AddServiceBusinessActivity addServiceBusinessActivity) {
        super(data);
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.addServiceBusinessActivity = addServiceBusinessActivity;
    }

    @Override
    public View getView(FlowLayout parent, int position, CPAddressEntity.DataBean dataBean) {
        // attachToRoot is false, so the TextView is returned unattached and the FlowLayout adds it
        // itself.
        TextView tv = (TextView) mInflater.inflate(R.layout.addresstv, parent, false);
        tv.setText(dataBean.getCityName());
        return tv;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        view.setBackgroundResource(R.drawable.address_select_bg2);
        // The flag must be set before getSelectedNames runs, or the newly chosen city would be
        // missing from the text.
        getItem(position).setSELECTED(true);
        addServiceBusinessActivity.setText(getSelectedNames());
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        view.setBackgroundResource(R.drawable.address_select_bg);
        // Cleared before rebuilding the text, so the deselected city drops out of the string.
        getItem(position).setSELECTED(false);
        addServiceBusinessActivity.setText(getSelectedNames());
    }

    /**
     * 选中的城市名，以逗号分隔
     */
    private String getSelectedNames() {
        // Joins in list order, not click order. For example, picking C then A from [A, B, C] gives
        // "A,C". With nothing selected the result is an empty string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isSELECTED()) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(mData.get(i).getCityName());
            }
        }
        return builder.toString();
    }
}
