package com.norveza.tmall.activity.order.finishorder.scanqcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.base.SimpleActivity;

/**
 * Stand-in for the QR/bar code scanner screen: there is no camera here, so the code is the text a
 * test or run types into the box. Confirming returns it the way the scanner did, in the result
 * extras "result_type" (1 = decoded) and "result_string" (the code).
 */
public class CaptureActivity extends SimpleActivity {
    @BindView(R.id.capture_result)
    EditText captureResult;
    @BindView(R.id.capture_sure)
    Button captureSure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick(R.id.capture_sure)
    public void onClick(View view) {
        // result_type is always 1, even when the box is empty. The code is returned exactly as
        // typed in result_string, with no trimming.
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", 1);
        bundle.putString("result_string", captureResult.getText().toString());
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
