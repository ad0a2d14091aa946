/*
 * Fills a ranked list with one row per FWSSJEntity.DataBean, using BaseQuickAdapter and the
 * item_service_manager layout. convert writes the row's 1-based rank and gives the top three rows
 * styled ordinal text. It then calls setItemData, which shows the company name, a fixed
 * placeholder score, and one percentage metric chosen by the sortType given at construction.
 */
package com.norveza.tmall.activity.servicemanager.servicefragment;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.FWSSJEntity;
import com.norveza.tmall.util.SpannableStringUtil;

public class ServiceManagerAdapter extends BaseQuickAdapter<FWSSJEntity.DataBean, BaseViewHolder> {

  /**
   * Picks the metric shown in item_th_content3: 0 ZHPF, 1 YYJSL, 2 SMJSL, 3 AZJSL, 4 WXJSL. Any
   * other value leaves that view untouched, so a recycled row may keep an earlier item's text.
   */
  private int sortType;

  public ServiceManagerAdapter(int sortType) {
    super(R.layout.item_service_manager);
    this.sortType = sortType;
  }

  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
  @Override
  protected void convert(BaseViewHolder helper, FWSSJEntity.DataBean item) {
    // getLayoutPosition is 0-based, so the first row reads "1".
    helper.setText(R.id.item_th_tv_num, String.format("%s", helper.getLayoutPosition() + 1));
    // Rows one to three replace the plain number with styled "1st", "2nd" and "3rd" text; the
    // fourth row onward keeps the number.
    if (helper.getLayoutPosition() + 1 == 1) {
      helper.setText(R.id.item_th_tv_num, SpannableStringUtil.setSpanableColorAndSize2("1st", 1, 3, Color.parseColor("#FE0000"), 12));
    }
    if (helper.getLayoutPosition() + 1 == 2) {
      helper.setText(R.id.item_th_tv_num, SpannableStringUtil.setSpanableColorAndSize2("2nd", 1, 3, Color.parseColor("#0284FF"), 12));
    }
    if (helper.getLayoutPosition() + 1 == 3) {
      helper.setText(R.id.item_th_tv_num, SpannableStringUtil.setSpanableColorAndSize2("3rd", 1, 3, Color.parseColor("#FFB555"), 12));
    }
    setItemData(helper, item);
  }

  /**
   * 设置指标数据
   */
  public void setItemData(BaseViewHolder helper, FWSSJEntity.DataBean item) {
    helper.setText(R.id.item_th_title, item.getGSMC()); // 公司
    helper.setVisible(R.id.item_order_p, true);
    // The composite score always reads "--%", whatever the item holds.
    helper.setText(R.id.item_th_content2, String.format("综合评分：%s%s", "--", "%"));

    if (sortType == 0) {
      // The fraction is multiplied by 100 and shown with two decimals; for example, 0.8765 becomes
      // "指标排序：87.65%".
      helper.setText(R.id.item_th_content3, String.format("指标排序：%.2f%s", item.getZHPF() * 100.0, "%"));
    }
    if (sortType == 1) {
      helper.setText(R.id.item_th_content3, String.format("指标排序：%.2f%s", item.getYYJSL() * 100.0, "%"));
    }
    if (sortType == 2) {
      helper.setText(R.id.item_th_content3, String.format("指标排序：%.2f%s", item.getSMJSL() * 100.0, "%"));
    }
    if (sortType == 3) {
      helper.setText(R.id.item_th_content3, String.format("指标排序：%.2f%s", item.getAZJSL() * 100.0, "%"));
    }
    if (sortType == 4) {
      helper.setText(R.id.item_th_content3, String.format("指标排序：%.2f%s", item.getWXJSL() * 100.0, "%"));
    }
  }
}
