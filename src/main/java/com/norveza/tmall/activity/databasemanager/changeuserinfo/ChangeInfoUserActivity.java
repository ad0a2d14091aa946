/*
 * Shows the current user's profile and lets them change the avatar or open editors for bank and
 * phone details. initData wires the clicks and calls getUserInfo, whose reply comes back to
 * reBackDate with code 1 and fills the views and userDetialEntity. An avatar change runs through
 * the popup, the permission check, the Matisse picker and onActivityResult. onActivityResult
 * uploads the file, and reBackUpdata (code 101) writes the returned value into TX, with reBack
 * (code 100) showing the outcome. Coming back from ChangeInfoTypeActivity with RESULT_OK reloads
 * the profile.
 */
package com.norveza.tmall.activity.databasemanager.changeuserinfo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.PICEntity;
import com.norveza.tmall.activity.bean.UserDetialEntity;
import com.norveza.tmall.activity.databasemanager.showbigpic.ShowBigPicture;
import com.norveza.tmall.activity.home.areaservicetype.AreaServiceTypeActivity;
import com.norveza.tmall.activity.home.ruleactivity.RuleActivity;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.http.RetrofitHelper;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.view.MyGlideEngine;
import com.norveza.tmall.widget.MyNestedScrollView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * Pairs this class with ChangeInfoUserActivityPermissionsDispatcher, which runs addPic once its
 * permissions are held.
 */
@RuntimePermissions
public class ChangeInfoUserActivity extends BaseActivity<ChangeInfoPresenter> implements ChangeInfoControl.View, View.OnClickListener {
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info_head)
    ImageView tvInfoHead;
    @BindView(R.id.tv_info_name)
    TextView tvInfoName;
    @BindView(R.id.tv_info_phone)
    TextView tvInfoPhone;
    @BindView(R.id.tv_info_fam_address)
    TextView tvInfoFamAddress;
    @BindView(R.id.tv_info_loginname)
    TextView tvInfoLoginname;
    @BindView(R.id.tv_info_bank_name)
    TextView tvInfoBankName;
    @BindView(R.id.tv_info_bankcode_num)
    TextView tvInfoBankcodeNum;
    @BindView(R.id.tv_info_identify_code)
    TextView tvInfoIdentifyCode;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.my_scroll)
    MyNestedScrollView myNestedScrollView;
    @BindView(R.id.tv_info_service_address)
    TextView tv_info_service_address;
    @BindView(R.id.rl_yszc)
    RelativeLayout rl_yszc;
    /**
     * Created anew by each popDialogPlus; the popup click cases dismiss it, and those clicks can
     * only come from a popup that exists.
     */
    private PopupWindow mPopWindow;
    /**
     * List handed to ShowBigPicture. reBackDate appends the loaded avatar on each successful load,
     * and a picked image replaces the whole list with its single local path.
     */
    List<String> mSelected = new ArrayList<>();
    /**
     * Ties the Matisse result to onActivityResult; 9898 does the same for ChangeInfoTypeActivity.
     */
    private int REQUEST_CODE_CHOOSE = 1009;

    @Override
    public void initInject() {

        // Injection sets mPresenter through ChangeInfoUserActivity_MembersInjector; getUserInfo
        // and the upload calls rely on it.
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_change_info_user;
    }

    /**
     * Set only by a successful reBackDate and null until then, which is why the editor click cases
     * check it before adding the bean.
     */
    private UserDetialEntity userDetialEntity;

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.info_user));
        rlTitleBack.setOnClickListener(this);
        tvInfoHead.setOnClickListener(this);
        tvInfoBankcodeNum.setOnClickListener(this);
        tvInfoBankName.setOnClickListener(this);
        tvInfoPhone.setOnClickListener(this);
        rl_yszc.setOnClickListener(this);
        tv_info_service_address.setOnClickListener(this);
        // The service address shows only when the stored user's YHLX is "3" or "4"; INVISIBLE
        // still keeps its space in the layout.
        if (TextUtils.equals("3", CommUtils.getUser().getYHLX()) || TextUtils.equals("4", CommUtils.getUser().getYHLX())) {
            tv_info_service_address.setVisibility(View.VISIBLE);
        } else {
            tv_info_service_address.setVisibility(View.INVISIBLE);
        }
        getUserInfo();
    }

    private void getUserInfo() {
        // The arguments are a table with alias d, a column list, a condition on the current user's
        // ID, and reply code 1 for reBackDate. IFNULL turns missing values into empty strings,
        // which getNUll shows as --, but DH and YHBM are not wrapped.
        mPresenter.getData(" dd_user d ", " IFNULL(d.TX,'') as TX," +
                "IFNULL(d.MC,'') as MC," +
                "d.DH as DH," +
                "IFNULL(d.JTDZ,'') as JTDZ," +
                "d.YHBM as YHBM," +
                "IFNULL(d.YHKH,'') as YHKH," +
                "IFNULL(d.YHMC,'') as YHMC," +
                "IFNULL(d.SFZ,'') as SFZ "
                , " d.id = " + CommUtils.getUser().getID(), 1);
    }

    @Override
    public void reBackDate(JsonObject jsonObject, int code) {
        if (code == 1) {
            // Success means the substring success appears anywhere in the JSON text, not a parsed
            // field.
            if (jsonObject.toString().contains("success")) {
                userDetialEntity = GsonUtil.getInstance().fromJson(jsonObject, UserDetialEntity.class);
                // Only the first row is used; an empty data list would throw
                // IndexOutOfBoundsException here.
                UserDetialEntity.DataBean dataBean = userDetialEntity.getData().get(0);
                CommUtils.loadRoundImg(dataBean.getTX(), tvInfoHead);
                mSelected.add(dataBean.getTX());
                // getNUll maps an empty string to --, while a null value passes through and
                // String.format prints it as the text null.
                tvInfoName.setText(String.format("%s", getNUll(dataBean.getMC())));
                tvInfoPhone.setText(String.format("%s", getNUll(dataBean.getDH())));
                tvInfoFamAddress.setText(String.format("%s", getNUll(dataBean.getJTDZ())));
                tvInfoLoginname.setText(String.format("%s", getNUll(dataBean.getYHBM())));
                tvInfoBankName.setText(String.format("%s", getNUll(dataBean.getYHMC())));
                tvInfoBankcodeNum.setText(String.format("%s", getNUll(dataBean.getYHKH())));
                tvInfoIdentifyCode.setText(String.format("%s", getNUll(dataBean.getSFZ())));
            }
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.tv_info_head:
                popDialogPlus();
                break;
            // make_cancle and the see_* ids belong to the popup layout; popDialogPlus sends their
            // clicks to this same handler.
            case R.id.make_cancle:
                mPopWindow.dismiss();
                break;
            case R.id.see_big_head:
                mPopWindow.dismiss();
                Intent intent = new Intent(mActivity, ShowBigPicture.class);
                // The cast lets mSelected go into the Intent as a Serializable, and selected_index
                // 0 opens its first entry.
                intent.putExtra("select_pic_list", (Serializable) mSelected);
                intent.putExtra("selected_index", 0);
                ActivityUtils.switchTo(mActivity, intent);
                break;
            case R.id.see_photo:
                mPopWindow.dismiss();
                // Both photo entries start the same Matisse picker, which offers camera capture
                // and the gallery together.
                ChangeInfoUserActivityPermissionsDispatcher.addPicWithCheck(this);
                break;
            case R.id.see_select_photo:
                mPopWindow.dismiss();
                ChangeInfoUserActivityPermissionsDispatcher.addPicWithCheck(this);
                break;
            case R.id.rl_yszc:
                ActivityUtils.switchTo(ChangeInfoUserActivity.this, RuleActivity.class, "order_type", "隐私协议", "url", RetrofitHelper.YSXY);
                break;
            // Bank name and card number open the same editor with type 0, and the phone opens it
            // with type 4. Each waits on request code 9898 so that a confirmed edit reloads the
            // profile.
            case R.id.tv_info_bank_name:
            case R.id.tv_info_bankcode_num:
                Intent intent1 = new Intent(this, ChangeInfoTypeActivity.class);
                intent1.putExtra("change_order_info", false);
                if (null != userDetialEntity) {
                    intent1.putExtra("bean", (Serializable) userDetialEntity.getData().get(0));
                }
                intent1.putExtra("type", 0);
                startActivityForResult(intent1, 9898);
                break;
            case R.id.tv_info_phone:
                Intent intent2 = new Intent(this, ChangeInfoTypeActivity.class);
                intent2.putExtra("change_order_info", false);
                if (null != userDetialEntity) {
                    intent2.putExtra("bean", (Serializable) userDetialEntity.getData().get(0));
                }
                intent2.putExtra("type", 4);
                startActivityForResult(intent2, 9898);
                break;
            case R.id.tv_info_service_address:
                ActivityUtils.switchTo((Context) ChangeInfoUserActivity.this, AreaServiceTypeActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // maxSelectable(1) in addPic means paths holds one entry, so index 0 is the picked image.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            mSelected.clear();
            mSelected.add(paths.get(0));
            // The local file is shown at once, before the upload finishes.
            CommUtils.loadLocalImg(paths.get(0), tvInfoHead);
            uploadTX(paths.get(0));
        }
        if (requestCode == 9898 && resultCode == RESULT_OK) {
            // A confirmed edit refetches the whole profile instead of patching single views.
            getUserInfo();
        }
    }

    @Override
    public void reBackUpdata(JsonObject jsonObject, int code) {
        // Code 101 marks the reply to uploadTX, and its data is the picture value that is then
        // written to TX for this user's ID.
        if (jsonObject.toString().contains("success") && code == 101) {
            PICEntity picEntity = GsonUtil.getInstance().fromJson(jsonObject, PICEntity.class);
            JSONObject json = new JSONObject();
            try {
                json.put("ID", CommUtils.getUser().getID());
                json.put("TX", picEntity.getData());
                // Reply code 100 routes the answer to reBack, which shows a toast.
                mPresenter.upLoad("1", "dd_user", "2", json.toString(), 100);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void reBack(JsonObject jsonObject, int code) {
        // A reply with neither success nor fail, or with any other code, shows nothing.
        if (jsonObject.toString().contains("success") && code == 100) {
            ToastUtils.show(getResources().getString(R.string.success_to_upload));
        } else if (jsonObject.toString().contains("fail") && code == 100) {
            ToastUtils.show(getResources().getString(R.string.fail_to_upload));
        }

    }

    private void uploadTX(String s) {
        MultipartBody.Part file = CommUtils.getFilePart(s);
        mPresenter.getUploadPic(file, 101);
    }

    /**
     * Runs only when all three permissions are held, either directly from addPicWithCheck or after
     * the user grants them.
     */
    @NeedsPermission({android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void addPic() {
        // The picked image comes back to onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)//true:选中后显示数字;false:选中后显示对号
                .maxSelectable(1)//可选的最大数
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.norveza.tmall.activity"))//存储到哪里
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.x240))//列表中预览的大小
                .theme(R.style.Matisse_Zhihu)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets a granted addPic request start the picker.
        ChangeInfoUserActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void rebackCreatWork(String backDate) {

    }

    private void popDialogPlus() {
        // Inflated without a parent, so the size given to the PopupWindow sets the layout.
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.change_img_info, null, false);

        popupWindow_view.findViewById(R.id.make_cancle).setOnClickListener(this);
        popupWindow_view.findViewById(R.id.see_big_head).setOnClickListener(this);
        popupWindow_view.findViewById(R.id.see_photo).setOnClickListener(this);
        popupWindow_view.findViewById(R.id.see_select_photo).setOnClickListener(this);
        mPopWindow = new PopupWindow(popupWindow_view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(popupWindow_view);
        mPopWindow.setFocusable(true);
        // Focusable and outside-touchable let a touch outside the popup, or the back key, dismiss
        // it.
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setAnimationStyle(R.style.MyPopupWindow_anim_style);
        // The scroll view serves only as the anchor for the window; Gravity.BOTTOM with zero
        // offsets puts the popup at the bottom of the window.
        mPopWindow.showAtLocation(myNestedScrollView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Returns true when the number is invalid, after a toast giving the reason: it is empty or
     * fails CommUtils.checkPhoneNumber.
     */
    private boolean checkPhone(String str) {
        if (TextUtils.isEmpty(str)) {
            ToastUtils.show(getString(R.string.t_phone_not_be_null));
            return true;
        }
        if (!CommUtils.checkPhoneNumber(str)) {
            ToastUtils.show(getString(R.string.t_phone_format_error));
            return true;
        }
        return false;
    }

    /**
     * Only the empty string becomes --; null is returned unchanged.
     */
    private String getNUll(String str) {

        return TextUtils.equals("", str) ? "--" : str;
    }
}
