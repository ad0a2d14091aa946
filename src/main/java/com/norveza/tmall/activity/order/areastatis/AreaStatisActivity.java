/*
 * Shows a horizontal stacked bar chart with one bar per SFID. Each bar sets this month's order
 * count (flag 2) against this month's special/empty-run count (flag 1). The data covers every user
 * under the current user's CID when type is "qy", or only the current user otherwise. initData
 * sets up the chart and sends the flag-1 query. reFresh stores that answer in dltjEntityThis and
 * then always sends the flag-2 query, whose answer in dltjEntityLast builds the bars. The flag-1
 * data must be stored before the bars are built, because getAllL reads it by SFID to fill the
 * right-hand half of each bar.
 */
package com.norveza.tmall.activity.order.areastatis;

import android.graphics.Color;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.DLTJEntity;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AreaStatisActivity extends BaseActivity<AreaStatisPresenter> implements AreaStatisControl.View, OnChartValueSelectedListener {

    @BindView(R.id.chart1)
    HorizontalBarChart horizontalBarChart;
    /**
     * Read from the "type" intent extra; "qy" selects the CID-wide queries and the regional title,
     * and any other value, including null, selects the per-user queries.
     */
    private String type;

    private int digTh;
    private AMapLocation aMapLocation;
    private boolean succesLocalInfo = false;
    /**
     * Holds the flag-2 (ddsign = 17) answer; one bar is drawn per row of its data list.
     */
    private DLTJEntity dltjEntityLast;
    /**
     * Holds the flag-1 (ddsign 89, 91, 92) answer; it stays null if that response lacked
     * "success", and getAllL then yields 0 for every bar.
     */
    private DLTJEntity dltjEntityThis;


    /**
     * Handles both query answers by flag. Flag 1 only caches its data and starts flag 2. Flag 2
     * builds the whole chart dataset.
     */
    @Override
    public void reFresh(JsonObject result, int flag) {

        if (flag == 1) {

            // A response counts as valid only if its JSON text contains "success" anywhere.
            if (result.toString().contains("success")) {
                dltjEntityThis = GsonUtil.getInstance().fromJson(result, DLTJEntity.class);
            }

            // Runs even when the flag-1 answer was rejected, so the chart is still drawn with zero
            // special/empty-run counts.
            getData(2);


        }

        if (flag == 2) {
            if (!result.toString().contains("success")) {
                return;
            }
            dltjEntityLast = GsonUtil.getInstance().fromJson(result, DLTJEntity.class);
            List<DLTJEntity.DataBean> data = dltjEntityLast.getData();
            ArrayList<BarEntry> yVals1 = new ArrayList<>();
            // Sized two past the row count. After the loop, slot k holds row k's name for k < n,
            // and the last two slots repeat row n-1's name. So the formatter can index up to
            // (n*10+19)/10 = n+1 without leaving the array.
            final String[] SFNAMEs = new String[data.size() + 2];
            // The right axis is the value axis here, with its fixed range of -200 to 200 set in
            // initData.
            horizontalBarChart.getAxisRight().setLabelCount(data.size(), false);
            for (int i = 0; i < data.size(); i++) {
                // Negated so the monthly count extends to the left of the zero line.
                // CustomFormatter later shows it as a positive number again.
                float val1 = data.get(i).getZDL() * (-1);
                // Looks up the flag-1 count for the same SFID; rows missing from the flag-1 answer
                // get 0.
                float val2 = getAllL(data.get(i).getSFID());
                // Bars are centred in 10-unit bands: i = 0 gives x = 5, i = 1 gives 15, i = 2
                // gives 25. The x-axis maximum of n*10 then closes the last band.
                yVals1.add(new BarEntry((int) (10 * (i + 0.5)),
                        new float[]{val1, val2}
                ));
                // Each pass writes three slots, and the next pass overwrites the upper two. Only
                // the final pass leaves its name in slots n and n+1.
                SFNAMEs[i] = data.get(i).getSFNAME();
                SFNAMEs[i + 1] = data.get(i).getSFNAME();
                SFNAMEs[i + 2] = data.get(i).getSFNAME();

            }
            XAxis xAxis = horizontalBarChart.getXAxis();
            //设置X轴的显示位置(默认在上面 XAxisPosition.TOP)
            xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);

            //设置是否显示X轴方向上的网格线（默认是true）
            xAxis.setDrawGridLines(false);
            //设置是否显示X轴方向上的轴线（默认是true）
            xAxis.setDrawAxisLine(false);
            //设置X轴上标签的文字大小
            xAxis.setTextSize(5f);
            //设置X轴上最小的值，不管你显示不显示这个点
            xAxis.setAxisMinimum(0f);
            //设置X轴上最大的值，不管你显示不显示这个点
            xAxis.setAxisMaximum(data.size() * 10);
            //设置Label是否显示在Value的中间，默认是false(一般用于柱状图表)
            xAxis.setCenterAxisLabels(true);
            //设置x轴上值的个数
            xAxis.setLabelCount(data.size());
            //设置粒度，始终以1的位移进行计数
            xAxis.setGranularity(1);
            xAxis.setValueFormatter(new ValueFormatter() {


                @Override
                public String getFormattedValue(float value) {
                    // Maps a label position back to its band, for example 15 / 10 = 1.5, truncated
                    // to row 1. Math.abs keeps a negative position from producing a negative
                    // index.
                    return SFNAMEs[Math.abs((int) (value / 10))];
                }
            });


            // A single dataset carries both values of every entry as stacked segments, so the data
            // is drawn as stacked bars, not as two separate bar series.
            BarDataSet barDataSet1 = new BarDataSet(yVals1, "单量统计");
            barDataSet1.setDrawIcons(false);
            barDataSet1.setValueFormatter(new CustomFormatter());
            barDataSet1.setValueTextSize(5f);
            // Ties the values to the right axis, the only axis left enabled, whose -200 to 200
            // range contains both the negated and the positive segments.
            barDataSet1.setAxisDependency(YAxis.AxisDependency.RIGHT);

            int startColor = Color.rgb(67, 67, 72);
            int endColor = Color.rgb(124, 181, 236);

            // Colours are applied by stack index: the first colour goes to the negated monthly
            // count and the second to the special/empty-run count.
            barDataSet1.setColors(startColor, endColor);

            // Label order matches the value order of each BarEntry, {val1, val2}.
            barDataSet1.setStackLabels(new String[]{"本月单量", "本月特殊/空跑单"});

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet1);

            BarData data1 = new BarData(dataSets);
            // With bars 10 units apart, a width of 8.2 leaves a gap of 1.8 units between
            // neighbouring bars.
            data1.setBarWidth(8.2f);
            horizontalBarChart.setData(data1);
            horizontalBarChart.invalidate();

        }
    }


    /**
     * Returns the ZDL of the first flag-1 row whose SFID equals id, by linear search. It returns 0
     * when no row matches or when no flag-1 answer was stored.
     */
    private float getAllL(int id) {
        if (dltjEntityThis != null) {
            List<DLTJEntity.DataBean> data = dltjEntityThis.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getSFID() == id) {
                    return data.get(i).getZDL();
                }
            }
        }
        return 0;
    }


    /**
     * Builds the FROM, COLUMN and WHERE fragments of one query and hands them to the presenter.
     * The answer comes back through reFresh with the same flag. Flags other than 1 and 2 send
     * nothing.
     */
    public void getData(final int flag) {
        if (flag == 1) {  //本月特殊/空跑单的数据请求 (ddsign in 89,91,92)

            // "qy" filters users by the current user's CID; the else branch filters orders by the
            // current user's own ID (d.sfid), so only one SFID can appear.
            if (TextUtils.equals("qy", type)) {


                // Takes the union of the d_azdd and d_wxdd rows from the current calendar month
                // (year-month of wctime equal to that of SYSDATE()). Each row is tagged with its
                // user's id and mc as SFID and SFNAME.
                String FROM = " (SELECT dd.id AS SFID,dd.mc AS SFNAME,IFNULL(d.num,0) AS num FROM d_azdd d,dd_user dd WHERE dd.id = d.sfid AND DATE_FORMAT(d.wctime,'%Y-%m')=DATE_FORMAT(SYSDATE(),'%Y-%m') " +
                        "AND d.ddsign in (89,91,92) AND dd.sfzz = 1 AND dd.yhfl = 2 AND dd.cid = " + CommUtils.getUser().getCID() + " and dd.gsid = " + CommUtils.getUser().getGSID() + "" +
                        " and dd.yhxz in (3,4)  UNION ALL " +
                        "SELECT dd.id AS SFID,dd.mc AS SFNAME,IFNULL(d.num,0) AS num FROM d_wxdd d,dd_user dd WHERE dd.id = d.sfid " +
                        "AND DATE_FORMAT(d.wctime,'%Y-%m')=DATE_FORMAT(SYSDATE(),'%Y-%m') " +
                        "AND d.ddsign in (89,91,92) AND dd.sfzz = 1 AND dd.yhfl = 2 AND dd.cid = " + CommUtils.getUser().getCID() + " and dd.gsid = " + CommUtils.getUser().getGSID() + "" +
                        " and dd.yhxz in (3,4) ) A ";

                // ZDL is the summed num per SFID, which reFresh and getAllL read as the count.
                String COLUMN = " SFID,SFNAME,SUM( NUM ) AS ZDL";
                // The leading 1 = 1 gives the GROUP BY a WHERE clause to follow. Descending SFID
                // order is the order in which bars are laid out from x = 5 upward.
                String WHERE = " 1 = 1 GROUP BY SFID ORDER BY SFID DESC ";

                mPresenter.getData(FROM, COLUMN, WHERE, flag);

            } else {

                String FROM = " (SELECT dd.id AS SFID,dd.mc AS SFNAME,IFNULL(d.num,0) AS num FROM d_azdd d,dd_user dd WHERE dd.id = d.sfid AND DATE_FORMAT(d.wctime,'%Y-%m')=DATE_FORMAT(SYSDATE(),'%Y-%m') " +
                        "AND d.ddsign in (89,91,92) AND dd.sfzz = 1 AND dd.yhfl = 2 AND d.sfid = " + CommUtils.getUser().getID() + " and dd.gsid = " + CommUtils.getUser().getGSID() + "" +
                        " and(dd.yhxz = 4 or dd.yhxz = 3) UNION ALL " +
                        "SELECT dd.id AS SFID,dd.mc AS SFNAME,IFNULL(d.num,0) AS num FROM d_wxdd d,dd_user dd WHERE dd.id = d.sfid " +
                        "AND DATE_FORMAT(d.wctime,'%Y-%m')=DATE_FORMAT(SYSDATE(),'%Y-%m') " +
                        "AND d.ddsign in (89,91,92) AND dd.sfzz = 1 AND dd.yhfl = 2 AND d.sfid = " + CommUtils.getUser().getID() + " and dd.gsid = " + CommUtils.getUser().getGSID() + "" +
                        " and (dd.yhxz = 4 or dd.yhxz = 3) ) A ";

                String COLUMN = " SFID,SFNAME,SUM( NUM ) AS ZDL";
                String WHERE = " 1 = 1 GROUP BY SFID ORDER BY SFID DESC ";

                mPresenter.getData(FROM, COLUMN, WHERE, flag);

            }


        }


        // Same query shape as flag 1. Only the ddsign filter differs, so the SFID and ZDL columns
        // line up for getAllL's matching.
        if (flag == 2) {  //本月单量的数据请求 (ddsign = 17)

            if (TextUtils.equals("qy", type)) {

                String FROM = " (SELECT dd.id AS SFID,dd.mc AS SFNAME,IFNULL(d.num,0) AS num FROM d_azdd d,dd_user dd WHERE dd.id = d.sfid AND DATE_FORMAT(d.wctime,'%Y-%m')=DATE_FORMAT(SYSDATE(),'%Y-%m') " +
                        "AND d.ddsign = 17 AND dd.sfzz = 1 AND dd.yhfl = 2 AND dd.cid = " + CommUtils.getUser().getCID() + " and dd.gsid = " + CommUtils.getUser().getGSID() + "" +
                        " and dd.yhxz in (3,4)  UNION ALL " +
                        "SELECT dd.id AS SFID,dd.mc AS SFNAME,IFNULL(d.num,0) AS num FROM d_wxdd d,dd_user dd WHERE dd.id = d.sfid " +
                        "AND DATE_FORMAT(d.wctime,'%Y-%m')=DATE_FORMAT(SYSDATE(),'%Y-%m') " +
                        "AND d.ddsign = 17 AND dd.sfzz = 1 AND dd.yhfl = 2 AND dd.cid = " + CommUtils.getUser().getCID() + " and dd.gsid = " + CommUtils.getUser().getGSID() + "" +
                        " and dd.yhxz in (3,4) ) A ";

                String COLUMN = " SFID,SFNAME,SUM( NUM ) AS ZDL";
                String WHERE = " 1 = 1 GROUP BY SFID ORDER BY SFID DESC ";
                mPresenter.getData(FROM, COLUMN, WHERE, flag);

            } else {

                String FROM = " (SELECT dd.id AS SFID,dd.mc AS SFNAME,IFNULL(d.num,0) AS num FROM d_azdd d,dd_user dd WHERE dd.id = d.sfid AND DATE_FORMAT(d.wctime,'%Y-%m')=DATE_FORMAT(SYSDATE(),'%Y-%m') " +
                        "AND d.ddsign = 17 AND dd.sfzz = 1 AND dd.yhfl = 2 AND d.sfid = " + CommUtils.getUser().getID() + " and dd.gsid = " + CommUtils.getUser().getGSID() + "" +
                        " and (dd.yhxz = 4 or dd.yhxz = 3) UNION ALL " +
                        "SELECT dd.id AS SFID,dd.mc AS SFNAME,IFNULL(d.num,0) AS num FROM d_wxdd d,dd_user dd WHERE dd.id = d.sfid " +
                        "AND DATE_FORMAT(d.wctime,'%Y-%m')=DATE_FORMAT(SYSDATE(),'%Y-%m') " +
                        "AND d.ddsign = 17 AND dd.sfzz = 1 AND dd.yhfl = 2 AND d.sfid = " + CommUtils.getUser().getID() + " and dd.gsid = " + CommUtils.getUser().getGSID() + "" +
                        " and (dd.yhxz = 4 or dd.yhxz = 3) ) A ";

                String COLUMN = " SFID,SFNAME,SUM( NUM ) AS ZDL";
                String WHERE = " 1 = 1 GROUP BY SFID ORDER BY SFID DESC ";
                mPresenter.getData(FROM, COLUMN, WHERE, flag);
            }


        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_area_statis;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initData() {

        // Must be read before getData(1), which branches on it.
        type = getIntent().getStringExtra("type");


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true); //显示图标
            actionBar.setDisplayHomeAsUpEnabled(true); //返回功能
            // "qy".equals is null-safe here, matching TextUtils.equals in getData.
            actionBar.setTitle("qy".equals(type) ? "区域统计" : "个人统计");
        }


        //先请求特殊/空跑单数据，返回后再请求单量数据
        getData(1);


        // Only the data request is sent before this point. Chart data is set only in reFresh, and
        // the setup below applies to whatever data is set there.
        horizontalBarChart.setOnChartValueSelectedListener(this);

        horizontalBarChart.setDrawGridBackground(false);
        horizontalBarChart.getDescription().setEnabled(false);
        horizontalBarChart.setPinchZoom(false);

        horizontalBarChart.setDrawBarShadow(false);
        horizontalBarChart.setDrawValueAboveBar(true);
        // Keeps a touch highlighting a single stack segment, which onValueSelected relies on
        // through h.getStackIndex().
        horizontalBarChart.setHighlightFullBarEnabled(false);

        //隐藏左侧坐标轴
        horizontalBarChart.getAxisLeft().setEnabled(false);


        // A fixed symmetric range; counts beyond 200 on either side are not covered by the axis.
        horizontalBarChart.getAxisRight().setAxisMaximum(200f);
        horizontalBarChart.getAxisRight().setAxisMinimum(-200f);
        horizontalBarChart.getAxisRight().setDrawGridLines(false);
        horizontalBarChart.getAxisRight().setDrawZeroLine(true);

        // Shows axis labels as unsigned counts, so -50 on the left reads as "50单".
        horizontalBarChart.getAxisRight().setValueFormatter(new CustomFormatter());
        horizontalBarChart.getAxisRight().setTextSize(5f);


        //图例
        Legend l = horizontalBarChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(5f); // set the size of the legend forms/shapes
        l.setFormToTextSpace(1f); // set the space between the legend form and its label
        l.setXEntrySpace(1f); // set the space between the legend entries on the x-axis
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up/home button closes the screen; the event is still passed to super afterwards.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

        // Entries in this chart are always BarEntry objects with a stacked value array. The log
        // shows the touched segment's size without its sign.
        BarEntry entry = (BarEntry) e;

        Log.i("VAL SELECTED",
                "Value: " + Math.abs(entry.getYVals()[h.getStackIndex()]));

    }

    @Override
    public void onNothingSelected() {
        Log.i("NOTING SELECTED", "");
    }

    /**
     * Formats chart values and right-axis labels as whole-number counts with the "单" suffix,
     * dropping the sign added for the left-hand segment.
     */
    private class CustomFormatter extends ValueFormatter {

        private DecimalFormat mFormat;

        public CustomFormatter() {
            mFormat = new DecimalFormat("###");
        }

        @Override
        public String getFormattedValue(float value) {
            // DecimalFormat("###") prints no decimals, so -12.0 becomes "12单".
            return mFormat.format(Math.abs(value)) + "单";
        }

    }


}
