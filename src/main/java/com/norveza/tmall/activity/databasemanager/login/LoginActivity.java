/*
 * Handles the login screen: restores a remembered phone number and password, checks the typed
 * input, sends it to the server, and on a response containing "success" stores the user record,
 * registers push aliases and tags, then opens the main screen and closes itself. Clicks pass
 * through onViewClicked, and login() validates the input before goLogin() makes the network call.
 * The user icon's tag is a tap counter shared with a delayed reset runnable, so five quick taps
 * open developer settings. The pwdVisibility flag decides which transformation toggle() applies
 * next.
 */
package com.norveza.tmall.activity.databasemanager.login;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.BuildConfig;
import com.norveza.tmall.activity.MainActivity;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.databasemanager.register.JJRegisterActivity;
import com.norveza.tmall.activity.setting.DevSettingActivity;
import com.norveza.tmall.application.App;
import com.norveza.tmall.base.SimpleActivity;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.AnalyTrackUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.LogUtils;
import com.norveza.tmall.util.NetworkUtil;
import com.norveza.tmall.util.SPUtils;
import com.norveza.tmall.util.ToastUtils;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends SimpleActivity {
    @BindView(R.id.login_input_username)
    EditText mEtPwdPhone;
    @BindView(R.id.login_input_password)
    EditText mEtPwdPwd;
    @BindView(R.id.passwd_eye_btn)
    ImageView mIvPwdSeePwd;
    @BindView(R.id.remember_pwd)
    CheckBox mCbPwdRemember;
    @BindView(R.id.user_icon)
    ImageView userIcn;
    /**
     * Trimmed input captured by login(); goLogin() and its success callback read these fields, so
     * they must be set before the request is sent.
     */
    private String mPhone, mPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_login;
    }

    @Override
    protected void initEventAndData() {
        //初始化保存的用户和密码
        String mSPPhoneNumber = SPUtils.getString("PHONE_NUMBER", "");
        // A saved phone number means "remember" was checked at an earlier successful login, so the
        // box is checked again, focus moves to the password field, and that field is filled from
        // the stored password (empty if none).
        if (!TextUtils.isEmpty(mSPPhoneNumber)) {
            mEtPwdPhone.setText(mSPPhoneNumber);
            mCbPwdRemember.setChecked(true);
            mEtPwdPwd.setFocusable(true);
            mEtPwdPwd.requestFocus();
            mEtPwdPwd.setText(SPUtils.getString("password", ""));
        }
        // Start in hidden mode so the closed-eye icon matches the masked field; toggle() depends
        // on this flag staying in step with the icon.
        pwdVisibility = false;
        mIvPwdSeePwd.setImageDrawable(CommUtils.getDrawable(R.mipmap.login_icon_biyan));
        // The tag is the tap counter for the developer-settings gesture and must be an Integer,
        // because onViewClicked casts it to int.
        userIcn.setTag(0);

        Map<String, String> maps = new HashMap<String, String>();
        maps.put("appkey", "1001");
        maps.put("secret", "YOUR_SECRET_HERE");
        maps.put("routename", "sendsms");
        maps.put("data", "{\\\"DH\\\":\\\"10000000000\\\",\\\"LX\\\":\\\"1\\\"}");
        // The if has no braces and covers the single request below, so only debug builds send it,
        // and its response is only logged.
        if (BuildConfig.DEBUG)
        RetrofitHelper.getInstance().test(maps, new CommonSubscriber<JsonObject>(this) {
            @Override
            protected void onAnalysisNext(JsonObject object) {
                Log.e("SJKDFJlsf", object.toString());
            }
        });
    }

    @OnClick({R.id.passwd_eye_btn, R.id.login_btn, R.id.forgot_pwd, R.id.register_btn, R.id.user_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.passwd_eye_btn:
                toggle();
                break;
            case R.id.forgot_pwd:
                //忘记密码
                ActivityUtils.switchTo((Context) this, ForgotPWDActivity.class);
                break;
            case R.id.del_passwd_btn:
                mEtPwdPwd.setText("");
                mPwd = "";
                break;
            case R.id.del_username_btn:
                mEtPwdPhone.setText("");
                mPhone = "";
                break;
            case R.id.login_btn:
                login();
                break;
            case R.id.register_btn:
                ActivityUtils.switchTo((Context) this, JJRegisterActivity.class);
                break;
            case R.id.user_icon:
                //连点头像五次打开开发者设置，停顿一秒重新计数
                userIcn.setTag((int) userIcn.getTag() + 1);
                mHandler.removeCallbacks(mResetIconRunnable);
                mHandler.postDelayed(mResetIconRunnable, 1000);
                if ((int) userIcn.getTag() == 5) {
                    ActivityUtils.switchTo((Context) this, DevSettingActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so the delayed reset runs
     * there.
     */
    private Handler mHandler = new Handler();
    private Runnable mResetIconRunnable = new Runnable() {
        public void run() {
            if (userIcn != null)
                userIcn.setTag(0);
        }
    };

    //用户登录
    private void login() {
        // Trimming makes input of only spaces count as empty, so it is rejected below.
        mPhone = mEtPwdPhone.getText().toString().trim();
        mPwd = mEtPwdPwd.getText().toString().trim();
        if (android.text.TextUtils.isEmpty(mPhone)) {
            ToastUtils.show("手机号码不能为空");
            return;
        }
        if (android.text.TextUtils.isEmpty(mPwd)) {
            ToastUtils.show("密码不能为空");
            return;
        }
        goLogin();
    }

    private void goLogin() {
        Log.i("login", "login:" + this.mPhone);
        // Checked before the request is built, so no call is made without a connection.
        if(!NetworkUtil.isNetworkAvailable(mContext)) {
            ToastUtils.show(mContext.getString(R.string.no_network));
            return;
        }
        RetrofitHelper.getInstance().loginRequest(this.mPhone, this.mPwd, new CommonSubscriber<JsonObject>(this) {
            @Override
            protected void onAnalysisNext(JsonObject object) {
                // Success is found by searching the whole serialized response for the substring
                // "success", not by reading one field.
                if (object.toString().contains("success")) {
                    // Credentials are saved only when the box is checked; an unchecked box leaves
                    // any earlier saved values in place.
                    if (LoginActivity.this.mCbPwdRemember.isChecked()) {
                        SPUtils.putString("PHONE_NUMBER", LoginActivity.this.mPhone);
                        SPUtils.putString("password", LoginActivity.this.mPwd);
                    }
                    // The first element of the "data" array is stored as the current user. A
                    // missing or empty array throws, and that error is logged and reported, but
                    // login still continues.
                    try {
                        JsonArray array = object.getAsJsonArray("data");
                        JsonElement element = array.get(0);
                        SPUtils.putString("USER_HOLDER", GsonUtil.getInstance().toJson(element));
                    } catch (Throwable tr) {
                        String err = GsonUtil.getInstance().toJson(object);
                        LogUtils.e("login", String.format("user error:%s", err), tr);
                        AnalyTrackUtils.reportError(App.getInstance().getApplicationContext(), err, tr);
                    }

                    // The alias is set only while no "alias" value is stored, so later logins keep
                    // the stored alias unchanged.
                    if (TextUtils.isEmpty(SPUtils.getString("alias", ""))) {
                        JPushInterface.setAlias(mContext, 99, mPhone);
                        SPUtils.putString("alias", mPhone);
                    }
                    LoginActivity.this.startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // Runs after the user record is written, because it reads the user's fields
                    // through CommUtils.getUser().
                    upLoadAgentPush();
                    LoginActivity.this.mActivity.finish();
                } else {
                    // On failure, the "data" field is read as a string to build the message.
                    ToastUtils.show(String.format("登录失败,%s", object.get("data").getAsString()));
                    Log.w("login", "login fail");
                }
            }

            @Override
            public void onError(Throwable t) {
                // The shared subscriber error handling runs first, then this screen's toast.
                super.onError(t);
                ToastUtils.show("登录失败，数据异常,请重试");
            }
        });
    }

    private void upLoadAgentPush() {
        // Registers the user ID as an alias of type GSID with both addAlias and setAlias, then
        // adds tags for GSID, YHLX, CID and the app version name; the callbacks ignore their
        // results.
        PushAgent mPushAgent = App.getInstance().getmPushAgent();
        mPushAgent.addAlias(CommUtils.getUser().getID(), CommUtils.getUser().getGSID(), (b, s) -> {

        });
        mPushAgent.setAlias(CommUtils.getUser().getID(), CommUtils.getUser().getGSID(), (b, s) -> {

        });
        mPushAgent.getTagManager().addTags((b, result) -> {

        }, CommUtils.getUser().getGSID(), CommUtils.getUser().getYHLX(), CommUtils.getUser().getCID(), CommUtils.getVersionName(mActivity));
    }
    //密码可见或不可见
    private boolean pwdVisibility = false;

    /**
     * Swaps between masked and plain text, and after each swap it moves the caret to the end of
     * the text.
     */
    private void toggle() {
        if (pwdVisibility) {
            mEtPwdPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            Editable etable = mEtPwdPwd.getText();
            Selection.setSelection(etable, etable.length());
            mIvPwdSeePwd.setImageDrawable(CommUtils.getDrawable(R.mipmap.login_icon_biyan));
        } else {
            mEtPwdPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            Editable etable = mEtPwdPwd.getText();
            Selection.setSelection(etable, etable.length());
            mIvPwdSeePwd.setImageDrawable(CommUtils.getDrawable(R.mipmap.yanjing_kai));
        }
        // The flag flips last, so it describes the state that was just applied.
        pwdVisibility = !pwdVisibility;
    }
}
