/*
 * Shows one order's details and time log, and lets the user file a reconsideration request with
 * attached pictures. initData reads a "type" string and a serialized OrderListEntity.DataBean from
 * the intent extras, asks the presenter for the order's log, fills the header views, and sets up
 * the picture grid and the time list. The log reply arrives in reback, which fills the time list.
 * The submit button builds an FYDReq and sends it through UpLoadData, whose reply arrives in
 * rbUpLoadStation. Adding pictures goes through ReconsiderationSheetActivityPermissionsDispatcher
 * to addPic, and onActivityResult appends the chosen paths to mSelected for the grid adapter.
 */
package com.norveza.tmall.activity.order.reconsiderationsheet;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.CZRZ;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.bean.requestbody.FYDReq;
import com.norveza.tmall.activity.order.localinfo.LocalPicAdapter;
import com.norveza.tmall.application.App;
import com.norveza.tmall.application.Constants;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.INputNUll;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;
import com.norveza.tmall.util.view.MyGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ReconsiderationSheetActivity extends BaseActivity<ReconsiderationSheetPresenter>implements ReconsiderationSheetControl.View{


    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.item_order_status)
    TextView itemOrderStatus;
    @BindView(R.id.item_order_date)
    TextView itemOrderDate;
    @BindView(R.id.visit_door_type)
    TextView visitDoorType;
    @BindView(R.id.visit_door_type_content)
    TextView visitDoorTypeContent;
    @BindView(R.id.door_type)
    TextView doorType;
    @BindView(R.id.door_type_content1)
    TextView doorTypeContent1;
    @BindView(R.id.door_type_content2)
    TextView doorTypeContent2;
    @BindView(R.id.door_type_content3)
    TextView doorTypeContent3;
    @BindView(R.id.door_type_content4)
    TextView doorTypeContent4;
    @BindView(R.id.door_type_content5)
    TextView doorTypeContent5;
    @BindView(R.id.item_order_name)
    TextView itemOrderName;
    @BindView(R.id.item_order_phone)
    TextView itemOrderPhone;
    @BindView(R.id.neworder_addresss)
    TextView neworderAddresss;
    @BindView(R.id.item_order_logistics)
    TextView itemOrderLogistics;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.item_order_copy)
    TextView itemOrderCopy;
    @BindView(R.id.item_order_history)
    ImageView itemOrderHistory;
    @BindView(R.id.item_order_ivsms)
    ImageView itemOrderIvsms;
    @BindView(R.id.item_order_ivphone)
    ImageView itemOrderIvphone;
    @BindView(R.id.zhipai1)
    TextView zhipai1;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.zhipai2)
    TextView zhipai2;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.zhipai3)
    TextView zhipai3;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.zhipai4)
    TextView zhipai4;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.zhipai5)
    TextView zhipai5;
    @BindView(R.id.ll5)
    LinearLayout ll5;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.zhipai6)
    TextView zhipai6;
    @BindView(R.id.ll6)
    LinearLayout ll6;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.jiangcheng6)
    TextView jiangcheng6;
    @BindView(R.id.rl6)
    RelativeLayout rl6;
    @BindView(R.id.zhipai7)
    TextView zhipai7;
    @BindView(R.id.ll7)
    LinearLayout ll7;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.jiangcheng7)
    TextView jiangcheng7;
    /**
     * List of order times, filled through reConAdapter.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.add_theother)
    TextView addTheother;
    @BindView(R.id.add_theother1)
    TextView addTheother1;
    @BindView(R.id.add_theother2)
    TextView addTheother2;
    @BindView(R.id.add_theother3)
    TextView addTheother3;
    @BindView(R.id.input_add_thother)
    EditText inputAddThother;
    @BindView(R.id.input_add_thother1)
    EditText inputAddThother1;
    @BindView(R.id.input_add_thother2)
    EditText inputAddThother2;
    @BindView(R.id.input_add_thother3)
    EditText inputAddThother3;
    @BindView(R.id.btn_fqfy)
    Button btnFqfy;
    /**
     * Four-column grid of attached pictures, backed by mSelected through mAdapter.
     */
    @BindView(R.id.rv_ideaback)
    RecyclerView rvIdeaback;
    /**
     * Hidden when the mode is "reconsid_sheet_ONE".
     */
    @BindView(R.id.reconsideration_sheet_stataion)
    ImageView reconsiderationSheetStataion;
    private String orderType;
    /**
     * Intent extras; initData expects a "type" string and a Serializable "bean" in them.
     */
    private Bundle bundle;
    /**
     * The order shown; it feeds the header views, the fallback time list and the request's AID, so
     * it must be set before any of those run.
     */
    private OrderListEntity.DataBean dataBean;
    private LocalPicAdapter mAdapter;

    /**
     * Paths of attached pictures; passed to mAdapter.setNewData, appended to by onActivityResult
     * and removed from by the delete button through the adapter's data.
     */
    private List<String> mSelected=new ArrayList<>();
    /**
     * Request code for the Matisse picker; onActivityResult ignores results with any other code,
     * and it differs from the permission request code 0 used by the dispatcher.
     */
    private int REQUEST_CODE_CHOOSE = 3;
    /**
     * Mode from the extras: "reconsid_sheet_ONE" hides the station image, "reconsid_sheet_TWO"
     * hides the submit button and makes the reason field non-focusable; any other value leaves the
     * layout as it is.
     */
    private String reConside;
    /**
     * Adapter of the time list; reback appends rows to it.
     */
    private ReconsiderListAdapter reConAdapter;

    /**
     * The extras are read first because every later step uses dataBean; the "bean" extra is
     * required, since the QB check dereferences dataBean right away.
     */
    @Override
    public void initData() {
         bundle = getIntent().getExtras();
         reConside = bundle.getString("type");
         dataBean = (OrderListEntity.DataBean) bundle.getSerializable("bean");

        if (TextUtils.equals(reConside,"reconsid_sheet_ONE")) {
            reconsiderationSheetStataion.setVisibility(View.GONE);
        }
        if (TextUtils.equals(reConside, "reconsid_sheet_TWO")) {
            btnFqfy.setVisibility(View.GONE);
            addTheother.setFocusable(false);
        }
        // QB selects the log table: 1 queries "d_azddczrz" and 2 queries "d_wxddczrz", both
        // filtered by the order ID, so ID 57 gives the filter " id=57". Any other QB sends no log
        // request from here.
        if (dataBean.getQB()==1) {
            mPresenter.CZList("d_azddczrz","*"," id="+dataBean.getID());
        }
        if (dataBean.getQB()==2) {
            mPresenter.CZList("d_wxddczrz","*"," id="+dataBean.getID());
        }
        // reback writes into reConAdapter, which only initDateList creates.
        initTitle();
        CommUtils.hide_keyboard(inputAddThother);
        initRecycler();
        initDateList();

    }

    /**
     * Copies dataBean fields into the header. Yes/no flags go through getStringData, and MLX must
     * parse as an int that indexes Constants.doors, or parseInt or the array index throws. For
     * example, JS "0" and MLX "2" give "是否假锁：否     门类型：" followed by Constants.doors[2].
     */
    private void initTitle() {
        tvTitle.setText(R.string.reconsideration_sheet);
        itemOrderStatus.setText(CommUtils.getDDSign(dataBean.getDDSIGN()));
        itemOrderDate.setText(dataBean.getLRTIME());
        visitDoorTypeContent.setText(dataBean.getSJXX());
        doorType.setText(dataBean.getPPS());
        doorTypeContent1.setText(dataBean.getXHNAME());
        doorTypeContent2.setText(String.format("带货上门：%s     是否有猫眼：%s",getStringData(dataBean.getDHSM()),getStringData(dataBean.getMY())));
        doorTypeContent3.setText(String.format("是否假锁：%s     门类型：%s",getStringData(dataBean.getJS()), Constants.doors[Integer.parseInt(dataBean.getMLX())]));
        doorTypeContent4.setText(String.format("是否有天地钩：%s     是否有门铃：%s",getStringData(dataBean.getTDG()),getStringData(dataBean.getML())));
        doorTypeContent5.setText(String.format("重要订单：%s", getStringData(dataBean.getZYDD())));
        itemOrderName.setText(dataBean.getKHNAME());
        itemOrderPhone.setText(dataBean.getKHPHONE());
        // Joins the four address parts with single spaces.
        neworderAddresss.setText(String.format("%s %s %s %s",dataBean.getPNAME(),dataBean.getCNAME(), dataBean.getCYNAME(), dataBean.getADDRESS()));
        // KFBZ is shown twice: with a prefix in add and unchanged in addTheother1.
        add.setText(String.format("备注： %s", dataBean.getKFBZ()));
        addTheother1.setText(dataBean.getKFBZ());
    }

    /**
     * Nested scrolling is turned off so the time list does not run its own nested scroll inside
     * the enclosing page.
     */
    private void initDateList() {
        reConAdapter = new ReconsiderListAdapter();
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerView.setAdapter(reConAdapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Builds the time list from the log reply. The check is a substring test on the whole JSON
     * text, so any "success" in it takes the first branch, which reads element 0 of the "data"
     * array into CZRZ and shows 11 labelled times. Otherwise it falls back to 6 times from
     * dataBean. Both branches append with addData, so a second call adds rows instead of replacing
     * them.
     */
    @Override
    public void reback(JsonObject object) {
        if (object.toString().contains("success")) {
            CZRZ czrz = GsonUtil.getInstance().fromJson(object.getAsJsonArray("data").get(0), CZRZ.class);
            ArrayList<String> list = new ArrayList<>();
            list.add("预约时间："+czrz.getYYTIME() );
            list.add("指派时间：" + czrz.getZPTIME());
            list.add("师傅预约时间：" + czrz.getSFYYTIME());
            list.add("签到时间：" + czrz.getQDTIME());
            list.add("完成时间："+czrz.getWCTIME()  );
            list.add("请求空跑时间："+czrz.getQQKPTIME());
            list.add("确认空跑时间："+czrz.getQRKPTIME());
            list.add("请求特殊时间："+czrz.getQQTSTIME());
            list.add("确认取消时间："+czrz.getQRQXTIME());
            list.add("录入时间："+czrz.getLRTIME());
            list.add("最近修改时间："+ czrz.getXGTIME());
            reConAdapter.addData(list);
        } else {
            ArrayList<String> list = new ArrayList<>();
            list.add("预约时间："+ dataBean.getYYTIME());
            list.add("指派时间："+ dataBean.getZPTIME());
            list.add("签到时间："+ dataBean.getQDTIME());
            list.add("完成时间："+ dataBean.getWCTIME());
            list.add("空跑时间："+ dataBean.getQQKPTIME());
            list.add("请求特殊时间："+ dataBean.getQQTSTIME());
            reConAdapter.addData(list);
        }
    }

    /**
     * Maps flag strings for display: "1" gives "是", "0" gives "否", and anything else, such as "2",
     * is returned unchanged. A switch on a String calls hashCode, so a null s throws
     * NullPointerException.
     */
    private String getStringData(String  s) {
        switch (s) {
            case "1":
                return "是";
            case "0":
                return "否";
            default:
                return s;
        }
    }
    /**
     * Has the Dagger activity component inject this activity, which supplies mPresenter.
     */
    @Override public void initInject() { getActivityComponent().inject(this); }

    private void initRecycler() {
        mAdapter = new LocalPicAdapter();
        rvIdeaback.setLayoutManager(new GridLayoutManager(this,4));
        rvIdeaback.setAdapter(mAdapter);
        mAdapter.setNewData(mSelected);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_ideaback_del:
                        // Delete removes the path at this position from the adapter's data and
                        // animates only that cell out.
                        adapter.getData().remove(position);
                        adapter.notifyItemRemoved(position);
                        break;
                    case R.id.iv_ideabackitem_pic:
                        // The picker opens only when the tapped cell's position equals the data
                        // size, which is the cell after the last picture; with 3 pictures,
                        // position 3 opens it, and tapping positions 0 to 2 does nothing.
                        if (position==adapter.getData().size()){
                            // Goes through the dispatcher so addPic runs only once the camera and
                            // storage permissions are held.
                            ReconsiderationSheetActivityPermissionsDispatcher.addPicWithCheck(ReconsiderationSheetActivity.this);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.rl_title_back, R.id.btn_fqfy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
            finish();
            break;
            case R.id.btn_fqfy:
                // The reason is read from addTheother; an empty value shows a prompt toast and
                // nothing is sent.
                if (INputNUll.ifNUll(addTheother)) {
                    ToastUtils.show("请输入要复议的原因");
                } else {
                    FYDReq reqBody = new FYDReq();
                    // AID is the order ID, BZ the typed reason, SFID and XGRID are both the
                    // current user's ID, and XGTIME is the current time as formatted by
                    // DateUtils.getTime from the milliseconds passed as a string.
                    reqBody.setAID(dataBean.getID());
                    reqBody.setBZ(addTheother.getText().toString());
                    reqBody.setSFID(CommUtils.getUser().getID());
                    reqBody.setXGRID(CommUtils.getUser().getID());
                    reqBody.setXGTIME(DateUtils.getTime(System.currentTimeMillis() + ""));
                    // The reply comes back through rbUpLoadStation.
                    mPresenter.UpLoadData("1","d_fyd","2",GsonUtil.getInstance().toJson(reqBody));
                }

                break;
        }
    }

    /**
     * Closes the screen only when the reply text contains "success"; otherwise the screen stays
     * open with a failure toast, so the user can submit again.
     */
    @Override
    public void rbUpLoadStation(JsonObject object) {
        if (object.toString().contains("success")) {
            ToastUtils.show("申请复议成功");
            finish();
        } else {
            ToastUtils.show("申请失败，请稍后再试");
        }
    }

    /**
     * Opens Matisse for images only, with numbered selection, at most 9 per pick and a camera
     * cell; captured photos use the provider authority given to CaptureStrategy. Results return to
     * onActivityResult under REQUEST_CODE_CHOOSE.
     */
    @NeedsPermission({Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void addPic() {

        Matisse.from(ReconsiderationSheetActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(9)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.norveza.tmall.activity"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.x240))
                .theme(R.style.Matisse_Zhihu)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Chosen paths are appended, so totals add up across picks: two picks of 9 leave 18 paths.
        if(requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK){
            List<String>    mList = Matisse.obtainPathResult(data);
            mSelected.addAll(mList);
            mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Forwards the permission reply so the dispatcher can call addPic, onPermissionDenied or
     * onNeverAskAgain.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ReconsiderationSheetActivityPermissionsDispatcher.onRequestPermissionsResult(ReconsiderationSheetActivity.this, requestCode, grantResults);
    }
    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnShowRationale({Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onShowRationale(final PermissionRequest request) {
                request.proceed();
    }
    @OnPermissionDenied({Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onPermissionDenied() {
        ToastUtils.show("拒绝必须的权限后无法使用此功能");
    }
    @OnNeverAskAgain({Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onNeverAskAgain() {
        new AlertDialog.Builder(ReconsiderationSheetActivity.this).setPositiveButton("好的", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + App.getInstance().getPackageName()));
                startActivity(intent);

                dialog.cancel();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setCancelable(false).setMessage("您已经禁止了所需权限,是否现在去开启").show();
    }
    @Override
    public int getLayout() {
        return R.layout.activity_reconsideration_sheet;
    }
}
