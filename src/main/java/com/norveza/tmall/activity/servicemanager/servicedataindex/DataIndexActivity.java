/*
 * Shows a grid of current-month indicator figures and lets some users switch which service
 * provider the figures are for. initData reads the user's type code first, then builds the grid
 * and loads data. getData assembles a sixteen-branch UNION ALL query and sends it through the
 * presenter with request code 99. Tapping a provider selector sends a provider lookup with code
 * 1008. rebackData routes each JSON reply by that code: 99 fills the grid, and 1008 opens an
 * action sheet whose choice reruns getData for the picked provider.
 */
package com.norveza.tmall.activity.servicemanager.servicedataindex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.ChooseFWS;
import com.norveza.tmall.activity.bean.DataEntity;
import com.norveza.tmall.activity.home.HomeListAdapter;
import com.norveza.tmall.activity.home.HomeTypeEntity;
import com.norveza.tmall.activity.home.indicatedetial.IndicateDetialActivity;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.RecycleViewDivider;
import com.norveza.tmall.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DataIndexActivity extends BaseActivity<DataIndexPresenter> implements DataIndexControl.View {


    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.service_select)
    TextView serviceSelect;
    @BindView(R.id.select_content)
    TextView selectContent;

    /**
     * Number of grid columns, so items fill rows of three.
     */
    private int LINE_COUNT = 3;

    private HomeListAdapter mAdapter1;

    /**
     * Provider list from the last code-1008 reply. alertShow indexes it by the picked position, so
     * it must be the same list whose names are on screen.
     */
    private ChooseFWS chooseFWS;

    /**
     * Id of the provider last picked in the action sheet, read from chooseFWS at the chosen
     * position.
     */
    private int FWSID;

    /**
     * User type code spliced into every branch's sign filter. It starts as the logged-in user's
     * type and becomes "2" once a provider is picked.
     */
    private String yhlx;


    private DataEntity dataEntity;

    @Override
    public int getLayout() {
        return R.layout.activity_data_index;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // Must run before initRecycleview1, because that method calls getData, which reads yhlx.
        yhlx = CommUtils.getUser().getYHLX();

        initTitle();
        initRecycleview1();
    }

    private void initRecycleview1() {
        mAdapter1 = new HomeListAdapter(getApplicationContext(), new ArrayList<>());

        GridLayoutManager manager = new GridLayoutManager(mActivity, LINE_COUNT);
        RecycleViewDivider divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, CommUtils.getColor(R.color.ffcacaca));
        recyclerview.addItemDecoration(divider);
        recyclerview.setLayoutManager(manager);

        recyclerview.setAdapter(mAdapter1);
        recyclerview.setNestedScrollingEnabled(false);

        mAdapter1.setOnItemClickListener(mOnItemClickListener1);
        // The first load uses the id derived from the logged-in user; see getSql.
        getData(getSql());
    }

    /**
     * Opens the detail screen for a tapped cell, passing its TITLE as order_type and its ZDATA as
     * SHOW in a Bundle under the extra key bundle. The cast holds because rebackData only puts
     * HomeTypeEntity items into the adapter.
     */
    BaseQuickAdapter.OnItemClickListener mOnItemClickListener1 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Bundle bundle = new Bundle();
            HomeTypeEntity homeTypeEntity = (HomeTypeEntity) adapter.getData().get(position);
            bundle.putString("order_type", homeTypeEntity.getItem().getTITLE());
            bundle.putString("SHOW", homeTypeEntity.getItem().getZDATA());
            startActivity(new Intent(mActivity, IndicateDetialActivity.class).putExtra("bundle", bundle));
        }
    };

    @OnClick({R.id.service_select, R.id.select_content, R.id.rl_title_back})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rl_title_back:
                finish();
                break;
            case R.id.select_content:
            case R.id.service_select:
                // The gate reads the stored user's type rather than the yhlx field, so a provider
                // pick, which sets yhlx to "2", does not lock the selector.
                if (TextUtils.equals(CommUtils.getUser().getYHLX(), "1")) {
                    // Asks for each provider id, its ppsid and its company name MC by joining
                    // d_fwsgl to d_company, keeping rows whose ppsid equals the user's GSID. The
                    // reply comes back under code 1008.
                    mPresenter.getSelect(" d_fwsgl df,d_company dc ", " df.fwsid AS ID," +
                                    "df.ppsid AS PPSID," +
                                    "dc.mc AS MC "
                            , " dc.id = df.fwsid AND df.ppsid = " + CommUtils.getUser().getGSID(), 1008);
                } else {
                    ToastUtils.show("您暂不支持选择服务商");
                }
                break;
        }
    }

    private void initTitle() {
        tvTitle.setText(R.string.data_index);


    }

    /**
     * Tail of the indicator query, holding the fourteen branches after the first two; getData
     * rebuilds it on every call.
     */
    private String sql = "";

    /**
     * gssfid is pasted as raw text after each "gssfid = ", so it can carry an extra condition, as
     * getSql does. Each branch yields rows of TITLE, ZDATA (the metric, or 0 via IFNULL when
     * null), YFTIME and the joined city name. Only rows whose yftime equals the current month as
     * 'YYYY-MM' and whose sign equals yhlx are kept.
     */
    public void getData(String gssfid) {

        sql = " UNION ALL SELECT '安装时长' as TITLE ,IFNULL(d.azsmtime,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                "FROM d_appazsmtime d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.SIGN = " + yhlx + " AND d.gssfid = " + gssfid + " and d.yftime = date_format(sysdate(),'%Y-%m') " +
                " UNION ALL SELECT '维修时长' as TITLE ,IFNULL(d.wxsmtime,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                "FROM d_appwxsmtime d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.SIGN = " + yhlx + " AND d.gssfid = " + gssfid + " and d.yftime = date_format(sysdate(),'%Y-%m') " +
                " UNION ALL SELECT '紧急安装数' as TITLE ,IFNULL(d.azl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                "FROM d_jjaz d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + yhlx + " AND d.gssfid = " + gssfid + " and d.yftime = date_format(sysdate(),'%Y-%m') " +
                " UNION ALL SELECT '紧急维修数' as TITLE ,IFNULL(d.wxl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                "FROM d_jjwx d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + yhlx + " AND d.gssfid = " + gssfid + " and d.yftime = date_format(sysdate(),'%Y-%m') " +
                " UNION ALL SELECT '空跑安装单量' as TITLE ,IFNULL(d.kpazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                "FROM d_kpazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + yhlx + " AND d.gssfid = " + gssfid + " and d.yftime = date_format(sysdate(),'%Y-%m') " +
                " UNION ALL SELECT '空跑维修单量' as TITLE ,IFNULL(d.kpwxdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                "FROM d_kpwxdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + yhlx + " AND d.gssfid = " + gssfid + " and d.yftime = date_format(sysdate(),'%Y-%m') " +
                " UNION ALL SELECT '别墅安装单量' as TITLE ,IFNULL(d.bsazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                "FROM d_bsazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + yhlx + " AND d.gssfid = " + gssfid + " and d.yftime = date_format(sysdate(),'%Y-%m') " +
                " UNION ALL SELECT '单独假锁安装单量' as TITLE ,IFNULL(d.ddjsazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                "FROM d_ddjsazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + yhlx + " AND d.gssfid = " + gssfid + " and d.yftime = date_format(sysdate(),'%Y-%m') " +
                " UNION ALL SELECT '单独测量安装单量' as TITLE ,IFNULL(d.ddclazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                "FROM d_ddclazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + yhlx + " AND d.gssfid = " + gssfid + " and d.yftime = date_format(sysdate(),'%Y-%m') " +
                " UNION ALL SELECT '单独猫眼安装单量' as TITLE ,IFNULL(d.ddmyazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                "FROM d_ddmyazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + yhlx + " AND d.gssfid = " + gssfid + " and d.yftime = date_format(sysdate(),'%Y-%m') " +
                " UNION ALL SELECT '随锁猫眼安装单量' as TITLE ,IFNULL(d.ssmyazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                "FROM d_ssmyazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + yhlx + " AND d.gssfid = " + gssfid + " and d.yftime = date_format(sysdate(),'%Y-%m') " +
                " UNION ALL SELECT '随锁假锁安装单量' as TITLE ,IFNULL(d.ssjsazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                "FROM d_ssjsazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + yhlx + " AND d.gssfid = " + gssfid + " and d.yftime = date_format(sysdate(),'%Y-%m') " +
                " UNION ALL SELECT '评价安装' as TITLE ,IFNULL(d.dl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                "FROM d_pjaz d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + yhlx + " AND d.gssfid = " + gssfid + " and d.yftime = date_format(sysdate(),'%Y-%m') " +
                " UNION ALL SELECT '评价维修' as TITLE ,IFNULL(d.dl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                "FROM d_pjwx d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = " + yhlx + " AND d.gssfid = " + gssfid + " and d.yftime = date_format(sysdate(),'%Y-%m') ";
        // The whole union is wrapped as derived table A so the outer select can list its four
        // columns. The condition " 1 = 1" keeps every row, and code 99 routes the reply to the
        // grid.
        mPresenter.getSelect(" (SELECT '总安装量' as TITLE ,IFNULL(d.zazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME FROM d_appzazdl d left join d_city dc on dc.id = d.cid WHERE d.sign = " + yhlx + " and d.yftime = date_format(sysdate(),'%Y-%m') AND d.gssfid = " + gssfid + " UNION ALL SELECT '总维修单量' as TITLE ,IFNULL(d.zwxdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME FROM d_appzwxdl d left join d_city dc on dc.id = d.cid WHERE d.SIGN = " + yhlx + " and d.yftime = date_format(sysdate(),'%Y-%m') AND d.gssfid = " + gssfid + sql + ") A", " TITLE,ZDATA,YFTIME,CNAME ", " 1 = 1", 99);
    }

    /**
     * Picks the text placed after "gssfid = " from the user's type: GSID by default, the user's
     * own ID for type "4", and for type "3" the GSID plus a city filter. Example: type "3", GSID
     * 12 and CID 5 give "12 and d.cid = 5", so each branch reads "d.gssfid = 12 and d.cid = 5 and
     * d.yftime = ...".
     */
    private String getSql() {
        String id = CommUtils.getUser().getGSID();
        String dengji = CommUtils.getUser().getYHLX();
        if (dengji.equals("4")) {
            id = CommUtils.getUser().getID();
        }
        if (dengji.equals("3")) {
            id = CommUtils.getUser().getGSID() + " and d.cid = " + CommUtils.getUser().getCID();
        }
        return id;
    }

    /**
     * Replies are told apart by request code. Success or failure depends on whether the JSON text
     * contains "success" or "fail" anywhere, so a reply with neither changes nothing.
     */
    @Override
    public void rebackData(JsonObject data, int requestCode) {
        if (data.toString().contains("success") && requestCode == 99) {
            dataEntity = GsonUtil.getInstance().fromJson(data.toString(), DataEntity.class);

            List<HomeTypeEntity> list = new ArrayList<>();
            for (int i = 0; i < dataEntity.getData().size(); i++) {
                // Each row becomes one grid item of the fixed type 4097. setNewData then replaces
                // the earlier items instead of appending to them.
                list.add(new HomeTypeEntity(4097, dataEntity.getData().get(i)));
            }


            mAdapter1.setNewData(list);

        } else if (requestCode == 99 && data.toString().contains("fail")) {
            ToastUtils.show("暂未查询到任何信息");
        }

        if (requestCode == 1008 && data.toString().contains("success")) {
            chooseFWS = GsonUtil.getInstance().fromJson(data.toString(), ChooseFWS.class);
            alertShow(selectContent, changToStringA(chooseFWS));
        } else if (requestCode == 1008 && data.toString().contains("fail")) {
            ToastUtils.show("暂未查询到该品牌商下面的任何信息");
        }

    }

    /**
     * Copies each provider's MC into an array of the same length and order, so a position picked
     * in the sheet also indexes chooseFWS. An empty list gives an empty array.
     */
    private String[] changToStringA(ChooseFWS order) {
        String[] names = new String[order.getData().size()];
        for (int i = 0; i < order.getData().size(); i++) {
            names[i] = order.getData().get(i).getMC();
        }

        return names;
    }

    /**
     * Picking an entry writes its name into view, stores the matching provider id, sets yhlx to
     * "2" and reloads the grid with that id as the bare gssfid, which drops any city filter from
     * getSql. Cancel leaves everything as it was.
     */
    public void alertShow(final TextView view, final String[] strings) {//仿IOS提示框
        AlertView alertView = new AlertView("选择状态", null, "取消", null, strings, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position != AlertView.CANCELPOSITION) {
                    view.setText(strings[position]);
                    FWSID = chooseFWS.getData().get(position).getID();
                    yhlx = "2";
                    getData(FWSID + "");
                }
            }
        });
        alertView.show();
    }

}
