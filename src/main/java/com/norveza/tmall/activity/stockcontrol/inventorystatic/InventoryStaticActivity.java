/*
 * Shows a grid of statistic tiles and lets the user narrow them by city through a drop-down popup.
 * initData builds the grid and popup first, then sends two presenter requests tagged 99 (the
 * statistics rows) and 2 (the city list). The presenter passes each response to rebacdData with
 * its tag, which fills the grid for 99 and loads city names and ids into the first popup adapter
 * for 2. Tapping a tag in a popup calls setTvTab1One, which reruns getData with that tag's city id
 * and closes the popup. The field sql is shared state: getSQL rebuilds it and getData appends it
 * to the query.
 */
package com.norveza.tmall.activity.stockcontrol.inventorystatic;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.CPAddressEntity;
import com.norveza.tmall.activity.bean.DataEntity;
import com.norveza.tmall.activity.bean.SelectBean;
import com.norveza.tmall.activity.home.HomeListAdapter;
import com.norveza.tmall.activity.home.HomeTypeEntity;
import com.norveza.tmall.activity.home.adddata.GetData;
import com.norveza.tmall.activity.home.indicatedetial.IndicateDetialActivity;
import com.norveza.tmall.application.App;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.RecycleViewDivider;
import com.yiguo.adressselectorlib.AddressSelector;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 描述: 库存统计
 */
public class InventoryStaticActivity extends BaseActivity<InventoryStaticPresenter> implements InventoryStaticControl
        .View {
    /**
     * showPopWindow uses these to choose which adapter to attach: 1 for tab one, 2 for tab two.
     */
    private static final int TYPE_FILTER_1 = 1;
    private static final int TYPE_FILTER_2 = 2;
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.iv_tab1)
    ImageView ivTab1;
    @BindView(R.id.ll_tab1)
    LinearLayout llTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.iv_tab2)
    ImageView ivTab2;
    @BindView(R.id.ll_tab2)
    LinearLayout llTab2;
    @BindView(R.id.image_view_line)
    ImageView imageViewLine;
    /**
     * Extra UNION ALL clauses built by getSQL. They are reset to empty on each call, so repeated
     * filtering does not stack old clauses.
     */
    private String sql = "";
    /**
     * Number of columns in the statistics grid, passed to the GridLayoutManager.
     */
    private int LINE_COUNT = 3;//每行显示几列
    private String extra;
    private DataEntity dataEntity;
    private HomeListAdapter mAdapter;
    private CPAddressEntity addList2;
    private AddressSelector addressSelector;
    /**
     * The two tabs share one popup RecyclerView and swap between these adapters. Only adapter 1 is
     * refilled with cities when the type 2 response arrives.
     */
    private InvstaPopList2Adapter mPopAdapter1;
    private InvstaPopList2Adapter mPopAdapter2;
    private PopupWindow mPopupWindow;
    private RecyclerView mRecyclerPop;//筛选列表
    /**
     * Mask layer of the popup, given a fade-out animation in closePopWindow.
     */
    private LinearLayout mLlPopBackgroud;
    //adapter点击事件
    BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Passes the tapped tile's TITLE and ZDATA to the detail screen, wrapped in a Bundle
            // under the key "bundle".
            Bundle bundle = new Bundle();
            // The cast holds because rebacdData fills the grid only with HomeTypeEntity rows.
            HomeTypeEntity homeTypeEntity = (HomeTypeEntity) adapter.getData().get(position);
            bundle.putString("order_type", homeTypeEntity.getItem().getTITLE());
            bundle.putString("SHOW", homeTypeEntity.getItem().getZDATA());
            startActivity(new Intent(mActivity, IndicateDetialActivity.class).putExtra("bundle", bundle));
        }
    };


    @Override
    public void initData() {
        setTitle();

        extra = getIntent().getStringExtra("goods_stock_type");

        // The grid and popup adapters must exist before the requests go out, because rebacdData
        // writes into mAdapter and mPopAdapter1.
        initRecycleview1();
        //带子列表的筛选
        initDropDownMenu();
        // -1 means no city is chosen, so the first load uses the default filter for the user's
        // type.
        getData(-1);
        getAddressData();

    }

    /**
     * Builds the gssfid comparison value from the user record. With cid -1, a type "4" user gets
     * their ID and other users get GSID. A type "3" user always gets GSID plus their own CID,
     * whatever cid is passed. Otherwise the chosen cid is appended, so cid 12 gives GSID + " and
     * d.cid = 12".
     */
    private void getData(int cid) {
        //获取所有指标的数据
        String fielter = CommUtils.getUser().getGSID();
        if (CommUtils.getUser().getYHLX().equals("4")) {
            fielter = CommUtils.getUser().getID();
        }

        if (cid != -1) {
            //带cid的筛选
            if (CommUtils.getUser().getYHLX().equals("3")) {
                fielter = CommUtils.getUser().getGSID() + " and d.cid = " + CommUtils.getUser().getCID();
            } else {
                fielter = fielter + " and d.cid = " + cid;
            }
        } else {
            //未选择城市时的默认筛选
            if (CommUtils.getUser().getYHLX().equals("3")) {
                fielter = CommUtils.getUser().getGSID() + " and d.cid = " + CommUtils.getUser().getCID();
            }
        }

        // If getSQL throws partway, sql keeps the clauses appended before the failure, and the
        // query below still runs with them.
        try {
            getSQL(fielter, HomeListAdapter.titleZZ);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Derived table A unions the two total rows for the current 'YYYY-MM' month, where sign
        // equals the user's type, then adds the clauses in sql. Every branch yields TITLE, ZDATA,
        // YFTIME and CNAME so the union lines up.
        String tables_all = " (SELECT '总安装量' as TITLE ,IFNULL(d.zazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name" +
                " as CNAME FROM " +
                "d_appzazdl d left join d_city dc on dc.id = d.cid WHERE d.sign = " + CommUtils.getUser().getYHLX()
                + " and d.yftime = date_format" +
                "(sysdate(),'%Y-%m') AND d.gssfid = " + fielter + " UNION ALL SELECT '总维修单量' as TITLE ,IFNULL(d" +
                ".zwxdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME FROM d_appzwxdl d left join d_city dc " +
                "on dc.id = d.cid WHERE d.SIGN = " + CommUtils.getUser().getYHLX() + " and d.yftime = date_format" +
                "(sysdate(),'%Y-%m') AND d.gssfid = " + fielter + sql + ") A";
        String columns = " TITLE,ZDATA,YFTIME,CNAME ";

        // Tag 99 routes the response to the grid branch of rebacdData.
        mPresenter.getData(tables_all, columns, " 1 = 1", 99);


    }

    @NonNull
    private void getSQL(String fielter, String[] strings) throws JSONException {
        sql = "";
        for (int i = 0; i < strings.length; i++) {
            String[] sql_values = GetData.getSContent
                    (strings[i], 1);
            sql = sql + " UNION ALL " + sql_values[0] + fielter + " and d.yftime = date_format(sysdate(),'%Y-%m') ";
        }

    }

    //初始化多级菜单
    private void initDropDownMenu() {


        // Each adapter gets the activity, to call back on a tag tap, and the tab label it
        // relabels.
        mPopAdapter1 = new InvstaPopList2Adapter(this, tvTab1);
        mPopAdapter2 = new InvstaPopList2Adapter(this, tvTab2);

        //1.总体内容
        View contentView = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_pop_select, null);
        //2.菜单列表
        mRecyclerPop = contentView.findViewById(R.id.rv_pop);
        //3.蒙版
        mLlPopBackgroud = contentView.findViewById(R.id.ll_backgroud);


        //为列表添加数据源
        mPopAdapter1.setNewData(getSelectBeans1());
        // Both start with one "全部" tag mapped to cid -1, so tapping it reloads without a city
        // filter.
        mPopAdapter2.setNewData(getSelectBeans1());
        //列表进行基本初始化
        mRecyclerPop.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerPop.setAdapter(mPopAdapter1);


        //4.初始化popwindow
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT, true);
        mPopupWindow.setContentView(contentView);
        // A background drawable is set together with outside-touchable so that touches outside the
        // popup dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        // On any dismissal, tab one's arrow icon is reset. Tab two's icon is not changed here.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivTab1.setImageDrawable(CommUtils.getDrawable(R.mipmap.icon_tab_3));//选择隐藏，左右的三角向下
            }
        });
    }

    @NonNull
    private List<SelectBean> getSelectBeans1() {
        List<SelectBean> mSelectBeanLists = new ArrayList<>();
        SelectBean selectBean = new SelectBean("", " ORDER BY ID DESC");
        selectBean.setStrings(new String[]{"全部"});
        selectBean.setCid(new int[]{-1});
        mSelectBeanLists.add(selectBean);
        return mSelectBeanLists;
    }


    private void setTitle() {
        tvTitle.setText(R.string.inventory_static);
    }


    private void initRecycleview1() {
        //先建3个列
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, LINE_COUNT);
        mAdapter = new HomeListAdapter(getApplicationContext(), new ArrayList<HomeTypeEntity>());
        RecycleViewDivider divider2 = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, CommUtils.getColor
                (R.color.ffcacaca));
        recyclerview.addItemDecoration(divider2);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(mAdapter);
        // Nested scrolling is turned off so the grid scrolls with its parent rather than on its
        // own.
        recyclerview.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(mOnItemClickListener);

    }

    @OnClick({R.id.rl_title_back, R.id.ll_tab1, R.id.ll_tab2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.ll_tab1:
                //筛选列表1点击事件
                showPopWindow(TYPE_FILTER_1);
                break;
            case R.id.ll_tab2:
                //筛选列表2点击事件
                showPopWindow(TYPE_FILTER_2);
                break;
        }
    }

    /**
     * Attaches the tab's adapter before showing, so one popup serves both tabs. The popup is
     * anchored below imageViewLine and plays the drop-in animation.
     */
    private void showPopWindow(int type) {


        switch (type) {
            case TYPE_FILTER_1:
                mRecyclerPop.setAdapter(mPopAdapter1);
                break;
            case TYPE_FILTER_2:
                mRecyclerPop.setAdapter(mPopAdapter2);
                break;
            default:
                break;
        }

        mPopupWindow.showAsDropDown(imageViewLine);

        mPopupWindow.getContentView().startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.dd_menu_in));

    }


    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_inventory_static;
    }

    @Override
    public void rebacdData(JsonObject object, int type) {
        // A response counts as successful when its raw JSON text contains "success".
        if (object.toString().contains("success")) {
            switch (type) {
                case 99:
                    dataEntity = GsonUtil.getInstance().fromJson(object.toString(), DataEntity.class);
                    List<HomeTypeEntity> list = new ArrayList<>();
                    //获取到所有指标
                    for (int i = 0; i < dataEntity.getData().size(); i++) {
                        // Each data row becomes a grid item of view type 4097.
                        list.add(new HomeTypeEntity(4097, dataEntity.getData().get(i)));
                    }

                    mAdapter.setNewData(list);

                    break;
            }

        }
        // City names and ids go into parallel arrays that share an index. For example, cities A
        // (ID 3) and B (ID 7) give {A, B} and {3, 7}, so tapping B passes cid 7. The new list
        // replaces the "全部" entry in adapter 1.
        if (object.toString().contains("success") && type == 2) {
            //获取城市
            addList2 = GsonUtil.getInstance().fromJson(object, CPAddressEntity.class);

            String[] strings = new String[addList2.getData().size()];// 创建对应字符串数组和整型数组，用来接收数据
            int[] ints = new int[addList2.getData().size()];
            //通过for循环将数值插入相对应的位置
            for (int i = 0; i < addList2.getData().size(); i++) {
                strings[i] = addList2.getData().get(i).getCityName();
                ints[i] = addList2.getData().get(i).getID();
            }
            List<SelectBean> mSelectBeanLists = new ArrayList<>();
            SelectBean selectBean = new SelectBean("", " ORDER BY ID DESC");
            selectBean.setStrings(strings);
            selectBean.setCid(ints);
            mSelectBeanLists.add(selectBean);
            mPopAdapter1.setNewData(mSelectBeanLists);
            if (addressSelector != null)
                addressSelector.setCities(addList2.getData());
        }
    }

    /**
     * Called by the popup adapter after a tag tap: reloads the grid for that cid, then closes the
     * popup.
     */
    protected void setTvTab1One(int cid) {
        getData(cid);
        closePopWindow();

    }

    protected void closePopWindow() {
        // The out-animations start before dismiss is called.
        mPopupWindow.getContentView().startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.dd_menu_out));
        mLlPopBackgroud.setAnimation(AnimationUtils.loadAnimation(App.getInstance(), R.anim.dd_mask_out));
        mPopupWindow.dismiss();
    }

    public void getAddressData() {

        // Tag 2 requests ID and NAME from d_city with an always-true filter, which routes the
        // response to the city branch of rebacdData.
        mPresenter.getData("d_city", "ID,NAME", " 1 = 1 ", 2);
    }

}
