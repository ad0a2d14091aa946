/*
 * Renders each SelectBean as a TagFlowLayout of its labels and styles the selected and unselected
 * tags. A tag tap sends the cid at the same index to the activity's setTvTab1One, then shows the
 * label on the tab this adapter was built with.
 */
package com.norveza.tmall.activity.stockcontrol.inventorystatic;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.SelectBean;
import com.norveza.tmall.util.CommUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class InvstaPopList2Adapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {
    /**
     * The tab label passed to the constructor. For the second adapter this is tab two's text,
     * despite the parameter name.
     */
    private TextView textView;
    private InventoryStaticActivity inventoryStaticActivity;
    private TagFlowLayout flowLayout;

    public InvstaPopList2Adapter(InventoryStaticActivity inventoryStaticActivity, TextView tvTab1) {
        super(R.layout.item_select_pop_content_flow);
        this.inventoryStaticActivity = inventoryStaticActivity;
        textView = tvTab1;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SelectBean item) {

        // Held in a field so getView can use it as the parent for inflating tags.
        flowLayout = helper.getView(R.id.id_flowlayout);
        flowLayout.setAdapter(new TagAdapter<String>(item.getStrings()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv, flowLayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // Selected tags get the select_bg_two background and blue text. unSelected
                // restores the grey style.
                view.setBackgroundResource(R.drawable.select_bg_two);
                ((TextView) view).setTextColor(CommUtils.getColor(R.color.ff3089dd));
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                view.setBackgroundResource(R.drawable.select_bg_one);
                ((TextView) view).setTextColor(CommUtils.getColor(R.color.ff7a7e7f));
            }
        });

        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // strings and cid are read at the same index, so the two arrays must match in
                // length. The activity reloads and closes the popup first, then the tab is
                // relabelled. Returning true marks the tap as handled.
                inventoryStaticActivity.setTvTab1One(item.getCid()[position]);
                textView.setText(item.getStrings()[position]);
                textView.setTextColor(CommUtils.getColor(R.color.ff3089dd));
                return true;
            }
        });

    }
}
