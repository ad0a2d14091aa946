/*
 * Shows a read-only page about the logged-in user's service provider: company name, code and
 * address in three locked text fields, plus a three-column grid of this month's order and timing
 * figures. initData sends two queries through the presenter's generic select, each marked with a
 * tag (989 for the company row, 99 for the statistics). rebackSelect routes each answer by that
 * tag and by whether the JSON text contains success or fail. The statistics query is built by
 * string concatenation from the user's type and IDs, so yhlx must be set before getData runs.
 * Tapping a grid cell opens a detail screen with that cell's title and value.
 */
package com.norveza.tmall.activity.servicemanager.lookservicemanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.DataEntity;
import com.norveza.tmall.activity.bean.StatusCommonEntity;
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

/**
 * 查看服务商信息
 */
public class LookServiceActivity extends BaseActivity<LookServicePresenter> implements LookServiceControl.View {


    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.neworder_name)
    EditText neworderName;
    @BindView(R.id.neworder_name_iv)
    ImageView neworderNameIv;
    @BindView(R.id.rl_neworder_name)
    RelativeLayout rlNeworderName;
    @BindView(R.id.neworder_phone)
    EditText neworderPhone;
    @BindView(R.id.neworder_phone_iv)
    ImageView neworderPhoneIv;
    @BindView(R.id.rl_neworder_phone)
    RelativeLayout rlNeworderPhone;
    @BindView(R.id.neworder_addresss)
    EditText neworderAddresss;
    @BindView(R.id.neworder_addresss_iv)
    ImageView neworderAddresssIv;
    @BindView(R.id.rl_neworder_addresss)
    RelativeLayout rlNeworderAddresss;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Grid adapter, created in initRecycleview1; rebackSelect gives it new data for tag 99, so it
     * must exist before that answer is handled.
     */
    private HomeListAdapter mAdapter1;

    /**
     * Number of grid columns; with the 10 placeholder cells this gives rows of 3, 3, 3 and 1.
     */
    private int LINE_COUNT = 3;
    /**
     * Last parsed statistics answer, only written and read inside rebackSelect.
     */
    private DataEntity dataEntity;
    /**
     * User type text from the logged-in user; concatenated into every sign condition of the
     * statistics query.
     */
    private String yhlx;

    @Override
    public void initData() {
        // Company lookup (tag 989) of id, name, code and address from d_company for the user's
        // company ID; rebackSelect puts the answer into the three text fields.
        mPresenter.getSelect("d_company dc",
                "dc.id as ID,dc.mc as MC,dc.gsbm as GSBM,dc.gsdz as GSDZ",
                " dc.id = " + CommUtils.getUser().getGSID(), 989);
        // Must be assigned before getData, which splices yhlx into the SQL; left null, Java
        // concatenation would produce sign = null.
        yhlx = CommUtils.getUser().getYHLX();
        initTitle();
        // Makes the name, phone and address fields non-focusable so they only show server values.
        setFocusable(false, neworderName, neworderPhone, neworderAddresss);
        // Builds the placeholder cells, so the grid has its layout before the statistics answer
        // replaces them.
        initRecycleview1();


        // Statistics query (tag 99) for the ID text chosen by getSql.
        getData(getSql());
    }

    @OnClick({R.id.rl_title_back})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_title_back:
                //头部返回
                finish();
                break;

        }
    }

    /**
     * 当focusable为false的时候为控件失去焦点，true的时候为获取焦点
     *
     * @param focusable
     * @param editTexts
     */
    public void setFocusable(boolean focusable, EditText... editTexts) {
        // With focusable true only the first view passed requests focus; an empty argument list
        // does nothing.
        for (int i = 0; i < editTexts.length; i++) {
            editTexts[i].setFocusable(focusable);
            if (focusable && i == 0) {
                editTexts[i].requestFocus();
            }
        }
    }


    /**
     * @param id 服务商ID
     */
    public void getData(String id) {
        // Builds the tail of the union into the sql field: 14 more SELECTs, each returning TITLE,
        // ZDATA (0 when the column is null), YFTIME and CNAME from one table left-joined to
        // d_city, limited to rows for the current year-month whose sign and gssfid match yhlx and
        // id. Because id is pasted in as text, an id of 12 and d.cid = 5 adds the city filter to
        // every branch.
        sql = " UNION ALL SELECT '安装时长' as TITLE ,IFNULL(d.azsmtime,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME FROM d_appazsmtime d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.SIGN = "
                + yhlx + " AND d.gssfid = " + id
                + " and d.yftime = date_format(sysdate(),'%Y-%m')  UNION ALL SELECT '维修时长' as TITLE ,IFNULL(d.wxsmtime,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME FROM d_appwxsmtime d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.SIGN = "
                + yhlx + " AND d.gssfid = " + id
                + " and d.yftime = date_format(sysdate(),'%Y-%m')  UNION ALL SELECT '紧急安装数' as TITLE ,IFNULL(d.azl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME FROM d_jjaz d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = "
                + yhlx + " AND d.gssfid = " + id
                + " and d.yftime = date_format(sysdate(),'%Y-%m')  UNION ALL SELECT '紧急维修数' as TITLE ,IFNULL(d.wxl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME FROM d_jjwx d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = "
                + yhlx + " AND d.gssfid = " + id
                + " and d.yftime = date_format(sysdate(),'%Y-%m')  UNION ALL SELECT '空跑安装单量' as TITLE ,IFNULL(d.kpazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME FROM d_kpazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = "
                + yhlx + " AND d.gssfid = " + id
                + " and d.yftime = date_format(sysdate(),'%Y-%m')  UNION ALL SELECT '空跑维修单量' as TITLE ,IFNULL(d.kpwxdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME FROM d_kpwxdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = "
                + yhlx + " AND d.gssfid = " + id
                + " and d.yftime = date_format(sysdate(),'%Y-%m')  UNION ALL SELECT '别墅安装单量' as TITLE ,IFNULL(d.bsazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME FROM d_bsazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = "
                + yhlx + " AND d.gssfid = " + id
                + " and d.yftime = date_format(sysdate(),'%Y-%m')  UNION ALL SELECT '单独假锁安装单量' as TITLE ,IFNULL(d.ddjsazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME FROM d_ddjsazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = "
                + yhlx + " AND d.gssfid = " + id
                + " and d.yftime = date_format(sysdate(),'%Y-%m')  UNION ALL SELECT '单独测量安装单量' as TITLE ,IFNULL(d.ddclazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME FROM d_ddclazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = "
                + yhlx + " AND d.gssfid = " + id
                + " and d.yftime = date_format(sysdate(),'%Y-%m')  UNION ALL SELECT '单独猫眼安装单量' as TITLE ,IFNULL(d.ddmyazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME FROM d_ddmyazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = "
                + yhlx + " AND d.gssfid = " + id
                + " and d.yftime = date_format(sysdate(),'%Y-%m')  UNION ALL SELECT '随锁猫眼安装单量' as TITLE ,IFNULL(d.ssmyazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME FROM d_ssmyazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = "
                + yhlx + " AND d.gssfid = " + id
                + " and d.yftime = date_format(sysdate(),'%Y-%m')  UNION ALL SELECT '随锁假锁安装单量' as TITLE ,IFNULL(d.ssjsazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME FROM d_ssjsazdl d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = "
                + yhlx + " AND d.gssfid = " + id
                + " and d.yftime = date_format(sysdate(),'%Y-%m')  UNION ALL SELECT '评价安装' as TITLE ,IFNULL(d.dl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME FROM d_pjaz d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = "
                + yhlx + " AND d.gssfid = " + id
                + " and d.yftime = date_format(sysdate(),'%Y-%m')  UNION ALL SELECT '评价维修' as TITLE ,IFNULL(d.dl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME FROM d_pjwx d LEFT JOIN d_city dc on d.cid = dc.id WHERE d.sign = "
                + yhlx + " AND d.gssfid = " + id + " and d.yftime = date_format(sysdate(),'%Y-%m') ";
        // Wraps the two total SELECTs and the tail in parentheses aliased A and passes that as the
        // table name. The generic select then reads TITLE, ZDATA, YFTIME and CNAME from the
        // 16-branch union, and 1 = 1 adds no further filter.
        mPresenter.getSelect(" (" + "SELECT '总安装量' as TITLE ,IFNULL(d.zazdl,0) AS ZDATA," +
                        "d.yftime as YFTIME,dc.name as CNAME FROM d_appzazdl d left join d_city dc on dc.id = d.cid " +
                        "WHERE d.sign = " + yhlx +
                        " and d.yftime = date_format(sysdate(),'%Y-%m') " +
                        "AND d.gssfid = " + id +
                        " UNION ALL SELECT '总维修单量' as TITLE ,IFNULL(d.zwxdl,0) AS ZDATA," +
                        "d.yftime as YFTIME,dc.name as CNAME FROM d_appzwxdl d left join d_city dc on dc.id = d.cid WHERE d.SIGN = " + yhlx + " and d.yftime = date_format(sysdate(),'%Y-%m') AND d.gssfid = " + id +
                        sql + ") A", " TITLE,ZDATA,YFTIME,CNAME ",
                " 1 = 1", 99);
    }

    /**
     * Holds the last union tail built by getData and is overwritten on each call; the local of the
     * same name in getSql shadows it.
     */
    private String sql = "";

    /**
     * Picks the ID text for the statistics query by user type: type 3 gives the company ID
     * followed by a city filter, type 4 gives the user ID, and any other type gives the company
     * ID. Example: type 3, company 12, city 5 yields 12 and d.cid = 5; type 4 with user ID 7
     * yields 7.
     */
    private String getSql() {
        String sql;
        String gsid = CommUtils.getUser().getGSID();
        String cid = CommUtils.getUser().getID();
        String id;
        if (CommUtils.getUser().getYHLX().equals("4")) {
            id = cid;
        } else {
            id = gsid;
        }
        // For type 3 this result replaces the id picked above, so that id is only used for other
        // types.
        if (CommUtils.getUser().getYHLX().equals("3")) {
            sql = CommUtils.getUser().getGSID() + " and d.cid = " + CommUtils.getUser().getCID();
        } else {
            sql = id;
        }
        return sql;
    }


    private void initRecycleview1() {
        // Ten placeholder entries with empty beans, all of item type 0x1001, fill the grid until
        // setNewData swaps in the real rows.
        List<HomeTypeEntity> homeTypeEntities = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            homeTypeEntities.add(new HomeTypeEntity(0x1001, new DataEntity.DataBean()));
        }
        mAdapter1 = new HomeListAdapter(this.getApplicationContext(), homeTypeEntities);

        GridLayoutManager Layout = new GridLayoutManager(this.mActivity, LINE_COUNT);
        recyclerview.setLayoutManager(Layout);
        RecycleViewDivider divider = new RecycleViewDivider(
                this, OrientationHelper.HORIZONTAL, 1, CommUtils.getColor(R.color.ffcacaca));
        recyclerview.addItemDecoration(divider);
        recyclerview.setAdapter(mAdapter1);
        // Keeps the grid out of nested scrolling with any scrolling parent.
        recyclerview.setNestedScrollingEnabled(false);
        mAdapter1.setOnItemClickListener(mOnItemClickListener1);
    }

    /**
     * Opens IndicateDetialActivity for the tapped cell, putting its TITLE under order_type and its
     * ZDATA under SHOW in a Bundle passed as the extra named bundle.
     */
    BaseQuickAdapter.OnItemClickListener mOnItemClickListener1 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Bundle bundle = new Bundle();
            // Reads the adapter's current list, so a tap before the answer arrives sends a
            // placeholder bean's values.
            HomeTypeEntity homeTypeEntity = (HomeTypeEntity) adapter.getData().get(position);
            bundle.putString("order_type", homeTypeEntity.getItem().getTITLE());
            bundle.putString("SHOW", homeTypeEntity.getItem().getZDATA());
            startActivity(new Intent(mActivity, IndicateDetialActivity.class).putExtra("bundle", bundle));
        }
    };

    private void initTitle() {
        tvTitle.setText(R.string.look_service);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_look_service;
    }

    @Override
    public void initInject() {
        // Dagger injection sets mPresenter through LookServiceActivity_MembersInjector; it has to
        // happen before initData calls mPresenter.
        getActivityComponent().inject(this);
    }

    @Override
    public void rebackSelect(JsonObject jsonObject, int tag) {
        // Answers are told apart by tag, and success from failure by searching the whole JSON text
        // for success or fail; an answer containing neither word changes nothing.
        if (jsonObject.toString().contains("success") && tag == 99) {
            dataEntity = GsonUtil.getInstance().fromJson(jsonObject.toString(), DataEntity.class);
            List<HomeTypeEntity> mList = new ArrayList<>();
            // One grid cell per returned row, in query order; an empty data list clears the
            // placeholders.
            for (int i = 0; i < dataEntity.getData().size(); i++) {
                DataEntity.DataBean dataBean = dataEntity.getData().get(i);
                mList.add(new HomeTypeEntity(0x1001, dataBean));
            }
            mAdapter1.setNewData(mList);

        } else if (tag == 99 && jsonObject.toString().contains("fail")) {
            ToastUtils.show("暂未查询到任何信息");
        }
        if (tag == 989 && jsonObject.toString().contains("success")) {
            // Fills the three fields from the first row only, so a success answer is expected to
            // hold at least one row.
            StatusCommonEntity statusCommonEntity = GsonUtil.getInstance().fromJson(jsonObject,
                    StatusCommonEntity.class);
            neworderName.setText(statusCommonEntity.getData().get(0).getMC());
            neworderPhone.setText(statusCommonEntity.getData().get(0).getGSBM());
            neworderAddresss.setText(statusCommonEntity.getData().get(0).getGSDZ());
        } else if (tag == 989 && jsonObject.toString().contains("fail")) {
            ToastUtils.show("暂未查询到服务商信息");
        }
    }
}
