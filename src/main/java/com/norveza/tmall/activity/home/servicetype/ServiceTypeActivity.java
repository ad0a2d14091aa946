/*
 * Lets the current user pick the service kinds they offer and save those picks. initData sets the
 * title, installs a ServiceTypeAdapter and wires pull-to-refresh; loading goes through the
 * presenter's getServiceType, and the reply arrives in rebackServiceType, which rebuilds the list
 * with one entry per returned category. The adapter records tag taps in the selection flags of the
 * loaded DataDetialBean objects. save reads those flags back and sends them in one getInsertMany
 * call, and rebackInsMany reports the outcome.
 */
package com.norveza.tmall.activity.home.servicetype;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.ServiceEntity;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;
import com.zhy.view.flowlayout.TagAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 擅长服务类型
 */
public class ServiceTypeActivity extends BaseActivity<ServiceTypePresenter> implements ServiceTypeControl.View {


    private ServiceTypeAdapter mAdapter;
    /**
     * Cleared at the start of each successful load, so a refresh replaces the entries instead of
     * appending to them.
     */
    private List<ServiceTypeEntity> serviceTypeEntityList;
    @BindView(R.id.ptr_sv_home_frame)
    PtrClassicFrameLayout ptrSvHomeFrame;
    private int endFirstItemPosition;
    private int endLastItemPosition;
    private boolean isMove = false;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private Map<String, TagAdapter> tagFlowLayoutMap = new HashMap<>();
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void initData() {
        setTitle();
        initRecycleview();
        // The adapter must exist before intPtr runs, since intPtr starts requests whose replies
        // are fed into mAdapter.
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
                // Allows a pull only when the RecyclerView can be pulled down, using the library's
                // default content check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getData();
            }
        });

        // Issues the data request 200 ms later through the frame's message queue, independently of
        // the pull handler.
        ptrSvHomeFrame.postDelayed(new Runnable() {

            @Override
            public void run() {
                getData();
            }
        }, 200);
    }

    private void initRecycleview() {
        serviceTypeEntityList = new ArrayList<>();
        mAdapter = new ServiceTypeAdapter(this);
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        // Nested scrolling is turned off, so the list does not take part in nested-scroll dispatch
        // with its parents.
        recyclerview.setNestedScrollingEnabled(false);
    }

    public void getData() {
        // The values go through unchanged: request type 1, the logged-in user's ID, and "-1" for
        // both className and fwlmid of ServiceTypeControl's signature.
        mPresenter.getServiceType(1, CommUtils.getUser().getID(), "-1", "-1");


    }

    @Override
    public void rebackServiceType(JsonObject o) {
        // Success means the text "success" appears anywhere in the serialized JSON, not a parsed
        // field value.
        if (o.toString().contains("success")) {
            serviceTypeEntityList.clear();
            // Each returned DataBean becomes one entry of type TWO; for example, three categories
            // in data give three rows, each with its own tags.
            ServiceEntity orderEntity = GsonUtil.getInstance().fromJson(o, ServiceEntity.class);
            List<ServiceEntity.DataBean> entities = orderEntity.getData();
            for (int i = 0, count = entities.size(); i < count; i++) {
                ServiceTypeEntity serviceTypeEntity = new ServiceTypeEntity();
                serviceTypeEntity.setItemType(ServiceTypeEntity.TWO);
                serviceTypeEntity.setDataBean(entities.get(i));
                serviceTypeEntityList.add(serviceTypeEntity);
            }
            mAdapter.setNewData(serviceTypeEntityList);
        } else {
            // On a non-success reply the current entries are left as they are; only an empty
            // layout is registered, which the adapter shows when it holds no items.
            mAdapter.setEmptyView(R.layout.empty);
        }
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_service_type;
    }


    @Override
    public void reFresh(JsonObject o, int requestCode) {

    }

    /**
     * Also stops the pull-to-refresh indicator; the null check covers a call made after the view
     * binding has cleared the field.
     */
    @Override
    public void closeWaiteDialog() {
        super.closeWaiteDialog();
        if (ptrSvHomeFrame != null)
            ptrSvHomeFrame.refreshComplete();
    }

    @Override
    public void rebackIns(JsonObject o, int requestCode) {

    }

    @Override
    public void rebackInsMany(JsonObject o, int requestCode) {
        // Uses the same substring test as rebackServiceType; on success the screen closes, and on
        // failure it stays open so the user can try again.
        if (o.toString().contains("success")) {
            ToastUtils.show("操作成功");
            finish();
        } else
            ToastUtils.show("操作失败，请稍后重试");
    }


    /**
     * Both ids are wired by ServiceTypeActivity_ViewBinding through debounced click listeners that
     * call this method.
     */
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
     * Walks every category and each of its tags. For example, a category with FWDLID 5 and ID 12
     * that has tags 30 and 31 selected yields {FWDLID:5, FWLMID:12, FWCPID:30, SFID:user} and the
     * same object with FWCPID 31.
     */
    private void save() {
        // Collect every selected service item into one batch insert
        JsonArray jsonElements = new JsonArray();
        List<ServiceTypeEntity> data = mAdapter.getData();
        for (int i = 0, count1 = data.size(); i < count1; i++) {
            ServiceEntity.DataBean serviceDataBean = data.get(i).getDataBean();
            int FWDLID = serviceDataBean.getFWDLID();
            int FWLMID = serviceDataBean.getID();
            List<ServiceEntity.DataBean.DataDetialBean> dataDetial = serviceDataBean.getDataDetial();
            for (int j = 0, count = dataDetial.size(); j < count; j++) {
                // Selection is read from the beans the adapter flags on tap, so this loop and the
                // tag views must share the same DataDetialBean objects.
                if (dataDetial.get(j).isSlect()) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("FWDLID", FWDLID);
                    jsonObject.addProperty("FWLMID", FWLMID);
                    jsonObject.addProperty("FWCPID", dataDetial.get(j).getID());
                    jsonObject.addProperty("SFID", CommUtils.getUser().getID());
                    jsonElements.add(jsonObject);
                }
            }
        }
        // An empty selection never reaches the presenter; "1", "d_sffwdetial", "1002" and request
        // code 1002 are passed to getInsertMany unchanged.
        if (jsonElements.size() != 0)
            mPresenter.getInsertMany("1", "d_sffwdetial", "1002", jsonElements, 1002);
        else
            ToastUtils.show("请选择您要服务的类型");
    }
}
