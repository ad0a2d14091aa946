/*
 * Binds salary records to a RecyclerView list through BaseMultiItemQuickAdapter, with one
 * registered row layout. For each row, convert routes by view type to setItemONE. setItemONE shows
 * or hides the row's time header by comparing its SJ value with the previous entry in getData(),
 * and tags the row's scroll view with one of three constants. It then fills the row's text views
 * from the entity's item: SJ into every time field, each value into its own money field, and a
 * labelled summary built from many more values. The adapter holds no state of its own beyond the
 * data list kept by the base class.
 */
package com.norveza.tmall.activity.home.workersalary;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;

import java.util.List;

/**
 * All rows use one layout; the three int constants are tag values written onto each row's scroll
 * view to mark where a run of equal SJ values begins.
 */
public class WorkerSalaryypeAdapter extends BaseMultiItemQuickAdapter<WorkerSalaryTypeEntity, BaseViewHolder> {
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    /**
     * BaseMultiItemQuickAdapter picks the layout from each entity's item type, so entities must
     * report 4097; convert matches the same number, and changing one without the other leaves rows
     * unbound.
     */
    public WorkerSalaryypeAdapter(List<WorkerSalaryTypeEntity> data) {
        super(data);
        addItemType(4097, R.layout.item_workersalary_one);
    }


    @Override
    protected void convert(BaseViewHolder helper, WorkerSalaryTypeEntity item) {
        // Only view type 4097 is handled; any other type falls through and its row is left
        // unbound.
        switch (helper.getItemViewType()) {
            case 4097:
                setItemONE(helper, item);
                break;
        }
    }

    private void setItemONE(BaseViewHolder helper, WorkerSalaryTypeEntity item) {
        // The first row has no previous row to compare with, so its header is always shown and it
        // gets FIRST_STICKY_VIEW.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.item_sample_time, true);
            helper.setText(R.id.item_sample_time, item.getItem().getSJ());
            helper.getView(R.id.item_mynestscrollview).setTag(FIRST_STICKY_VIEW);
        } else {
            // Show the header only when the time differs from the previous row
            if (!TextUtils.equals(item.getItem().getSJ(), getData().get(helper.getLayoutPosition() - 1).getItem().getSJ())) {
                helper.setVisible(R.id.item_sample_time, true);
                helper.setText(R.id.item_sample_time, item.getItem().getSJ());
                helper.getView(R.id.item_mynestscrollview).setTag(HAS_STICKY_VIEW);
            } else {
                helper.setVisible(R.id.item_sample_time, false);
                helper.getView(R.id.item_mynestscrollview).setTag(NONE_STICKY_VIEW);
            }
        }
        // The content description carries the same SJ value that the grouping above compares.
        helper.itemView.setContentDescription(item.getItem().getSJ());
        helper.setText(R.id.item_sample_time, item.getItem().getSJ());
        // Every numbered time field in the layout gets the same SJ value.
        helper.setText(R.id.item_get_cash_time01, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time0, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time1, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time2, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time3, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time4, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time5, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time6, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time7, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time8, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time9, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time10, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time11, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time12, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time13, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time14, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time15, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time16, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time17, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time18, item.getItem().getSJ());
        helper.setText(R.id.item_get_cash_time19, item.getItem().getSJ());

        // Formatting with "%s" accepts whatever type each getter returns and renders a null as the
        // text "null" rather than blank.
        helper.setText(R.id.item_get_cash_money01, String.format("%s", item.getItem().getWORKDAY1()));
        helper.setText(R.id.item_get_cash_money0, String.format("%s", item.getItem().getWORKDAY2()));
        helper.setText(R.id.item_get_cash_money1, String.format("%s", item.getItem().getJBGZ()));
        helper.setText(R.id.item_get_cash_money2, String.format("%s", item.getItem().getGWGZ()));
        helper.setText(R.id.item_get_cash_money3, String.format("%s", item.getItem().getCBGZ()));
        helper.setText(R.id.item_get_cash_money4, String.format("%s", item.getItem().getJTGZ()));
        helper.setText(R.id.item_get_cash_money5, String.format("%s", item.getItem().getQTGZ()));
        helper.setText(R.id.item_get_cash_money6, String.format("%s", item.getItem().getTCGZ()));
        helper.setText(R.id.item_get_cash_money7, String.format("%s", item.getItem().getYLBX()));
        helper.setText(R.id.item_get_cash_money8, String.format("%s", item.getItem().getYLBX()));
        helper.setText(R.id.item_get_cash_money9, String.format("%s", item.getItem().getSYBX()));
        helper.setText(R.id.item_get_cash_money10, String.format("%s", item.getItem().getSHBX()));
        helper.setText(R.id.item_get_cash_money11, String.format("%s", item.getItem().getGJJ()));
        helper.setText(R.id.item_get_cash_money12, String.format("%s", item.getItem().getFK()));
        helper.setText(R.id.item_get_cash_money13, String.format("%s", item.getItem().getSS()));
        helper.setText(R.id.item_get_cash_money14, String.format("%s", item.getItem().getKK()));
        helper.setText(R.id.item_get_cash_money15, String.format("%s", item.getItem().getSJGZ()));

        helper.setText(R.id.item_get_cash_money16, String.format("%s", item.getItem().getKKMONTH1()));
        helper.setText(R.id.item_get_cash_money17, String.format("%s", item.getItem().getKKMONTH2()));

        helper.setText(R.id.item_get_cash_money18, String.format("%s", item.getItem().getJDKK()));
        helper.setText(R.id.item_get_cash_money19, String.format("%s", item.getItem().getYKGZ()));

        // Each money field is bound to the getter written beside it; keep the view id and getter
        // paired when editing this list.
        helper.setText(R.id.item_get_cash_money20, String.format("%s", item.getItem().getDX()));
        helper.setText(R.id.item_get_cash_money21, String.format("%s", item.getItem().getBddl()));
        // Builds one labelled summary from 23 further values. Format arguments are consumed in
        // order, so adding or removing a label needs its getter at the matching position.
        // Otherwise later values shift under the wrong labels, and too few arguments throws
        // MissingFormatArgumentException.
        helper.setText(R.id.item_get_cash_time22, String.format("单独猫眼:%s,单独假锁:%s,单独测量:%s,随锁猫眼:%s,随锁假锁:%s,空跑:%s,安装:%s,零售维修:%s,工程维修收费:%s,工程维修不收费:%s," +
                        "参考工资以上都为对应单子的单价:%s,安装单量以下都为单子的数量:%s,别墅锁量:%s,单独假锁量:%s,单独测量量:%s,单独猫眼量:%s,随锁猫眼量:%s,随锁假锁量:%s,维修单量:%s,工程维修收费:%s,工程维修不收费:%s,空跑量:%s," +
                        "单量合计:%s",
                item.getItem().getDdmy(), item.getItem().getDdjs(), item.getItem().getDdcl(), item.getItem().getSsmy(), item.getItem().getSsjs(), item.getItem().getKp()
                , item.getItem().getAz(), item.getItem().getWx(), item.getItem().getGcwx1(), item.getItem().getGcwx2(), item.getItem().getCkgz(), item.getItem().getAzdl(),
                item.getItem().getBssl(), item.getItem().getDdjsl(), item.getItem().getDdcll(), item.getItem().getDdmyl(), item.getItem().getSsmyl(), item.getItem().getSsjsl(),
                item.getItem().getWxdl(), item.getItem().getWxgc1(), item.getItem().getWxgc2(), item.getItem().getKpl(), item.getItem().getDlhj()));
    }

}
