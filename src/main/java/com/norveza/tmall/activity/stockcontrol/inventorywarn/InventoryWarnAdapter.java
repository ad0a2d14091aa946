/*
 * Fills each inventory-warning row from an IWEntity.DataBean. The new-stock count is coloured red
 * when it breaks a positive upper or lower limit, and the edit button is hidden for users whose
 * YHLX is "1". Tapping edit passes the row position, name, KCSZID and current limits to the
 * activity's newAlert, which owns the edit dialog.
 */
package com.norveza.tmall.activity.stockcontrol.inventorywarn;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.IWEntity;
import com.norveza.tmall.util.CommUtils;

/**
 * 库存预警列表：库存数量超出上下限时数量标红，点"修改上下限"弹框修改
 */
public class InventoryWarnAdapter extends BaseQuickAdapter<IWEntity.DataBean, BaseViewHolder> {

    private InventoryWarnActivity inventoryWarnActivity;

    public InventoryWarnAdapter(InventoryWarnActivity inventoryWarnActivity) {
        super(R.layout.item_inventory_warn);
        this.inventoryWarnActivity = inventoryWarnActivity;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final IWEntity.DataBean item) {
        helper.setText(R.id.item_iw_title, item.getMC());
        helper.setText(R.id.item_iw_ku, String.format("所在库：%s", item.getKUMC()));
        helper.setText(R.id.item_iw_model, String.format("型号规格：%s", item.getXHGG()));
        helper.setText(R.id.item_iw_num, String.format("商品货号：%s", item.getSPHH()));
        helper.setText(R.id.item_iw_count, String.format("新：%s  旧：%s", item.getKNNUM(), item.getJKNNUM()));
        helper.setText(R.id.item_iw_limit, String.format("上限：%s  下限：%s", item.getSXNUM(), item.getXXNUM()));
        // Only KNNUM is checked against the limits, so JKNNUM is shown but never affects the
        // colour.
        helper.setTextColor(R.id.item_iw_count, isWarn(item) ? Color.RED : CommUtils.getColor(R.color.ff7a7e7f));
        // 品牌商看到的是各库的合计，没有单独的上下限可改
        helper.setVisible(R.id.item_iw_change, !TextUtils.equals("1", CommUtils.getUser().getYHLX()));
        helper.getView(R.id.item_iw_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at click time rather than captured at bind time, so it
                // reflects the row's current place in the list.
                inventoryWarnActivity.newAlert(helper.getLayoutPosition(), item.getMC(), item.getKCSZID(), item.getSXNUM(), item.getXXNUM());
            }
        });
    }

    /**
     * 库存数量高于上限或低于下限(上下限为 0 或空时不算)
     */
    private boolean isWarn(IWEntity.DataBean item) {
        // Limits arrive as strings and are parsed on every bind. For example, SXNUM "100", XXNUM
        // "" and KNNUM 120 give sx 100 and xx 0. Since 120 > 100 the row is flagged, and the blank
        // lower limit plays no part.
        int sx = toInt(item.getSXNUM());
        int xx = toInt(item.getXXNUM());
        return (sx > 0 && item.getKNNUM() > sx) || (xx > 0 && item.getKNNUM() < xx);
    }

    /**
     * Returns 0 for null or anything that is not a plain integer, such as "12.5". isWarn then
     * treats that limit as unset.
     */
    private int toInt(String num) {
        try {
            return Integer.parseInt(num);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
