/*
 * Lets a user reset a forgotten password by phone. A tap on the get-code text or the next button
 * first looks up the typed phone in the dd_user table. Only when the reply text contains "success"
 * does it go on, either to send an SMS code or to submit the new password. sendSmsCode records
 * which phone got the code and which code was sent, and next checks both against the current
 * input, so the get-code step must come before the next step for the same number. A shared
 * CountDownTimer blocks repeat code requests for sixty seconds, and the eye button switches the
 * password field between hidden and plain text.
 */
package com.norveza.tmall.activity.databasemanager.login;

import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.norveza.tmall.activity.bean.ForgetEntity;
import com.norveza.tmall.base.SimpleActivity;
import com.norveza.tmall.http.CommonSubscriber;
import com.norveza.tmall.http.RetrofitHelper;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.INputNUll;
import com.norveza.tmall.util.MD5Utils;
import com.norveza.tmall.util.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPWDActivity extends SimpleActivity {
    @BindView(R.id.rl_title_back)
    RelativeLayout mRlTitleBack;
    @BindView(R.id.et_forgot_phone)
    EditText mEtForgotPhone;
    @BindView(R.id.et_forgot_smscode)
    EditText mEtForgotSmscode;
    @BindView(R.id.tv_forgot_getsms)
    TextView mTvForgotGetsms;
    @BindView(R.id.et_pwd_pwd)
    EditText etPwdPwd;
    @BindView(R.id.passwd_eye_btn)
    ImageView ivPwdSeePwd;
    @BindView(R.id.btn_forgot_next)
    Button mBtnForgotNext;
    /**
     * phoneNum holds the trimmed phone from the latest tap, and random6num holds the code last
     * sent by SMS; both stay null until first set.
     */
    private String phoneNum, random6num;
    /**
     * Phone number the current code was sent to; next is refused when the typed phone no longer
     * matches it, e.g. when a code was sent to one number and the field was then edited to
     * another.
     */
    private String smsPhoneNum;
    /**
     * Parsed reply of the lookup made by the next button; next takes the ID of its first row as
     * the user to update.
     */
    private ForgetEntity forgetEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_forgotpwd;
    }

    /**
     * Starts with the field treated as hidden and the closed-eye icon, so the icon matches
     * pwdVisibility before the first toggle.
     */
    @Override
    protected void initEventAndData() {
        pwdVisibility = false;
        ivPwdSeePwd.setImageDrawable(CommUtils.getDrawable(R.mipmap.login_icon_biyan));
    }

    /**
     * The get-code and next buttons share checkAuthCode and differ only in the action passed, 1 or
     * 2.
     */
    @OnClick({R.id.rl_title_back, R.id.tv_forgot_getsms, R.id.btn_forgot_next, R.id.passwd_eye_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.tv_forgot_getsms:
                checkAuthCode(1);
                break;
            case R.id.btn_forgot_next:
                checkAuthCode(2);
                break;
            case R.id.passwd_eye_btn:
                toggle();
                break;
            default:
                break;
        }
    }

    /**
     * Checks the phone locally, then looks it up remotely; action 1 sends a code and action 2
     * finishes the reset. The phone is copied into a final local because phoneNum can change while
     * the request is in flight.
     */
    private void checkAuthCode(final int action) {
        phoneNum = mEtForgotPhone.getText().toString().trim();
        if (checkPhone()) return;
        final String queriedPhone = phoneNum;
        RetrofitHelper.getInstance().selectRequest("dd_user", " ID,DH ", " dh = " + queriedPhone, new CommonSubscriber<JsonObject>(this) {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.O)
            protected void onAnalysisNext(JsonObject object) {
                // Any reply whose text contains "success" counts as a found account; any other
                // reply shows the not-registered toast.
                if (object.toString().contains("success")) {
                    if (action == 1) {
                        smsPhoneNum = queriedPhone;
                        sendSmsCode();
                    }
                    if (action == 2) {
                        // smsPhoneNum is null until a code has been sent, so pressing next before
                        // requesting a code also stops here.
                        if (!TextUtils.equals(queriedPhone, smsPhoneNum)) {
                            ToastUtils.show(getString(R.string.t_authcode_empty));
                            return;
                        }
                        forgetEntity = GsonUtil.getInstance().fromJson(object.toString(), ForgetEntity.class);
                        next();
                    }
                } else {
                    ToastUtils.show("手机号码还未注册,请前往注册");
                }
            }
        });
    }

    /**
     * Makes a new code on each call and replaces any earlier one, so only the latest SMS code
     * passes in next.
     */
    private void sendSmsCode() {
        random6num = CommUtils.getRandom4num(6);
        RetrofitHelper.getInstance().smsCodeRequest(smsPhoneNum, random6num, new CommonSubscriber<JsonObject>(this) {
            @Override
            protected void onAnalysisNext(JsonObject object) {
                // The get-code text stays disabled while the timer runs; onFinish enables it
                // again.
                mTvForgotGetsms.setEnabled(false);
                timer.start();
                mEtForgotSmscode.requestFocus();
                ToastUtils.show(getString(R.string.t_send_smscode_success));
            }
        });
    }

    /**
     * 下一步
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void next() {
        // Checks run in order: a password is present, the code matches the one last sent, and the
        // lookup returned at least one user row. The first failing check shows a toast and stops.
        String authCode = mEtForgotSmscode.getText().toString().trim();
        if (INputNUll.ifNUll(etPwdPwd)) {
            ToastUtils.show("请输入密码");
            return;
        }
        if (!TextUtils.equals(authCode, random6num)) {
            ToastUtils.show(getString(R.string.t_authcode_empty));
            return;
        }
        // Null or empty data means no account for this phone, even though the reply contained
        // "success".
        List<ForgetEntity.DataBean> data = forgetEntity.getData();
        if (data == null || data.size() == 0) {
            ToastUtils.show("手机号码还未注册,请前往注册");
            return;
        }
        // The body holds the user ID and the MD5 hash of the new password as typed, untrimmed. On
        // a JSONException the stack trace is printed and the request is still sent with whatever
        // fields were put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ID", data.get(0).getID());
            jsonObject.put("MM", MD5Utils.getBaseMD5(etPwdPwd.getText().toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RetrofitHelper.getInstance().updateRequest("1", "dd_user", "2", jsonObject.toString(), new CommonSubscriber<JsonObject>(this) {
            @Override
            protected void onAnalysisNext(JsonObject object) {
                // On success the screen closes; otherwise it stays open so the user can retry.
                if (object.toString().contains("success")) {
                    ToastUtils.show("修改密码成功");
                    finish();
                } else {
                    ToastUtils.show("修改密码失败,请稍后再试");
                }
            }
        });
    }

    /**
     * Returns true when the phone is unusable, so callers stop; empty input and a failed format
     * check each show their own toast.
     */
    private boolean checkPhone() {
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show(getString(R.string.t_phone_not_be_null));
            return true;
        }
        if (!CommUtils.checkPhoneNumber(phoneNum)) {
            ToastUtils.show(getString(R.string.t_phone_format_error));
            return true;
        }
        return false;
    }

    /**
     * Runs sixty seconds in one-second steps; onTick shows whole seconds left, e.g. 42700 ms
     * remaining shows "42s".
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            mTvForgotGetsms.setText(String.format("%ss", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            mTvForgotGetsms.setEnabled(true);
            mTvForgotGetsms.setText(R.string.g_get_smscode_again);
        }
    };


    //密码可见或不可见
    private boolean pwdVisibility = false;

    /**
     * Flips between masked and plain display and swaps the eye icon. The selection is set to the
     * end of the text after each swap, so the cursor stays after the last character.
     */
    private void toggle() {
        if (pwdVisibility) {
            etPwdPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            Editable etable = etPwdPwd.getText();
            Selection.setSelection(etable, etable.length());
            ivPwdSeePwd.setImageDrawable(CommUtils.getDrawable(R.mipmap.login_icon_biyan));
        } else {
            etPwdPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            Editable etable = etPwdPwd.getText();
            Selection.setSelection(etable, etable.length());
            ivPwdSeePwd.setImageDrawable(CommUtils.getDrawable(R.mipmap.yanjing_kai));
        }
        pwdVisibility = !pwdVisibility;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching views after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
