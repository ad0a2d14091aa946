/*
 * Collects one photo and, when the type is "1", a location fix, then uploads the photo and, for
 * types "2" and "3", posts an order update that carries the stored file name. The intent extras
 * "id", "type" and "PAGE_TYPE" give the order ID, the title and request variant, and the target
 * table. Taps on the location label and on the add slot go through
 * LocaltionInfoActivityPermissionsDispatcher before localInfo or addPic run. The location answer
 * arrives in onLocationChanged and the picker answer in onActivityResult. Each fills state that
 * the submit branch of onClick then checks.
 */
package com.norveza.tmall.activity.order.localinfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.PICEntity;
import com.norveza.tmall.application.App;
import com.norveza.tmall.base.SimpleActivity;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.view.MyGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class LocaltionInfoActivity extends SimpleActivity implements AMapLocationListener {
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ideaback_pic)
    TextView tvIdeabackPic;
    @BindView(R.id.rv_ideaback)
    RecyclerView rvIdeaback;
    @BindView(R.id.btn_ideaback)
    Button btnIdeaback;
    @BindView(R.id.rl)
    RelativeLayout relativeLayout;
    @BindView(R.id.ed_wgbz)
    EditText edWgbz;

    /**
     * Values "1" to "4" pick the title. "2" and "3" pick the update sent after upload, and "1"
     * also requires a location fix before submit.
     */
    private String mType;
    private LocalPicAdapter mAdapter;
    /**
     * Order ID, sent as "ID" in both update payloads.
     */
    private String mId;
    /**
     * Request code for the picker, matched in onActivityResult.
     */
    private int REQUEST_CODE_CHOOSE = 1;
    /**
     * Holds at most one path, because onActivityResult clears it before adding; submit uploads
     * element 0.
     */
    private List<String> mSelected = new ArrayList<>();
    private boolean succesLocalInfo = false;
    /**
     * Last successful fix. It stays null until onLocationChanged succeeds, so a submit without one
     * puts null under "local_info".
     */
    private AMapLocation aMapLocation;

    /**
     * Set true only by a successful fix and never reset, so one good fix satisfies the type-"1"
     * check for the rest of this screen's life.
     */
    private boolean ifLocation = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_localtion_info;
    }

    @Override
    protected void initEventAndData() {
        // Both extras are read before initTitle, which depends on mType.
        mId = getIntent().getStringExtra("id");
        mType = getIntent().getStringExtra("type");
        initTitle();
        initRecycler();
    }


    private void initRecycler() {
        mAdapter = new LocalPicAdapter();
        rvIdeaback.setLayoutManager(new GridLayoutManager(this, 4));
        rvIdeaback.setAdapter(mAdapter);
        mAdapter.setNewData(mSelected);
        // Row children are dispatched by view ID; other child IDs are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_ideaback_del:
                    // Removes the tapped picture from the adapter's list and animates only that
                    // row out.
                    adapter.getData().remove(position);
                    adapter.notifyItemRemoved(position);
                    break;
                case R.id.iv_ideabackitem_pic:
                    // Only the slot one past the last data item opens the picker. With one photo
                    // selected that is position 1, and a tap on the photo at position 0 does
                    // nothing here.
                    if (position == adapter.getData().size()) {
                        LocaltionInfoActivityPermissionsDispatcher.addPicWithCheck(this);
                    }
                    break;
            }
        });
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void addPic() {
        // maxSelectable(1) agrees with onActivityResult, which reads only the first returned path.
        Matisse.from(this)
                .choose(EnumSet.of(MimeType.TS))
                .countable(true)
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.norveza.tmall.activity"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.x240))
                .theme(R.style.Matisse_Zhihu)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }


    @OnClick({R.id.btn_ideaback, R.id.tv_ideaback_pic, R.id.rl_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ideaback:
                // Checks run in order. A missing location blocks only type "1", and an empty
                // selection then blocks every type.
                if (!ifLocation && mType.equals("1")) {
                    ToastUtils.show("请点击获取签到位置信息");
                } else if (mSelected.size() <= 0) {
                    ToastUtils.show("请去选择图片");
                } else {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("local_info", aMapLocation);
                    intent.putExtra("bundle", bundle);
                    // Result 99 is set before the upload starts, with the fix wrapped in a Bundle
                    // under "bundle". It is what the caller receives when this screen later
                    // finishes.
                    setResult(99, intent);

                    // Converts the selected file through CommUtils (the argument 15 is passed as
                    // is), saves it, and uploads it as a multipart part. The callback is tied to
                    // this activity through CommonSubscriber.
                    RetrofitHelper.getInstance().uploadFile(CommUtils.getFilePart(CommUtils.saveBitmapFile(CommUtils.fileToBitmap(mSelected.get(0),15))), new CommonSubscriber<JsonObject>(LocaltionInfoActivity.this) {
                        @Override
                        protected void onAnalysisNext(JsonObject object) {
                            // Success is judged by the raw JSON text containing "success". The
                            // parsed PICEntity data is then used as the stored file name for the
                            // follow-up request.
                            if (object.toString().contains("success")) {
                                PICEntity entity = GsonUtil.getInstance().fromJson(object, PICEntity.class);
                                if (TextUtils.equals("1", mType)) {
                                }
                                if (TextUtils.equals("2", mType)) {
                                    localKongP(entity.getData());
                                }
                                if (TextUtils.equals("3", mType)) {
                                    localSpecial(entity.getData());
                                }
                                if (TextUtils.equals("4", mType)) {
                                }
                            } else {
                                ToastUtils.show("上传图片异常，请重试");
                            }
                        }
                    });

                }
                break;
            case R.id.tv_ideaback_pic:
                LocaltionInfoActivityPermissionsDispatcher.localInfoWithCheck(this);
                break;
            case R.id.rl_title_back:
                // Result 111 marks leaving through the title back button, distinct from the 99 set
                // on submit.
                setResult(111);
                finish();
                break;
        }
    }

    /**
     * 获取当前位置，结果回到 onLocationChanged
     */
    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void localInfo() {
        // This dialog is closed in onLocationChanged.
        showWaiteDialog();
        // The location client is shared through App, so the listener is reassigned to this
        // activity on each call.
        AMapLocationClient mLocationClient = App.getInstance().getmLocationClient();
        mLocationClient.setLocationListener(this);
        mLocationClient.setLocationOption(App.getInstance().getmLocationOption());
        // Stopping first makes a request that is already running restart with the current option.
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    /**
     * Builds the special-order payload with DDSIGN "89". It takes the note field, the uploaded
     * file name, the current user's ID and two timestamps of the current time, then posts it. A
     * JSONException is only printed, so the request still goes out with whatever keys were added.
     */
    private void localSpecial(String filename) {
        JSONObject param = new JSONObject();
        try {
            param.put("ID", mId);
            param.put("DDSIGN", "89");
            param.put("QQTSBZ", edWgbz.getText().toString());
            param.put("QQTSTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
            param.put("QQTSTP", filename);
            param.put("XGRID", CommUtils.getUser().getID());
            param.put("CZRZQB", 2);
            param.put("XGTIME", DateUtils.getTime(System.currentTimeMillis() + ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A PAGE_TYPE of "1" targets d_azdd; any other value, absent included, targets d_wxdd. The
        // two branches are otherwise the same.
        if (TextUtils.equals(getIntent().getStringExtra("PAGE_TYPE"), "1")) {
            RetrofitHelper.getInstance().updateRequest("1", "d_azdd", "2", param.toString(), new CommonSubscriber<JsonObject>(this) {
                @Override
                protected void onAnalysisNext(JsonObject object) {
                    // The response counts as success when its text lacks "fail". Otherwise its
                    // "data" string is shown.
                    if (!object.toString().contains("fail")) {
                        ToastUtils.show("请求特殊单成功");
                        finish();
                    } else {
                        showMsg(object.get("data").getAsString());
                    }
                }
            });
        }else {
            RetrofitHelper.getInstance().updateRequest("1","d_wxdd","2",param.toString(),new CommonSubscriber<JsonObject>(this){
                @Override
                protected void onAnalysisNext(JsonObject object) {
                    if(!object.toString().contains("fail")){
                        finish();
                        ToastUtils.show("请求特殊单成功");
                    }else{
                        showMsg(object.get("data").getAsString());
                    }
                }
            });
        }
    }

    /**
     * Same flow as localSpecial, but with DDSIGN "91" and the QQKP note, time and picture keys.
     */
    private void localKongP(String filename) {
        JSONObject param = new JSONObject();
        try {
            param.put("ID", mId);
            param.put("DDSIGN", "91");
            param.put("QQKPBZ", edWgbz.getText().toString());
            param.put("QQKPTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
            param.put("QQKPTP", filename);
            param.put("XGRID", CommUtils.getUser().getID());
            param.put("CZRZQB", 2);
            param.put("XGTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (TextUtils.equals(getIntent().getStringExtra("PAGE_TYPE"), "1")) {
            RetrofitHelper.getInstance().updateRequest("1", "d_azdd", "2", param.toString(), new CommonSubscriber<JsonObject>(this) {
                @Override
                protected void onAnalysisNext(JsonObject object) {
                    if (!object.toString().contains("fail")) {
                        ToastUtils.show("请求空跑单成功");
                        finish();
                    } else {
                        showMsg(object.get("data").getAsString());
                    }
                }
            });
        }else {
            RetrofitHelper.getInstance().updateRequest("1","d_wxdd","2",param.toString(),new CommonSubscriber<JsonObject>(this){
                @Override
                protected void onAnalysisNext(JsonObject object) {
                    if(!object.toString().contains("fail")){
                        finish();
                        ToastUtils.show("请求空跑单成功");
                    }else{
                        showMsg(object.get("data").getAsString());
                    }
                }
            });
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for code 1 changes the selection; a cancelled picker keeps the
        // previous picture.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mSelected.clear();
            // Replaces instead of appending, which keeps the list at one entry.
            mSelected.add(Matisse.obtainPathResult(data).get(0));
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initTitle() {
        // Independent checks. A type outside "1" to "4" leaves the title from the layout
        // unchanged.
        if (TextUtils.equals("1", mType)) {
            tvTitle.setText(R.string.cp_locating_info);
        }
        if (TextUtils.equals("2", mType)) {
            tvTitle.setText("请求空跑确认");
        }
        if (TextUtils.equals("3", mType)) {
            tvTitle.setText("请求特殊单确认");
        }
        if (TextUtils.equals("4", mType)) {
            tvTitle.setText("安装完成确认");
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        LocaltionInfoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Rationale is skipped by proceeding straight away; the lint suppression is needed because
     * the phone-state permission here has no matching NeedsPermission method.
     */
    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE})
    void onShowRationale(PermissionRequest request) {
        request.proceed();
    }


    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE})
    void onPermissionDenied() {
        ToastUtils.show("拒绝必须的权限后无法使用此功能");
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE})
    void onNeverAskAgain() {
        // The dialog cannot be dismissed by back or an outside tap. The positive button opens this
        // app's system details page through a "package:" URI, and either button closes the dialog.
        new AlertDialog.Builder(LocaltionInfoActivity.this)
                .setPositiveButton("好的", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + App.getInstance().getPackageName()));
                    startActivity(intent);
                    dialog.cancel();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setCancelable(false)
                .setMessage("您已经禁止了所需权限,是否现在去开启")
                .show();
    }
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Closed before the null check, so the dialog also ends when no location object arrives.
        closeWaiteDialog();
        if (aMapLocation != null) {
            // An error code of 0 means success. The fix is stored, its address is shown on the
            // label, and both flags are set.
            if (aMapLocation.getErrorCode() == 0) {
                succesLocalInfo = true;
                this.aMapLocation = aMapLocation;
                tvIdeabackPic.setText("当前位置:" + aMapLocation.getAddress());
                ifLocation = true;
            } else {
                //定位失败
                succesLocalInfo = false;
                // On failure the code and info are logged, and only succesLocalInfo is cleared.
                // Any earlier fix and ifLocation stay as they were.
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                ToastUtils.show("位置信息获取失败，请重新获取");
                tvIdeabackPic.setText("当前位置:获取失败");
            }
        }
    }
}
