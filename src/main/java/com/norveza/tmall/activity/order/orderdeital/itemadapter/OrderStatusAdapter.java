/*
 * Draws a row of four order-status steps, each with an icon and a title, and highlights the step
 * whose sign code matches the first string in the adapter's data. Each row's position picks its
 * entry from the parallel arrays and from getDDsign.
 */
package com.norveza.tmall.activity.order.orderdeital.itemadapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;

public class OrderStatusAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Icon and title arrays are parallel and indexed by row position, so the data list must hold
     * at most four items or the lookups go out of range.
     */
    private int[] status = {R.mipmap.order_status_call, R.mipmap.order_status_chome, R.mipmap.order_status_wfinish, R.mipmap.order_status_finish};
    private int[] statusChose = {R.mipmap.chose_call, R.mipmap.chose_chome, R.mipmap.chose_wfinish, R.mipmap.chose_finish};
    private String[] title = {"待预约", "待上门", "待完成", "完成"};
    private String ddSign;

    public OrderStatusAdapter() {
        super(R.layout.item_order_staus);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Only the first data item is read, as the current sign code. Every row compares against
        // it, so the other items' contents are never shown.
        ddSign = getData().get(0);
        if (TextUtils.equals(ddSign, getDDsign(helper.getPosition())))
            helper.setImageResource(R.id.image_1, statusChose[helper.getPosition()]);
        else
            helper.setImageResource(R.id.image_1, status[helper.getPosition()]);
        helper.setText(R.id.tv_status_1, title[helper.getPosition()]);
    }

    /**
     * Maps a row position to the sign code that selects that step. Positions outside 0 to 8 return
     * the empty string, which then matches no row.
     */
    private String getDDsign(int pos) {
        String ddSign = "";
        switch (pos) {
            case 0:
                ddSign = "13";
                break;
            case 1:
                ddSign = "14";
                break;
            case 2:
                ddSign = "15";
                break;
            case 3:
                ddSign = "17";
                break;
            case 4:
                ddSign = "17";
                break;
            case 5:
                ddSign = "11";
                break;
            case 6:
                ddSign = "11";
                break;
            case 7:
                ddSign = "11";
                break;
            case 8:
                ddSign = "11";
                break;
        }

        return ddSign;
    }
}
