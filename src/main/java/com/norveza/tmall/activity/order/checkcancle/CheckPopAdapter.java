/*
 * Shows each WXYYEntity group as a TagFlowLayout of text tags, with the group type choosing both
 * the label field and how many tags may be picked. Selection lives in each ListBean's select flag:
 * getView styles a tag from it, setSelected preselects from it, and the select and unselect
 * callbacks update both the flag and the tag's look. On a check order, tag views of type-2001
 * groups are gathered in views, so that picking one tag can restyle and clear its neighbour.
 */
package com.norveza.tmall.activity.order.checkcancle;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.WXYYEntity;
import com.norveza.tmall.util.CommUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 故障原因
 */
public class CheckPopAdapter extends BaseQuickAdapter<WXYYEntity, BaseViewHolder> {
    /**
     * Used to inflate each tag view.
     */
    private Context context;//上下文
    /**
     * Filled in getView only when isCheckOrder is set and the group type is 2001. onSelected reads
     * it by tag position, so it must hold that group's tags in list order.
     */
    private List<View> views = new ArrayList<>();
    /**
     * Turns on the neighbour-clearing behaviour for type-2001 groups.
     */
    private boolean isCheckOrder;
    CheckPopAdapter(Context context, boolean isCheckOrder) {
        super(R.layout.chooise_wx);
        this.context = context;
        this.isCheckOrder = isCheckOrder;
    }


    @Override
    protected void convert(BaseViewHolder helper, WXYYEntity item) {
        TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout);
        // Types 2001 and 2002 allow one pick at a time; 2000 passes -1, which lifts the limit. Any
        // other type keeps the layout's current setting.
        if(item.getType() == 2001||item.getType() == 2002){
            tagFlowLayout.setMaxSelectCount(1);
        }else if(item.getType() == 2000){
            tagFlowLayout.setMaxSelectCount(-1);
        }
        tagFlowLayout.setAdapter(new TagAdapter<WXYYEntity.ListBean>(item.getList()) {
            @Override
            public View getView(FlowLayout parent, int position, WXYYEntity.ListBean listBean) {
                // The label field depends on type: 2000 shows the fault name, 2001 the method
                // name, and everything else, 2002 included, the BOM name.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv, tagFlowLayout, false);
                if(item.getType() == 2000)
                    tv.setText(listBean.getFaultName());
                else  if(item.getType() == 2001){
                    tv.setText(listBean.getMethodName());
                   }
                else
                    tv.setText(listBean.getBomName());
                // Only selected tags get the highlight; unselected ones keep the inflated layout's
                // default look.
                if(listBean.isSelect()){
                    tv.setBackground(CommUtils.getDrawable(R.drawable.address_select_bg2));
                    tv.setTextColor(CommUtils.getColor(R.color.white));
                }
                if(isCheckOrder)
                    if(item.getType() == 2001){
                        views.add(tv);
                    }
                return tv;
            }

            // Reading the model flag here lets the layout preselect tags chosen before a rebind.
            @Override
            public boolean setSelected(int position, WXYYEntity.ListBean listBean) {
                return listBean.isSelect();
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                view.setBackground(CommUtils.getDrawable(R.drawable.address_select_bg2));
                ((TextView)view).setTextColor(CommUtils.getColor(R.color.white));
                // Writing the flag keeps the choice in the model, so setSelected restores it the
                // next time the row is bound.
                item.getList().get(position).setSelect(true);
                // On a check order, picking a 2001 item clears its neighbour: item 0 clears item
                // 1, and any other item clears the one before it. This assumes a group of two;
                // a group with a single item has no neighbour and nothing is cleared.
                if(isCheckOrder && item.getList().size() > 1)
                if(item.getType() == 2001){
                    // Example: with tags [A, B], picking 0 clears 1 and picking 1 clears 0,
                    // through the list flag and the cached view alike.
                    if(position==0){
                        item.getList().get(position + 1).setSelect(false);
                        views.get(position + 1).setBackground(CommUtils.getDrawable(R.drawable.select_bg_one));
                        ((TextView)views.get(position + 1)).setTextColor(CommUtils.getColor(R.color.ff7a7e7f));
                    }
                    else {
                        item.getList().get(position -1 ).setSelect(false);
                        views.get(position - 1 ).setBackground(CommUtils.getDrawable(R.drawable.select_bg_one));
                        ((TextView)views.get(position - 1 )).setTextColor(CommUtils.getColor(R.color.ff7a7e7f));
                    }
                }
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                Log.e("unSelected",""+position);
                // Returns the tag to the unselected style, the same one applied to a cleared
                // neighbour in onSelected.
                view.setBackground(CommUtils.getDrawable(R.drawable.select_bg_one));
                ((TextView)view).setTextColor(CommUtils.getColor(R.color.ff7a7e7f));
                // Clears the model flag so a later rebind does not preselect this tag.
                item.getList().get(position).setSelect(false);
            }
        });
    }
}
