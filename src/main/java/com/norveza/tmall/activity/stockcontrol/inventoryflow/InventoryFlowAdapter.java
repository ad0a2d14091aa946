/*
 * Binds each inventory-flow record to an item_inventory_flow row, turning code strings into
 * Chinese labels. SIGN selects the stock-in or stock-out icon, SM the movement type and XJ new or
 * old. Codes outside the listed cases pass through unchanged, so the raw value is shown. A switch
 * on a null String throws NullPointerException, so all three fields must be present.
 */
package com.norveza.tmall.activity.stockcontrol.inventoryflow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.InvFlowEntity;

public class InventoryFlowAdapter extends BaseQuickAdapter<InvFlowEntity.DataBean, BaseViewHolder> {

  public InventoryFlowAdapter() {
    super(R.layout.item_inventory_flow);
  }

  @Override
  protected void convert(BaseViewHolder helper, InvFlowEntity.DataBean item) {
    // sets the in/out icon as a side effect
    getChinese1(helper, item.getSIGN());
    helper
      .setText(R.id.item_if_inoutname, item.getMC())
      .setText(R.id.item_if_name, item.getDPMC())
      .setText(R.id.item_if_model, item.getSPGG())
      .setText(R.id.item_if_dotype, getChinese2(item.getSM()))
      .setText(R.id.item_if_num, item.getNUM() + "")
      .setText(R.id.item_if_sj, getChinese3(item.getXJ()));
  }

  /**
   * Only "1" and "2" set an icon; any other value sets none, so the view keeps whatever image it
   * already held.
   */
  public String getChinese1(BaseViewHolder helper, String iok) {
    switch (iok) {
      case "1":
        helper.setImageResource(R.id.item_if_inout, R.mipmap.k_in);
        iok = "入库";
        break;
      case "2":
        helper.setImageResource(R.id.item_if_inout, R.mipmap.k_out);
        iok = "出库";
        break;
    }
    return iok;
  }


  /**
   * Maps movement codes 1 to 7 to labels, for example "5" gives the trade-in label; an unlisted
   * code such as "8" is displayed as "8".
   */
  public String getChinese2(String iok) {
    switch (iok) {
      case "1":
        iok = "入库";
        break;
      case "2":
        iok = "出库";
        break;
      case "3":
        iok = "调拨";
        break;
      case "4":
        iok = "消耗";
        break;
      case "5":
        iok = "以旧换新";
        break;
      case "6":
        iok = "对冲入";
        break;
      case "7":
        iok = "对冲出";
        break;
    }
    return iok;
  }

  /**
   * "1" gives new and "2" gives old; any other value is shown as is.
   */
  public String getChinese3(String iok) {
    switch (iok) {
      case "1":
        iok = "新";
        break;
      case "2":
        iok = "旧";
        break;
    }
    return iok;
  }
}
