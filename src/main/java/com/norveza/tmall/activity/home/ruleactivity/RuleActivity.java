/*
 * Shows a titled web page in the com.tencent.smtt WebView; both the title and the address come
 * from intent extras, and the back row closes the screen.
 */
package com.norveza.tmall.activity.home.ruleactivity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.base.SimpleActivity;
import com.tencent.smtt.sdk.WebView;

/**
 * 规则、协议页面：标题取 "order_type"，网页地址取 "url"
 */
public class RuleActivity extends SimpleActivity {

    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wb)
    WebView wb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rule;
    }

    @Override
    protected void initEventAndData() {
        tvTitle.setText(getIntent().getStringExtra("order_type"));
        // JavaScript is turned on before loadUrl, so page scripts already run on the first load.
        wb.getSettings().setJavaScriptEnabled(true);
        wb.loadUrl(getIntent().getStringExtra("url"));
        rlTitleBack.setOnClickListener(v -> finish());
    }
}
