/*
 * Lets the user pick a brand company, then a service company linked to it, and fill nine fee
 * fields, returning the choice to the caller as an activity result. Both pickers fetch options
 * with RetrofitHelper.selectRequest and show them in an AlertView action sheet. The chosen IDs are
 * kept in ppsid and fwsid, with -1 meaning nothing picked. A new brand pick resets the service
 * pick, because the service query is filtered by brand. Clearing wipes only the fees, and saving
 * requires both IDs.
 */
package com.norveza.tmall.activity.servicemanager.servicefeemode;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.StatusCommonEntity;
import com.norveza.tmall.base.SimpleActivity;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.ToastUtils;

/**
 * 服务费模式：选品牌商、服务商并填写各项服务费，保存后把模式返回给上一页
 * (结果："PPSID"、"FWSID" 与 9 项费用 "FEES")
 */
public class ServiceFeeModelActivity extends SimpleActivity {

    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.neworder_brand_buiness)
    EditText neworderBrandBuiness;
    @BindView(R.id.rl_neworder_brand_buiness)
    RelativeLayout rlNeworderBrandBuiness;
    @BindView(R.id.neworder_service_buiness)
    EditText neworderServiceBuiness;
    @BindView(R.id.rl_service_buiness)
    RelativeLayout rlServiceBuiness;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.edt1)
    EditText edt1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.edt2)
    EditText edt2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.edt3)
    EditText edt3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.edt4)
    EditText edt4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.edt5)
    EditText edt5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.edt6)
    EditText edt6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.edt7)
    EditText edt7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.edt8)
    EditText edt8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.edt9)
    EditText edt9;
    @BindView(R.id.delet_model)
    TextView deletModel;
    @BindView(R.id.save_model)
    TextView saveModel;
    @BindView(R.id.ll1)
    LinearLayout ll1;

    /**
     * -1 means no brand chosen. The service picker and saveModel both refuse to proceed while it
     * holds.
     */
    private int ppsid = -1;
    /**
     * -1 means no service company chosen. It is reset to -1 whenever a new brand is picked.
     */
    private int fwsid = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_fee_model;
    }

    @Override
    protected void initEventAndData() {
        tvTitle.setText("服务费模式");
        rlTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        deletModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the nine fee inputs are cleared. The chosen brand, the service company and
                // their IDs stay as they are.
                for (EditText editText : getFeeEdits()) {
                    editText.setText("");
                }
            }
        });
        saveModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveModel();
            }
        });
    }

    @OnClick({R.id.neworder_brand_buiness, R.id.neworder_service_buiness})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.neworder_brand_buiness://品牌商
                // The where clause " 1 = 1 " matches every row. The columns are aliased to ID and
                // MC to match what is read from StatusCommonEntity.
                RetrofitHelper.getInstance().selectRequest("d_company", "id AS ID,mc AS MC", " 1 = 1 ", new CommonSubscriber<JsonObject>(this) {
                    @Override
                    protected void onAnalysisNext(JsonObject data) {
                        // For the brand query, a reply without "success" in its text simply shows
                        // nothing, whereas the service query below shows a toast.
                        if (data.toString().contains("success")) {
                            final StatusCommonEntity entity = GsonUtil.getInstance().fromJson(data, StatusCommonEntity.class);
                            alertShow("选择品牌商", entity, new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    // CANCELPOSITION is what AlertView reports for the cancel
                                    // button, so cancelling keeps the current selection.
                                    if (position != AlertView.CANCELPOSITION) {
                                        ppsid = entity.getData().get(position).getID();
                                        neworderBrandBuiness.setText(entity.getData().get(position).getMC());
                                        // The old service company was tied to the previous brand,
                                        // so it is cleared and has to be picked again.
                                        fwsid = -1;
                                        neworderServiceBuiness.setText("");
                                    }
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.neworder_service_buiness://服务商
                // The service query needs ppsid in its where clause, so nothing is requested until
                // a brand exists.
                if (ppsid == -1) {
                    ToastUtils.show("请先选择品牌商");
                    return;
                }
                // Joins d_fwsgl to d_company on fwsid to get the service-company names for this
                // brand. For example, ppsid 7 yields "d.fwsid=dc.id AND d.ppsid=7".
                RetrofitHelper.getInstance().selectRequest("d_fwsgl d,d_company dc", "d.fwsid AS ID,dc.mc AS MC", "d.fwsid=dc.id AND d.ppsid=" + ppsid, new CommonSubscriber<JsonObject>(this) {
                    @Override
                    protected void onAnalysisNext(JsonObject data) {
                        if (data.toString().contains("success")) {
                            final StatusCommonEntity entity = GsonUtil.getInstance().fromJson(data, StatusCommonEntity.class);
                            alertShow("选择服务商", entity, new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    if (position != AlertView.CANCELPOSITION) {
                                        fwsid = entity.getData().get(position).getID();
                                        neworderServiceBuiness.setText(entity.getData().get(position).getMC());
                                    }
                                }
                            });
                        } else {
                            // Any reply whose text lacks "success" is reported with this toast.
                            ToastUtils.show("该品牌商暂无服务商");
                        }
                    }
                });
                break;
        }
    }

    private void alertShow(String title, StatusCommonEntity entity, OnItemClickListener listener) {
        // Labels are the MC values in data order, so the position AlertView reports indexes
        // straight back into entity.getData().
        String[] strings = new String[entity.getData().size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = entity.getData().get(i).getMC();
        }
        // The two null arguments leave out a message and destructive buttons. Only the cancel
        // label and the option list are shown as an action sheet.
        new AlertView(title, null, "取消", null, strings, this, AlertView.Style.ActionSheet, listener).show();
    }

    private EditText[] getFeeEdits() {
        // The fixed order edt1..edt9 sets the order of the FEES array, so fees[0] always comes
        // from edt1 and fees[8] from edt9.
        return new EditText[]{edt1, edt2, edt3, edt4, edt5, edt6, edt7, edt8, edt9};
    }

    private void saveModel() {
        // Only the two IDs are validated. Empty fee fields pass through as empty strings.
        if (ppsid == -1) {
            ToastUtils.show("请选择品牌商");
            return;
        }
        if (fwsid == -1) {
            ToastUtils.show("请选择服务商");
            return;
        }
        EditText[] edits = getFeeEdits();
        String[] fees = new String[edits.length];
        for (int i = 0; i < edits.length; i++) {
            fees[i] = edits[i].getText().toString();
        }
        Intent intent = new Intent();
        intent.putExtra("PPSID", ppsid);
        intent.putExtra("FWSID", fwsid);
        // FEES is a nine-element String array holding the text exactly as typed. Nothing here
        // converts the values to numbers.
        intent.putExtra("FEES", fees);
        // setResult must come before finish so that the result travels back with RESULT_OK.
        setResult(RESULT_OK, intent);
        finish();
    }
}
