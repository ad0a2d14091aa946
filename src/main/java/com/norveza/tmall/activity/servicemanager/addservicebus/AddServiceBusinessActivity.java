/*
 * Runs a form screen that adds a service provider company, filled in from text fields, pickers and
 * three uploaded images. Tapping submit validates the fields, then sends a lookup on d_company
 * with code 9988. If that lookup reports no match, reBackData inserts the company with code 1. A
 * successful insert makes reBackInsert write one d_fwsglqy row per selected area tag with code
 * 2002, and reBackInsertMany closes the screen. Every presenter call carries an integer request
 * code that comes back to the matching View callback, and that code decides which branch handles
 * the response.
 */
package com.norveza.tmall.activity.servicemanager.addservicebus;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.CPAddressEntity;
import com.norveza.tmall.activity.bean.PICManyEntity;
import com.norveza.tmall.activity.bean.StatusCommonEntity;
import com.norveza.tmall.activity.servicemanager.servicefeemode.ServiceFeeModelActivity;
import com.norveza.tmall.application.App;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.ChangePY;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.INputNUll;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.view.MyGlideEngine;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.yiguo.adressselectorlib.AddressSelector;
import com.yiguo.adressselectorlib.CityInterface;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates AddServiceBusinessActivityPermissionsDispatcher from these
 * annotations, so picselect is always reached through picselectWithCheck, which first asks for
 * camera and storage access.
 */
@RuntimePermissions
public class AddServiceBusinessActivity extends BaseActivity<AddServiceBusinessPresenter> implements AddServiceBusinessControl.View {
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt1)
    EditText edt1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.edt2)
    EditText edt2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.edt3)
    EditText edt3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.edt4)
    EditText edt4;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.edt5)
    EditText edt5;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.edt7)
    EditText edt7;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.edt8)
    EditText edt8;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.edt10)
    EditText edt10;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.edt11)
    EditText edt11;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.frontFlag_iv)
    ImageView frontFlagIv;
    @BindView(R.id.front_iv)
    ImageView frontIv;
    @BindView(R.id.iv_deleteFront)
    ImageView ivDeleteFront;
    @BindView(R.id.front_layout)
    RelativeLayout frontLayout;
    @BindView(R.id.reverseFlag_iv)
    ImageView reverseFlagIv;
    @BindView(R.id.reverse_iv)
    ImageView reverseIv;
    @BindView(R.id.iv_deleteReverse)
    ImageView ivDeleteReverse;
    @BindView(R.id.reverse_layout)
    RelativeLayout reverseLayout;
    @BindView(R.id.frontFlag_iv2)
    ImageView frontFlagIv2;
    @BindView(R.id.front_iv2)
    ImageView frontIv2;
    @BindView(R.id.iv_deleteFront2)
    ImageView ivDeleteFront2;
    @BindView(R.id.front_layout2)
    RelativeLayout frontLayout2;

    /**
     * Built anew each time the province dialog opens; reBackData feeds the city and county lists
     * into it only once it exists.
     */
    private AddressSelector addressSelector;
    private DialogPlus dialogPlus;
    private DialogPlus dialogPlusCITY;
    /**
     * addList1, addList2 and addList3 hold the latest province, city and county responses, one per
     * selector tab; cpAddressEntity caches the city list for the area dialog, and reBackInsert
     * also reads its size.
     */
    private CPAddressEntity addList1, addList2, addList3, cpAddressEntity;
    /**
     * Builds up the chosen names across the three tabs; provinceName is kept so that picking a
     * different city rebuilds the text from the province instead of appending.
     */
    private String addressString;
    private String provinceName;
    /**
     * Target field remembered by selectShowD, so the last tab of the selector writes into
     * whichever of edt3 or edt7 was tapped.
     */
    private EditText mEdittext;
    private String id2;
    /**
     * Backs the area tag layout; reBackInsert reads each tag's SELECTED flag from it after the
     * company insert succeeds.
     */
    private MyTagAdapter tagAdapter;
    private StatusCommonEntity statusCommonEntity;
    /**
     * ID of the entry chosen in the action sheet; it stays 0 until one is picked, and it is sent
     * as PPSID on every area row.
     */
    private int ppsid;
    /**
     * Kept between the duplicate lookup and the insert, so the GSBM stored is the same value that
     * was checked.
     */
    private String random;

    /**
     * These codes open the image picker and go to upLoadT; rebackImagUrl matches the literals 400,
     * 401 and 402, so both places must change together.
     */
    private int REQUEST_CODE_CHOOSE_ONE = 400;
    private int REQUEST_CODE_CHOOSE_TWO = 401;
    private int REQUEST_CODE_CHOOSE_THREE = 402;

    /**
     * Request code for the fee model screen opened from edt4.
     */
    private int FEE_CODE = 205;
    /**
     * Upload URLs for the three images; each starts empty, returns to empty on delete, and is
     * inserted as is, so an image whose upload has not yet answered is stored as empty.
     */
    private String frontPath = "", reversePath = "", yyzzPath = "";

    @Override
    public void initData() {
        initTitle();
        // Passing -1 triggers the permission prompt when the screen opens without opening the
        // picker, because picselect skips -1.
        AddServiceBusinessActivityPermissionsDispatcher.picselectWithCheck(this, -1);
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_service_business;
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void picselect(int requstCode) {
        // -1 means the permission check only; any other value is the request code the picker
        // result comes back with.
        if (requstCode != -1) {
            // Single image, camera allowed, and captured photos go through the FileProvider
            // authority given to CaptureStrategy.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .maxSelectable(1) // 选图的最大数量
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.norveza.tmall.activity"))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.x240))   // 缩略图尺寸
                    .theme(R.style.Matisse_Zhihu)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new MyGlideEngine())
                    .forResult(requstCode);
        }
    }

    @OnClick({R.id.btn_pwd_login, R.id.edt3, R.id.edt5, R.id.edt8, R.id.edt7, R.id.frontFlag_iv, R.id.iv_deleteFront,
            R.id.reverseFlag_iv, R.id.iv_deleteReverse,R.id.edt4,R.id.frontFlag_iv2,R.id.iv_deleteFront2})
    public void onClick(View v) {
        // Routes each bound view to its action: pickers and lookups for the input fields, upload
        // or reset for the three image slots, and validation for the submit button.
        switch (v.getId()) {
            case R.id.edt4:
                // Nothing in onActivityResult reads this screen's result.
                ActivityUtils.switchToForResult(this,ServiceFeeModelActivity.class,FEE_CODE);
                break;
            case R.id.iv_deleteReverse:
                // Restores the placeholder and clears reversePath, so a later insert sends an
                // empty reverse image URL.
                reverseIv.setImageResource(R.mipmap.shenfenzhengfanmian);
                ivDeleteReverse.setVisibility(View.GONE);
                reverseFlagIv.setVisibility(View.VISIBLE);
                reversePath = "";
                break;
            case R.id.reverseFlag_iv:
                // Picker result returns with 401 and is handled in onActivityResult.
                AddServiceBusinessActivityPermissionsDispatcher.picselectWithCheck(this, REQUEST_CODE_CHOOSE_TWO);
                break;
            case R.id.iv_deleteFront:
                frontIv.setImageResource(R.mipmap.shenfenzhengzhengmian);
                ivDeleteFront.setVisibility(View.GONE);
                frontFlagIv.setVisibility(View.VISIBLE);
                frontPath = "";
                break;
            case R.id.frontFlag_iv:
                AddServiceBusinessActivityPermissionsDispatcher.picselectWithCheck(this, REQUEST_CODE_CHOOSE_ONE);
                break;
            case R.id.btn_pwd_login:
                // Validation also starts the duplicate lookup when every checked field is filled.
                ifnull();
                break;
            case R.id.edt3:
                // edt3 and edt7 share code 1; the selector writes its result into whichever field
                // selectShowD stored.
                selectShowD(edt3, 1);
                break;
            case R.id.edt5:
                // The first tap fetches the city list with code 1023; later taps reuse the cached
                // entity and the dialog already built, so earlier tag selections remain.
                if (cpAddressEntity == null) {
                    mPresenter.getSelectData("d_city", "*", " 1 = 1 ", 1023);
                } else {
                    showOnlyContentDialog(cpAddressEntity);
                }
                break;
            case R.id.edt7:
                selectShowD(edt7, 1);
                break;
            case R.id.edt8://所属业务客户
                // The company list is requested only when the current user's GSID equals "2";
                // otherwise a toast is shown and nothing is fetched.
                if (TextUtils.equals("2", CommUtils.getUser().getGSID())) {
                    mPresenter.getSelectData("d_company ", "id AS ID,mc AS MC", " 1 = 1 ", 1009);
                } else
                    ToastUtils.show("如果您想要选择品牌商,请联系管理员");
                break;

            case R.id.frontFlag_iv2:
                AddServiceBusinessActivityPermissionsDispatcher.picselectWithCheck(this, REQUEST_CODE_CHOOSE_THREE);
                break;
            case R.id.iv_deleteFront2:
                // The third slot is reset to a white colour rather than an image placeholder, and
                // yyzzPath is cleared.
                frontIv2.setImageResource(R.color.white);
                ivDeleteFront2.setVisibility(View.GONE);
                frontFlagIv2.setVisibility(View.VISIBLE);
                yyzzPath = "";
                break;
        }
    }

    /**
     * Checks edt1, edt3, edt5, edt8, edt10 and edt11 in that order and stops at the first empty
     * one with a toast; edt2, edt4 and edt7 are not checked.
     */
    private void ifnull() {
        if (INputNUll.ifNUll(edt1)) {
            ToastUtils.show("服务商名称不能为空");
            return;
        }
        if (INputNUll.ifNUll(edt3)) {
            ToastUtils.show("服务商地址不能为空");
            return;
        }
        if (INputNUll.ifNUll(edt5)) {
            ToastUtils.show("服务服务商服务的区域不能为空");
            return;
        }
        if (INputNUll.ifNUll(edt8)) {
            ToastUtils.show("商户不能为空");
            return;
        }
        if (INputNUll.ifNUll(edt10)) {
            ToastUtils.show("请输入身份证号码");
            return;
        }
        if (INputNUll.ifNUll(edt11)) {
            ToastUtils.show("请输入同意社会信誉代码");
            return;
        }
        // Fresh value on each submit attempt; it becomes the GSBM of the new company if the lookup
        // finds no match.
        random = CommUtils.getRandom(100000, 1000000000);

        // 名称中的单引号需转义
        String name = edt1.getText().toString().replace("'", "''");
        // For example, random 123456 and name A'B give the clause GSBM = 123456 or MC = 'A''B';
        // the response goes to reBackData under 9988.
        mPresenter.getSelectData("d_company", "ID", "GSBM = " + random + " or MC = '" + name + "'", 9988);

    }

    private void selectShowD(EditText mEdittext, int requestCode) {
        // Stored before the request, because the address selector writes its result into this
        // field once the county is chosen.
        this.mEdittext = mEdittext;
        // An empty where clause requests all provinces; reBackData stores them in addList1 and
        // opens the selector for code 1.
        mPresenter.getSelectData("d_province", "ID,NAME", "", requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each image branch compresses the picked file through fileToBitmap with 10, saves it, and
        // uploads it as a multipart part under the same code, so rebackImagUrl knows which slot
        // the URL belongs to.
        if (requestCode == REQUEST_CODE_CHOOSE_ONE && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            //先压缩再上传
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (int i = 0; i < mSelected.size(); i++) {
                parts.add(CommUtils.getFilePart(CommUtils.saveBitmapFile(CommUtils.fileToBitmap(mSelected.get(i), 10))));
            }
            //上传图片并显示
            mPresenter.upLoadT(parts, REQUEST_CODE_CHOOSE_ONE);
            // The local preview appears at once, while frontPath is set only when a successful
            // upload response arrives.
            CommUtils.loadLocalImg(mSelected.get(0), frontIv);
            frontFlagIv.setVisibility(View.GONE);
            ivDeleteFront.setVisibility(View.VISIBLE);
        }
        if (requestCode == REQUEST_CODE_CHOOSE_TWO && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            // This branch shows the preview before compressing and uploading; the other two show
            // it after starting the upload.
            CommUtils.loadLocalImg(mSelected.get(0), reverseIv);
            //先压缩再上传
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (int i = 0; i < mSelected.size(); i++) {
                parts.add(CommUtils.getFilePart(CommUtils.saveBitmapFile(CommUtils.fileToBitmap(mSelected.get(i), 10))));
            }
            mPresenter.upLoadT(parts, REQUEST_CODE_CHOOSE_TWO);


            reverseFlagIv.setVisibility(View.GONE);
            ivDeleteReverse.setVisibility(View.VISIBLE);

        }
        if (requestCode == REQUEST_CODE_CHOOSE_THREE && resultCode == RESULT_OK) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            //先压缩再上传
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (int i = 0; i < mSelected.size(); i++) {
                parts.add(CommUtils.getFilePart(CommUtils.saveBitmapFile(CommUtils.fileToBitmap(mSelected.get(i), 10))));
            }
            //上传图片并显示
            mPresenter.upLoadT(parts, REQUEST_CODE_CHOOSE_THREE);


            CommUtils.loadLocalImg(mSelected.get(0), frontIv2);
            frontFlagIv2.setVisibility(View.GONE);
            ivDeleteFront2.setVisibility(View.VISIBLE);
        }
        // The fee model result is received but nothing is read from it.
        if (requestCode == FEE_CODE) {

        }

    }

    private void initTitle() {
        tvTitle.setText(R.string.add_service);
    }

    @Override
    public void reBackData(JsonObject jsonObject, int requestCode) {
        // Codes 1, 2 and 3 are the province, city and county levels of the address selector.
        switch (requestCode) {
            case 1:
                addList1 = GsonUtil.getInstance().fromJson(jsonObject, CPAddressEntity.class);
                break;
            case 2:
                addList2 = GsonUtil.getInstance().fromJson(jsonObject, CPAddressEntity.class);
                // The selector exists only after the province dialog has been shown, so late or
                // early responses are kept but not displayed.
                if (addressSelector != null)
                    addressSelector.setCities(addList2.getData());
                break;
            case 3:
                addList3 = GsonUtil.getInstance().fromJson(jsonObject, CPAddressEntity.class);
                if (addressSelector != null)
                    addressSelector.setCities(addList3.getData());
                break;

        }

        // Code 1 opens a new selector dialog on every tap, using the addList1 just stored above.
        if (requestCode == 1) {
            showOnlyContentDialog(Gravity.BOTTOM, dismissListener, cancelListener, true);
        }
        if (requestCode == 1023) {
            cpAddressEntity = GsonUtil.getInstance().fromJson(jsonObject, CPAddressEntity.class);
            showOnlyContentDialog(cpAddressEntity);
        }
        if (requestCode == 1009) {
            statusCommonEntity = GsonUtil.getInstance().fromJson(jsonObject, StatusCommonEntity.class);
            alertShow(edt8, CommUtils.dbListToArray(statusCommonEntity.getData()), 10);
        }
        // Any response text containing "fail" is taken to mean no company matched the code or
        // name, so the record is built and inserted; any other response is reported as already
        // existing.
        if (requestCode == 9988 && jsonObject.toString().contains("fail")) {
            JSONObject mJsonObject = new JSONObject();
            try {
                // Same random used in the lookup clause, so the stored code is the one checked for
                // duplicates.
                mJsonObject.put("GSBM", "" + random);
                mJsonObject.put("MC", edt1.getText().toString());
                mJsonObject.put("GSDZ", edt3.getText().toString());
                // Pinyin code of the name as produced by ChangePY.setGetString.
                mJsonObject.put("PYM", ChangePY.setGetString(edt1.getText().toString()));//拼音码

                mJsonObject.put("IDENTITYID", edt10.getText().toString());
                mJsonObject.put("TYSHXYDM", edt11.getText().toString());
                mJsonObject.put("FRONTTPPATH", frontPath);
                mJsonObject.put("REVERSETPPATH", reversePath);
                mJsonObject.put("YYZZTPPATH", yyzzPath);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The insert result comes back through reBackInsert.
            mPresenter.getInsertData("1", "d_company", "1", mJsonObject.toString(), 1);
        } else if (requestCode == 9988) {
            ToastUtils.show("该服务商已经存在");
        }


    }

    @Override
    public void reBackInsert(JsonObject jsonObject, int requestCode) {
        // Success is detected by substring. The loop then builds one row per selected tag, with
        // CID as the tag ID, FWSID as the user's GSID and PPSID as the chosen entry; for example,
        // 2 selected out of 5 cities gives an array of 2 objects.
        if (jsonObject.toString().contains("success")) {
            //获取选中的keys;
            final JSONArray mJsonArry = new JSONArray();
            try {
                // The bound comes from cpAddressEntity while items come from tagAdapter, which was
                // built from that same data list.
                for (int i = 0; i < cpAddressEntity.getData().size(); i++) {
                    CPAddressEntity.DataBean item = tagAdapter.getItem(i);
                    if (item.isSELECTED()) {
                        JSONObject mJsonObject = new JSONObject();
                        mJsonObject.put("CID", item.getID());
                        mJsonObject.put("FWSID", CommUtils.getUser().getGSID());
                        mJsonObject.put("PPSID", ppsid);
                        mJsonArry.put(mJsonObject);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The response for code 2002 is handled by reBackInsertMany.
            mPresenter.getInsertDataMany("1", "d_fwsglqy", "1", mJsonArry.toString(), 2002);
        } else {
            ToastUtils.show("添加失败,请稍后重试");
        }
    }

    @Override
    public void reBackInsertMany(JsonObject jsonObject, int requestCode) {
        // The screen closes only when the area rows were stored; otherwise the user can retry.
        if (jsonObject.toString().contains("success")) {
            ToastUtils.show("添加服务商成功");
            finish();
        } else {
            ToastUtils.show("添加失败,请稍后重试");
        }
    }

    @Override
    public void rebackImagUrl(JsonObject jsonObject, int requestCode) {
        // On success the first returned URL is stored in the slot that matches the request code; a
        // failed upload leaves the slot's previous value unchanged.
        if (jsonObject.toString().contains("success")) {
            PICManyEntity picManyEntity = GsonUtil.getInstance().fromJson(jsonObject, PICManyEntity.class);

            switch (requestCode) {
                case 400:
                    frontPath = picManyEntity.getData().get(0).getImageUrl();
                    break;
                case 401:
                    reversePath = picManyEntity.getData().get(0).getImageUrl();
                    break;
                case 402:
                    yyzzPath = picManyEntity.getData().get(0).getImageUrl();
                    break;
            }
        }

    }

    /*
    设置内容的
     */
    public void setText(String name) {
        // Writes the chosen area text into edt5; it is public so objects holding this activity can
        // update the field.
        edt5.setText(name);
    }

    /*
    选择弹框
     */
    public void alertShow(final EditText view, final String[] strings, final int statusCode) {
        // The list offered is the strings array, and a tap copies its text into the given field.
        AlertView mAlertView = new AlertView("选择状态", null, "取消",
                null, strings, this, AlertView.Style.ActionSheet, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // -1 is the cancel button; other positions index both strings and
                // statusCommonEntity data, so the two must be in the same order.
                if (position != -1) {
                    view.setText(strings[position]);
                    ppsid = statusCommonEntity.getData().get(position).getID();
                }
            }
        });
        mAlertView.show();
    }

    private void showOnlyContentDialog(CPAddressEntity cpAddressEntity) {
        // Built once; later calls ignore the argument and reshow the first adapter together with
        // its selections.
        if (dialogPlusCITY == null) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.address_select_city, null, false);
            TagFlowLayout tagFlowLayout = (TagFlowLayout) view.findViewById(R.id.id_flowlayout_province);
            tagAdapter = new MyTagAdapter(this, cpAddressEntity.getData(), this);
            tagFlowLayout.setAdapter(tagAdapter);
            dialogPlusCITY = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(view))
                    .setGravity(Gravity.BOTTOM)
                    .setOnDismissListener(dismissListener)
                    .setOnCancelListener(cancelListener)
                    .setExpanded(false)
                    .setCancelable(true)
                    .create();
        }

        dialogPlusCITY.show();
    }

    /**
     * Both listeners do nothing and are shared by the area dialog and the address dialog.
     */
    OnDismissListener dismissListener = new OnDismissListener() {
        @Override
        public void onDismiss(DialogPlus dialog) {

        }
    };
    OnCancelListener cancelListener = new OnCancelListener() {
        @Override
        public void onCancel(DialogPlus dialog) {

        }
    };

    /**
     * Inflates a new three-tab selector and dialog on each call; addList1 must already hold the
     * provinces.
     */
    private void showOnlyContentDialog(int gravity, OnDismissListener mDismissListener, OnCancelListener mCancelListener, boolean b) {

        View view = LayoutInflater.from(mActivity).inflate(R.layout.address_view, null, false);

        addressSelector = (AddressSelector) view.findViewById(R.id.address);
        //设置Tab的个数
        addressSelector.setTabAmount(3);
        //设置Tab的数据源
        addressSelector.setCities(addList1.getData());
        //监听选中item事件，然后设置下一个Tab的数据
        addressSelector.setOnItemClickListener(new com.yiguo.adressselectorlib.OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector addressSelector, CityInterface city, int currentTab) {
                // Each tab choice looks up the picked name's ID and requests the next level; for
                // example, a province with ID 11 requests cities with pid=11 under code 2.
                switch (currentTab) {
                    case 0:
                        addressString = "";
                        addressString = addressString + city.getCityName();
                        provinceName = city.getCityName();
                        String id1 = getID(addList1, city.getCityName());
                        mPresenter.getSelectData("d_city", "ID,NAME", "pid=" + id1, 2);
                        break;
                    case 1:
                        // Rebuilt from provinceName so that re-choosing a city replaces the
                        // earlier city instead of stacking names.
                        addressString = provinceName + city.getCityName();
                        id2 = getID(addList2, city.getCityName());
                        mPresenter.getSelectData("d_county", "ID,NAME", "cid=" + id2, 3);
                        break;
                    case 2:
                        // The county completes the text, which goes into the stored target field
                        // before the dialog closes.
                        addressString = addressString + city.getCityName();
                        mEdittext.setText(addressString);
                        dialogPlus.dismiss();
                        break;
                }

            }
        });
        //监听Tab的改变，当Tab改变时重新设置数据源
        addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                // Switching back to a tab reloads the list stored for that level, skipping levels
                // not yet fetched.
                int index = tab.getIndex();
                if (index == 0) {
                    if (addList1 != null)
                        selector.setCities(addList1.getData());
                } else if (index == 1) {
                    if (addList2 != null)
                        selector.setCities(addList2.getData());
                } else if (index == 2) {
                    if (addList3 != null)
                        selector.setCities(addList3.getData());
                }
            }

            @Override
            public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {
            }
        });

        dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setGravity(gravity)
                .setOnDismissListener(mDismissListener)
                .setOnCancelListener(mCancelListener)
                .setExpanded(b)
                .setCancelable(true)
                .create();

        dialogPlus.show();
    }

    /**
     * Linear search by display name that returns the first matching ID as a string, or an empty
     * string when no name matches.
     */
    private String getID(CPAddressEntity cpAddressEntity, String cityName) {
        ArrayList<CPAddressEntity.DataBean> data = cpAddressEntity.getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(cityName, data.get(i).getCityName())) {
                return "" + data.get(i).getID();
            }
        }
        return "";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the generated dispatcher decide between calling picselect and the denial or
        // never-ask handlers.
        AddServiceBusinessActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE})
    void onShowRationale(PermissionRequest request) {
        // Continues the request at once without showing any explanation.
        request.proceed();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE})
    void onPermissionDenied() {
        ToastUtils.show("拒绝必须的权限后无法使用此功能");
    }

    //提示并可跳转到本应用的权限设置页面
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE})
    void onNeverAskAgain() {
        // Not cancelable; the positive button opens this app's system details page, where the
        // permissions can be granted.
        new AlertDialog.Builder(this)
                .setPositiveButton("好的", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + App.getInstance().getPackageName());
                    intent.setData(uri);
                    startActivity(intent);
                    dialog.cancel();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setCancelable(false)
                .setMessage("您已经禁止了所需权限,是否现在去开启")
                .show();
    }

}
