/*
 * Fills each cell of the stock-control grid with an icon and a title chosen by the cell's
 * position; the String item itself is not read. The icon comes from num at that position. The
 * title array is picked by CommUtils.getUser().getYHLX(): "1" and "2" read title1, "3" reads
 * title3 and "4" reads title4. Any other value leaves the title as the layout has it. The list
 * given to the adapter must be no longer than the array used, or indexing throws.
 */
package com.norveza.tmall.activity.stockcontrol;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.CommUtils;

public class StockControlAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Ten icon resources, one per grid position, so an eleventh item would fail on the icon lookup
     * before any title is set.
     */
    private int[] num = {
            R.mipmap.control_one,
            R.mipmap.control_two,
            R.mipmap.control_three,
            R.mipmap.control_four,
            R.mipmap.control_five,
            R.mipmap.control_six,
            R.mipmap.control_seven,
            R.mipmap.control_eight,
            R.mipmap.control_nine,
            R.mipmap.control_ten
    };
    private String[] title1 = {"商品管理", "库存预警", "采购申请", "退换货单", "库存盘点", "库存统计", "库存流水", "调拨货单", "公司总库", ""};
    private String[] title2 = {"", "上线、下线预警", "", "", "库存不准,盘点一下", "", "实际订单消耗明细", "", "", ""};
    private String[] title3 = {"商品管理", "库存预警", "采购申请", "退换货单", "库存盘点", "库存统计", "个人库存", "库存流水", "区域库存", "调拨货单"};
    private String[] title4 = {"商品管理", "库存预警", "采购申请", "退换货单", "库存流水", "个人库存", "调拨货单"};

    public StockControlAdapter() {
        super(R.layout.item_stock_count_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // For example, with type "4" the cell at position 3 shows control_four and title4[3].
        helper.setImageResource(R.id.iv_bg, num[helper.getPosition()]);
        if (TextUtils.equals("1", CommUtils.getUser().getYHLX())) {
            setData1(helper);
        } else if (TextUtils.equals("2", CommUtils.getUser().getYHLX())) {
            setData2(helper);
        } else if (TextUtils.equals("3", CommUtils.getUser().getYHLX())) {
            setData3(helper);
        } else if (TextUtils.equals("4", CommUtils.getUser().getYHLX())) {
            setData4(helper);
        }
    }

    private void setData1(BaseViewHolder helper) {
        helper.setText(R.id.tv_title, title1[helper.getLayoutPosition()]);
    }

    private void setData2(BaseViewHolder helper) {
        helper.setText(R.id.tv_title, title1[helper.getLayoutPosition()]);
    }

    private void setData3(BaseViewHolder helper) {
        helper.setText(R.id.tv_title, title3[helper.getLayoutPosition()]);
    }

    private void setData4(BaseViewHolder helper) {
        helper.setText(R.id.tv_title, title4[helper.getLayoutPosition()]);
    }
}
