/*
 * Lets the user draw a signature and saves it as an image to FinishConstructionOrderActivity.path,
 * then finishes with result code 100. A save click goes through
 * ElectronicSignActivityPermissionsDispatcher. If write-storage permission is held, the dispatcher
 * calls setSavePic at once; otherwise it requests the permission and later calls setSavePic,
 * onPermissionDenied or onNeverAskAgain. onRequestPermissionsResult must forward the grant result
 * for that chain to finish.
 */
package com.norveza.tmall.activity.order.electsign;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.order.finishorder.FinishConstructionOrderActivity;
import com.norveza.tmall.application.App;
import com.norveza.tmall.base.SimpleActivity;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.widget.point.HandWriteView;

import java.io.IOException;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The annotated methods below are called from the dispatcher class in this package, so they must
 * not be private.
 */
@RuntimePermissions
public class ElectronicSignActivity extends SimpleActivity {
    @BindView(R.id.view)
    HandWriteView handWriteView;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.clear)
    Button clear;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electronic_sign;
    }

    @Override
    protected void initEventAndData() {
        // The ink colour is set once here, before any stroke is drawn.
        handWriteView.setPaintColor(Color.BLACK);
    }


    @OnClick({R.id.save, R.id.clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                // Only a pad with a signature reaches the dispatcher; an empty one just gets a
                // toast and the activity stays open.
                if (handWriteView.isSign()) {
                    ElectronicSignActivityPermissionsDispatcher.setSavePicWithCheck(ElectronicSignActivity.this);
                } else {
                    Toast.makeText(ElectronicSignActivity.this, "还没有签名！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.clear:
                handWriteView.clear();
                break;

        }
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void setSavePic() {
        // On IOException the method returns after a toast, so no result is set and the activity
        // stays open for another try.
        try {
            // 存储签名图片
            handWriteView.save(FinishConstructionOrderActivity.path);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show("签名保存失败");
            return;
        }
        // Result code 100 and finish() run only after the image has been written.
        setResult(100);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here lets the dispatcher turn the grant result into a setSavePic, denied or
        // never-ask-again call; without it, a newly granted permission would not trigger the save.
        ElectronicSignActivityPermissionsDispatcher.onRequestPermissionsResult(ElectronicSignActivity.this, requestCode, grantResults);
    }

    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onShowRationale(PermissionRequest request) {
        // proceed() goes straight to the system permission request with no explanation shown;
        // without the call, the save would silently never finish.
        request.proceed();  //注意一定要调用
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onPermissionDenied() {
        ToastUtils.show("拒绝必须的权限后无法使用此功能");
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onNeverAskAgain() {
        // Reached when the system will no longer show its request dialog, so this dialog can only
        // send the user to this app's settings screen; back and outside taps do not dismiss it.
        new AlertDialog.Builder(ElectronicSignActivity.this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + App.getInstance().getPackageName()));
                        startActivity(intent);
                        dialog.cancel();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("您已经禁止了所需权限,是否现在去开启")
                .show();
    }
}
