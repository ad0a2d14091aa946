/*
 * First registration step: it collects phone, SMS code, name, ID card, province/city/county and
 * bank card, then hands a UserEntity to JJRegisterActivity.nextStep. Tapping get-SMS validates the
 * phone and queries dd_user with type 4; reBackDate routes that reply to registerAlre, which sends
 * a 6-digit code generated on the device and starts a 60-second countdown only when the reply
 * lacks "success". Tapping the address field queries provinces with type 1, and that reply opens a
 * three-tab selector whose picks query cities (type 2) and counties (type 3). checkSmsCode
 * compares the entered code with the stored one and the phone it was sent to.
 */
package com.norveza.tmall.activity.databasemanager.register;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.CPAddressEntity;
import com.norveza.tmall.activity.bean.requestbody.UserEntity;
import com.norveza.tmall.application.App;
import com.norveza.tmall.base.BaseLazyFragment;
import com.norveza.tmall.util.ChangePY;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.INputNUll;
import com.norveza.tmall.util.RegexUtil;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.VerifyUtil;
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

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 用户注册第一步：短信验证码
 */
@RuntimePermissions
public class SMSCodeRegisterFragment extends BaseLazyFragment<SMSCodeRegisterPresenter> implements SMSCodeRegisterControl.View {


    Unbinder unbinder;
    @BindView(R.id.btn_smscoderegister_next)
    Button btnSmscoderegisterNext;

    @BindView(R.id.et_smscoderegister_phone)
    EditText etSmscoderegisterPhone;
    @BindView(R.id.iv_smscoderegister_delete_phone)
    ImageView ivSmscoderegisterDeletePhone;
    @BindView(R.id.et_smscoderegister_smscode)
    EditText etSmscoderegisterSmscode;
    @BindView(R.id.iv_smscoderegister_delete_smscode)
    ImageView ivSmscoderegisterDeleteSmscode;
    @BindView(R.id.tv_smscoderegister_getsms)
    TextView tvSmscoderegisterGetsms;
    @BindView(R.id.et_smscoderegister_name)
    EditText etSmscoderegisterName;
    @BindView(R.id.iv_smscoderegister_delete_name)
    ImageView ivSmscoderegisterDeleteName;
    @BindView(R.id.et_smscoderegister_identify)
    EditText etSmscoderegisterIdentify;
    @BindView(R.id.iv_smscoderegister_delete_identify)
    ImageView ivSmscoderegisterDeleteIdentify;
    @BindView(R.id.et_smscoderegister_addressdetial)
    EditText etSmscoderegisterAddressdetial;
    @BindView(R.id.iv_smscoderegister_delete_addressdetial)
    ImageView ivSmscoderegisterDeleteAddressdetial;
    @BindView(R.id.et_smscoderegister_zaddress)
    EditText etSmscoderegisterZaddress;
    @BindView(R.id.iv_smscoderegister_delete_zaddress)
    ImageView ivSmscoderegisterDeleteZaddress;
    @BindView(R.id.et_smscoderegister_bankcard)
    EditText etSmscoderegisterBankcard;
    @BindView(R.id.iv_smscoderegister_delete_bankcard)
    ImageView ivSmscoderegisterDeleteBankcard;

    /**
     * Trimmed phone text, refreshed at the start of each check; checkPhone reads this field, so it
     * must be set before checkPhone is called.
     */
    private String phoneNum;
    private String mAuthCode;
    /**
     * Last code sent; it stays null until sendAuthCode runs, so checkSmsCode rejects every code
     * before one has been sent.
     */
    private String random6num;
    /**
     * Phone number the current code was sent to. Changing the phone after sending makes the later
     * comparison fail even when the code is right.
     */
    private String smsPhoneNum;
    /**
     * Province list from the type-1 reply. showOnlyContentDialog reads it and CommUtils.getID maps
     * a picked name back to its id.
     */
    private CPAddressEntity addList1;

    /**
     * City list (type 2) and, below, county list (type 3); both are cached so switching tabs back
     * can restore them.
     */
    private CPAddressEntity addList2;
    private CPAddressEntity addList3;

    /**
     * Built up across the selector tabs as space-separated names, e.g. province A, then "A B"
     * after a city, then "A B C" after a county.
     */
    private String addressString;
    private String provinceName;
    private AddressSelector addressSelector;
    private DialogPlus dialogPlus;
    /**
     * Id of the picked city, looked up from addList2 by name; it goes into UserEntity as the
     * region id and stays null if no city was picked.
     */
    private String id2;

   @OnClick({ R.id.et_smscoderegister_zaddress, R.id.iv_smscoderegister_delete_bankcard, R.id.btn_smscoderegister_next, R.id.tv_smscoderegister_getsms, R.id.iv_smscoderegister_delete_phone, R.id.iv_smscoderegister_delete_identify, R.id.iv_smscoderegister_delete_smscode, R.id.iv_smscoderegister_delete_name, R.id.iv_smscoderegister_delete_addressdetial})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The get-SMS button does not send at once; it first checks whether the phone is
            // already registered.
            case R.id.tv_smscoderegister_getsms:
                checkAuthCode();
                break;
            case R.id.btn_smscoderegister_next:
                checkSmsCode();
                break;
            // The province reply arrives in reBackDate as type 1, which stores the list and then
            // builds a new selector dialog, so each tap reloads provinces.
            case R.id.et_smscoderegister_zaddress:
                // 地址级联选择
                mPresenter.getAddress("d_province", "ID,NAME", " 1 = 1", 1);
                break;

            // Each delete icon clears only its own field.
            case R.id.iv_smscoderegister_delete_phone:
                etSmscoderegisterPhone.setText("");
                break;

            case R.id.iv_smscoderegister_delete_smscode:
                etSmscoderegisterSmscode.setText("");
                break;

            case R.id.iv_smscoderegister_delete_name:
                etSmscoderegisterName.setText("");
                break;

            case R.id.iv_smscoderegister_delete_identify:
                etSmscoderegisterIdentify.setText("");
                break;

            case R.id.iv_smscoderegister_delete_addressdetial:
                etSmscoderegisterAddressdetial.setText("");
                break;

            case R.id.iv_smscoderegister_delete_bankcard:
                etSmscoderegisterBankcard.setText("");
                break;

        }
    }

    /**
     * PermissionsDispatcher calls this only once camera and storage are granted. i becomes
     * Matisse's request code, and -1 skips the picker. The picker allows one image, with a camera
     * capture entry that uses the given FileProvider authority.
     */
    @NeedsPermission({ Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE })
    public void picselect(int i) {
        if (i != -1) {// 图片选择
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .maxSelectable(1)                                                   //选择上限数量
                    .capture(true)                                                      //拍照相机
                    .captureStrategy(new CaptureStrategy(true, "com.norveza.tmall.activity"))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.x240))
                    .theme(R.style.Matisse_Zhihu)
                    .restrictOrientation(-1)
                    .thumbnailScale(0.85f)
                    .imageEngine(new MyGlideEngine())                                                        //Glide加载图片
                    .forResult(i);

        }

    }

    /**
     * 校验手机号后查询是否已注册，未注册时发送验证码
     */
    private void checkAuthCode() {
        phoneNum = etSmscoderegisterPhone.getText().toString().trim();
        // checkPhone returns true on failure after showing its own toast, so the caller just
        // stops.
        if (checkPhone()) {
            return;
        }

        // 判断该手机号是否注册过
        mPresenter.getAddress("dd_user", " DH ", " dh = " + etSmscoderegisterPhone.getText().toString(), 4);

    }

    private void sendAuthCode() {
        // Six-digit code generated locally and kept for the comparison in checkSmsCode.
        random6num = CommUtils.getRandom4num(6);
        // Snapshot of the phone the code belongs to; later edits to the phone field do not change
        // it.
        smsPhoneNum = phoneNum;
        mPresenter.sendSMS(phoneNum, random6num);
        // The button stays disabled until the timer's onFinish re-enables it about 60 seconds
        // later.
        tvSmscoderegisterGetsms.setEnabled(false);
        timer.start();
        etSmscoderegisterSmscode.requestFocus();
        ToastUtils.show(getString(R.string.t_send_smscode_success));
    }

    /**
     * 校验短信验证码及填写的信息
     */
    private void checkSmsCode() {
        // Checks run in a fixed order: phone, code present, name, ID present, ID format, address
        // detail, code and phone match, bank card present, bank card valid. The first failure
        // shows its toast and returns.
        phoneNum = etSmscoderegisterPhone.getText().toString().trim();
        if (checkPhone()) {
            return;
        }
        mAuthCode = etSmscoderegisterSmscode.getText().toString().trim();
        if (TextUtils.isEmpty(mAuthCode)) {
            ToastUtils.show(getString(R.string.t_authcode_empty));
            return;
        }
        if (INputNUll.ifNUll(etSmscoderegisterName)) {
            ToastUtils.show(getString(R.string.t_phone_name_error));
            return;
        }
        if (INputNUll.ifNUll(etSmscoderegisterIdentify)) {
            ToastUtils.show(getString(R.string.t_phone_identif_null));
            return;
        }
        // Treated as valid only when isRealIDCard returns an empty string; any other return shows
        // the format error.
        if (!TextUtils.equals("", RegexUtil.isRealIDCard(etSmscoderegisterIdentify.getText().toString()))) {
            ToastUtils.show(getString(R.string.t_phone_identif_error));
            return;
        }

        if (INputNUll.ifNUll(etSmscoderegisterAddressdetial)) {
            ToastUtils.show(getString(R.string.t_phone_addressde_null));
            return;
        }


        // Both must match. For example, if a code was sent to one number and the phone field was
        // then changed to another, smsPhoneNum differs and error_sms shows even with the correct
        // code.
        if (!TextUtils.equals(random6num, mAuthCode) || !TextUtils.equals(smsPhoneNum, phoneNum)) {
            ToastUtils.show(getString(R.string.error_sms));
            return;
        }else{
            // 验证码正确，继续校验银行卡
            if ( INputNUll.ifNUll(etSmscoderegisterBankcard) ) {
                ToastUtils.show(getString(R.string.bank_null));
                return;
            }

            // Only checked after the SMS code passes, so a bad card is reported only once the code
            // is right.
            boolean bankCard = VerifyUtil.checkBankCard(etSmscoderegisterBankcard.getText().toString());
            if ( !bankCard ) {
                ToastUtils.show(getString(R.string.error_bank));
                return;
            }

            // The name's pinyin comes from ChangePY and the date from the current time via
            // DateUtils.stampToDate; phoneNum fills two positions and id2 supplies the region id.
            UserEntity userEntity  = new UserEntity ( phoneNum,etSmscoderegisterName.getText().toString (),//姓名
                    ChangePY.setGetString(etSmscoderegisterName.getText().toString ()),//姓名拼音
                    "1",phoneNum,
                    "2", DateUtils.stampToDate(System.currentTimeMillis()+""),//日期
                    etSmscoderegisterIdentify.getText().toString(),//身份证
                    etSmscoderegisterBankcard.getText().toString(),
                    "200", "2", "4", "",
                    id2,// 区域id
                    "4" );

            // The detailed address is not a constructor argument, so it is set afterwards.
            userEntity.setJZDZXQ(etSmscoderegisterAddressdetial.getText().toString());
            // 进入注册第二步
            ((JJRegisterActivity) getActivity()).nextStep (userEntity);
        }
    }

    // 通用弹出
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

    // 弹出省市区地址选择框
    private void showOnlyContentDialog(int gravity, OnDismissListener dismissListener, OnCancelListener cancelListener, boolean expanded) {
        // Needs addList1 to be loaded; it is called only from reBackDate after the type-1 reply is
        // stored. Each call inflates a new view and replaces both addressSelector and dialogPlus.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.address_view, null, false);
        addressSelector = (AddressSelector) view.findViewById(R.id.address);
        // Three tabs: province, city, county.
        addressSelector.setTabAmount(3);
        addressSelector.setCities(addList1.getData());

        addressSelector.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector selector, CityInterface citys, int tabPosition) {
                // Each pick queries the next level and the reply refills this selector through
                // reBackDate; the last tab writes the text and closes the dialog.
                switch (tabPosition) {
                    case 0:
                        // Rebuilding from scratch means picking a province again drops any earlier
                        // city and county text.
                        addressString = "";
                        addressString = addressString + citys.getCityName();
                        provinceName = citys.getCityName();

                        String id = CommUtils.getID(addList1, citys.getCityName());
                        mPresenter.getAddress("d_city", "ID,NAME", "pid=" + id, 2);
                        break;

                    case 1:

                        // Rebuilt from provinceName instead of appended, so picking another city
                        // replaces the previous one rather than stacking names.
                        addressString = provinceName + " " + citys.getCityName();
                        id2 = CommUtils.getID(addList2, citys.getCityName());
                        mPresenter.getAddress("d_county", "ID,NAME", "cid=" + id2, 3);
                        break;

                    case 2:

                        // The county is appended to "province city", giving "A B C", and the
                        // dialog closes so this runs once per dialog.
                        addressString = addressString + " " + citys.getCityName();
                        etSmscoderegisterZaddress.setText(addressString);
                        dialogPlus.dismiss();
                        break;
                }
            }
        });

        // Going back to a tab restores that level's cached list; the null checks cover levels
        // whose reply has not arrived yet.
        addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                switch (tab.getIndex()) {
                    case 0:
                        if ( addList1 != null ) {
                            selector.setCities(addList1.getData());

                        }
                        break;

                    case 1:
                        if ( addList2 != null ) {
                            selector.setCities(addList2.getData());

                        }
                        break;

                    case 2:// 标签3
                        if ( addList3 != null ) {
                            selector.setCities(addList3.getData());
                        }
                        break;
                }
            }

            @Override
            public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {

            }
        });

        // Cancelable, so a back press or outside tap closes it without writing to the address
        // field.
        dialogPlus = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(view))
                .setGravity(gravity)
                .setOnDismissListener(dismissListener)
                .setOnCancelListener(cancelListener)
                .setExpanded(expanded)
                .setCancelable(true)
                .create();

        dialogPlus.show();

    }

    /**
     * 倒计时
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates; for example 45300 ms left shows "45s".
            tvSmscoderegisterGetsms.setText(String.format("%ss", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Re-enables the button that sendAuthCode disabled.
            tvSmscoderegisterGetsms.setEnabled(true);
            tvSmscoderegisterGetsms.setText(R.string.g_get_smscode_again);
        }
    };
    @Override
    public void reBack(JsonObject result, int type) {

    }

    @Override
    public void reBackUpdata(JsonObject result, int type) {

    }

    @Override
    public void reBackDate(JsonObject result, int type) {

        // type is the last argument given to getAddress, which tells apart the province, city,
        // county and phone lookups.
        switch (type) {
            case 1: //刷新省级列表
                // Province data is only stored here; the dialog opens after the switch, so
                // addList1 is already set when showOnlyContentDialog reads it.
                addList1 = GsonUtil.getInstance().fromJson(result, CPAddressEntity.class);

                break;
            case 2: //刷新市级列表
                addList2 = GsonUtil.getInstance().fromJson(result, CPAddressEntity.class);
                // addressSelector is null until the first dialog is built, so city data can arrive
                // without a selector to refresh.
                if ( addressSelector != null ) {
                    addressSelector.setCities(addList2.getData());
                }

                break;
            case 3: //刷新区级列表
                addList3 = GsonUtil.getInstance().fromJson(result, CPAddressEntity.class);
                if ( addressSelector != null ) {
                    addressSelector.setCities(addList3.getData());
                }
                break;
            case 4: //手机号注册校验
                registerAlre(result);
                break;
        }
        // Kept after the switch so the province list is stored before the dialog uses it.
        if ( type == 1 ) {
            showOnlyContentDialog(Gravity.BOTTOM, dismissListener, cancelListener, true);
        }

    }

    private void registerAlre(JsonObject result) {
        // The substring "success" anywhere in the reply's JSON text counts as already registered;
        // any other reply sends the code.
        if ( result.toString().contains("success") )

        {
            //手机号已存在
            ToastUtils.show("手机号码已注册");

        } else {
            //未注册，发送验证码
            sendAuthCode();
        }
    }

    @Override
    public void rebackCreatWork(String result) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching the fragment's views after it is destroyed.
        if ( timer != null ) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Returns true when the phone is empty or badly formed, so a true result means stop; it reads
     * the phoneNum field.
     */
    private boolean checkPhone() {
        if ( TextUtils.isEmpty(phoneNum) ) {
            ToastUtils.show(getString(R.string.t_phone_not_be_null));
            return true;
        }
        if ( !CommUtils.checkPhoneNumber(phoneNum) ) {
            ToastUtils.show(getString(R.string.t_phone_format_error));
            return true;
        }
        return false;
    }

    /**
     * 将权限申请结果交给 PermissionsDispatcher 处理
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to the generated dispatcher, which then calls picselect or the
        // denied or never-ask handlers.
        SMSCodeRegisterFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnShowRationale( { Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE })
    void onShowRationale(PermissionRequest request) {
        // Continues the request at once, with no explanation shown first.
        request.proceed();
    }

    @OnPermissionDenied( { Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE })
    void onPermissionDenied() {
        ToastUtils.show("拒绝必须的权限后无法使用此功能");
    }

    @OnNeverAskAgain( { Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE })
    void onNeverAskAgain() {
        // Not cancelable, so the user must either open settings or dismiss with the negative
        // button.
        new AlertDialog.Builder(getActivity())
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //跳转到应用详情设置界面
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // ACTION_APPLICATION_DETAILS_SETTINGS needs a package: URI naming the app
                        // whose settings page opens.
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




    @Override
    public void onInvisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_smscoderegister;
    }

    @Override
    public void initLazyData() {
    }

    @Override
    public void initInject() {
        // Injects this fragment's dependencies through the fragment component.
        getFragmentComponent().inject(this);
    }

}
