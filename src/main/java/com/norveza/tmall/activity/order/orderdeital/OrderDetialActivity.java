/*
 * Shows one order's details and handles its follow-up actions. initData reads the order passed in
 * the Intent and builds a four-column status grid and a fixed list of section rows. It then asks
 * the presenter for the full order record, its stored pictures and, when the order qualifies, a
 * sign-in check. The presenter answers through the reback* callbacks, which rebuild rows of
 * orderTypeAdapter by fixed index, so the row order set in initTypeRecycleview must match those
 * indices. The dataBean field is the shared state: it is replaced after the first fetch and then
 * patched in place by address, remark and status updates. Picture re-uploads report progress by
 * list position, and local rows in d_ddtpinfo are deleted once their re-upload is inserted.
 */
package com.norveza.tmall.activity.order.orderdeital;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.WebViewActivity;
import com.norveza.tmall.activity.bean.AddressLngLatExChantEntity;
import com.norveza.tmall.activity.bean.CWEntity;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.bean.PICManyEntity;
import com.norveza.tmall.activity.bean.SPdetialBean;
import com.norveza.tmall.activity.bean.TPpathEntity;
import com.norveza.tmall.activity.order.finishorder.FinishConstructionOrderActivity;
import com.norveza.tmall.activity.order.orderdeital.itemadapter.OrderStatusAdapter;
import com.norveza.tmall.activity.order.orderdeital.itemadapter.OrderTPAdapter;
import com.norveza.tmall.activity.order.orderdeital.itemadapter.TPTypePathEntity;
import com.norveza.tmall.activity.order.reconsiderationsheet.ReconsiderationSheetActivity;
import com.norveza.tmall.activity.order.uploaddata.UploadDataActivity;
import com.norveza.tmall.activity.stockcontrol.inventorywarn.InventoryWarnActivity;
import com.norveza.tmall.application.App;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.AddressLngLatExchange;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.INputNUll;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.widget.quareprogressview.SquareProgressBar;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 */
public class OrderDetialActivity extends BaseActivity<OrderDetialPresenter> implements OrderDetialControl.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.statue_recycler)
    RecyclerView statueRecycler;
    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;
    /**
     * Holds the first video-config row from the type-101 response. It stays null until that
     * response arrives, which is why the ckzl click checks it.
     */
    private SPdetialBean.DataBean spDetalBean;
    private OrderStatusAdapter orderStatusAdapter;
    private OrderTypeAdapter orderTypeAdapter;
    private OrderListEntity.DataBean dataBean;
    /**
     * Shared by the address and remark dialogs; each create call overwrites it, and rebackInsert
     * dismisses whichever dialog was created last.
     */
    private DialogPlus dialog;
    private TPpathEntity tPpathEntity;
    /**
     * The address save and the remark save both report through rebackInsert with type 101. This
     * flag tells that callback which one it was: upLoadAddress sets it to true and upLoadBZ sets
     * it to false.
     */
    private boolean isUpdateAddress = false;
    /**
     * Three query arguments from CommUtils.getOrderDetail, passed in order to getDZData.
     */
    private String[] strings;
    @Override
    public void initData() {
        // The extra must hold an OrderListEntity.DataBean, because every step below reads dataBean
        // without a null check.
        dataBean = (OrderListEntity.DataBean) getIntent().getSerializableExtra("seralia");
        // A QB of 1 asks getOrderDetail for variant 1; any other value asks for variant 2.
        if (dataBean.getQB() == 1) {
            strings = CommUtils.getOrderDetail(dataBean.getID(), 1);
        } else {
            strings = CommUtils.getOrderDetail(dataBean.getID(), 2);
        }
        // Must run before the fetch below, so that orderTypeAdapter exists when rebackDZData calls
        // setData on it.
        initTitle();
        // Request code 1 routes the answer to the order-record branch of rebackDZData.
        mPresenter.getDZData(strings[0], strings[1], strings[2], 1);
        getTData();
        getTMinfo(dataBean.getTBID());
    }

    /**
     * Queries d_ddtp for the ID and TPPATH of this order's pictures; the answer arrives in
     * rebackTData. onActivityResult calls it again after upload screens return.
     */
    public void getTData() {
        //图片信息
        mPresenter.getTData("d_ddtp", "ID,TPPATH", "ddid = " + dataBean.getID());
    }

    private void initTitle() {
        tvTitle.setText(R.string.order_detial_xq);
        initStatusRecycleview();
        initTypeRecycleview();

    }

    /**
     * Adds eleven rows, each tagged with a view-type code and the same order. Later code addresses
     * rows by position: rebackDZData and rebackInsert rebuild rows 0 to 4, 6 and 7, and the
     * picture code finds the nested picture list in row 5. Inserting or reordering entries here
     * shifts all of those positions.
     */
    private void initTypeRecycleview() {
        orderRecycler.setLayoutManager(new LinearLayoutManager(this));
        List<OrderTypeEntity> list = new ArrayList<>();
        orderTypeAdapter = new OrderTypeAdapter(list,this);
        list.add(new OrderTypeEntity(4097, dataBean));
        list.add(new OrderTypeEntity(4098, dataBean));
        list.add(new OrderTypeEntity(4099, dataBean));
        list.add(new OrderTypeEntity(4105, dataBean));
        list.add(new OrderTypeEntity(4100, dataBean));
        list.add(new OrderTypeEntity(4101, dataBean));
        list.add(new OrderTypeEntity(4102, dataBean));
        list.add(new OrderTypeEntity(4103, dataBean));
        list.add(new OrderTypeEntity(4112, dataBean));
        list.add(new OrderTypeEntity(4104, dataBean));
        list.add(new OrderTypeEntity(4113, dataBean));
        orderRecycler.setAdapter(orderTypeAdapter);
        orderRecycler.setNestedScrollingEnabled(false);
        orderTypeAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ckzl:
                //产品手册
                if (spDetalBean != null) {
                    ActivityUtils.switchTo(OrderDetialActivity.this, WebViewActivity.class, "url", spDetalBean.getURL());
                } else {
                    ToastUtils.show("暂无视频资料,请稍后再试");
                }
                break;
            case R.id.xh:
                //序号
                ActivityUtils.switchTo(OrderDetialActivity.this,
                        new Intent(OrderDetialActivity.this,
                                InventoryWarnActivity.class)
                                .putExtra("ifxh", true)
                                .putExtra("id", dataBean.getID())
                                .putExtra("type", dataBean.getQB())
                                .putExtra("xhid", dataBean.getXHNAME())
                                .putExtra("ppsid", dataBean.getPPSID())
                                .putExtra("logo", dataBean.getLOGO()));
                break;
            case R.id.scsp:
                //产品视频
                ActivityUtils.switchToForResult(OrderDetialActivity.this, UploadDataActivity.class
                        , 1008, "type", "video",
                        "id", dataBean.getID() + "",
                        "qb",dataBean.getQB()+"");
                break;
            case R.id.dzdj:
                //电子单据
                if (!TextUtils.isEmpty(dataBean.getDZDJID())) {
                    Intent intent = new Intent(OrderDetialActivity.this, FinishConstructionOrderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", dataBean);
                    bundle.putString("type", "finish_two");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.show("当前订单暂无电子单据");
                }
                break;
            case R.id.scsuzp:
                //上传凭证
                ActivityUtils.switchToForResult(OrderDetialActivity.this, UploadDataActivity.class
                        , 1009, "type", "shensupic"
                        , "id", dataBean.getID() + "",
                        "qb",dataBean.getQB()+"");

                break;
            case R.id.sctp:
                //上传图片
                ActivityUtils.switchToForResult(OrderDetialActivity.this, UploadDataActivity.class
                        , 1008, "type", "pic",
                        "id", dataBean.getID() + "",
                        "qb",dataBean.getQB()+"");

                break;
            case R.id.fqfy:
                //发起复议
                if (!TextUtils.equals(dataBean.getCWID(), null)) {
                    mPresenter.getCWData("d_cwdj", "*", " id=" + dataBean.getCWID());
                } else {
                    ToastUtils.show("当前订单暂未查询到财务单据");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a four-cell grid from CommUtils.getNumList(4) and replaces only the first entry with
     * the order's DDSIGN as text.
     */
    private void initStatusRecycleview() {
        orderStatusAdapter = new OrderStatusAdapter();
        statueRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        statueRecycler.setAdapter(orderStatusAdapter);
        statueRecycler.setNestedScrollingEnabled(false);

        List<String> statuses = CommUtils.getNumList(4);
        statuses.set(0, dataBean.getDDSIGN() + "");
        orderStatusAdapter.addData(statuses);
    }

    @OnClick({R.id.rl_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
        }
    }

    @Override
    public void rebackData(JsonObject data) {
        if (data.toString().contains("success")) {
            //财务单据 SFJS 为 2 或已有复议单时才能发起复议
            if (TextUtils.equals("2", GsonUtil.getInstance().fromJson(data.getAsJsonArray("data").get(0), CWEntity.class).getSFJS()) || !TextUtils.equals(dataBean.getFYDID(), null)) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "reconsid_sheet_ONE");
                bundle.putSerializable("bean", dataBean);
                ActivityUtils.switchTo(OrderDetialActivity.this, ReconsiderationSheetActivity.class, bundle);
            } else {
                ToastUtils.show("该笔订单，暂不能发起复议");
            }

        } else {
            ToastUtils.show("暂未获取到财务信息，请稍后");
        }
    }

    @Override
    public void rebackData(JsonObject data, int type) {
         if (data.toString().contains("success") && type == 101) {
            spDetalBean = GsonUtil.getInstance().fromJson(data, SPdetialBean.class).getData().get(0);
            //判断跳转
            mPresenter.getData("d_spgk ds",
                    " ds.id as ID,ds.ppsid as PPSID,ds.fwsid as FWSID,ds.xhid as XHID,ds.gkrid as GKRID,ds.gksc as GKSC, date_format(ds.gksc,'%Y-%m-%d') as GKSC "
                    , " ds.ppsid = " + dataBean.getPPSID() + " and ds.fwsid = " + CommUtils.getUser().getGSID() + " and ds.xhid = " + dataBean.getXHID() +
                            " and ds.gkrid = " + CommUtils.getUser().getID(), 102);
        }
        // spDetalBean is always set here, because type 102 is requested only from the 101 branch
        // above.
        if (data.toString().contains("fail") && type == 102) {
            //没有观看记录且要求强制观看
            if (spDetalBean.getSFQZGK() == 1) {
                //跳转网页
                Intent intent = new Intent(OrderDetialActivity.this, WebViewActivity.class);
                intent.putExtra("url", spDetalBean.getURL());
                intent.putExtra("MaxNumber", 1002);
                intent.putExtra("gksc", spDetalBean.getGKSC());
                intent.putExtra("ppsid", dataBean.getPPSID() + "");
                intent.putExtra("ifxh", dataBean.getXHID());
                // Request code 1002 makes onActivityResult call checkCZSP again. While viewing is
                // forced and no record exists, the page therefore opens again each time it
                // returns.
                startActivityForResult(intent, 1002);
            }
        }
    }

    @Override
    public void rebackDZData(JsonObject data, int type) {
        Log.e("TYPE+++++++++", type + "");
        if (type == 1 && data.toString().contains("success")) {
            // Replaces the order with the server copy. Rows 0, 1, 3, 4, 6 and 7 are rebuilt with
            // it, while rows 2, 5 and 8 to 10 keep the entity built from the Intent copy.
            dataBean = GsonUtil.getInstance().fromJson(data, OrderListEntity.class).getData().get(0);
            orderTypeAdapter.setData(0, new OrderTypeEntity(4097, dataBean));
            orderTypeAdapter.setData(1, new OrderTypeEntity(4098, dataBean));
            orderTypeAdapter.setData(3, new OrderTypeEntity(4105, dataBean));
            orderTypeAdapter.setData(4, new OrderTypeEntity(4100, dataBean));
            orderTypeAdapter.setData(6, new OrderTypeEntity(4102, dataBean));
            orderTypeAdapter.setData(7, new OrderTypeEntity(4103, dataBean));
            // The video check starts only now, because its query uses PPSID and XHID from the
            // fetched record.
            checkCZSP();
        }

        //地址
        if (type == 999) {
            // The data field is a comma-separated string: a sign-in result, then an optional
            // verification result. "签到成功,核销成功" saves 17; "签到成功" alone saves 15; "签到失败,核销成功" saves
            // 15; "签到失败" alone sets 14 locally without saving. Any other first part leaves DDSIGN
            // unchanged.
            String[] strs = data.get("data").getAsString().split(",");
            if (TextUtils.equals("签到成功", strs[0])) {
                if (strs.length > 1 && TextUtils.equals("核销成功", strs[1])) {
                    upTminfo(17);
                    dataBean.setDDSIGN(17);
                } else {
                    upTminfo(15);
                    dataBean.setDDSIGN(15);
                }
            } else {
                if (TextUtils.equals("签到失败", strs[0])) {
                    if (strs.length > 1 && TextUtils.equals("核销成功", strs[1])) {
                        upTminfo(15);
                        dataBean.setDDSIGN(15);
                    } else {
                        //签订(核销地址)
                        dataBean.setDDSIGN(14);
                    }
                }
            }
            // Rebuilds row 7 so it shows the new status.
            orderTypeAdapter.setData(7, new OrderTypeEntity(4103, dataBean));
        }
    }

    //审批资料(先查询视频审批资料然后判断是否要跳转审批资料)
    private void checkCZSP() {
        Log.e("PPSID", dataBean.getPPSID() + "");
        Log.e("FWSID", dataBean.getFWSID() + "");
        mPresenter.getData("d_spdz ds",
                "ds.id as ID,ds.fwsid as FWSID,ds.ppsid as PPSID,ds.xhid as XHID,ds.url as URL,ifnull(ds.sfqzgk,0) as SFQZGK,ifnull(ds.gksc,0) as GKSC ",
                " ds.ppsid = " + dataBean.getPPSID() + " and ds.xhid = " + dataBean.getXHID() + " and ds.fwsid = " + CommUtils.getUser().getGSID(),
                101);
    }

    /**
     * Sends only ID and the new DDSIGN, to d_azdd when QB is 1 and to d_wxdd otherwise. Reply type
     * 5656 shows a toast in rebackInsert on success.
     */
    private void upTminfo(int DDSIGN) {
        //更新订单标记位
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ID", dataBean.getID());
            jsonObject.put("DDSIGN", DDSIGN);
            String string = dataBean.getQB() == 1 ? "d_azdd" : "d_wxdd";
            mPresenter.getInsert("1", string, "2", jsonObject.toString(), 5656);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void rebackTData(JsonObject data) {
        if (data.toString().contains("success")) {
            tPpathEntity = GsonUtil.getInstance().fromJson(data, TPpathEntity.class);
            List<TPTypePathEntity> lists = new ArrayList<>();
            for (int i = 0; i < tPpathEntity.getData().size(); i++) {
                lists.add(new TPTypePathEntity(4097, tPpathEntity.getData().get(i)));
            }
            orderTypeAdapter.getOrderTPAdapter().setNewData(lists);

        }
        //如果有核销图片和完成图片
        if (dataBean.getDDSIGN() == 16 && !TextUtils.equals("", dataBean.getHXTP())) {

            TPpathEntity.DataBean dataBean1 = new TPpathEntity.DataBean();
            dataBean1.setID(-16+"");
            dataBean1.setTPPATH(dataBean.getHXTP());
            TPTypePathEntity tpTypePathEntity = new TPTypePathEntity(4097, dataBean1);
            orderTypeAdapter.getOrderTPAdapter().addData(tpTypePathEntity);
        }
        // For status 17, WCTP is added as "-17" and then HXTP as "-16". Only WCTP is checked
        // against the empty string.
        if (dataBean.getDDSIGN() == 17 && !TextUtils.equals("", dataBean.getWCTP())) {
            TPpathEntity.DataBean dataBean1 = new TPpathEntity.DataBean();
            dataBean1.setID(-17+"");
            dataBean1.setTPPATH(dataBean.getWCTP());
            TPTypePathEntity tpTypePathEntity = new TPTypePathEntity(4097, dataBean1);
            TPpathEntity.DataBean dataBean2 = new TPpathEntity.DataBean();
            dataBean2.setID(-16+"");
            dataBean2.setTPPATH(dataBean.getHXTP());
            TPTypePathEntity tpTypePathEntity2 = new TPTypePathEntity(4097, dataBean2);
            orderTypeAdapter.getOrderTPAdapter().addData(tpTypePathEntity);
            orderTypeAdapter.getOrderTPAdapter().addData(tpTypePathEntity2);
        }

        // Reads local rows of d_ddtpinfo matching this order's WYM and QB. Each row becomes a
        // type-4098 entry whose ERRORID is the local row id and whose TPPATH is tpinfo.
        // uploadErrorTp later uploads that data, and rebackInsertMany deletes the row by that id.
        try {
            SQLiteDatabase sqLiteDatabase = App.getInstanceDB().getWritableDatabase();
            int id = 0;
            String wym = dataBean.getWYM();
            int qb = dataBean.getQB();
            String ddwym;
            String tpinfo;
            int status;
            Cursor cursor = sqLiteDatabase.query("d_ddtpinfo",
                    new String[]{"id", "ddwym", "qb", "position", "tpinfo"},
                    "ddwym=? and qb = ?", new String[]{wym, qb + ""}, null, null, null);
            while (cursor.moveToNext()) {
                TPpathEntity.DataBean dataBeanf = new TPpathEntity.DataBean();
                id = cursor.getInt(cursor.getColumnIndex("id"));
                dataBeanf.setERRORID(id+"");
                ddwym = cursor.getString(cursor.getColumnIndex("ddwym"));
                status = cursor.getInt(cursor.getColumnIndex("qb"));
                tpinfo = cursor.getString(cursor.getColumnIndex("tpinfo"));
                dataBeanf.setTPPATH(tpinfo);
                TPTypePathEntity errorMessageEntity = new TPTypePathEntity(4098, dataBeanf);
                orderTypeAdapter.getOrderTPAdapter().addData(errorMessageEntity);
                Log.i("db", "_id=>" + id + ", ddwym=>" + ddwym + ", qb=>" + status + ", tpinfo=>" + tpinfo);
            }
            cursor.close();
        } catch (Exception e) {
            ToastUtils.show("数据错误数据有误");
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002) {
            checkCZSP();
        }else{
            getTData();
        }


    }

    @Override
    public void rebackDelete(JsonObject data) {
        if (data.toString().contains("success")) {
            ToastUtils.show("图片删除成功");
        } else {
            ToastUtils.show("删除失败");
        }
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Deletes one d_ddtp row by its ID; the reply arrives in rebackDelete.
     */
    public void deleteT(String id) {
        mPresenter.getDeletTP("1", "d_ddtp", "ID", id);
    }

    /**
     * Requests the check only when LOGO is 1 and DDSIGN is 14 or 15. The argument is parsed as a
     * long, so a non-numeric value throws NumberFormatException; the reply type is 999.
     */
    public void getTMinfo(String ShenDaAdress) {
        //当可定位标记位为 1 和定位地址为14，15
        if (dataBean.getLOGO() == 1 && (dataBean.getDDSIGN() == 14 || dataBean.getDDSIGN() == 15)) {
            mPresenter.getTMinfo(Long.parseLong(ShenDaAdress), 999);
        }
    }


    //修改地址
    public void createEditAddressAlert(final int id) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.add_bz, null, false);
        final EditText edit = (EditText) view.findViewById(R.id.edit_bz);
        String a1 = dataBean.getHXBZ() == null ? "" : dataBean.getHXBZ();
        String a2 = dataBean.getWCBZ() != null ? dataBean.getWCBZ() : "";
        edit.setText(dataBean.getDDSIGN() == 16 ? a1 : a2);
        edit.setHint("请输入更改后的地址");
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        TextView make_sure = (TextView) view.findViewById(R.id.make_sure);
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.CENTER)
                .setOnDismissListener(dismissListener)
                .setOnCancelListener(cancelListener)
                .setExpanded(false)
                .setContentBackgroundResource(R.drawable.order_detial_button_shap2)
                .setCancelable(true)
                .create();
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        make_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!INputNUll.ifNUll(edit)) {
                    upLoadAddress(id, edit.getText().toString());
                }
            }
        });
        dialog.show();
    }

    OnDismissListener dismissListener = new OnDismissListener() {
        @Override
        public void onDismiss(DialogPlus dialog) {

        }
    };
    OnCancelListener cancelListener = new OnCancelListener() {
        @Override
        public void onCancel(DialogPlus dialog) {

        }
    };

    /**
     * The flag is set first so that rebackInsert reports an address save. The new address is
     * stored on dataBean before geocoding, because LocationTask reads it from there. It stays
     * stored even if geocoding finds no location.
     */
    private void upLoadAddress(int id, String address) {
        isUpdateAddress = true;
        dataBean.setADDRESS(address);
        new LocationTask(id, address).execute();
    }

    //上传备注
    public void createBZAlert(final int id) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.add_bz, null, false);
        final EditText edit = (EditText) view.findViewById(R.id.edit_bz);
        String a1 = dataBean.getHXBZ() == null ? "" : dataBean.getHXBZ();
        String a2 = dataBean.getWCBZ() != null ? dataBean.getWCBZ() : "";
        edit.setText(dataBean.getDDSIGN() == 16 ? a1 : a2);
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        TextView make_sure = (TextView) view.findViewById(R.id.make_sure);
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setGravity(Gravity.CENTER)
                .setOnDismissListener(dismissListener)
                .setOnCancelListener(cancelListener)
                .setExpanded(false)
                .setContentBackgroundResource(R.drawable.order_detial_button_shap2)
                .setCancelable(true)
                .create();
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        make_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!INputNUll.ifNUll(edit)) {
                    upLoadBZ(id, edit.getText().toString());
                }
            }
        });
        dialog.show();
    }

    /**
     * Geocodes the order's address off the UI thread, then saves the address and coordinates to
     * the order table. It is an inner class, so it reads and writes dataBean and mPresenter
     * directly.
     */
    @SuppressLint("StaticFieldLeak")
    class LocationTask extends AsyncTask {
        private int id;
        private String address;

        LocationTask(int id, String address) {
            this.id = id;
            this.address = address;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // Joins CNAME and ADDRESS with no separator and returns the geocoder's raw JSON text.
            String location = AddressLngLatExchange.getLngLatFromOneAddr(dataBean.getCNAME()+dataBean.getADDRESS());
            return location;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            String result = (String) o;
            // Expects a geocodes array whose first location is "longitude,latitude". For example,
            // "116.40,39.90" sets LONGITUDE to "116.40" and LATITUDE to "39.90". A null result, an
            // empty array or a null location shows the toast instead.
            AddressLngLatExChantEntity addressLngLatExChantEntity = GsonUtil.getInstance().fromJson(result, AddressLngLatExChantEntity.class);
            if (addressLngLatExChantEntity != null && addressLngLatExChantEntity.getGeocodes().size() > 0 &&
                    addressLngLatExChantEntity.getGeocodes().get(0).getLocation() != null) {
                String location = addressLngLatExChantEntity.getGeocodes().get(0).getLocation();
                String[] strings = location.split(",");
                dataBean.setLONGITUDE(strings[0]);
                dataBean.setLATITUDE(strings[1]);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("ID", id);
                    jsonObject.put("ADDRESS", address);
                    jsonObject.put("LONGITUDE", dataBean.getLONGITUDE());
                    jsonObject.put("LATITUDE", dataBean.getLATITUDE());
                    jsonObject.put("XGRID", CommUtils.getUser().getID());
                    jsonObject.put("CZRZQB", 2);
                    jsonObject.put("XGTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
                    // QB selects the table as in upTminfo. Reply type 101 is shared with the
                    // remark save, and isUpdateAddress tells them apart.
                    if (dataBean.getQB() == 1) {
                        mPresenter.getInsert("1", "d_azdd", "2", jsonObject.toString(), 101);
                    } else {
                        mPresenter.getInsert("1", "d_wxdd", "2", jsonObject.toString(), 101);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.show("地址信息有误，请检查并重试");
            }
        }
    }

    /**
     * Writes HXBZ when DDSIGN is 16 and WCBZ otherwise, with the editor id and time. The local
     * copy is updated right after the request is sent, before the reply, so rebuilding row 3 in
     * rebackInsert shows the new text.
     */
    private void upLoadBZ(int id, String bz) {
        isUpdateAddress = false;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ID", id);
            if (dataBean.getDDSIGN() == 16) {
                jsonObject.put("HXBZ", bz);
            } else {
                jsonObject.put("WCBZ", bz);
            }
            jsonObject.put("XGRID", CommUtils.getUser().getID());
            jsonObject.put("CZRZQB", 2);
            jsonObject.put("XGTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
            if (dataBean.getQB() == 1) {
                mPresenter.getInsert("1", "d_azdd", "2", jsonObject.toString(), 101);
            } else {
                mPresenter.getInsert("1", "d_wxdd", "2", jsonObject.toString(), 101);
            }
            if (dataBean.getDDSIGN() == 16) {
                dataBean.setHXBZ(bz);
            } else {
                dataBean.setWCBZ(bz);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void rebackInsert(JsonObject data, int TYPE) {
        if (TYPE == 101) {
            if (data.toString().contains("success")) {
                if (isUpdateAddress) {
                    ToastUtils.show("更新地址成功");
                    orderTypeAdapter.setData(2, new OrderTypeEntity(4099, dataBean));
                } else {
                    ToastUtils.show("上传问题备注成功");
                    orderTypeAdapter.setData(3, new OrderTypeEntity(4105, dataBean));
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else {
                if (isUpdateAddress) {
                    ToastUtils.show("更新地址失败,请重试");
                } else {
                    ToastUtils.show("上传问题备注失败,请重新上传");
                }
            }
        }
        if (TYPE == 5656) {
            if (data.toString().contains("success")) {
                ToastUtils.show("该订单已核销");
            }
        }
    }

    /**
     * @param TYPE 1 记录 DDH，其他记录 FDX
     */
    public void upLoadCZRZ(OrderListEntity.DataBean dataBean, int TYPE) {
        try {
            JSONObject jsonObject = new JSONObject();
            if (TYPE == 1) {
                jsonObject.put("DDH", 1);
            } else {
                jsonObject.put("FDX", 1);
            }
            String string = "";
            if (dataBean.getQB() == 1) {
                jsonObject.put("AZDDWYM", 1);
                string = "d_azddczrz";
            } else {
                jsonObject.put("WXDDWYM", 1);
                string = "d_wxddczrz";
            }
            jsonObject.put("DDSIGN", dataBean.getDDSIGN());
            jsonObject.put("AID", dataBean.getID());
            jsonObject.put("PPSID", dataBean.getPPSID());
            jsonObject.put("FWSID", CommUtils.getUser().getGSID());
            jsonObject.put("KHNAME", dataBean.getKHNAME());
            jsonObject.put("KHPHONE", dataBean.getKHPHONE());
            jsonObject.put("SFID", CommUtils.getUser().getID());
            jsonObject.put("XGRID", CommUtils.getUser().getID());
            jsonObject.put("CZRZQB", 2);
            jsonObject.put("XGTIME", DateUtils.stampToDate(System.currentTimeMillis() + ""));
            mPresenter.getInsert("1", string, "1", jsonObject.toString(), 102);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //启动高德地图导航
    public void startLocalMap(OrderTypeEntity orderTypeEntity) {
        boolean aviable = CommUtils.isAvilible(App.getInstance().getApplicationContext(), "com.autonavi.minimap");
        if (aviable) {
            Intent intent = null;
            try {
                // A malformed URI only logs the exception and does not try the fallback map.
                intent = Intent.getIntent("androidamap://route?sourceApplication=softname&sname=我的位置&dlat="
                        + orderTypeEntity.getDataBean().getLATITUDE()
                        + "&dlon=" + orderTypeEntity.getDataBean().getLONGITUDE() + "&dname=" + orderTypeEntity.getDataBean().getADDRESS() + "&dev=0&m=0&t=1");
                startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            setUpBaiduAPPByMine(orderTypeEntity.getDataBean().getADDRESS());
        }
    }

    //启动百度地图导航
    public void setUpBaiduAPPByMine(String ddaddress) {
        try {
            Intent intent = Intent.getIntent("intent://map/direction?" +
                    "origin=我的位置" +
                    "&destination=" + ddaddress +//终点
                    "&mode=driving" +//导航路线方式
                    "&src=yourCompanyName|yourAppName" +
                    "#Intent;" +
                    "scheme=bdapp;" +
                    "package=com.baidu.BaiduMap;end"
            );
            boolean b = CommUtils.isAvilible(App.getInstance().getApplicationContext(), "com.baidu.BaiduMap");
            //启动该页面即可
            if (b) {
                startActivity(intent);
            } else {
                ToastUtils.show("您尚未安装高德地图或百度地图或者地图版本过低");
            }

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Remembers the local row id under the list position, so that rebackInsertMany can delete the
     * row once the server insert succeeds. TPPATH holds base64 data, which is decoded to a bitmap
     * for upload. The position tags the progress and result callbacks.
     */
    public void uploadErrorTp(TPTypePathEntity item, int position) {
        errorIdByPosition.put(position, item.getDataBean().getERRORID());
        mPresenter.upLoadTProgressError(CommUtils.base64ToBitmap(item.getDataBean().getTPPATH()), position);
    }

    @Override
    public void rebackUploadStatus(JsonObject jsonObject, int Position) {
        OrderTPAdapter orderTPAdapter = orderTypeAdapter.getOrderTPAdapter();
        //获取recycle中的内置RecycleView
        RecyclerView recyclerView = (RecyclerView) orderTPAdapter.getViewByPosition(orderRecycler, 5, R.id.recyclerview);
        SquareProgressBar squareProgressBar = (SquareProgressBar) orderTPAdapter.getViewByPosition(recyclerView, Position, R.id.iv_ideabackitem_pic);
        if (jsonObject.toString().contains("success")) {
            PICManyEntity picManyEntity = GsonUtil.getInstance().fromJson(jsonObject, PICManyEntity.class);
            JsonArray jsonObject1 = new JsonArray();
            for (int i = 0; i < picManyEntity.getData().size(); i++) {
                JsonObject jsonObject0 = new JsonObject();
                jsonObject0.addProperty("TPPATH", picManyEntity.getData().get(i).getImageUrl());
                jsonObject0.addProperty("AWSIGN", dataBean.getQB());
                jsonObject0.addProperty("TPSIGN", 4);
                jsonObject0.addProperty("DDID", dataBean.getID());
                jsonObject0.addProperty("CZTIME", DateUtils.stampToDate(System.currentTimeMillis() + ""));
                jsonObject0.addProperty("CZID", CommUtils.getUser().getID());
                jsonObject1.add(jsonObject0);
            }
            mPresenter.getInsertMany("1", "d_ddtp", "1", jsonObject1.toString(), Position);
            // On failure the errorIdByPosition entry is kept, so a retry at the same position
            // overwrites it.
            squareProgressBar.setError(false);
        } else {
            ToastUtils.show("上传文件异常,请重试");
            squareProgressBar.setErrorMsg(getString(R.string.error_upload));
        }
    }

    /**
     * Maps a list position to the local d_ddtpinfo row id. uploadErrorTp writes it and
     * rebackInsertMany removes it; two uploads at the same position share one key, so the later
     * one wins.
     */
    private Map<Integer, String> errorIdByPosition = new HashMap<>();
    @Override
    public void rebackInsertMany(JsonObject data, int Position) {
        // On success it deletes the matching local row. The list item itself is not removed here.
        // On failure the map entry stays.
        if (data.toString().contains("success")) {
                SQLiteDatabase sqLiteDatabase = App.getInstanceDB().getWritableDatabase();
                String errorIdItem = errorIdByPosition.remove(Position);
                if (errorIdItem != null) {
                    sqLiteDatabase.delete("d_ddtpinfo", "id = ?", new String[]{errorIdItem});
                }
                ToastUtils.show("上传文件成功");
        }
    }

    @Override
    public void onLoadPro(long total, long progress, int Position) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OrderTPAdapter orderTPAdapter = orderTypeAdapter.getOrderTPAdapter();
                //获取recycle中的内置RecycleView
                RecyclerView recyclerView = (RecyclerView) orderTPAdapter.getViewByPosition(orderRecycler, 5, R.id.recyclerview);
                //获取指定位置的ITEM
                View view = orderTPAdapter.getViewByPosition(recyclerView, Position, R.id.iv_ideabackitem_pic);
                SquareProgressBar squareProgressBar = (SquareProgressBar) view;
                squareProgressBar.setError(false);
                squareProgressBar.setProgress(progress * 100 / total);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_detial;
    }
}
