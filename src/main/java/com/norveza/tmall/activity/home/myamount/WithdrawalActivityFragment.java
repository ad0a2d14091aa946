/*
 * Shows one withdrawal account (holder, bank and number) from the fragment arguments and fills a
 * hint with this month's withdrawn total and what remains of a fixed 800 limit, fetched by a
 * server-side select. initEventAndData reads the arguments, styles the card by type and then calls
 * onHiddenChanged(false) to start the query. The two buttons forward the same five argument
 * values, either to the cash-out screen or to AddBankCardActivity in edit mode.
 */
package com.norveza.tmall.activity.home.myamount;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.TXJLEntity;
import com.norveza.tmall.activity.home.myamount.addbankcard.AddBankCardActivity;
import com.norveza.tmall.activity.home.myamount.getcash.MyGetCashActivity;
import com.norveza.tmall.base.SimpleFragment;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;

public class WithdrawalActivityFragment extends SimpleFragment {

    /**
     * View fields are assigned by WithdrawalActivityFragment_ViewBinding and set back to null on
     * unbind, so they are usable only while the view is bound.
     */
    @BindView(R.id.my_amount_withdrawal)
    Button my_amount_withdrawal;
    @BindView(R.id.change_bank_info)
    TextView change_bank_info;
    @BindView(R.id.bank_icon)
    ImageView bankIcon;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.bank_people_name)
    TextView bankPeopleName;
    @BindView(R.id.bank_code)
    TextView bankCode;
    @BindView(R.id.bank_icon_shadow)
    ImageView bankIconShadow;
    @BindView(R.id.rl_bank_shape)
    RelativeLayout rlBankShape;
    @BindView(R.id.card_layout)
    LinearLayout cardLayout;
    @BindView(R.id.tx_hint)
    TextView tx_hint;
    /**
     * These argument values are read once in initEventAndData and passed on unchanged by both
     * click branches.
     */
    private String bankNumEx;
    private String bankNameEx;
    private String ZFBMC;
    private String idZFBaccount;

    /**
     * Account type from the arguments, 1 when absent; 2 switches the card to the alternate look.
     */
    private int type;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so data must
     * come through setArguments and not through constructor parameters.
     */
    public WithdrawalActivityFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        // getArguments() must return a bundle here; any string key that is missing reads as null.
        bankNumEx = getArguments().getString("bank_num");
        bankNameEx = getArguments().getString("bank_name");
        ZFBMC = getArguments().getString("zfbmc");
        idZFBaccount = getArguments().getString("id");
        type = getArguments().getInt("type", 1);
        // For type 2 the shadow is removed (GONE), the icon becomes the launcher mipmap, and
        // imageView is made INVISIBLE, so it still keeps its space in the layout.
        if (type == 2) {
            bankIconShadow.setVisibility(View.GONE);
            bankIcon.setImageResource(R.mipmap.ic_launcher);
            imageView.setVisibility(View.INVISIBLE);
        }
        // Renders as "holder(bank)", e.g. "Ann" and "ICBC" give "Ann(ICBC)"; a missing value
        // prints as "null".
        bankPeopleName.setText(String.format("%s(%s)", ZFBMC, bankNameEx));

        bankCode.setText(bankNumEx);
        // MyAmountActivity replaces the fragments (no hide/show), so the month's hint is loaded here
        onHiddenChanged(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdrawal_activity;
    }

    /**
     * Wraps the value in single quotes after doubling each backslash and each single quote, e.g.
     * O'Neil becomes 'O''Neil'; String.valueOf turns null into 'null'.
     */
    private static String quoteSql(String value) {
        return "'" + String.valueOf(value).replace("\\", "\\\\").replace("'", "''") + "'";
    }

    /**
     * 监听点击事件
     *
     * @param view
     */
    @OnClick({R.id.my_amount_withdrawal, R.id.change_bank_info})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.my_amount_withdrawal:
                // Extras are passed as key/value pairs, with type turned into the text "1" or "2".
                ActivityUtils.switchTo(getActivity(), MyGetCashActivity.class, "bank_num", bankNumEx, "bank_name", bankNameEx, "zfbmc", ZFBMC, "id", idZFBaccount, "type", type + "");
                break;
            case R.id.change_bank_info:
                Intent intent = new Intent(getActivity(), AddBankCardActivity.class);
                // "2" makes AddBankCardActivity copy the card extras into its first step; type is
                // put as an int because that screen reads it with getIntExtra.
                intent.putExtra("change_info_type", "2");
                intent.putExtra("bank_num", bankNumEx);
                intent.putExtra("bank_name", bankNameEx);
                intent.putExtra("zfbmc", ZFBMC);
                intent.putExtra("id", idZFBaccount);
                intent.putExtra("type", type);
                // Request code 101; the back button of that screen finishes with result code 1001.
                startActivityForResult(intent, 101);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The query runs only when the fragment becomes visible, including the forced call from
        // initEventAndData.
        if (!hidden) {
            // Sums txje from d_txb for SIGN 20 or 40, rows whose xgtime falls in the current
            // year-month, this account number and the logged-in user's ID.
            RetrofitHelper.getInstance().selectRequest(" d_txb ", " SUM(txje) AS JE ", " SIGN IN (20,40) AND DATE_FORMAT(xgtime,'%y-%m') = DATE_FORMAT(SYSDATE(),'%y-%m') and txzfbzh = " + quoteSql(bankNumEx) + " AND zhid = " + CommUtils.getUser().getID(), new CommonSubscriber<JsonObject>(this) {
                @Override
                protected void onAnalysisNext(JsonObject jsonObject) {
                    // Only checks whether the raw JSON text contains "success" somewhere before it
                    // parses it into TXJLEntity.
                    if (jsonObject.toString().contains("success")) {
                        TXJLEntity txjlEntity = GsonUtil.getInstance().fromJson(jsonObject.toString(), TXJLEntity.class);
                        // A usable result is exactly one non-null row; any other shape shows the
                        // no-data text.
                        if (txjlEntity.getData().size() == 1 && txjlEntity.getData().get(0) != null) {
                            // The remainder is 800.0 minus the sum, e.g. a sum of 300 leaves
                            // 500.0.
                            tx_hint.setText(String.format("本月已提现%s,当前支付宝账号还可以提现%s", txjlEntity.getData().get(0).getJE(), 800.0 - txjlEntity.getData().get(0).getJE()));
                        } else {
                            tx_hint.setText(String.format("暂无提现数据"));
                        }
                    } else {
                        tx_hint.setText(String.format("暂无提现数据"));
                    }
                }
            });


        }
    }

}
