/*
 * Shows the signed-in worker's stored profile and ID photos, and sends the user to edit screens or
 * the completion screen. initData loads the record through the presenter, and the reply arrives in
 * reBackDate, which fills the views. Returning from any screen started here reloads the record. A
 * KEY_FORCE_REDIRECT flag, set in initData and stored through SPUtils, makes the first failed load
 * jump straight to the completion screen; later failures only reveal its button.
 */
package com.norveza.tmall.activity.databasemanager.changeuserinfo;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.TMEntity;
import com.norveza.tmall.activity.databasemanager.register.finishtmallinfo.FinishTmallInfoActivity;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.SPUtils;
import com.norveza.tmall.util.ToastUtils;

import java.io.Serializable;

public class ChangeInfoTmActivity extends BaseActivity<ChangeInfoPresenter> implements ChangeInfoControl.View {
    /**
     * Preference key for the one-shot redirect flag; true means the next failed load opens the
     * completion screen automatically.
     */
    public static final String KEY_FORCE_REDIRECT = "FORCE_REDIRECT";
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info_name)
    TextView tvInfoName;
    @BindView(R.id.tv_info_phone)
    TextView tvInfoPhone;
    @BindView(R.id.tv_info_fam_address)
    TextView tvInfoFamAddress;
    @BindView(R.id.tv_info_fuwuaddress)
    TextView tvInfoFuwuaddress;
    @BindView(R.id.tv_info_bank_name)
    TextView tvInfoBankName;
    @BindView(R.id.tv_info_identify_code)
    TextView tvInfoIdentifyCode;
    @BindView(R.id.tv_info_service_type)
    TextView tvInfoServiceType;
    @BindView(R.id.front_iv)
    ImageView frontIv;
    @BindView(R.id.front_layout)
    RelativeLayout frontLayout;
    @BindView(R.id.reverse_iv)
    ImageView reverseIv;
    @BindView(R.id.reverse_layout)
    RelativeLayout reverseLayout;
    @BindView(R.id.pers_iv)
    ImageView persIv;
    @BindView(R.id.pers_layout)
    RelativeLayout persLayout;
    @BindView(R.id.persFrot_iv)
    ImageView persFrotIv;
    @BindView(R.id.btn_ws_tminfo)
    Button btnWsTmInfo;
    @BindView(R.id.persFrot_layout)
    RelativeLayout persFrotLayout;
    /**
     * Last parsed record; stays null until a reply passes the check in reBackDate, and until then
     * edit screens are launched without the bean extra.
     */
    private  TMEntity tmEntity;

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.info_tm));
        getTmInfo();
        // Hidden until a failed load decides between redirecting and showing it.
        btnWsTmInfo.setVisibility(View.GONE);
        // Arms the redirect for the first failed load after this point.
        SPUtils.putBoolean(KEY_FORCE_REDIRECT, true);
    }

    @OnClick({R.id.rl_title_back, R.id.tv_info_fam_address, R.id.tv_info_fuwuaddress, R.id.tv_info_phone, R.id.btn_ws_tminfo})
    public void onClick(View view) {
        // One intent serves all three edit targets; each case below only adds its type code (4
        // phone, 2 home address, 3 service area).
        Intent intent1 = new Intent(this, ChangeInfoTypeActivity.class);
        intent1.putExtra("change_order_info",true);
        if (tmEntity!=null){
            intent1.putExtra("bean", (Serializable) tmEntity.getData().get(0));
        }
        switch (view.getId()) {
            case R.id.btn_ws_tminfo:
                  // The completion screen uses its own request code and returns early, so the
                  // shared edit intent is never started for it.
                  ActivityUtils.switchToForResult(ChangeInfoTmActivity.this, FinishTmallInfoActivity.class, 101);
                return;
                case R.id.rl_title_back:
                finish();
                break;
            case R.id.tv_info_phone:
                intent1.putExtra("type", 4);
                break;
            case R.id.tv_info_fam_address:
                intent1.putExtra("type", 2);
                break;

            case R.id.tv_info_fuwuaddress:
                intent1.putExtra("type", 3);
                break;
        }
        // Back has already called finish, so it must not also start the edit screen; every other
        // id that reaches here has added a type.
        if (view.getId() != R.id.rl_title_back) {
            startActivityForResult(intent1, 9898);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the request or result code, so coming back from an edit (9898) or the
        // completion screen (101) refreshes the views, even after a cancel.
        getTmInfo();
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void reBackDate(JsonObject o, int backID) {
        // Success means linkType 1, the query sent by getTmInfo, and the whole reply text
        // containing "success" anywhere.
        if (backID == 1&&o.toString().contains("success")) {
            tmEntity=GsonUtil.getInstance().fromJson(o, TMEntity.class);
            TMEntity.DataBean bean = tmEntity.getData().get(0);
            // String.format with %s writes a null field as the text "null" rather than failing.
            tvInfoName.setText(String.format("%s", bean.getNAME()));
            tvInfoPhone.setText(String.format("%s", bean.getPHONE() + ""));
            tvInfoFamAddress.setText(String.format("%s", bean.getADDRESS() ));
            tvInfoFuwuaddress.setText(String.format("%s", bean.getSERVICEAREAS()));
            tvInfoBankName.setText(String.format("%s", bean.getWORKTYPE()));
            tvInfoServiceType.setText(String.format("%s", bean.getSERVICETYPE()));
            tvInfoIdentifyCode.setText(String.format("%s", bean.getIDENTITYID()));
            CommUtils.loadFViewdoImv(bean.getIDCARDPIC(), frontIv);
            CommUtils.loadFViewdoImv(bean.getIDCARDPICBACK(), reverseIv);
            CommUtils.loadFViewdoImv(bean.getPHOTO(), persIv);
            CommUtils.loadFViewdoImv(bean.getHANDHELDCARDPIC(), persFrotIv);
        } else {
            // Example: the screen opens with no record and the flag is true, so the completion
            // screen opens and the flag becomes false. On return, onActivityResult reloads, the
            // load fails again, and this time only the button appears.
            ToastUtils.show("查询天猫信息失败,请前去完善师傅天猫信息");
            if (SPUtils.getBoolean(KEY_FORCE_REDIRECT, false) ){
                ActivityUtils.switchToForResult(ChangeInfoTmActivity.this, FinishTmallInfoActivity.class, 101);
                SPUtils.putBoolean(KEY_FORCE_REDIRECT, false);
            }else {
                btnWsTmInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    public void getTmInfo() {
        // Columns are aliased in upper case to match the bean's getters, and DATE_FORMAT turns
        // both timestamps into year-month-day hour:minute:second text. Rows are filtered on
        // IDENTITYID equal to the current user's getSFZ(). linkType 1 is the id reBackDate
        // accepts.
        mPresenter.getData("d_worker d "
                , " d.id as ID" +
                        ",d.name as NAME" +
                        ",d.phone as PHONE" +
                        ",d.IDENTITYID as IDENTITYID" +
                        ",DATE_FORMAT(d.COMETIME,'%Y-%m-%d %H:%i:%s') as COMETIME" +
                        ",d.WORKTYPE as WORKTYPE" +
                        ",d.SERVICETYPE as SERVICETYPE" +
                        ",d.ADDRESS as ADDRESS" +
                        ",d.ADDRESSDETAIL as ADDRESSDETAIL" +
                        ",d.SERVICEAREAS as SERVICEAREAS" +
                        ",d.PHOTO as PHOTO" +
                        ",d.IDCARDPICBACK as IDCARDPICBACK" +
                        ",d.IDCARDPIC as IDCARDPIC" +
                        ",d.HANDHELDCARDPIC as HANDHELDCARDPIC" +
                        ",DATE_FORMAT(d.CREATETIME,'%Y-%m-%d %H:%i:%s') as CREATETIME"
                , " d.IDENTITYID = '" + CommUtils.getUser().getSFZ() + "'", 1);
    }

    @Override
    public int getLayout() {

        return R.layout.activity_change_info_tm;
    }

    @Override
    public void reBack(JsonObject o, int backID) {

    }

    @Override
    public void reBackUpdata(JsonObject o, int backID) {

    }

    @Override
    public void rebackCreatWork(String result) {

    }
}
