/*
 * Renders home statistics rows through BaseMultiItemQuickAdapter, which picks the view type from
 * each HomeTypeEntity's getItemType. All three types share the item_home_list1 layout. convert
 * fills ONE rows with setItemONE and routes TWO and THREE to setItemThree.
 */
package com.norveza.tmall.activity.home;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.SpannableStringUtil;
import com.norveza.tmall.util.ToastUtils;

import java.util.List;

public class HomeListAdapter extends BaseMultiItemQuickAdapter<HomeTypeEntity, BaseViewHolder> {
    private Context mContext;
    public static String[] titleAZ = new String[]{"总安装量", "安装时长", "紧急安装数", "空跑安装单量", "别墅安装单量", "单独假锁安装单量", "单独测量安装单量", "单独猫眼安装单量", "随锁猫眼安装单量", "随锁假锁安装单量", "评价安装"};
    public static String[] titleWX = new String[]{"总维修单量", "维修时长", "紧急维修数", "空跑维修单量", "评价维修"};
    public static String[] titleZZ = new String[]{"总安装量", "安装时长", "紧急安装数", "空跑安装单量", "别墅安装单量", "单独假锁安装单量", "单独测量安装单量", "单独猫眼安装单量", "随锁猫眼安装单量", "随锁假锁安装单量", "总维修单量", "维修时长", "紧急维修数", "空跑维修单量", "评价安装", "评价维修"};


    public HomeListAdapter(Context mContext, List<HomeTypeEntity> data) {
        super(data);
        this.mContext = mContext;
        // A type must be registered with a layout before the adapter can create holders for it.
        addItemType(HomeTypeEntity.ONE, R.layout.item_home_list1);
        addItemType(HomeTypeEntity.TWO, R.layout.item_home_list1);
        addItemType(HomeTypeEntity.THREE, R.layout.item_home_list1);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTypeEntity item) {
        switch (helper.getItemViewType()) {
            case HomeTypeEntity.ONE:
                setItemONE(helper, item);
                break;
            case HomeTypeEntity.TWO:
                setItemThree(helper, item);
                break;
            case HomeTypeEntity.THREE:
                setItemThree(helper, item);
                break;
        }
    }

    private void setItemThree(BaseViewHolder helper, HomeTypeEntity item) {

    }

    /**
     * 填充ONE类型布局
     */
    private void setItemONE(BaseViewHolder helper, HomeTypeEntity item) {
        try {
            // Hides the vertical divider on every third position counting from zero. For example,
            // positions 2, 5 and 8 hide it, since (2+1)%3 is 0. Other positions show it, which
            // also resets recycled holders.
            if ((helper.getLayoutPosition() + 1) % 3 == 0) {
                helper.getView(R.id.divide_vertial).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.divide_vertial).setVisibility(View.VISIBLE);
            }
            // A null ZDATA shows as 0. Values with a decimal point go through Double.parseDouble
            // and CommUtils.getTwoDecimal, while whole numbers like "12" keep their text.
            String numS = item.getItem().getZDATA() == null ?
                    "0" :
                    item.getItem().getZDATA();
            if (numS.contains(".")) {
                double num = Double.parseDouble(numS);
                numS = "" + CommUtils.getTwoDecimal(num);
            }
            String unit;
            // Titles containing 量 or 数 get the suffix 单. All others get 小时.
            if (item.getItem().getTITLE().contains("量") || item.getItem().getTITLE().contains("数")) {
                unit = "单";
            } else {
                unit = "小时";
            }
            numS = numS + unit;
            // point is the suffix length passed to setSpannableSizeSpecial along with sizes 22 and
            // 12. For example, "12单" gives 1 and "8小时" gives 2.
            int point = 0;
            if (numS.contains("单"))
                point = 1;
            else
                point = 2;
            helper.setText(R.id.tv_num, SpannableStringUtil.setSpannableSizeSpecial(numS, point, 22, 12));
            helper.setText(R.id.tv_title, String.format("%s", item.getItem().getTITLE()));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(CommUtils.getString(R.string.error_msg));
        }
    }
}
