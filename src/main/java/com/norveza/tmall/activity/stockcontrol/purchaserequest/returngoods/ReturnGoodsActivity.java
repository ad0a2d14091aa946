/*
 * Builds and submits a return order to a parent warehouse. Tapping the warehouse field queries the
 * user's own d_kck rows (request 1); reBackData shows them as an action sheet, and choosing one in
 * onItemClick stores KUID, clears the goods and queries the parent warehouse (request 2), whose
 * SFID becomes BID. Adding goods opens SelectReturnGoodsActivity with KUID and the picks return
 * through onActivityResult under "bean". Submit checks the inputs in order, then upLoadJson posts
 * header and line JSON to d_thb, and reUpData closes the page on success.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.ParentIDEntity;
import com.norveza.tmall.activity.bean.SelelectedGoodsEntity;
import com.norveza.tmall.activity.bean.StatusCommonEntity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods.selectgoodslist.SelectReturnGoodsActivity;
import com.norveza.tmall.base.BaseActivity;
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
 * 退货单：从自己的库里选商品，退给该库的上级库(BID 为上级库的所属人)，提交到 d_thb
 */
public class ReturnGoodsActivity extends BaseActivity<ReturnGoodsPresenter> implements ReturnGoodsControl.View, OnItemClickListener {

    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.return_goods_p1)
    TextView returnGoodsP1;
    @BindView(R.id.ed_thpc)
    EditText edThpc;
    @BindView(R.id.ed_thsm)
    EditText edThsm;
    @BindView(R.id.ed_thkddh)
    EditText edThkddh;
    @BindView(R.id.ed_thdz)
    EditText edThdz;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private ReturnGoodsAdapter mAdapter;
    private AlertView alertView;
    /**
     * Kept from the request-1 reply so onItemClick can map the chosen sheet index back to the
     * warehouse ID and MC.
     */
    private StatusCommonEntity statusCommEntity;
    /**
     * -1 means no warehouse chosen yet; both picking goods and submitting are refused while it
     * stays -1.
     */
    private int KUID = -1;
    /**
     * Null until the parent lookup succeeds, and reset to null on every new warehouse choice so a
     * parent from an earlier choice is never submitted.
     */
    private String BID;

    @Override
    public void initData() {
        tvTitle.setText(R.string.return_goods);
        // The batch number is prefilled from the current time and can still be edited before
        // submitting.
        edThpc.setText(DateUtils.uniqueCodeData(System.currentTimeMillis() + ""));
        mAdapter = new ReturnGoodsAdapter();
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        recyclerview.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.rl_title_back, R.id.return_goods_p1, R.id.add_select_goods, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.return_goods_p1:
                //自己的库
                switch (CommUtils.getUser().getYHLX()) {
                    case "2":
                        mPresenter.getData("d_kck", "mc as MC,id as ID", "sign='1' and gsid=" + CommUtils.getUser().getGSID(), 1);
                        break;
                    case "3":
                        mPresenter.getData("d_kck", "mc as MC,id as ID", "sign='2' and sfid=" + CommUtils.getUser().getID(), 1);
                        break;
                    default:
                        mPresenter.getData("d_kck", "mc as MC,id as ID", "sign='3' and sfid=" + CommUtils.getUser().getID(), 1);
                        break;
                }
                break;
            case R.id.add_select_goods:
                if (KUID == -1) {
                    ToastUtils.show("请选择退货的库");
                } else {
                    Intent intent = new Intent(mActivity, SelectReturnGoodsActivity.class);
                    // KUID goes as a string extra "id"; request code 1001 is matched in
                    // onActivityResult.
                    intent.putExtra("id", KUID + "");
                    startActivityForResult(intent, 1001);
                }
                break;
            case R.id.submit:
                // Checks run in this order and only the first failure is shown; edThkddh is not
                // checked, so THKDNO may be sent empty.
                if (KUID == -1 || BID == null) {
                    ToastUtils.show("请选择退货的库");
                } else if (INputNUll.ifNUll(edThsm)) {
                    ToastUtils.show("请输入说明");
                } else if (INputNUll.ifNUll(edThdz)) {
                    ToastUtils.show("请输入收货地址");
                } else if (mAdapter.getData().size() == 0) {
                    ToastUtils.show("请去选择退货商品");
                } else {
                    upLoadJson();
                }
                break;
        }
    }

    private void upLoadJson() {
        JSONObject params = new JSONObject();
        try {
            params.put("THPC", edThpc.getText().toString());
            params.put("THSM", edThsm.getText().toString());
            params.put("THKDNO", edThkddh.getText().toString());
            params.put("THDZ", edThdz.getText().toString());
            params.put("SCYID", CommUtils.getUser().getID());
            // Type 2 users submit as their company (GSID), every other type as themselves.
            if (CommUtils.getUser().getYHLX().equals("2")) {
                params.put("AID", CommUtils.getUser().getGSID());
            } else {
                params.put("AID", CommUtils.getUser().getID());
            }
            params.put("BID", BID);
            params.put("DGSIGN", getDGSIGN());
            // A new order always starts at THSIGN 1, the submitted state the list adapter offers
            // confirm and reject for.
            params.put("THSIGN", 1);
            params.put("SCTIME", DateUtils.stampToDate(System.currentTimeMillis() + ""));

            // Each line's ZJ is NUM times price and THZJ sums them; 3 at 2.5 plus 2 at 4.0 gives
            // ZJ 7.5 and 8.0 and THZJ 15.5.
            double allPrice = 0;
            JSONArray array = new JSONArray();
            List<SelelectedGoodsEntity> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                JSONObject json = new JSONObject();
                json.put("KCSPID", data.get(i).getKCSPID());
                json.put("NUM", data.get(i).getNum());
                json.put("DJ", data.get(i).getPrice());
                json.put("ZJ", data.get(i).getNum() * data.get(i).getPrice());
                json.put("XJ", data.get(i).getXJ());
                json.put("BZ", "");
                array.put(json);
                allPrice = allPrice + data.get(i).getNum() * data.get(i).getPrice();
            }
            params.put("data", array);
            params.put("THZJ", allPrice);
            // The reply reaches reUpData, which decides between closing the page and showing a
            // failure toast.
            mPresenter.upData("4", "d_thb", "1", params.toString(), 1);
        } catch (JSONException e) {
            // A JSONException is only logged, so nothing is sent and the user sees no message.
            e.printStackTrace();
        }
    }

    private String getDGSIGN() {
        // DGSIGN is "1" for type 4, "2" for type 3 and "3" for every other type.
        switch (CommUtils.getUser().getYHLX()) {
            case "4":
                return "1";
            case "3":
                return "2";
            default:
                return "3";
        }
    }

    @Override
    public void onItemClick(Object o, int position) {
        if (o == alertView && position != AlertView.CANCELPOSITION) {
            // The sheet lists items in the same order as statusCommEntity's data, so the clicked
            // index selects the matching warehouse.
            KUID = statusCommEntity.getData().get(position).getID();
            returnGoodsP1.setText(statusCommEntity.getData().get(position).getMC());
            BID = null;
            // Goods picked for the previous warehouse are dropped because they came from that
            // warehouse's stock.
            mAdapter.setNewData(new ArrayList<SelelectedGoodsEntity>());
            //上级库的所属人
            mPresenter.getData("d_kck d,d_kck dk", "dk.*", "d.parentid = dk.id AND d.id = " + KUID, 2);
        }
    }

    @Override
    public void reBackData(JsonObject data, int requestCode) {
        // A request-1 reply without "success" does nothing, so no sheet appears.
        if (requestCode == 1 && data.toString().contains("success")) {
            statusCommEntity = GsonUtil.getInstance().fromJson(data, StatusCommonEntity.class);
            String[] arrys = new String[statusCommEntity.getData().size()];
            for (int i = 0; i < arrys.length; i++) {
                arrys[i] = statusCommEntity.getData().get(i).getMC();
            }
            alertView = new AlertView("选择", null, "取消", null, arrys, this, AlertView.Style.ActionSheet, this);
            alertView.show();
        }
        if (requestCode == 2) {
            if (data.toString().contains("success")) {
                ParentIDEntity parentIDEntity = GsonUtil.getInstance().fromJson(data, ParentIDEntity.class);
                // Only the first parent row is used; its SFID, turned into a string, becomes the
                // order's BID.
                BID = parentIDEntity.getData().get(0).getSFID() + "";
            } else {
                // On failure BID stays null, so submit keeps refusing with the choose-warehouse
                // toast.
                ToastUtils.show("该库没有上级库,无法退货");
            }
        }
    }

    @Override
    public void reUpData(JsonObject data, int requestCode) {
        if (data.toString().contains("success")) {
            ToastUtils.show("提交成功");
            finish();
        } else {
            ToastUtils.show("数据上传失败,请稍后再试");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            ArrayList<SelelectedGoodsEntity> select = data.getParcelableArrayListExtra("bean");
            // The returned list replaces the current goods instead of being appended to them.
            mAdapter.setNewData(select);
        }
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_return_goods;
    }
}
