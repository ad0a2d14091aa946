/*
 * Collects the final password step of a registration flow and sends the user record through the
 * injected presenter. initLazyData reads the UserEntity from the fragment arguments, and every
 * later step depends on it. The register button leads to upLoadUserInfo, then getUserInfoJson,
 * which hashes the password, builds the JSON and calls mPresenter.upLoad with tag 1. The results
 * come back through the SMSCodeRegisterControl.View callbacks. reBack shows a toast and closes the
 * activity. rebackCreatWork either uploads the user record or first uploads a worker record built
 * by getJsonObj.
 */
package com.norveza.tmall.activity.databasemanager.register;

import android.os.Build;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.requestbody.UserEntity;
import com.norveza.tmall.base.BaseLazyFragment;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.MD5Utils;
import com.norveza.tmall.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPwdRegisterFragment extends BaseLazyFragment<SMSCodeRegisterPresenter> implements SMSCodeRegisterControl.View, FragmentBackHandler {

    @BindView(R.id.et_setpwdregister_pwd)
    EditText mEtSetpwdregisterPwd;
    @BindView(R.id.iv_setpwdregister_delete_pwd)
    ImageView mIvSetpwdregisterDeletePwd;
    @BindView(R.id.iv_setpwdregister_see_pwd)
    ImageView mIvSetpwdregisterSeePwd;
    @BindView(R.id.btn_setpwdregister)
    Button mBtnSetpwdregister;
    @BindView(R.id.tv_setpwdregister_agree)
    TextView mTvSetpwdregisterAgree;
    //用户信息
    private UserEntity userEntity;
    /**
     * Whether the password is currently shown as plain text; false means the next toggle call will
     * reveal it.
     */
    private boolean pwdVisibility = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setpwdregister;
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initLazyData() {
        // Every handler below dereferences userEntity, so the fragment must be created with a
        // Serializable UserEntity under the key "bean".
        userEntity = (UserEntity) getArguments().getSerializable("bean");
    }

    @Override
    public void onInvisible() {

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @OnClick({R.id.iv_setpwdregister_delete_pwd, R.id.iv_setpwdregister_see_pwd, R.id.btn_setpwdregister, R.id.tv_setpwdregister_agree})
    public void onViewClicked(View view) {
        // All four bound views share this handler and are told apart by id; only the register
        // button starts network work.
        switch (view.getId()) {
            case R.id.iv_setpwdregister_delete_pwd:
                mEtSetpwdregisterPwd.setText("");
                break;
            case R.id.iv_setpwdregister_see_pwd:
                toggle();
                break;
            case R.id.btn_setpwdregister:
                upLoadUserInfo();
                break;
            case R.id.tv_setpwdregister_agree:
                break;
        }
    }

    private void setPwd() {
        mPresenter.getCreateWorker(userEntity.getADDRESS().replaceAll(" ", ",") + "," + userEntity.getADDRESSDETIAL()
                , userEntity.getJZDZXQ(), userEntity.getSFZ(), userEntity.getMC(), Long.parseLong(userEntity.getDH()),
                DateUtils.stampToDate("" + System.currentTimeMillis()).toString(), userEntity.getSERVICEAREAS().replaceAll(" ", "-") + "-" + userEntity.getADDRESSDETIAL(),
                "电子门锁安装", "核心工人", userEntity.getPHOTO(),
                userEntity.getIDCARDPICBACK(), userEntity.getIDCARDPIC(), userEntity.getHANDHELDCARDPIC(), DateUtils.stampToDate("" + System.currentTimeMillis()).toString());
    }

    /**
     * 切换密码的显示与隐藏
     */
    private void toggle() {
        // In both branches the cursor is put back at the end of the text after the transformation
        // changes, so typing continues after the last character.
        if (pwdVisibility) {
            mEtSetpwdregisterPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            Editable etable = mEtSetpwdregisterPwd.getText();
            Selection.setSelection(etable, etable.length());
            mIvSetpwdregisterSeePwd.setImageDrawable(CommUtils.getDrawable(R.mipmap.login_icon_biyan));
        } else {
            mEtSetpwdregisterPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            Editable etable = mEtSetpwdregisterPwd.getText();
            Selection.setSelection(etable, etable.length());
            mIvSetpwdregisterSeePwd.setImageDrawable(CommUtils.getDrawable(R.mipmap.login_icon_zhengyan));
        }
        // Flipped after the branch, so the flag always describes the mode just applied.
        pwdVisibility = !pwdVisibility;
    }

    @Override
    public void reBackDate(JsonObject jsonObject, int tag) {

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void reBack(JsonObject object, int tag) {
        // Success means the response text contains "success" and the tag is 1, the tag used by the
        // user upload; any other tag or response shows the failure toast. Either way the hosting
        // activity is closed.
        if (object.toString().contains("success")&&tag==1){
            ToastUtils.show("注册成功，请前去登陆");
        }else {
            ToastUtils.show("信息上传失败,请稍后重试");
        }
        getActivity().finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void rebackCreatWork(String s) {
        // TextUtils.equals is an exact match, so only the string "true" goes straight to the user
        // upload; null or any other value first builds and sends the worker record.
        if (TextUtils.equals("true",s)){
            upLoadUserInfo();
        }else {
            getJsonObj();
        }
    }
    private  void getJsonObj(){
        // List-like fields are wrapped in brackets. For example, ADDRESS "A B" with ADDRESSDETIAL
        // "C" gives "[A,B,C]", and SERVICEAREAS "X Y" with the same detail gives "[X-Y-C]".
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ADDRESS", "[" + userEntity.getADDRESS().replaceAll(" ", ",") + "," + userEntity.getADDRESSDETIAL() + "]");
            jsonObject.put("ADDRESSDETAIL", userEntity.getJZDZXQ());
            jsonObject.put("IDENTITYID", userEntity.getSFZ());
            jsonObject.put("NAME", userEntity.getMC());
            // DH is parsed as a long so PHONE is sent as a number, which means it must hold only
            // digits.
            jsonObject.put("PHONE", Long.parseLong(userEntity.getDH()));
            jsonObject.put("COMETIME", DateUtils.stampToDate("" + System.currentTimeMillis()).toString());
            jsonObject.put("SERVICEAREAS", "[" + userEntity.getSERVICEAREAS().replaceAll(" ", "-") + "-" + userEntity.getADDRESSDETIAL() + "]");
            jsonObject.put("SERVICETYPE", "[电子门锁安装]");
            jsonObject.put("WORKTYPE", "核心工人");
            jsonObject.put("PHOTO", userEntity.getPHOTO());
            jsonObject.put("IDCARDPICBACK", userEntity.getIDCARDPICBACK());
            jsonObject.put("IDCARDPIC", userEntity.getIDCARDPIC());
            jsonObject.put("HANDHELDCARDPIC", userEntity.getHANDHELDCARDPIC());
            jsonObject.put("CREATETIME", DateUtils.stampToDate("" + System.currentTimeMillis()).toString());
            jsonObject.put("SIGN", 0);
            // Sent with tag 999, which differs from the tag 1 that reBack treats as a successful
            // registration.
            mPresenter.upLoad("1", " d_worker ", "1", jsonObject, 999);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reBackUpdata(JsonObject jsonObject, int tag) {

    }

    @Override
    public boolean onBackPressed() {
        ((JJRegisterActivity) getActivity()).setFragmentsSee(0);
        return true;
    }

    /**
     * 上传用户信息
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void upLoadUserInfo() {
        // The text is trimmed, so a password of only spaces becomes empty and getUserInfoJson then
        // sends nothing.
        String pwd = mEtSetpwdregisterPwd.getText().toString().trim();

        getUserInfoJson(pwd);
    }

    /**
     * 注册网络请求
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void getUserInfoJson(String pwd) {
        // For an empty password nothing is sent and no message is shown.
        if (!TextUtils.isEmpty(pwd)) {
            // The token is computed from PHOTO and the old MM before the next line overwrites MM.
            // Swapping the two lines would put the new password hash into the token.
            String token = MD5Utils.getBaseMD5(userEntity.getPHOTO() + userEntity.getMM());
            userEntity.setMM(MD5Utils.getBaseMD5(pwd));
            JSONObject parentJObj = null;
            try {
                // The entity is serialized with Gson and reparsed so that fields can be dropped.
                // The address, detail and picture fields are removed, leaving the remaining user
                // fields plus TOKEN and TOKENTIME.
                parentJObj = new JSONObject(GsonUtil.getInstance().toJson(userEntity).toString());
                parentJObj.remove("ADDRESS");
                parentJObj.remove("ADDRESSDETIAL");
                parentJObj.remove("SERVICEAREAS");
                parentJObj.remove("IDCARDPIC");
                parentJObj.remove("IDCARDPICBACK");
                parentJObj.remove("PHOTO");
                parentJObj.remove("HANDHELDCARDPIC");
                parentJObj.remove("JZDZXQ");
                parentJObj.put("TOKEN",token);
                parentJObj.put("TOKENTIME", DateUtils.stampToDate(System.currentTimeMillis() + ""));
                // Tag 1 is the value reBack checks before reporting success.
                mPresenter.upLoad("1", "dd_user", "1", parentJObj, 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
