/*
 * Collects the holder name, the account or card number, and the account type or bank name, then
 * submits them as an Alipay binding (type 1) or a bank card (type 2). A signature made in
 * ElectronicSignActivity is read back from HomeFragment.path, shown and uploaded. getNull blocks
 * submission until the upload reply has filled url. getNull checks the inputs in order and calls
 * upData1 or upData2 by type. Their reply tells AddBankCardActivity to show step two as success or
 * failure. On success they also refresh the cached user's name and persist it under USER_HOLDER.
 */
package com.norveza.tmall.activity.home.myamount.addbankcard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.WebViewActivity;
import com.norveza.tmall.activity.bean.PICEntity;
import com.norveza.tmall.activity.home.HomeFragment;
import com.norveza.tmall.activity.order.electsign.ElectronicSignActivity;
import com.norveza.tmall.base.SimpleFragment;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.INputNUll;
import com.norveza.tmall.util.SPUtils;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.VerifyUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 填写绑定账号信息页面
 */
public class SetpOneFragment extends SimpleFragment implements TextWatcher, OnItemClickListener {


    @BindView(R.id.item_content1)
    EditText itemContent1;
    @BindView(R.id.item_title2)
    TextView itemTitle2;
    @BindView(R.id.item_content2)
    EditText itemContent2;
    @BindView(R.id.item_title3)
    TextView itemTitle3;
    @BindView(R.id.item_content3)
    EditText itemContent3;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.read_checkbox)
    CheckBox read_checkbox;
    @BindView(R.id.elec_sign_iv)
    ImageView elec_sign_iv;
    @BindView(R.id.line_3)
    RelativeLayout line_3;

    /**
     * Filled by alertShow and read by onItemClick, so the dialog must have been shown before a
     * picked position can be turned back into text.
     */
    private String[] payTypeNames;//支付账号名称
    /**
     * Read from the arguments with 1 as the default; getNull sends through upData1 for 1 and
     * upData2 for 2, and any other value sends nothing.
     */
    private int type;//1.支付宝账号 2.银行卡
    private Bundle bundle;
    /**
     * Only tested for null after decoding, to decide whether the signature is displayed and
     * uploaded.
     */
    private Bitmap signBitmap;//签字图片
    /**
     * Stays null until an upload reply contains "success"; getNull refuses to submit while it is
     * null.
     */
    private String url;//签字图片上传后的地址
    /**
     * Set only when change_info_type is "2", and then sent as ID by upData1.
     */
    private String bankId;//账号绑定的id
    /**
     * Read from the hosting activity's intent; "2" prefills the form from the arguments and makes
     * upData1 send "2" plus the record ID.
     */
    private String changeInfoType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_step_one;
    }

    @Override
    protected void initEventAndData() {
        changeInfoType = getActivity().getIntent().getStringExtra("change_info_type");
        bundle = getArguments();
        // The stored type code is mapped back to the label the picker uses: ALIPAY_LOGONID becomes
        // 支付宝登录号 and any other code becomes 支付宝唯一用户号, the reverse of the mapping in upData1.
        if (TextUtils.equals("2", changeInfoType)) {
            itemContent1.setText(bundle.getString("zfbmc"));
            itemContent2.setText(bundle.getString("bank_num"));
            itemContent3.setText(bundle.getString("bank_name").equals("ALIPAY_LOGONID") ? "支付宝登录号" : "支付宝唯一用户号");
            bankId = bundle.getString("id");
        }
        type = bundle.getInt("type", 1);
        // GONE rather than INVISIBLE, so the hidden row also gives up its space in the layout.
        if (type == 2) line_3.setVisibility(View.GONE);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Once itemContent2 holds at least 6 characters, the bank name is looked up from its
     * characters starting at index 0 and written to itemContent3. Typing the sixth digit triggers
     * the first lookup; deleting back to five clears the field.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (itemContent2.getText().toString().length() >= 6) {
            String nameOfBank = VerifyUtil.getNameOfBank(itemContent2.getText().toString().toCharArray(), 0);
            itemContent3.setText(nameOfBank);
        } else {
            itemContent3.setText(null);
        }
    }

    @OnClick({R.id.item_content3, R.id.next_step, R.id.tv_setpwdregister_agree, R.id.elec_sign_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.elec_sign_iv:
                Intent intent = new Intent(mActivity, ElectronicSignActivity.class);
                // Request code 1 is not checked on return; onActivityResult reacts to result code
                // 100 only.
                startActivityForResult(intent, 1);
                break;
            case R.id.item_content3:
                alertShow();
                break;
            case R.id.next_step:
                // The returned boolean is ignored; getNull itself shows the toast or starts the
                // request.
                getNull();
                break;
            case R.id.tv_setpwdregister_agree:
                // Opens the agreement page in WebViewActivity, passing its address under the "url"
                // extra.
                ActivityUtils.switchTo(getActivity(), WebViewActivity.class, "url", "http://company.example/h5/contract.html");
                break;
        }

    }

    /**
     * 签字图片获取
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with code 100 is taken as a finished signature, and the image is read from
        // the shared HomeFragment.path file.
        if (resultCode == 100) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Sample size 2 decodes at half width and half height, so a 1000x800 signature loads
            // as 500x400, a quarter of the pixels.
            options.inSampleSize = 2;
            signBitmap = BitmapFactory.decodeFile(HomeFragment.path, options);
            // A missing or undecodable file leaves url unchanged, so submission stays blocked.
            if (signBitmap != null) {
                CommUtils.loadLocalImg(HomeFragment.path, elec_sign_iv);
                RetrofitHelper.getInstance()
                        .uploadFile(CommUtils.getFilePart(HomeFragment.path), new CommonSubscriber<JsonObject>(this) {
                            @Override
                            protected void onAnalysisNext(JsonObject jsonObject) {
                                // Success is detected by the substring "success" anywhere in the
                                // serialized reply; only then is its data field taken as the image
                                // address.
                                if (jsonObject.toString().contains("success")) {
                                    PICEntity picEntity = GsonUtil.getInstance().fromJson(jsonObject, PICEntity.class);
                                    url = picEntity.getData();
                                } else {
                                    ToastUtils.show("签字上传失败,请前去重新签字");
                                }
                            }
                        });

            }
        }
    }

    /**
     * 支付宝账号类型选择
     */
    public void alertShow() {
        // Rebuilt on each call so that onItemClick can index it by the chosen position.
        payTypeNames = new String[]{"支付宝登录号", "支付宝唯一用户号"};
        new AlertView("支付宝账号类型", null, "取消", null,
                payTypeNames,
                getActivity(), AlertView.Style.ActionSheet, this)
                .show();
    }

    /**
     * Hides the account field's keyboard, then writes the picked label into itemContent3; position
     * -1 leaves the previous text as it was.
     */
    @Override
    public void onItemClick(Object o, int position) {
        CommUtils.hide_keyboard(itemContent2);
        switch (position) {
            case -1:

                break;
            case 0:
                itemContent3.setText(payTypeNames[0]);
                break;

            case 1:
                itemContent3.setText(payTypeNames[1]);
                break;
        }
    }

    /**
     * 更新支付宝账号信息
     */
    private void upData1() {
        // A JSONException is only printed, and the request is still sent with the keys put before
        // it failed.
        JSONObject jsonObject = new JSONObject();
        // Passed as the third argument of updateRequest; it stays "1" unless change_info_type is
        // "2".
        String a = "1";
        try {
            jsonObject.put("ZFBZH", itemContent2.getText().toString());
            // Any other text, including a bank name written by afterTextChanged, is sent as
            // ALIPAY_USERID.
            if (TextUtils.equals("支付宝登录号", itemContent3.getText().toString())) {
                jsonObject.put("ZFBZHLX", "ALIPAY_LOGONID");
            } else {
                jsonObject.put("ZFBZHLX", "ALIPAY_USERID");
            }
            jsonObject.put("ZFBMC", itemContent1.getText().toString());
            jsonObject.put("STATUS", "0");
            jsonObject.put("USERID", CommUtils.getUser().getID());
            jsonObject.put("URL", url);
            if (TextUtils.equals("2", changeInfoType)) {
                a = "2";
                jsonObject.put("ID", bankId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RetrofitHelper.getInstance().updateRequest("1", "d_zfbaccount", a, jsonObject.toString(),
                new CommonSubscriber<JsonObject>(this) {
                    @Override
                    protected void onAnalysisNext(JsonObject jsonObject) {
                        // On success the entered name becomes the cached user's MC, and the user
                        // is saved as JSON under USER_HOLDER before step two is shown; any other
                        // reply shows step two as a failure.
                        if (jsonObject.toString().contains("success")) {

                            CommUtils.getUser().setMC(itemContent1.getText().toString());
                            SPUtils.putString("USER_HOLDER", GsonUtil.getInstance().toJson(CommUtils.getUser()));

                            ((AddBankCardActivity) getActivity()).setShowFragmentTwo(true);
                        }else{
                            ((AddBankCardActivity) getActivity()).setShowFragmentTwo(false);
                        }
                    }
                });
    }

    /**
     * 更新信息
     */
    private void upData2() {
        // YHKH is the card number and YHMC the holder name from the form, while ID is the current
        // user's ID rather than bankId.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("YHKH",itemContent2.getText().toString());
            jsonObject.put("YHMC",itemContent1.getText().toString());
            jsonObject.put("ID",CommUtils.getUser().getID());
            jsonObject.put("URL",url);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike upData1, the third argument is always "2", whatever change_info_type holds.
        RetrofitHelper.getInstance().updateRequest("1", " dd_user ", "2", jsonObject.toString(),
                new CommonSubscriber<JsonObject>(this) {
                    @Override
                    protected void onAnalysisNext(JsonObject jsonObject) {
                        // Handles the reply the same way as upData1.
                        if (jsonObject.toString().contains("success")) {

                            CommUtils.getUser().setMC(itemContent1.getText().toString());
                            SPUtils.putString("USER_HOLDER", GsonUtil.getInstance().toJson(CommUtils.getUser()));

                            ((AddBankCardActivity) getActivity()).setShowFragmentTwo(true);
                        }else{
                            ((AddBankCardActivity) getActivity()).setShowFragmentTwo(false);
                        }
                    }
                });
    }

    /**
     * 重新登录并保存用户信息
     */
    private void saveLoginInfo() {
        // Every path ends by writing USER_HOLDER. It holds the cached user when no remembered
        // phone or password is stored, the login reply on success, or the cached user again after
        // a failed reply or an error.
        String isRemember = SPUtils.getString("IS_REMEMBER_PHONE", "");
        String name = SPUtils.getString("IS_REMEMBER_PHONE", "");
        String pwd = SPUtils.getString("password", "");
        if (TextUtils.equals(isRemember, "") || TextUtils.equals(pwd, "")) {
            SPUtils.putString("USER_HOLDER", GsonUtil.getInstance().toJson(CommUtils.getUser()));
            return;
        }

        RetrofitHelper.getInstance().loginRequest(name, pwd
                , new CommonSubscriber<JsonObject>(this) {
                    /**
                     * 返回json,由子类自己解析
                     *
                     * @param jsonObject
                     */
                    @Override
                    protected void onAnalysisNext(JsonObject jsonObject) {
                        if (jsonObject.toString().contains("success"))    //判断响应是否是json里面是否有success，有则代表请求成功了
                        {
                            // The whole login reply is serialized here, not the cached user
                            // object.
                            SPUtils.putString("USER_HOLDER", GsonUtil.getInstance().toJson(jsonObject));
                        } else {
                            SPUtils.putString("USER_HOLDER", GsonUtil.getInstance().toJson(CommUtils.getUser()));
                        }

                    }

                    @Override
                    public void onError(Throwable ex) {
                        // super.onError runs first so CommonSubscriber's own error handling still
                        // happens; then the cached user is saved as a fallback.
                        super.onError(ex);
                        SPUtils.putString("USER_HOLDER", GsonUtil.getInstance().toJson(CommUtils.getUser()));
                    }
                });
    }


    /**
     * Returns true and shows one toast for the first failing check, in this order: name, account
     * number, account type or bank name, agreement checkbox, uploaded signature. When every check
     * passes it sends the request for the current type and returns false. For example, an empty
     * name with no signature reports only the name.
     */
    public boolean getNull() {
        if (INputNUll.ifNUll(itemContent1)) {
            ToastUtils.show(getString(R.string.name_null));
            return true;
        } else if (INputNUll.ifNUll(itemContent2)) {
            ToastUtils.show(getString(R.string.zfb_null));
            return true;
        } else if (INputNUll.ifNUll(itemContent3)) {
            ToastUtils.show(getString(R.string.zfb_name_null));
            return true;
        } else if (!read_checkbox.isChecked()) {
            ToastUtils.show("你还未阅读协议");
            return true;
        }else if (url==null){
            ToastUtils.show("请先去签字");
            return true;
        }else{
            // The two checks are separate ifs, so a type other than 1 or 2 sends nothing yet still
            // returns false.
            if (type==1){
                upData1();
            }
            if (type==2){
                upData2();
            }

            return false;
        }
    }
}
