/*
 * Builds a purchase order (type "1") or a return order (type "2") and uploads it as one JSON
 * object. Setup reads the type, picks a query filter from the user's YHLX, sets BID either from
 * the user or from a server lookup, relabels the form and wires up the goods list. A merchant must
 * be picked first, which sets PPSID, before the list's footer button opens the goods picker; the
 * picker's result fills the adapter. Submitting runs ifNUll, then creatJsonOB fills the shared
 * jsonObject from the form and the adapter rows and sends it with upLoad1 or upLoad2.
 */
package com.norveza.tmall.activity.stockcontrol.newpurorder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.PPSEntity;
import com.norveza.tmall.activity.bean.ParentIDEntity;
import com.norveza.tmall.activity.bean.SelelectedGoodsEntity;
import com.norveza.tmall.base.SimpleActivity;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.INputNUll;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新建采购单
 */
public class NewPurchaseOrderActivity extends SimpleActivity implements OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_cgpc)
    EditText edCgpc;
    @BindView(R.id.ed_cgsm)
    EditText edCgsm;
    @BindView(R.id.ed_cgzj)
    EditText edCgzj;
    @BindView(R.id.ed_cgkddh)
    EditText edCgkddh;
    @BindView(R.id.ed_cgdz)
    EditText edCgdz;
    @BindView(R.id.tv1)
    TextView textView1;
    @BindView(R.id.tv2)
    TextView textView2;
    @BindView(R.id.tv3)
    TextView textView3;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Order type from the "type" extra; the branches below compare it against "1" (purchase) and
     * "2" (return).
     */
    private String extra;
    private PurOrderAdapter mAdapter;
    /**
     * Running total of num times price over all rows, written as CGZJ or THZJ.
     */
    private Double allPrice = Double.valueOf(0);

    /**
     * One object kept across submits; each submit puts the same keys again, replacing the earlier
     * values before upload.
     */
    JSONObject jsonObject = new JSONObject();
    /**
     * Merchant id picked in the action sheet; -1 means none picked yet, and while it holds the
     * goods picker will not open.
     */
    private int PPSID = -1;
    /**
     * Last merchant list loaded; onItemClick indexes into it with the sheet position, which
     * follows getArray's order.
     */
    private PPSEntity ppsEntity;
    @BindView(R.id.ed_ppsid)
    EditText edPpsid;
    @BindView(R.id.rl_ppsid_order)
    RelativeLayout rlPpsidOrder;
    @BindView(R.id.rl_cgkddh_order)
    RelativeLayout rlCgkddhOrder;
    /**
     * WHERE clause for the BID lookup, set by user type 2, 3 or 4, each with its own SIGN and sfid
     * value.
     */
    private String consql;
    /**
     * Id sent as BID; set at once or when the lookup reply arrives.
     */
    private String BID;

    @Override
    protected void initEventAndData() {
        extra = getIntent().getStringExtra("type");

        // User type 2 filters by its company id GSID, types 3 and 4 by the user's own id, with
        // SIGN 1, 2 and 3 respectively.
        switch (CommUtils.getUser().getYHLX()) {
            case "2":
                consql = "d.parentid = dk.id AND d.SIGN = 1 AND d.sfid = " + CommUtils.getUser().getGSID();
                break;
            case "3":
                consql = "d.parentid = dk.id AND d.SIGN = 2 AND d.sfid = " + CommUtils.getUser().getID();
                break;
            case "4":
                consql = "d.parentid = dk.id AND d.SIGN = 3 AND d.sfid = " + CommUtils.getUser().getID();
                break;
        }
        // The condition reduces to: the "id" extra is "2" and the type is "1" or "2"; then the
        // user's own id is BID and no lookup runs.
        if ((extra.equals("1") && getIntent().getStringExtra("id").equals("2")) || (extra.equals("2") && getIntent().getStringExtra("id").equals("2"))) {
            BID = CommUtils.getUser().getID();
        } else {
            // Otherwise BID is the SFID of the first row of a self-join on d_kck; it stays unset
            // until the reply arrives, and also if the reply lacks "success".
            RetrofitHelper.getInstance().selectRequest("d_kck d,d_kck dk", "dk.*", consql, new CommonSubscriber<JsonObject>(this) {

                @Override
                protected void onAnalysisNext(JsonObject data) {
                    if (data.toString().contains("success")) {
                        ParentIDEntity parentIDEntity = GsonUtil.getInstance().fromJson(data, ParentIDEntity.class);

                        BID = parentIDEntity.getData().get(0).getSFID() + "";

                    }

                }
            });
        }

        // Return orders relabel the batch, note and tracking fields; purchase orders hide the
        // tracking row, which is why ifNUll only requires it for type "2".
        if (extra.equals("2")) {
            textView1.setText("退货批次");
            edCgpc.setHint("退货批次");
            textView2.setText("退货说明");
            edCgsm.setHint("退货说明");
            textView3.setText("退货快递单号");
            edCgkddh.setHint("退货快递单号");
        } else {
            rlCgkddhOrder.setVisibility(View.GONE);
        }

        initTitle();

        initRcycler();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_purchase_order;
    }


    @OnClick({R.id.btn_pwd_login,R.id.rl_title_back,R.id.rl_ppsid_order, R.id.ed_ppsid})
    public void onClick(View view) {
        switch (view.getId()) {
            // Loads the merchant list again on each tap and shows the names as an action sheet.
            case R.id.ed_ppsid:
                String where = "";
                // Users whose GSID is not "2" only see rows with their own fwsid; the clause
                // starts with AND so it can be appended after "df.sq = 1 ".
                if (!CommUtils.getUser().getGSID().equals("2")) {
                    where = "AND df.fwsid = "+CommUtils.getUser().getGSID();
                }
                RetrofitHelper.getInstance().selectRequest("d_fwsgl df , d_company dc", "dc.*", "df.ppsid = dc.id AND df.sq = 1 "+where, new CommonSubscriber<JsonObject>(this) {
                    @Override
                    protected void onAnalysisNext(JsonObject data) {
                        if (data.toString().contains("success")) {
                            ppsEntity = GsonUtil.getInstance().fromJson(data, PPSEntity.class);
                            alertShow(getArray(ppsEntity.getData()));
                        }
                    }
                });
                break;
            // Receives clicks but does nothing; the merchant list opens from the edit field
            // instead.
            case R.id.rl_ppsid_order:
                break;
            // Submit: the order is built and sent only when ifNUll finds every required input
            // filled.
            case R.id.btn_pwd_login:
                if (!ifNUll()) {
                    creatJsonOB();
                }
                break;
            case R.id.rl_title_back:
                finish();
                break;
        }

    }

    /**
     * Fills jsonObject for the current type and uploads it. Both branches set the header fields,
     * an AID that is the company id for user type 2 and the user id otherwise, and a data array
     * with one object per adapter row whose ZJ is num times price. For num 3 and price 2.5, ZJ is
     * 7.5 and the total grows by 7.5. Purchase rows use the goods ID as KCSPID; return rows use
     * the entity's KCSPID and add XJ.
     */
    private void creatJsonOB() {
        // the total is summed up again on every submit
        allPrice = 0.0;
        if (extra.equals("1")) {
            try {
                jsonObject.put("CGPC", edCgpc.getText().toString());
                jsonObject.put("CGSM", edCgsm.getText().toString());
                jsonObject.put("CGDZ", edCgdz.getText().toString());
                jsonObject.put("PPSID", PPSID);
                jsonObject.put("SCYID", CommUtils.getUser().getID());
                if (CommUtils.getUser().getYHLX().equals("2")) {
                    jsonObject.put("AID", CommUtils.getUser().getGSID());
                } else {
                    jsonObject.put("AID", CommUtils.getUser().getID());
                }
                jsonObject.put("BID", BID);
                jsonObject.put("DGSIGN", getDGSIGN());
                jsonObject.put("CGSIGN", 1);
                // Creation time, formatted from the current epoch milliseconds passed in as a
                // string.
                jsonObject.put("CGTIME", DateUtils.stampToDate(System.currentTimeMillis()+""));

                JSONArray jsonArray = new JSONArray();

                List<SelelectedGoodsEntity> data = mAdapter.getData();

                for (int i = 0; i < data.size(); i++) {
                    JSONObject json = new JSONObject();
                    json.put("KCSPID",data.get(i).getID());
                    json.put("NUM",data.get(i).getNum());
                    json.put("DJ",data.get(i).getPrice());
                    json.put("ZJ",data.get(i).getNum()*data.get(i).getPrice());
                    json.put("BZ","");

                    allPrice =allPrice + data.get(i).getNum() * data.get(i).getPrice();
                    jsonArray.put(json);
                }
                // The total is written after the loop, so it covers every row.
                jsonObject.put("data",jsonArray);
                jsonObject.put("CGZJ",allPrice);
                upLoad1();


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            try {
                jsonObject.put("THPC", edCgpc.getText().toString());
                jsonObject.put("THSM", edCgsm.getText().toString());
                jsonObject.put("THKDNO", edCgkddh.getText().toString());
                jsonObject.put("THDZ", edCgdz.getText().toString());
                jsonObject.put("PPSID", PPSID);
                jsonObject.put("SCYID", CommUtils.getUser().getID());
                if (CommUtils.getUser().getYHLX().equals("2")) {
                    jsonObject.put("AID", CommUtils.getUser().getGSID());
                } else {
                    jsonObject.put("AID", CommUtils.getUser().getID());
                }
                jsonObject.put("BID", BID);
                jsonObject.put("DGSIGN", getDGSIGN());
                jsonObject.put("THSIGN", 1);
                // Return orders carry their time as SCTIME and their flag as THSIGN, in place of
                // CGTIME and CGSIGN.
                jsonObject.put("SCTIME", DateUtils.stampToDate(System.currentTimeMillis()+""));

                JSONArray jsonArray = new JSONArray();

                List<SelelectedGoodsEntity> data = mAdapter.getData();

                for (int i = 0; i < data.size(); i++) {
                    JSONObject json = new JSONObject();
                    json.put("KCSPID",data.get(i).getKCSPID());
                    json.put("NUM",data.get(i).getNum());
                    json.put("DJ",data.get(i).getPrice());
                    json.put("ZJ",data.get(i).getNum()*data.get(i).getPrice());
                    json.put("XJ",data.get(i).getXJ());
                    json.put("BZ","");
                    jsonArray.put(json);

                    allPrice =allPrice + data.get(i).getNum() * data.get(i).getPrice();

                }
                jsonObject.put("data",jsonArray);
                jsonObject.put("THZJ",allPrice);
                upLoad2();


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Merchant names in list order, so a sheet position equals an index into ppsEntity's data.
     */
    private String[] getArray(List<PPSEntity.DataBean> data) {
        String[] arrays = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            arrays[i] = data.get(i).getMC();
        }
        return arrays;
    }

    /**
     * Shows the names as an action sheet with a cancel button; the activity itself receives the
     * item clicks.
     */
    public void alertShow(String[] arrays) {
        new AlertView("选择商户名", null, "取消", null,
                arrays,
                this,
                AlertView.Style.ActionSheet,
                this).show();
    }

    /**
     * Position -1 is skipped, leaving PPSID and the field unchanged; any other position stores
     * that merchant's ID and shows its MC.
     */
    @Override
    public void onItemClick(Object o, int position) {
        if (position != -1) {
            PPSID = ppsEntity.getData().get(position).getID();
            edPpsid.setText(ppsEntity.getData().get(position).getMC());
        }
    }

    /**
     * Sends the purchase order to d_cgd; a reply containing "success" closes the screen, and
     * anything else shows a toast and keeps the form so the user can submit again.
     */
    private void upLoad1() {
        RetrofitHelper.getInstance().updateRequest("4", "d_cgd", "1", jsonObject.toString(), new CommonSubscriber<JsonObject>(this) {
            @Override
            protected void onAnalysisNext(JsonObject data) {
                if (data.toString().contains("success")) {
                    finish();
                }else {
                    ToastUtils.show("数据上传失败,请稍后再试");
                }
            }
        });
    }
    /**
     * Same as upLoad1 but for the return table d_thb.
     */
    private void upLoad2() {
        RetrofitHelper.getInstance().updateRequest("4", "d_thb", "1", jsonObject.toString(), new CommonSubscriber<JsonObject>(this) {
            @Override
            protected void onAnalysisNext(JsonObject data) {
                if (data.toString().contains("success")) {
                    finish();
                }else {
                    ToastUtils.show("数据上传失败,请稍后再试");
                }
            }
        });
    }

    /**
     * DGSIGN by user type: "4" gives "1"; "3" gives "1" for a purchase with "id" extra "2", else
     * "2"; every other type gives "3". For example, a type 3 user making a return gets "2". The
     * starting "1" is overwritten on every path.
     */
    private String getDGSIGN() {
        String str = "1";
        if (CommUtils.getUser().getYHLX().equals("4")) {
            str = "1";
        } else if (CommUtils.getUser().getYHLX().equals("3")) {
            if (extra.equals("1") && getIntent().getStringExtra("id").equals("2")) {
                str = "1";
            } else {
                str = "2";
            }
        } else {
            str = "3";
        }
        return str;
    }

    /**
     * Checks the fields in order and stops at the first gap with a toast; returns true when
     * submission must stop, which includes an empty goods list.
     */
    private boolean ifNUll() {
        if (INputNUll.ifNUll(edCgpc)) {
            ToastUtils.show("请输入批次");
            return true;
        } else if (INputNUll.ifNUll(edCgsm)) {
            ToastUtils.show("请输入说明");
            return true;
        } else if (INputNUll.ifNUll(edCgkddh) && extra.equals("2")) {
            ToastUtils.show("请输入快递单号");
            return true;

        } else if (INputNUll.ifNUll(edCgdz)) {
            ToastUtils.show("请输入收货地址");
            return true;

        } else if (mAdapter.getData().size() <= 0) {
            ToastUtils.show("请去选择采购商品");
            return true;
        }
        return false;
    }

    /**
     * The adapter is created here, so mAdapter stays null until initEventAndData reaches this
     * step.
     */
    private void initRcycler() {
        mAdapter = new PurOrderAdapter(this);
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        recyclerview.setNestedScrollingEnabled(false);

        // The footer is inflated apart from the bound layout, so its button, which shares the
        // submit id, needs its own listener and never reaches onClick.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.add_good, null, false);
        Button viewById = inflate.findViewById(R.id.btn_pwd_login);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goods can only be picked after a merchant, because the picker is given PPSID as
                // "ppsid".
                if (PPSID==-1){
                    ToastUtils.show("请先去选择商户名");
                } else {
                    // Request code 1001 must match the check in onActivityResult; type, page type
                    // and ppsid are all passed as string extras.
                    ActivityUtils.switchToForResult(NewPurchaseOrderActivity.this, GoodsListDetialActivity.class, 1001, "type", extra, "PAGE_TYPE", 1001 + "","ppsid",PPSID+"");
                }

            }
        });
        mAdapter.addFooterView(inflate);
    }


    private void initTitle() {
        if (extra.equals("1")) {
            tvTitle.setText(R.string.newporder);
        } else {
            tvTitle.setText("新建退货单");
        }

        // Prefills the batch with a code built from the current time; the user can still edit it.
        edCgpc.setText(DateUtils.uniqueCodeData(System.currentTimeMillis() + ""));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful 1001 result is taken, and it replaces the whole list with the "bean"
        // extra, so earlier rows are not kept.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            ArrayList<SelelectedGoodsEntity> bean = data.getParcelableArrayListExtra("bean");
            mAdapter.setNewData(bean);
        }
    }

    /**
     * Called by the adapter's delete button with that row's holder position.
     */
    public void deleteItem(int position) {
        mAdapter.remove(position);
    }
}
