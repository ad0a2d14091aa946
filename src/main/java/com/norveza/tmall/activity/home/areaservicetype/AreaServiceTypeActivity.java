/*
 * Lets the signed-in user pick the counties they serve, grouped by province and city, and saves
 * those picks. Loading starts in initData. Provinces arrive through the presenter in
 * rebackServiceType with code 1002 and become the adapter's rows. Tapping a row toggles its
 * cityShow flag and rebinds. A city tap inside the adapter calls the five-argument getData, and
 * its 1003 reply fills that city's county list at the stored dPosition and xPosition. The save
 * button walks every province, city and county in the adapter data and sends the selected counties
 * in one batch insert, whose reply arrives in rebackInsMany.
 */
package com.norveza.tmall.activity.home.areaservicetype;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.AreaServiceCountEntity;
import com.norveza.tmall.activity.bean.AreaServiceEntity;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.RecycleViewDivider;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class AreaServiceTypeActivity extends BaseActivity<AreaServiceTypePresenter> implements AreaServiceTypeControl.View {


    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptr_sv_home_frame)
    PtrClassicFrameLayout ptrSvHomeFrame;
    /**
     * Backing list for the province rows. It is created in initRecycleview, then cleared and
     * refilled on each successful 1002 reply before being handed to the adapter.
     */
    private List<AreaServiceTypeEntity> serviceTypeEntityList;
    private AreaServiceTypeAdapter mAdapter;
    /**
     * Province row index and city index of the latest county request. The five-argument getData
     * sets them and the 1003 reply reads them, so only the most recent request's positions are
     * kept.
     */
    private int dPosition;
    private int xPosition;

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_service_type;
    }

    @Override
    public void initData() {
        // The order matters: the list and adapter must exist before intPtr starts a load whose
        // reply writes into them.
        setTitle();
        initRecycleview();
        intPtr();
    }

    private void setTitle() {
        tvTitle.setText(R.string.shifu_service_type);
    }

    private void intPtr() {
        ptrSvHomeFrame.autoRefresh();
        ptrSvHomeFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests the RecyclerView rather than the passed content view, so a pull starts a
                // refresh only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each pull reloads the whole province list with request type 2.
                getData(2);
            }
        });
        // 主动模拟下拉刷新
        ptrSvHomeFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 200 ms after setup and requests the same province list as a pull does, so
                // the screen fills without user action.
                getData(2);
            }
        }, 200);
    }

    private void initRecycleview() {
        serviceTypeEntityList = new ArrayList<>();
        // The adapter starts on its own empty list, and province rows reach it only through
        // setNewData in rebackServiceType. Passing this twice gives it both a Context and the
        // activity whose getData it calls for counties.
        mAdapter = new AreaServiceTypeAdapter(new ArrayList<AreaServiceTypeEntity>(), this,this);
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        RecycleViewDivider divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, CommUtils.getColor(R.color.ffcacaca));
        recyclerview.addItemDecoration(divider);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        recyclerview.setAdapter(mAdapter);
        recyclerview.setNestedScrollingEnabled(false);
    }

    /**
     * recyclerview 点击
     */
    BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            // Only the outer province adapter is handled here; city taps are handled inside the
            // adapter.
            if (baseQuickAdapter == mAdapter) {
                final List<AreaServiceTypeEntity> data = mAdapter.getData();
                // Flipping cityShow and rebinding every row makes convert show or hide this
                // province's city list. Example: a collapsed row at index 2 is tapped, its flag
                // becomes true, and after notifyDataSetChanged convert builds its city list.
                if(data.get(i).getDataBean().isCityShow()){
                    data.get(i).getDataBean().setCityShow(false);
                }else {
                    data.get(i).getDataBean().setCityShow(true);
                }

                mAdapter.notifyDataSetChanged();

            }
        }
    };

    public void getData(int type) {
        // Province and city ids are sent as "-1", and the reply is tagged 1002, which routes it to
        // the branch of rebackServiceType that rebuilds all rows.
        mPresenter.getServiceType(type, CommUtils.getUser().getID(), "-1", "-1", 1002);
    }

    public void getData(int type, int dPosition, int xPosition, int pId, int cId) {
        // Positions are stored before the request because the 1003 reply carries no row or city
        // index of its own.
        this.dPosition=dPosition;
        this.xPosition=xPosition;
        // The ids are sent as strings; for example, pId 5 and cId 12 become "5" and "12".
        mPresenter.getServiceType(type, CommUtils.getUser().getID(), pId + "", cId + "", 1003);
    }

    @Override
    public void closeWaiteDialog() {
        // Besides what the base class does, this also ends the pull-to-refresh header. The null
        // check covers a call after the views are gone.
        super.closeWaiteDialog();
        if (ptrSvHomeFrame != null) {
            ptrSvHomeFrame.refreshComplete();
        }
    }

    /**
     * Required by the view interface; this screen does not call getSearch, so no reply lands here.
     */
    @Override
    public void reFresh(JsonObject jsonObject, int FunctionCode) {

    }

    /**
     * Required by the view interface; this screen does not call getInsert, so no reply lands here.
     */
    @Override
    public void rebackIns(JsonObject jsonObject, int FunctionCode) {

    }

    @OnClick({R.id.rl_title_back, R.id.tv_title_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.tv_title_save:
                save();
                break;
        }
    }

    /**
     * 保存所选服务的类型
     */
    private void save() {
        // Builds one object per selected county. Example: province P_ID 5 with city C_ID 12, whose
        // counties 30 and 31 have only 30 selected, yields one object with PID 5, CID 12, COUNTYID
        // 30 and SFID set to the current user's id.
        JsonArray jsonArray = new JsonArray();
        List<AreaServiceTypeEntity> data = mAdapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            final AreaServiceEntity.DataBean dataBean = data.get(i).getDataBean();
            int p_id = dataBean.getP_ID();
            final List<AreaServiceEntity.DataBean.CountDetialBean> countDetialBeanList = dataBean.getCountDetial();

            int sizeCount = countDetialBeanList.size();
            for (int j = 0; j < sizeCount; j++) {
                int c_id = countDetialBeanList.get(j).getC_ID();
                final List<AreaServiceEntity.DataBean.CountDetialBean.CountyBean> countyBeanList = countDetialBeanList.get(j).getCounty();
                int sizeCounty = countyBeanList.size();
                for (int k = 0; k < sizeCounty; k++) {
                    AreaServiceEntity.DataBean.CountDetialBean.CountyBean countyBean = countyBeanList.get(k);
                    // Only counties whose select flag is set are sent; unselected ones are left
                    // out rather than sent as false.
                    if (countyBean.isSelect()) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("PID", p_id);
                        jsonObject.addProperty("CID", c_id);
                        jsonObject.addProperty("COUNTYID", countyBean.getCO_ID());
                        jsonObject.addProperty("SFID", CommUtils.getUser().getID());
                        jsonArray.add(jsonObject);
                    }
                }
            }
        }
        // An empty array means nothing was selected, so no request is made and the user is
        // prompted instead.
        if (jsonArray.size() != 0) {
            // The serialized array goes in as the fourth argument, and the reply is tagged 1002;
            // rebackInsMany does not look at the tag.
            mPresenter.getInsertMany("1", "d_sffwareadetial", "1002", jsonArray.toString(), 1002);
        } else {
            ToastUtils.show("请选择您要服务的类型");
        }
    }

    @Override
    public void rebackInsMany(JsonObject jsonObject, int FunctionCode) {
        // Success is judged by the word "success" appearing anywhere in the reply's JSON text. On
        // success the screen closes.
        if (jsonObject.toString().contains("success")) {
            ToastUtils.show("操作成功");

            finish();
        } else {
            ToastUtils.show("操作失败,请稍后重试");
        }
    }

    @Override
    public void rebackServiceType(JsonObject jsonObject, int FunctionCode) {
        // FunctionCode tells which request this reply answers: 1002 for the full province list,
        // 1003 for one city's counties.
        if (FunctionCode == 1002) {

            if (jsonObject.toString().contains("success")) {
                // Clearing first makes a refresh replace the rows instead of appending to them.
                serviceTypeEntityList.clear();
                AreaServiceEntity areaServiceEntity = GsonUtil.getInstance().fromJson(jsonObject, AreaServiceEntity.class);
                List<AreaServiceEntity.DataBean> dataBeanList = areaServiceEntity.getData();
                int size = dataBeanList.size();
                for (int i = 0; i < size; i++) {
                    AreaServiceTypeEntity areaServiceTypeEntity = new AreaServiceTypeEntity();
                    // Every province row gets type ONE, the only type the adapter registers a
                    // layout for.
                    areaServiceTypeEntity.setItemType(AreaServiceTypeEntity.ONE);
                    areaServiceTypeEntity.setDataBean(dataBeanList.get(i));
                    serviceTypeEntityList.add(areaServiceTypeEntity);
                }
                mAdapter.setNewData(serviceTypeEntityList);
            } else {
                // A reply without "success" leaves the current rows untouched and only sets the
                // empty layout.
                mAdapter.setEmptyView(R.layout.empty);

            }
        } else if (FunctionCode == 1003) {
            if (jsonObject.toString().contains("success")) {
                AreaServiceCountEntity areaServiceEntity = GsonUtil.getInstance().fromJson(jsonObject, AreaServiceCountEntity.class);
                // Each county in the reply is copied into the nested county type that the adapter
                // and save read, keeping only its id and name.
                List<AreaServiceEntity.DataBean.CountDetialBean.CountyBean> countDetialBeanList = new ArrayList<>();
                List<AreaServiceCountEntity.DataBean> dataBeanList = areaServiceEntity.getData();
                int size = dataBeanList.size();
                for (int i = 0; i < size; i++) {
                    AreaServiceEntity.DataBean.CountDetialBean.CountyBean countDetialBean = new AreaServiceEntity.DataBean.CountDetialBean.CountyBean();
                    countDetialBean.setCO_ID(dataBeanList.get(i).getCO_ID());
                    countDetialBean.setCO_NAME(dataBeanList.get(i).getCO_NAME());
                    countDetialBeanList.add(countDetialBean);
                }
                Log.e("dPosition",dPosition+"");
                Log.e("xPosition",xPosition+"");
                // The stored indices locate the city that was asked about. Replacing its county
                // list and rebinding all rows lets convert rebuild that city's list with the new
                // counties.
                mAdapter.getData().get(dPosition).getDataBean().getCountDetial().get(xPosition).setCounty(countDetialBeanList);
                mAdapter.notifyDataSetChanged();

            }
        }


    }
}
