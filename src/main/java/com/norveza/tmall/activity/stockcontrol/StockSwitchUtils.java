/*
 * Maps a menu label string to the stock-control screen it opens, and passes one string extra that
 * tells that screen which mode to use. The single static method switches on the exact label text.
 * It hands the activity class, an extra key and its value to ActivityUtils.switchTo, so a label
 * must match a case character for character. Most cases send the key goods_stock_type with a
 * GOODS_CONTROL_ level name. The purchase and return cases instead send the key index, built from
 * a digit and the current user's type.
 */
package com.norveza.tmall.activity.stockcontrol;

import android.app.Activity;

import com.norveza.tmall.activity.stockcontrol.checklist.CheckListActivity;
import com.norveza.tmall.activity.stockcontrol.companyallstock.CompanyallstockActivity;
import com.norveza.tmall.activity.stockcontrol.goodsmanager.GoodsManagerActivity;
import com.norveza.tmall.activity.stockcontrol.inventoryflow.InventoryFlowActivity;
import com.norveza.tmall.activity.stockcontrol.inventorystatic.InventoryStaticActivity;
import com.norveza.tmall.activity.stockcontrol.inventorywarn.InventoryWarnActivity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.PurchaseRequestActivity;
import com.norveza.tmall.activity.stockcontrol.stockcount.StockCountActivity;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;

/**
 * Stateless holder; all the work happens in the static method, so no instance is needed.
 */
public class StockSwitchUtils {
  // Opens the stock-control screen for a menu label; the trailing digit selects the control level.
  public static void onClickLinstener1(Activity context, String stockControl) {
    // A switch on String compares with equals, so a null label throws NullPointerException before
    // any case is tried, while an unknown label falls to default and opens nothing.
    switch (stockControl) {
      // Level-one labels send GOODS_CONTROL_ONE under the goods_stock_type key; levels two to four
      // follow the same pattern with TWO, THREE and FOUR.
      case "商品管理1":
        ActivityUtils.switchTo(context, GoodsManagerActivity.class, "goods_stock_type",
            "GOODS_CONTROL_ONE");
        break;
      case "库存预警1":
        ActivityUtils.switchTo(context, InventoryWarnActivity.class, "goods_stock_type",
            "GOODS_CONTROL_ONE");
        break;
      case "库存盘点1":
        ActivityUtils.switchTo(context, StockCountActivity.class, "goods_stock_type",
            "GOODS_CONTROL_ONE");
        break;
      // The index value is "2" joined with CommUtils.getUser().getYHLX(); if that gives 1, the
      // value is "21". Every level's purchase-request label sends this same value, so the label
      // digit does not change it.
      case "采购申请1":
        ActivityUtils.switchTo(context, PurchaseRequestActivity.class, "index",
            "2" + CommUtils.getUser().getYHLX());
        break;
      // Returns reuse PurchaseRequestActivity with the prefix "3" instead of "2", so the first
      // character of index is all that separates this case from the purchase-request case.
      case "退换货单1":
        ActivityUtils.switchTo(context, PurchaseRequestActivity.class, "index",
            "3" + CommUtils.getUser().getYHLX());
        break;
      case "库存统计1":
        ActivityUtils.switchTo(context, InventoryStaticActivity.class, "goods_stock_type",
            "GOODS_CONTROL_ONE");
        break;
      case "库存流水1":
        ActivityUtils.switchTo(context, InventoryFlowActivity.class, "goods_stock_type",
            "GOODS_CONTROL_ONE");
        break;
      case "商品管理2":
        ActivityUtils.switchTo(context, GoodsManagerActivity.class, "goods_stock_type",
            "GOODS_CONTROL_TWO");
        break;
      case "库存预警2":
        ActivityUtils.switchTo(context, InventoryWarnActivity.class, "goods_stock_type",
            "GOODS_CONTROL_TWO");
        break;
      case "库存盘点2":
        ActivityUtils.switchTo(context, StockCountActivity.class, "goods_stock_type",
            "GOODS_CONTROL_TWO");
        break;
      case "采购申请2":
        ActivityUtils.switchTo(context, PurchaseRequestActivity.class, "index",
            "2" + CommUtils.getUser().getYHLX());
        break;
      case "退换货单2":
        ActivityUtils.switchTo(context, PurchaseRequestActivity.class, "index",
            "3" + CommUtils.getUser().getYHLX());
        break;
      case "库存统计2":
        ActivityUtils.switchTo(context, InventoryStaticActivity.class, "goods_stock_type",
            "GOODS_CONTROL_TWO");
        break;
      case "库存流水2":
        ActivityUtils.switchTo(context, InventoryFlowActivity.class, "goods_stock_type",
            "GOODS_CONTROL_TWO");
        break;
      // The 调拨货单 labels exist only for levels two to four, so a level-one form of this label falls
      // to default.
      case "调拨货单2":
        ActivityUtils.switchTo(context, CheckListActivity.class, "goods_stock_type",
            "GOODS_CONTROL_TWO");
        break;
      case "商品管理3":
        ActivityUtils.switchTo(context, GoodsManagerActivity.class, "goods_stock_type",
            "GOODS_CONTROL_THREE");
        break;
      case "库存预警3":
        ActivityUtils.switchTo(context, InventoryWarnActivity.class, "goods_stock_type",
            "GOODS_CONTROL_THREE");
        break;
      case "库存盘点3":
        ActivityUtils.switchTo(context, StockCountActivity.class, "goods_stock_type",
            "GOODS_CONTROL_THREE");
        break;
      case "采购申请3":
        ActivityUtils.switchTo(context, PurchaseRequestActivity.class, "index",
            "2" + CommUtils.getUser().getYHLX());
        break;
      case "退换货单3":
        ActivityUtils.switchTo(context, PurchaseRequestActivity.class, "index",
            "3" + CommUtils.getUser().getYHLX());
        break;
      case "库存统计3":
        ActivityUtils.switchTo(context, InventoryStaticActivity.class, "goods_stock_type",
            "GOODS_CONTROL_THREE");
        break;
      case "库存流水3":
        ActivityUtils.switchTo(context, InventoryFlowActivity.class, "goods_stock_type",
            "GOODS_CONTROL_THREE");
        break;
      // This label ends in 3 but sends GOODS_CONTROL_FOUR, so the level passed does not always
      // follow the label digit.
      case "区域库存3":
        ActivityUtils.switchTo(context, StockCountActivity.class, "goods_stock_type",
            "GOODS_CONTROL_FOUR");
        break;
      case "调拨货单3":
        ActivityUtils.switchTo(context, CheckListActivity.class, "goods_stock_type",
            "GOODS_CONTROL_THREE");
        break;
      // Level four has no 库存盘点 or 库存统计 case, so those labels with digit 4 open nothing.
      case "商品管理4":
        ActivityUtils.switchTo(context, GoodsManagerActivity.class, "goods_stock_type",
            "GOODS_CONTROL_FOUR");
        break;
      case "库存预警4":
        ActivityUtils.switchTo(context, InventoryWarnActivity.class, "goods_stock_type",
            "GOODS_CONTROL_FOUR");
        break;
      case "采购申请4":
        ActivityUtils.switchTo(context, PurchaseRequestActivity.class, "index",
            "2" + CommUtils.getUser().getYHLX());
        break;
      case "退换货单4":
        ActivityUtils.switchTo(context, PurchaseRequestActivity.class, "index",
            "3" + CommUtils.getUser().getYHLX());
        break;
      case "库存流水4":
        ActivityUtils.switchTo(context, InventoryFlowActivity.class, "goods_stock_type",
            "GOODS_CONTROL_FOUR");
        break;
      // The 个人库存 labels open different screens by level: level three opens
      // CompanyallstockActivity, and level four opens InventoryStaticActivity.
      case "个人库存3":
        ActivityUtils.switchTo(context, CompanyallstockActivity.class, "goods_stock_type",
            "GOODS_CONTROL_THREE");
        break;
      case "个人库存4":
        ActivityUtils.switchTo(context, InventoryStaticActivity.class, "goods_stock_type",
            "GOODS_CONTROL_FOUR");
        break;
      case "调拨货单4":
        ActivityUtils.switchTo(context, CheckListActivity.class, "goods_stock_type",
            "GOODS_CONTROL_FOUR");
        break;
      // 公司总库 has only a level-two label here, so the same text with any other digit is ignored.
      case "公司总库2":
        ActivityUtils.switchTo(context, CompanyallstockActivity.class, "goods_stock_type",
            "GOODS_CONTROL_TWO");
        break;
      // Unmatched labels, including digits outside one to four, return without error or any
      // feedback to the user.
      default:
        break;
    }
  }
}
