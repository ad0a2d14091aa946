/*
 * Lets the user replace the network base address while the app runs. On start, both text views
 * show the current RetrofitHelper.BASE_URL. Confirming stores the edited text, derives the image
 * and video addresses from it, rebuilds the helper and closes the screen. The back area closes the
 * screen without changing anything.
 */
package com.norveza.tmall.activity.setting;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.base.SimpleActivity;
import com.norveza.tmall.http.RetrofitHelper;

public class DevSettingActivity extends SimpleActivity {

    @BindView(R.id.tv_title)
    TextView mTitleTextView;

    @BindView(R.id.txt_curr_base_url)
    TextView mCurrBaseUrl;

    @BindView(R.id.txt_base_url)
    EditText mTxtBaseUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.dev_setting;
    }

    @Override
    protected void initEventAndData() {
        mTitleTextView.setText("开发者设置");
        // The same value fills both the read-only label and the editable field, so confirming
        // without edits writes back the address already in use.
        mCurrBaseUrl.setText(RetrofitHelper.BASE_URL);
        mTxtBaseUrl.setText(RetrofitHelper.BASE_URL);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.btn_set_base_url,R.id.rl_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_set_base_url:
                // All three static fields are assigned before rebuildInstance, so whatever it
                // rebuilds sees the new values. The video address is plain concatenation: an entry
                // "X/" gives "X/app/video", and no separator is added when the entry lacks the
                // trailing slash.
                RetrofitHelper.BASE_URL = mTxtBaseUrl.getText().toString();
                RetrofitHelper.IMG_URL = RetrofitHelper.BASE_URL;
                RetrofitHelper.VID_URL = RetrofitHelper.BASE_URL + "app/video";
                RetrofitHelper.rebuildInstance();
                this.finish();
                break;
            case R.id.rl_title_back:
                this.finish();
                break;
        }
    }
}
