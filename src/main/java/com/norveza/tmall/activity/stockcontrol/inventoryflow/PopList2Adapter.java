/*
 * Renders each SelectBean as a row containing a tag flow layout, with one tag per string from
 * getStrings. Selected tags get one background and text colour, and unselected tags get another.
 * Tapping any tag in any row calls the owning activity's setTvTab1One, whatever tag was tapped.
 * The adapter holds the activity, so it must not outlive that screen.
 */
package com.norveza.tmall.activity.stockcontrol.inventoryflow;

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

public class PopList2Adapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

  /**
   * Reassigned on every convert call, so it holds the flow layout of the most recently bound row;
   * the tag adapter's getView uses this field as its inflation parent.
   */
  private TagFlowLayout flowLayout;
  private InventoryFlowActivity inventoryFlowActivity;

  public PopList2Adapter(InventoryFlowActivity inventoryFlowActivity) {
    super(R.layout.item_select_pop_content_flow);
    this.inventoryFlowActivity = inventoryFlowActivity;
  }

  @Override
  protected void convert(BaseViewHolder helper, SelectBean item) {
    flowLayout = helper.getView(R.id.id_flowlayout);
    flowLayout.setAdapter(new TagAdapter<String>(item.getStrings()) {
      @Override
      public View getView(FlowLayout parent, int position, String s) {
        // With attachToRoot false the TextView comes back unattached and the flow layout adds it
        // itself; the parent only supplies layout parameters.
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv,
          flowLayout, false);
        tv.setText(s);
        return tv;
      }

      @Override
      public void onSelected(int position, View view) {
        // The base handling runs first, then the tag is restyled as selected.
        super.onSelected(position, view);
        view.setBackgroundResource(R.drawable.select_bg_two);
        ((TextView) view).setTextColor(CommUtils.getColor(R.color.ff3089dd));
      }

      @Override
      public void unSelected(int position, View view) {
        // Restores the unselected look so a tag deselected by the flow layout changes back.
        super.unSelected(position, view);
        view.setBackgroundResource(R.drawable.select_bg_one);
        ((TextView) view).setTextColor(CommUtils.getColor(R.color.ff7a7e7f));
      }
    });
    flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
      @Override
      public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Position and parent are ignored, so every tag triggers the same activity callback.
        inventoryFlowActivity.setTvTab1One();
        return true;
      }
    });
  }
}
