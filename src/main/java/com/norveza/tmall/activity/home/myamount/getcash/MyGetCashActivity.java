/*
 * Runs a withdrawal screen for one account passed in through intent extras. initEventAndData fills
 * the title and account lines, then asks the server for the withdrawable amount, and that query's
 * callback stores the amount in canGetCash. submit reads the typed amount, checks it against
 * canGetCash, and sends the cash-out request with the user id and the account id. On a reply
 * without "fail", the screen closes with RESULT_OK. canGetCash is the only state that the query
 * callback and submit share, and it can still be -1 when the user submits.
 */
package com.norveza.tmall.activity.home.myamount.getcash;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.ShowJEEntity;
import com.norveza.tmall.base.SimpleActivity;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.ToastUtils;

/**
 * 余额提现：由 WithdrawalActivityFragment 带入所选账户（bank_num 账号、bank_name 账号类型、zfbmc 户名、
 * id 账户id、type "1" 支付宝 "2" 银行卡），输入金额后提交提现申请
 */
public class MyGetCashActivity extends SimpleActivity {
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.get_cash_account)
    TextView getCashAccount;
    @BindView(R.id.get_cash_account_num)
    TextView getCashAccountNum;
    @BindView(R.id.get_cash_can)
    TextView getCashCan;
    @BindView(R.id.get_cash_money)
    EditText getCashMoney;
    @BindView(R.id.get_cash_submit)
    Button getCashSubmit;

    /**
     * Read once from the "id" extra in initEventAndData and sent unchanged as the account argument
     * of cashOutRequest.
     */
    private String accountId;
    /**
     * 可提现金额，查询到之前为 -1
     */
    private double canGetCash = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_get_cash;
    }

    @Override
    protected void initEventAndData() {
        // TextUtils.equals accepts a missing extra, so only the exact string "2" gives the bank
        // card title; null or any other value gives the Alipay title.
        tvTitle.setText(TextUtils.equals("2", getIntent().getStringExtra("type")) ? "银行卡提现" : "支付宝提现");
        accountId = getIntent().getStringExtra("id");
        getCashAccount.setText(String.format("%s(%s)", getIntent().getStringExtra("zfbmc"), getIntent().getStringExtra("bank_name")));
        getCashAccountNum.setText(getIntent().getStringExtra("bank_num"));
        // The query runs last, after the header is filled, and its answer comes back
        // asynchronously, so submit can run before the callback has set canGetCash.
        getCanGetCash();
    }

    /**
     * d_txje 收益表中的可提金额
     */
    private void getCanGetCash() {
        // Reads rows of d_txje whose zhid equals the current user's ID.
        RetrofitHelper.getInstance().selectRequest(" d_txje ", "*", " zhid = " + CommUtils.getUser().getID(), new CommonSubscriber<JsonObject>(this) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                // The reply is judged by its JSON text, so any occurrence of "success" counts, and
                // only the first row's SD_KTJE is taken as the limit.
                if (jsonObject.toString().contains("success")) {
                    ShowJEEntity showJEEntity = GsonUtil.getInstance().fromJson(jsonObject, ShowJEEntity.class);
                    canGetCash = showJEEntity.getData().get(0).getSD_KTJE();
                    // %s prints the double in Java's default form, so 100 shows as "100.0" and
                    // 99.5 as "99.5".
                    getCashCan.setText(String.format("可提现金额：%s元", canGetCash));
                } else {
                    // Any other reply sets the limit to 0 rather than leaving it at -1, so submit
                    // then refuses every positive amount; for example, 5 > 0 gives the over-limit
                    // message.
                    canGetCash = 0;
                    getCashCan.setText("可提现金额：0.0元");
                }
            }
        });
    }

    @OnClick({R.id.rl_title_back, R.id.get_cash_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.get_cash_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String money = getCashMoney.getText().toString().trim();
        double amount;
        try {
            // Text that does not parse, including an empty field, ends with the prompt to enter an
            // amount; "12.5" parses to 12.5.
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            ToastUtils.show("请输入提现金额");
            return;
        }
        // Zero and negative values stop here, so "0" and "-3" never reach the server.
        if (amount <= 0) {
            ToastUtils.show("提现金额必须大于0");
            return;
        }
        // While canGetCash is still -1, the upper bound is skipped. Once it is set, an amount
        // equal to it passes and anything above it is refused; for example, 100.01 against 100.0
        // is refused.
        if (canGetCash >= 0 && amount > canGetCash) {
            ToastUtils.show("提现金额不能大于可提现金额");
            return;
        }
        // The trimmed text is sent, not the parsed double, so "050" goes out as typed.
        RetrofitHelper.getInstance().cashOutRequest(0, CommUtils.getUser().getID(), accountId, money, new CommonSubscriber<JsonObject>(this) {
            @Override
            protected void onAnalysisNext(JsonObject jsonObject) {
                // A reply whose text contains "fail" anywhere keeps the screen open for another
                // try; every other reply is treated as success.
                if (jsonObject.toString().contains("fail")) {
                    ToastUtils.show("提现申请失败，请稍后再试");
                } else {
                    ToastUtils.show("提现申请已提交");
                    // RESULT_OK reaches the activity that started this one for a result, before
                    // finish closes the screen.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }
}
