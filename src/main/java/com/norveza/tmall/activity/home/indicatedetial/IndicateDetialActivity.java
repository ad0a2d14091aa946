/*
 * Shows the detail page for one indicator: the title and total value come from the launching
 * intent, and two data requests go out through the presenter. Index 1 asks for a monthly series
 * and index 2 for the top regions of the current month. rebackData turns the index 1 response into
 * period and year percentage changes plus a twelve-slot bar chart. It turns the index 2 response
 * into a horizontal bar chart and a pie of regional shares. title decides the unit suffix
 * everywhere through getDW, and aFloat carries the total that setData4 splits into slices.
 * initData must run first, because getData reads bundleExtra and getDW reads title.
 */
package com.norveza.tmall.activity.home.indicatedetial;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment;
import com.github.mikephil.charting.components.Legend.LegendOrientation;
import com.github.mikephil.charting.components.Legend.LegendVerticalAlignment;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.DataEntity;
import com.norveza.tmall.activity.home.adddata.GetData;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class IndicateDetialActivity extends BaseActivity<IndicateDetialPresenter> implements IndicateDetialControl.View {

    @BindView(R.id.chart1)
    BarChart barChart;
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.item_1_tv)
    TextView item1Tv;
    @BindView(R.id.item_2_tv)
    TextView item2Tv;
    @BindView(R.id.indicate_detial_title)
    TextView indicateDetialTitle;
    @BindView(R.id.tv_num_1)
    TextView tvNum1;
    @BindView(R.id.item_iv_1)
    ImageView itemIv1;
    @BindView(R.id.tv_num_2)
    TextView tvNum2;
    @BindView(R.id.data_region_1)
    LinearLayout dataRegion1;
    @BindView(R.id.item_iv_2)
    ImageView itemIv2;
    @BindView(R.id.indicate_detial_num)
    TextView indicateDetialNum;
    /**
     * Line chart drawn only by initChart3.
     */
    LineChart lineChart;
    private Bundle bundleExtra;
    private String title;
    private String data;
    /**
     * Monthly series from the index 1 response; index 0 is compared with index 1 for the period
     * change and with index 12 for the year change.
     */
    private DataEntity dataEntity;
    /**
     * Regional response from index 2; each entry's CNAME labels a bar or slice and its ZDATA gives
     * the value.
     */
    private DataEntity dataQYEntity;
    /**
     * Pie slice labels: the first three region names followed by "其它" for the remainder slice.
     */
    protected String[] mParties;
    @BindView(R.id.chart2)
    HorizontalBarChart horizontalBarChart;


    @BindView(R.id.iv_arrow_1)
    ImageView ivArrow1;
    @BindView(R.id.iv_arrow_2)
    ImageView ivArrow2;
    /**
     * Starts as the indicator total parsed from "SHOW"; setData4 subtracts each region's value
     * from it so that the last slice holds what is left.
     */
    private float aFloat;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.pie_chart)
    PieChart pieChart;

    @Override
    public void initData() {
        // Any failure in setup, such as a missing bundle or a non-numeric "SHOW", is only printed,
        // and the remaining steps are skipped.
        try {

            tvTitle.setText(R.string.inidcate_deital);
            // The launching intent must carry a Bundle under "bundle" with the keys "order_type"
            // and "SHOW".
            bundleExtra = getIntent().getBundleExtra("bundle");
            title = bundleExtra.getString("order_type");
            indicateDetialTitle.setText(String.format("%s", title));
            data = bundleExtra.getString("SHOW");
            // "%.0f" rounds to a whole number before the unit is added, e.g. "123.6" with a title
            // containing "量" shows "124单".
            indicateDetialNum.setText(String.format("%.0f%s", Float.parseFloat(data), getDW()));
            // Set before any response arrives, so that setData4 starts from the full total.
            aFloat = Float.parseFloat(data);

            ((TextView) relativeLayout1.findViewById(R.id.item_tv)).setText("近12个月数据展示");
            ((TextView) relativeLayout2.findViewById(R.id.item_tv)).setText("主要区域当月数据展示");
            relativeLayout1.setBackgroundColor(CommUtils.getColor(R.color.white));
            relativeLayout2.setBackgroundColor(CommUtils.getColor(R.color.white));

            // Both requests are sent at once, and rebackData handles each response by its index,
            // independently of arrival order.
            getData(1);
            getData(2);

            // The pie is styled only for "单" indicators; for hour-based ones it is hidden, though
            // rebackData may still give it data.
            if (TextUtils.equals("单", getDW()))
                initChart4();
            else
                pieChart.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Styles the pie chart only; setData4 supplies its slices later.
     */
    private void initChart4() {
        // With percent values on, the chart converts each slice to its share of the slice total,
        // which PercentFormatter then labels with a percent sign.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setCenterText("主要地区的数据占比");
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        // The white hole covers 58% of the radius, inside a translucent ring that reaches 61%.
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.animateY(1400);
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(LegendHorizontalAlignment.RIGHT);
        l.setOrientation(LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(9f);
    }

    /**
     * Builds count slices: the first count-1 take region values and the last takes whatever of the
     * total they leave. For example, a total of 100 and regions of 40, 30 and 20 give 40, 30, 20
     * and 10. If the regions add up to more than the total, the remainder is clamped to 0. This
     * relies on aFloat still holding the full total, because it is reduced in place.
     */
    private void setData4(int count) {
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        for (int i = 0; i < count; i++) {
            if (i < count - 1) {
                aFloat -= Float.parseFloat(dataQYEntity.getData().get(i).getZDATA());
                // The label index wraps with the modulo, so count may exceed the number of labels.
                entries.add(new PieEntry((float) (Float.parseFloat(dataQYEntity.getData().get(i).getZDATA())), mParties[i % mParties.length], getResources().getDrawable(R.drawable.ic_launcher_background)));
            } else
                entries.add(new PieEntry(Math.max(aFloat, 0), mParties[i % mParties.length], getResources().getDrawable(R.drawable.ic_launcher_background)));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        // The color palettes are concatenated, and slices take colors from this list in order.
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS) colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS) colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS) colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS) colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS) colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        pieChart.setData(data);
        // Clears any earlier tap highlight before the new data is drawn.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**
     * Styles the horizontal chart for three regions: the x range 0 to 3 with centered labels lines
     * up with the bars that setData2 places at 0.5, 1.5 and 2.5.
     */
    private void initChart2() {
        horizontalBarChart.getDescription().setEnabled(false);
        horizontalBarChart.setPinchZoom(false);
        horizontalBarChart.setDrawBarShadow(false);
        horizontalBarChart.setDrawGridBackground(false);
        horizontalBarChart.setDrawValueAboveBar(true);
        XAxis xAxis = horizontalBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(4f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(3f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setLabelCount(3);
        // Maps an axis position to a region name by truncating it and clamping it to the last
        // entry, e.g. 1.5 gives index 1 and the second region. An empty list gives blank labels.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (dataQYEntity.getData().isEmpty())
                    return "";
                int t = Math.abs((int) value);
                if (t > dataQYEntity.getData().size() - 1)
                    t = dataQYEntity.getData().size() - 1;
                Log.e("abs", "" + t);
                return dataQYEntity.getData().get(t).getCNAME() + "";
            }
        });
        YAxis leftAxis = horizontalBarChart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        // Both value axes start at zero, so bars are measured from a common baseline.
        leftAxis.setAxisMinimum(0f);
        YAxis rightAxis = horizontalBarChart.getAxisRight();
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        horizontalBarChart.setFitBars(true);
        horizontalBarChart.animateY(2500);
        Legend l = horizontalBarChart.getLegend();
        l.setVerticalAlignment(LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(LegendHorizontalAlignment.LEFT);
        l.setOrientation(LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setXEntrySpace(4f);
        // Runs only after rebackData has assigned dataQYEntity, which both this call and the label
        // formatter read.
        setData2(3);
    }

    /**
     * Styles the twelve-slot monthly bar chart and fills it; it is called from rebackData once
     * dataEntity is set.
     */
    private void initChart1() {
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        barChart.setDrawValueAboveBar(true);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(4f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(12f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setLabelCount(12);
        // Labels each slot with the entry's YFTIME. A position is truncated to an index and capped
        // at the last entry, e.g. 11.5 gives index 11, or the last index when fewer entries
        // arrived.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int t = Math.abs((int) value);
                if (t > dataEntity.getData().size() - 1)
                    t = dataEntity.getData().size() - 1;
                return dataEntity.getData().get(t).getYFTIME() + "";
            }
        });

        // The legend is turned off, so the data set label passed in setData is never shown.
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getLegend().setEnabled(false);
        setData(12);
        barChart.setFitBars(true);
    }


    /**
     * Value labels for both bar charts: the absolute value with no decimals and the unit appended,
     * e.g. 12.7 shows "13单" under the "###" pattern's default rounding.
     */
    private class CustomFormatter extends ValueFormatter {

        private DecimalFormat mFormat;

        public CustomFormatter() {
            mFormat = new DecimalFormat("###");
        }

        @Override
        public String getFormattedValue(float value) {
            return mFormat.format(Math.abs(value)) + getDW();
        }
    }

    /**
     * Always makes count bars. Slots past the available data get 0, and each value is cast to int,
     * so 7.9 is drawn as 7.
     */
    private void setData(int count) {
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        for (int i = 0; i < count; i++) {
            float val = 0;
            if (i < dataEntity.getData().size())
                val = Float.parseFloat(dataEntity.getData().get(i).getZDATA());
            // The x offset of 0.5 puts each bar in the middle of its unit slot, under the centered
            // axis label.
            yVals1.add(new BarEntry(i + 0.5f, (int) (val)));
        }
        BarDataSet set1;
        set1 = new BarDataSet(yVals1, "近12个月数据展示");
        set1.setColors(ColorTemplate.VORDIPLOM_COLORS);
        set1.setDrawValues(true);
        set1.setValueFormatter(new CustomFormatter());

        BarData data = new BarData(set1);
        barChart.setData(data);
        barChart.invalidate();
        // The chart is redrawn first and then animated from the bottom over five seconds.
        barChart.animateY(5000);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_indicate_detial;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.rl_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
        }
    }

    /**
     * Same bar building as setData, fed from the regional data and drawn on the horizontal chart.
     */
    private void setData2(int count) {
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        for (int i = 0; i < count; i++) {
            float val = 0;
            if (i < dataQYEntity.getData().size())
                val = Float.parseFloat(dataQYEntity.getData().get(i).getZDATA());
            yVals1.add(new BarEntry(i + 0.5f, (int) (val)));
        }
        BarDataSet set1;
        set1 = new BarDataSet(yVals1, "当月数据");
        set1.setColors(ColorTemplate.VORDIPLOM_COLORS);
        set1.setDrawValues(true);
        set1.setValueFormatter(new CustomFormatter());
        BarData data = new BarData(set1);
        horizontalBarChart.setData(data);
        horizontalBarChart.invalidate();
        horizontalBarChart.animateY(5000);
    }

    /**
     * Each block runs only when the raw JSON text contains "success" somewhere and the index
     * matches.
     */
    @Override
    public void rebackData(JsonObject data, int index) {
        if (data.toString().contains("success") && index == 1) {
            dataEntity = GsonUtil.getInstance().fromJson(data.toString(), DataEntity.class);
            //计算环比

            if (dataEntity.getData().isEmpty())
                return;
            String q1 = dataEntity.getData().get(0).getZDATA();
            // A single entry is duplicated so that index 1 exists, which makes the period change
            // 0%; the copy also appears as a second bar.
            if (dataEntity.getData().size() == 1)
                dataEntity.getData().add(dataEntity.getData().get(0));
            String q2 = dataEntity.getData().get(1).getZDATA();
            // Relative change against the earlier entry, e.g. 120 against 100 gives 0.2, shown as
            // "20.00%".
            float i = (Float.parseFloat(q1) - Float.parseFloat(q2)) / Float.parseFloat(q2);
            tvNum1.setText(String.format("%.2f%s", i * 100, "%"));
            // Zero or growth shows one pair of images, and a decline shows the other.
            if (i >= 0) {
                itemIv1.setImageResource(R.mipmap.shape_face_ss);
                ivArrow1.setImageResource(R.mipmap.shape_ss);
            } else {
                itemIv1.setImageResource(R.mipmap.shape_face_xj);
                ivArrow1.setImageResource(R.mipmap.shape_xj);
            }
            //计算同比
            float j = 0f;
            String t1 = dataEntity.getData().get(0).getZDATA();
            // The year comparison needs exactly 13 entries, so that index 12 is twelve positions
            // after index 0. Otherwise a toast appears and j stays 0, which shows "0.00%".
            if (dataEntity.getData().size() == 13) {
                String t2 = dataEntity.getData().get(12).getZDATA();
                j = (Float.parseFloat(t1) - Float.parseFloat(t2)) / Float.parseFloat(t2);
            } else
                ToastUtils.show("暂无同期数据");

            tvNum2.setText(String.format("%.2f%s", j * 100, "%"));
            if (j >= 0) {
                itemIv2.setImageResource(R.mipmap.shape_face_ss);
                ivArrow2.setImageResource(R.mipmap.shape_ss);
            } else {
                itemIv2.setImageResource(R.mipmap.shape_face_xj);
                ivArrow2.setImageResource(R.mipmap.shape_xj);
            }
            initChart1();
        }
        // The regional response is handled separately, so it may arrive before or after the
        // monthly one.
        if (data.toString().contains("success") && index == 2) {
            dataQYEntity = GsonUtil.getInstance().fromJson(data.toString(), DataEntity.class);
            // The horizontal chart always draws three slots, filling missing regions with 0.
            initChart2();

            // The pie needs three named regions; with fewer, no slices are set.
            if (dataQYEntity.getData().size() >= 3) {
                mParties = new String[4];
                for (int i = 0; i < 4; i++) {
                    if (i != 3)
                        mParties[i] = dataQYEntity.getData().get(i).getCNAME();
                    else
                        mParties[3] = "其它";
                }
                // Four slices: the three top regions and the remainder of the total.
                setData4(4);
            }
        }
    }

    /**
     * Builds the query pieces for one request and passes them with the same index to the
     * presenter. The user's type chooses the filter fragment sid: by default the company id, the
     * user id for type "4", and the company id plus a cid clause for type "3".
     */
    public void getData(int index) {
        String sid = CommUtils.getUser().getGSID();
        if (CommUtils.getUser().getYHLX().equals("4"))
            sid = CommUtils.getUser().getID();
        if (CommUtils.getUser().getYHLX().equals("3"))
            sid = CommUtils.getUser().getGSID() + " and d.cid = " + CommUtils.getUser().getCID();
        // For the regional request the earlier choice is replaced, so the user type has no effect
        // and only the current month is selected.
        if (index == 2)
            sid = CommUtils.getUser().getGSID() + " and d.yftime = date_format(sysdate(),'%Y-%m')";
        String[] sel = GetData.getSContent(bundleExtra.getString("order_type"), index);
        // Keeps the three largest ZDATA rows, which matches the three bars and three named slices
        // that rebackData draws.
        if (index == 2)
            sel[2] = " 1 = 1 ORDER BY ZDATA DESC LIMIT 0,3";
        // The first piece and the filter are wrapped in parentheses and aliased "A"; sel[1] and
        // sel[2] are passed on as they are.
        mPresenter.getData("(" + sel[0] + sid + ")A ", sel[1], sel[2], index);
    }

    /**
     * Returns "单" when the title contains "量" or "数", and otherwise "小时". title must already be
     * set, which initData does before any chart formats a label.
     */
    public String getDW() {
        return title.contains("量") || title.contains("数") ? "单" : "小时";
    }


    /**
     * Fills the line chart from a fixed array of 13 values placed at x = 0 to 12.
     */
    private void initChart3() {
        float[] data = {1, 5, 3, 2, 5, 3, 7, 6, 5, 4, 3, 5, 1};
        List<Entry> yValues = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            float val = data[i];
            yValues.add(new Entry(i, val));
        }
        LineDataSet lineDataSet = new LineDataSet(yValues, "Label1");
        lineDataSet.setColors(new int[]{Color.BLACK});
        lineDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "";
            }
        });

        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);
        lineChart.setBackgroundColor(Color.WHITE);//设置背景
        Description description = new Description();
        description.setText("××表");
        description.setTextColor(Color.BLACK);
        lineChart.setDescription(description);

        lineChart.setNoDataText("暂无数据");//无数据提示语
        lineChart.setDrawGridBackground(false);//是否设置图形背景
        lineChart.setGridBackgroundColor(Color.WHITE);//设置图形背景颜色
        lineChart.setDrawBorders(false);//是否显示边界
        lineChart.setBorderColor(Color.BLACK);
        lineChart.setBorderWidth(2f);
        lineChart.setMaxVisibleValueCount(14);//设置最大的可显示数据个数
        lineChart.setTouchEnabled(false);//设置整体交互的开关
        lineChart.setDragEnabled(false);//是否可以拖拽

        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setPinchZoom(false);//是否可以放大缩小.false仅支持x或y轴，true支持x和y轴


        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDragDecelerationEnabled(false);//true拖拽有减速度，false无
        lineChart.setDragDecelerationFrictionCoef(0.9f);//减速度数值
        lineChart.setHighlightPerDragEnabled(false);
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.setMaxHighlightDistance(500f);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setDrawHighlightIndicators(false);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setDrawVerticalHighlightIndicator(false);
        lineDataSet.setHighLightColor(Color.BLACK);
        // Asks for a highlight at x = 1 of data set 0, while highlighting is switched off for the
        // data set and for taps and drags.
        lineChart.highlightValue(1f, 0);
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            //选择时的回调
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            //未选择时的回调
            @Override
            public void onNothingSelected() {

            }
        });


        XAxis xAxis = lineChart.getXAxis();
        YAxis leftAxis = lineChart.getAxisLeft();
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        xAxis.setEnabled(true);
        xAxis.setDrawLabels(true);//是否显示X坐标轴上的数字文字
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMaximum(10f);
        // Resetting right after setting returns the axis to a range computed from the data; the
        // same applies to the minimum below.
        xAxis.resetAxisMaximum();
        xAxis.setAxisMinimum(1f);
        xAxis.resetAxisMinimum();
        leftAxis.setSpaceTop(10f);//设置最大值上面的空间
        leftAxis.setSpaceBottom(10f);//设置最小值下面空间
        leftAxis.setLabelCount(4, false);//设置标签数量
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//位置在外侧，为默认

        xAxis.setGranularity(1f);
        leftAxis.setGranularity(1f);//设置y轴每一格的值
        leftAxis.setGranularityEnabled(false);
        leftAxis.setTextColor(Color.BLACK);//刻度文字颜色
        leftAxis.setTextSize(10f);//刻度文字大小
        leftAxis.setTypeface(null);

        leftAxis.setGridColor(Color.GRAY);
        leftAxis.setGridLineWidth(1f);

        leftAxis.setAxisLineColor(Color.BLACK);
        xAxis.setAxisLineColor(Color.BLACK);

        //虚线
        leftAxis.enableGridDashedLine(20f, 10f, 1f);
        //限制线
        LimitLine ll = new LimitLine(10f, "上限");
        leftAxis.addLimitLine(ll);
        // The limit line is removed right after being added, so no line is drawn.
        leftAxis.removeLimitLine(ll);
        leftAxis.setDrawLimitLinesBehindData(false);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        leftAxis.setDrawZeroLine(false);//0刻度线显示
        leftAxis.setZeroLineWidth(10f);//0线的宽度
        leftAxis.setZeroLineColor(Color.BLUE);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "";
            }
        });

        Legend l = lineChart.getLegend();
        l.setEnabled(true);
        l.setTextColor(Color.GRAY);
        l.setTextSize(12f);
        l.setTypeface(null);
        l.setWordWrapEnabled(false);
        l.setMaxSizePercent(1f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(8f);//前个标记大小
        l.setXEntrySpace(6f);//标记间隔
        l.setYEntrySpace(0f);
        l.setFormToTextSpace(5f);//前个标记到后面文字的距离
        l.setWordWrapEnabled(true);
        l.setCustom(new LegendEntry[]{
                new LegendEntry("label1", Legend.LegendForm.CIRCLE, 10f, 5f, null, Color.RED)
        });
        // Drops the custom entry set just above, so the legend goes back to entries generated from
        // the data set.
        l.resetCustom();//重置自定义图例


        lineChart.invalidate();
        lineChart.setLogEnabled(false);
        lineChart.animateX(1000, Easing.EaseInQuad);

        // These value text settings come after invalidate and take effect on the chart's next
        // redraw.
        lineData.setValueTextColor(Color.BLACK);
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.BLUE);
        // The single blue color replaces the black set just above as the value text color.
        lineData.setValueTextColors(colors);
        lineData.setValueTextSize(12f);
        lineData.setValueTypeface(null);
        lineData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "";
            }
        });
        lineData.setDrawValues(true);

        lineChart.setAutoScaleMinMaxEnabled(false);
        lineChart.setKeepPositionOnRotation(false);
    }
}
