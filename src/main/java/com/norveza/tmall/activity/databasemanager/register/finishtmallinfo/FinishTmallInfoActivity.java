/*
 * Collects a worker's service region and four identity photos, uploads each photo, and submits a
 * worker record through the presenter. Tapping the region field asks the presenter for provinces;
 * reBackDate replies with codes 1, 2 and 3 fill addList1 to addList3 and drive a three-tab
 * selector dialog, whose picks request the next level and finally write the joined region into the
 * field. Each photo slot runs a permission-checked single-image pick, shows the file at once and
 * uploads it, and reBackUpdata stores the returned image URL into path1 to path4 by picture type.
 * Submitting needs all four paths, builds a UserEntity and calls getCreateWorker; on a reported
 * failure the activity looks up a worker by identity number with code 1002 and then sends a create
 * or update JSON record through upLoad.
 */
package com.norveza.tmall.activity.databasemanager.register.finishtmallinfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.CPAddressEntity;
import com.norveza.tmall.activity.bean.StatusCommonEntity;
import com.norveza.tmall.activity.bean.requestbody.UserEntity;
import com.norveza.tmall.application.App;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.ChangePY;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.view.MyGlideEngine;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.yiguo.adressselectorlib.AddressSelector;
import com.yiguo.adressselectorlib.CityInterface;
import com.yiguo.adressselectorlib.OnItemClickListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * RuntimePermissions makes PermissionsDispatcher generate
 * FinishTmallInfoActivityPermissionsDispatcher, which wraps picselect in a camera and storage
 * permission check and routes the rationale, denied and never-ask-again outcomes to the annotated
 * methods at the end of the class.
 */
@RuntimePermissions
public class FinishTmallInfoActivity extends BaseActivity<FinishTmallInfoPresenter> implements FinishTmallInfoControl.View {
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_smscoderegister_faddress)
    EditText etSmscoderegisterFaddress;
    @BindView(R.id.iv_smscoderegister_delete_faddress)
    ImageView ivSmscoderegisterDeleteFaddress;
    @BindView(R.id.et_smscoderegister_zaddressdetial)
    EditText etSmscoderegisterZaddressdetial;
    @BindView(R.id.iv_smscoderegister_delete_zaddressdetial)
    ImageView ivSmscoderegisterDeleteZaddressdetial;
    /**
     * Each photo slot has an image view, a delete icon, a container and a flag icon; a successful
     * pick hides the flag and shows the delete icon, and tapping delete reverses this.
     */
    @BindView(R.id.front_iv)
    ImageView frontIv;
    @BindView(R.id.iv_deleteFront)
    ImageView ivDeleteFront;
    @BindView(R.id.front_layout)
    RelativeLayout frontLayout;
    @BindView(R.id.reverse_iv)
    ImageView reverseIv;
    @BindView(R.id.iv_deleteReverse)
    ImageView ivDeleteReverse;
    @BindView(R.id.reverse_layout)
    RelativeLayout reverseLayout;
    @BindView(R.id.pers_iv)
    ImageView persIv;
    @BindView(R.id.iv_deletePers)
    ImageView ivDeletePers;
    @BindView(R.id.pers_layout)
    RelativeLayout persLayout;
    @BindView(R.id.persFrot_iv)
    ImageView persFrotIv;
    @BindView(R.id.iv_deletePersFrot)
    ImageView ivDeletePersFrot;
    @BindView(R.id.persFrot_layout)
    RelativeLayout persFrotLayout;
    @BindView(R.id.btn_smscoderegister_next)
    Button btnSmscoderegisterNext;
    @BindView(R.id.frontFlag_iv)
    ImageView frontFlagIv;
    @BindView(R.id.reverseFlag_iv)
    ImageView reverseFlagIv;
    @BindView(R.id.persFlag_iv)
    ImageView persFlagIv;
    @BindView(R.id.persFrotFlag_iv)
    ImageView persFrotFlagIv;
    /**
     * Selector inside the region dialog most recently built; it stays null until the first dialog
     * opens, which is why reBackDate checks it before pushing city or county lists.
     */
    private AddressSelector addressSelector;
    private UserEntity userEntity;
    /**
     * Passed to Matisse as request codes and matched in onActivityResult; they are separate from
     * the picture types 1 to 4 sent with each upload.
     */
    private int REQUEST_CODE_CHOOSE_ONE = 1001;
    private int REQUEST_CODE_CHOOSE_TWO = 1002;
    private int REQUEST_CODE_CHOOSE_THREE = 1003;
    private int REQUEST_CODE_CHOOSE_FOUR = 1004;
    /**
     * Uploaded image URLs sent as IDCARDPIC, IDCARDPICBACK, PHOTO and HANDHELDCARDPIC, set from
     * picture types 1 to 4; an empty string means the slot has no uploaded image, and checkSmsCode
     * refuses to submit while any one is empty.
     */
    private String path1 = "", path2 = "", path3 = "", path4 = "";
    /**
     * Province, city and county lists from reBackDate codes 1, 2 and 3; the dialog's tabs reload
     * these when the user moves back to a level.
     */
    private CPAddressEntity addList1;
    private CPAddressEntity addList2;
    private CPAddressEntity addList3;
    /**
     * addressString grows as the user picks; provinceName keeps the province so a new city pick
     * can rebuild the string instead of appending to an older one.
     */
    private String addressString;
    private String provinceName;
    @Override
    public void initData() {
        tvTitle.setText(R.string.finish_tmallinfo);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_finish_tamll_info;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * One handler for all bound clicks: the photo flags go through the permission dispatcher, the
     * delete icons reset their slot, and the next button validates and submits.
     */
    @OnClick({R.id.btn_smscoderegister_next, R.id.iv_smscoderegister_delete_faddress, R.id.frontFlag_iv, R.id.reverseFlag_iv, R.id.persFlag_iv, R.id.persFrot_iv, R.id.iv_deleteFront, R.id.iv_deleteReverse, R.id.iv_deletePers, R.id.iv_deletePersFrot, R.id.et_smscoderegister_faddress, R.id.rl_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_smscoderegister_next:
                checkSmsCode();
                break;
            case R.id.et_smscoderegister_faddress:
                // Code 1 makes reBackDate store the province list and open the selector dialog;
                // this query passes an empty condition, while the later levels pass pid= and cid=
                // conditions.
                mPresenter.getAddress("d_province","ID,NAME","",1);
                // The county pick writes the finished region into whichever field is stored here.
                address =  etSmscoderegisterFaddress;
                break;
            case R.id.frontFlag_iv:
                // The dispatcher asks for camera and storage permissions if needed, then calls
                // picselect with this request code.
                FinishTmallInfoActivityPermissionsDispatcher.picselectWithCheck(this, REQUEST_CODE_CHOOSE_ONE);


                break;
            case R.id.iv_deleteFront:
                // Restoring the placeholder, swapping the icons back and clearing path1 keeps
                // submission blocked until a new photo is uploaded for this slot.
                frontIv.setImageResource(R.mipmap.shenfenzhengzhengmian);
                ivDeleteFront.setVisibility(View.GONE);
                frontFlagIv.setVisibility(View.VISIBLE);
                path1 = "";
                break;
            case R.id.iv_deletePers:
                persIv.setImageResource(R.mipmap.shenfenzhengzhengmian);
                ivDeletePers.setVisibility(View.GONE);
                persFlagIv.setVisibility(View.VISIBLE);
                path3 = "";
                break;
            case R.id.iv_deletePersFrot:
                persFrotIv.setImageResource(R.mipmap.shenfenzhengfanmian);
                ivDeletePersFrot.setVisibility(View.GONE);
                persFrotFlagIv.setVisibility(View.VISIBLE);
                path4 = "";
                break;
            case R.id.iv_deleteReverse:
                reverseIv.setImageResource(R.mipmap.shenfenzhengfanmian);
                ivDeleteReverse.setVisibility(View.GONE);
                reverseFlagIv.setVisibility(View.VISIBLE);
                path2 = "";
                break;
            case R.id.iv_smscoderegister_delete_faddress:
                etSmscoderegisterFaddress.setText("");
                break;

            case R.id.iv_smscoderegister_delete_zaddressdetial:
                etSmscoderegisterZaddressdetial.setText("");
                break;
            case R.id.persFlag_iv:
                FinishTmallInfoActivityPermissionsDispatcher.picselectWithCheck(this, REQUEST_CODE_CHOOSE_THREE);
                break;
            case R.id.persFrot_iv:
                FinishTmallInfoActivityPermissionsDispatcher.picselectWithCheck(this, REQUEST_CODE_CHOOSE_FOUR);
                break;
            case R.id.reverseFlag_iv:
                FinishTmallInfoActivityPermissionsDispatcher.picselectWithCheck(this, REQUEST_CODE_CHOOSE_TWO);
                break;
            case R.id.rl_title_back:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch requires RESULT_OK, so a cancelled pick leaves the slot as it was;
        // maxSelectable(1) makes the first path the only one. The photo shows at once, but path1
        // to path4 are set only when reBackUpdata reports success, so submission stays blocked
        // until then.
        if (requestCode == REQUEST_CODE_CHOOSE_ONE && resultCode == RESULT_OK) {
            final List<String> obtainPathResult = Matisse.obtainPathResult(data);
            CommUtils.loadLocalImg(obtainPathResult.get(0), frontIv);
            upLoadPic(obtainPathResult.get(0), 1);
            frontFlagIv.setVisibility(View.GONE);
            ivDeleteFront.setVisibility(View.VISIBLE);
        }
        if (requestCode == REQUEST_CODE_CHOOSE_TWO && resultCode == RESULT_OK) {
            final List<String> obtainPathResult = Matisse.obtainPathResult(data);
            CommUtils.loadLocalImg(obtainPathResult.get(0), reverseIv);
            upLoadPic(obtainPathResult.get(0), 2);
            reverseFlagIv.setVisibility(View.GONE);
            ivDeleteReverse.setVisibility(View.VISIBLE);
        }
        if (requestCode == REQUEST_CODE_CHOOSE_THREE && resultCode == RESULT_OK) {
            final List<String> obtainPathResult = Matisse.obtainPathResult(data);
            CommUtils.loadLocalImg(obtainPathResult.get(0), persIv);
            upLoadPic(obtainPathResult.get(0), 3);
            persFlagIv.setVisibility(View.GONE);
            ivDeletePers.setVisibility(View.VISIBLE);
        }
        if (requestCode == REQUEST_CODE_CHOOSE_FOUR && resultCode == RESULT_OK) {
            final List<String> obtainPathResult = Matisse.obtainPathResult(data);
            CommUtils.loadLocalImg(obtainPathResult.get(0), persFrotIv);
            upLoadPic(obtainPathResult.get(0), 4);
            persFrotFlagIv.setVisibility(View.GONE);
            ivDeletePersFrot.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 获取运行时权限
     *
     * @param type
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void picselect(int type) {
        // type doubles as the Matisse request code, so the result comes back to onActivityResult
        // with the same value; -1 skips the picker.
        if (type != -1) {
            // Single image with camera capture allowed; the capture strategy names the content
            // provider authority used to store captured photos.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.norveza.tmall.activity"))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.x240))
                    .theme(R.style.Matisse_Zhihu)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new MyGlideEngine())
                    .forResult(type);
        }
    }

    private void checkSmsCode() {
        // Any of the four photo URLs still empty blocks submission and only shows a toast.
        if (TextUtils.equals("", path1) || TextUtils.equals("", path2) || TextUtils.equals("", path3) || TextUtils.equals("", path4)) {
            ToastUtils.show(getString(R.string.t_phone_null));
        } else {
            // id2 is the city ID saved by the region dialog's last city pick; it is still null if
            // no city was picked.
            userEntity = new UserEntity(CommUtils.getUser().getDH(), CommUtils.getUser().getMC(),  ChangePY.setGetString(CommUtils.getUser().getMC()), "1", CommUtils.getUser().getDH(), "2", DateUtils.stampToDate(System.currentTimeMillis() + ""), CommUtils.getUser().getSFZ(), "YHKH", "200", "2", "4","",id2,"6");
            userEntity.setADDRESS(etSmscoderegisterFaddress.getText().toString());
            userEntity.setADDRESSDETIAL(etSmscoderegisterZaddressdetial.getText().toString());
            // The chosen region text is used as both ADDRESS and SERVICEAREAS, and JZDZXQ is
            // cleared so it is sent empty.
            userEntity.setSERVICEAREAS(etSmscoderegisterFaddress.getText().toString());
            userEntity.setIDCARDPIC(path1);
            userEntity.setIDCARDPICBACK(path2);
            userEntity.setPHOTO(path3);
            userEntity.setHANDHELDCARDPIC(path4);
            userEntity.setJZDZXQ("");
            setPwd();
        }
    }

    private void setPwd() {

        // Spaces in the region become commas for the address and dashes for the service areas,
        // each followed by the detail text: region "P C D" with detail "X" gives "P,C,D,X" and
        // "P-C-D-X". getDH must parse as a long, or Long.parseLong throws NumberFormatException
        // from here.
        mPresenter.getCreateWorker(userEntity.getADDRESS().replaceAll(" ", ",") + "," + userEntity.getADDRESSDETIAL(), userEntity.getJZDZXQ(), userEntity.getSFZ(),
                userEntity.getMC(), Long.parseLong(userEntity.getDH()), DateUtils.stampToDate(System.currentTimeMillis() + "").toString(), userEntity.getSERVICEAREAS().replaceAll(" ", "-") + "-" + userEntity.getADDRESSDETIAL(),
                "电子门锁安装", "核心工人", userEntity.getPHOTO(), userEntity.getIDCARDPICBACK(), userEntity.getIDCARDPIC(), userEntity.getHANDHELDCARDPIC(),
                DateUtils.stampToDate(System.currentTimeMillis() + "").toString());
    }

    /**
     * Builds the worker record as JSON and sends it through upLoad; isCreate true means the lookup
     * found a worker with this identity number, so the record carries its ID with append flag "2",
     * otherwise flag "1" and no ID.
     */
    private void getJsonObj(boolean isCreate,int WORKID) {
        JSONObject object = new JSONObject();
        try {
            // Same joins as setPwd but wrapped in brackets, e.g. "[P,C,D,X]" here and "[P-C-D-X]"
            // for SERVICEAREAS.
            object.put("ADDRESS", "[" + userEntity.getADDRESS().replaceAll(" ", ",") + "," + userEntity.getADDRESSDETIAL() + "]");
            object.put("ADDRESSDETAIL", userEntity.getJZDZXQ());
            object.put("IDENTITYID", userEntity.getSFZ());
            object.put("NAME", userEntity.getMC());
            object.put("PHONE", Long.parseLong(userEntity.getDH()));
            object.put("COMETIME", DateUtils.stampToDate(System.currentTimeMillis() + "").toString());
            object.put("SERVICEAREAS", "[" + userEntity.getSERVICEAREAS().replaceAll(" ", "-") + "-" + userEntity.getADDRESSDETIAL() + "]");
            object.put("SERVICETYPE", "[电子门锁安装]");
            object.put("WORKTYPE", "核心工人");
            object.put("PHOTO", userEntity.getPHOTO());
            object.put("IDCARDPICBACK", userEntity.getIDCARDPICBACK());
            object.put("IDCARDPIC", userEntity.getIDCARDPIC());
            object.put("HANDHELDCARDPIC", userEntity.getHANDHELDCARDPIC());
            object.put("CREATETIME", DateUtils.stampToDate(System.currentTimeMillis() + "").toString());
            object.put("SIGN", 0);
            String Append="1";
            if(isCreate){
                Append="2";
                object.put("ID",WORKID);
            }
            mPresenter.upLoad("1", " d_worker ",Append,object.toString(),999);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void upLoadPic(String path, int picType) {
        // Decodes the file into a bitmap, saves that bitmap to a file, wraps it as a request part
        // and uploads it; picType comes back as the code in reBackUpdata and chooses which path
        // field gets the URL.
        mPresenter.getUploadPic(CommUtils.getFilePart(CommUtils.saveBitmapFile(CommUtils.fileToBitmap(path, 10))), picType);
    }

    /**
     * Must run only after addList1 is set, because the first tab is filled at once; reBackDate
     * code 1 assigns it just before calling this. Each call builds a new dialog and selector and
     * replaces both fields.
     */
    private void showOnlyContentDialog(int gravity, OnDismissListener dismissListener, OnCancelListener cancelListener, boolean expanded) {
        View contentHolder = LayoutInflater.from(mActivity).inflate(R.layout.address_view, null, false);
        addressSelector = (AddressSelector) contentHolder.findViewById(R.id.address);
        addressSelector.setTabAmount(3);
        addressSelector.setCities(addList1.getData());
        addressSelector.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector selector, CityInterface city, int callbackId) {
                switch (callbackId) {
                    case 0:
                        // A province pick restarts the string and asks for that province's cities
                        // with code 2.
                        addressString = "";
                        addressString += (city.getCityName());
                        provinceName = city.getCityName();
                        String id1 =CommUtils.getID(addList1, city.getCityName());
                        mPresenter.getAddress("d_city","ID,NAME","pid="+id1,2);
                        break;
                    case 1:
                        // Rebuilt from provinceName so that choosing another city after going back
                        // does not stack names; id2 is kept for the UserEntity built at submit.
                        addressString = provinceName + " " + city.getCityName();
                        id2 =CommUtils.getID(addList2, city.getCityName());
                        mPresenter.getAddress("d_county","ID,NAME","cid="+id2,3);
                        break;
                    case 2:
                        // The county completes a value such as "P C D", which is written into the
                        // target field before the dialog closes.
                        addressString += (" " + city.getCityName());
                        address.setText(addressString);
                        dialogPlus.dismiss();
                        break;
                }
            }
        });
        addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                // Moving back to a tab restores the cached list for that level; a level not loaded
                // yet keeps whatever the selector already shows.
                switch (tab.getIndex()) {
                    case 0:
                        if (addList1 != null)
                            selector.setCities(addList1.getData());
                        break;
                    case 1:
                        if (addList2 != null)
                            selector.setCities(addList2.getData());
                        break;
                    case 2:
                        if (addList3 != null)
                            selector.setCities(addList3.getData());
                        break;
                }
            }

            @Override
            public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {

            }
        });

        // Kept in a field so the county pick can dismiss it; setCancelable lets the user close it
        // without changing the field.
        dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(contentHolder))
                .setGravity(gravity)
                .setOnDismissListener(dismissListener)
                .setOnCancelListener(cancelListener)
                .setExpanded(expanded)
                .setCancelable(true)
                .create();

        dialogPlus.show();
    }

    private DialogPlus dialogPlus;


    /**
     * Both listeners are empty and exist only to fill showOnlyContentDialog's parameters.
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
    private EditText address;
    private String id2;

    @Override
    public void reBackDate(JsonObject json, int code){
        // Codes 1, 2 and 3 are the province, city and county replies; 1002 is the reply to the
        // worker lookup started in rebackCreatWork.
        switch (code) {
            case 1:
               addList1 = GsonUtil.getInstance().fromJson(json, CPAddressEntity.class);
                break;
            case 2:
                addList2 = GsonUtil.getInstance().fromJson(json, CPAddressEntity.class);
                if (addressSelector != null)
                    addressSelector.setCities(addList2.getData());
                break;
            case 3:
                addList3 = GsonUtil.getInstance().fromJson(json, CPAddressEntity.class);
                if (addressSelector != null)
                    addressSelector.setCities(addList3.getData());
                break;
        }
        if(code==1){
            // Opening the dialog after the switch ensures addList1 is parsed before the selector
            // reads it.
            showOnlyContentDialog(Gravity.BOTTOM, dismissListener, cancelListener, true);
        }
        //查询是否存在
        if(code==1002) {
            // A substring test on the whole JSON text; on a match the first row's ID is used so
            // the record updates that worker, otherwise a new record is sent.
            if(json.toString().contains("success")) {
                //存在
                StatusCommonEntity workEntity= GsonUtil.getInstance().fromJson(json, StatusCommonEntity.class);
                getJsonObj(true,workEntity.getData().get(0).getID());

            }else{
              //不存在
                getJsonObj(false,0);
            }

        }
    }

    @Override
    public void reBackUpdata(JsonObject json, int code) {

        // The upload reply is parsed as text: backslashes are removed from the data string, then
        // the part from {"error_code up to two characters before its end is kept. For a fragment
        // starting {"error_code":0," the text from error_code up to the first ," is error_code":0,
        // which counts as success.
        if (json.toString().contains("success")) {

            try {
                String s = json.get("data").toString().replaceAll("\\\\", "");
                String s1 = s.substring(s.indexOf("{\"error_code"), s.length() - 2);
                Log.e("path", s);
                Log.e("result", s1);
                String error_code = s1.substring(s1.indexOf("error_code"), s1.indexOf(",\""));
                Log.e("error_code", error_code);
                if (TextUtils.equals(error_code, "error_code\":0")) {
                    // On success the URL runs from the image-host prefix the code searches for up
                    // to ","sizes, and code selects which of path1 to path4 receives it.
                    String s2 = s1.substring(s1.indexOf("https://img"), s1.indexOf("\",\"sizes"));
                    Log.e("path", s2);
                    switch (code) {
                        case 1:
                            path1 = s2;


                            break;
                        case 2:
                            path2 = s2;

                            break;
                        case 3:
                            path3 = s2;

                            break;
                        case 4:
                            path4 = s2;

                            break;

                    }
                } else {
                    // On a non-zero code the toast shows everything from error_msg on; the search
                    // starts one character before the first success, and indexOf treats a negative
                    // start as zero.
                    String s2 = s1.substring(s1.indexOf("error_msg", s1.indexOf("success") - 1));
                    ToastUtils.show(s2);

                }
            } catch (Exception e) {
                // A missing marker makes indexOf return -1 and substring throw, which ends here
                // and asks the user to upload the picture again.
                e.printStackTrace();
                ToastUtils.show("解析失败，请重新上传图片");
            }
        } else {
            // Reached when the reply text contains no success anywhere.
            ToastUtils.show("图片上传失败,请稍后重试");
        }


    }

    @Override
    public void reBack(JsonObject json, int code) {
        json.toString().contains("success");
    }

    @Override
    public void rebackCreatWork(String s) {
        // Only the exact string "true" counts as success and closes the screen; anything else
        // looks up a worker by identity number with code 1002, whose reply in reBackDate resends
        // the record through upLoad.
        if(TextUtils.equals("true",s)){
            ToastUtils.show("天猫师傅提交成功");
            finish();

        }else{
            ToastUtils.show("天猫师傅提交失败,请尝试重新填写服务地址后,再次提交");
            mPresenter.getAddress("d_worker","ID","identityid = "+CommUtils.getUser().getSFZ(),1002);
        }
    }

    /**
     * 运行时权限判断回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to the generated dispatcher is what lets picselect run once the user grants
        // the permissions.
        FinishTmallInfoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onShowRationale(PermissionRequest request) {
        // No rationale is shown; the permission request simply continues.
        request.proceed();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onPermissionDenied() {
        ToastUtils.show("拒绝必须的权限后无法使用此功能");
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onNeverAskAgain() {
        // Shown after the permissions are refused permanently; the positive button opens this
        // app's system details settings page, where they can be turned on again.
        new AlertDialog.Builder(this)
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
