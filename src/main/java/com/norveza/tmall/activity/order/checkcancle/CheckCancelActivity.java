/*
 * Shows one service order for sign-in and completion. The order bean comes in through the Intent
 * and decides which form rows are visible. Every network call goes through the injected presenter,
 * and the answers come back through the View callbacks below, told apart by request codes such as
 * 1006, 3000, 100, 2000–2002 and 2009. Before sign-in, localSign sends status 15. After sign-in
 * the user adds at least four photos, a customer signature, an HXM code and order-specific fields,
 * and localFinish checks them in a fixed order before it sends status 17. Photos sit in a grid
 * whose last entry is an empty add button; failed uploads are kept as base64 in the local
 * d_ddtpinfo table and restored on the next open.
 */
package com.norveza.tmall.activity.order.checkcancle;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.bigkoo.alertview.AlertView;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.bean.PICManyEntity;
import com.norveza.tmall.activity.bean.WXYYEntity;
import com.norveza.tmall.activity.bean.XHWLEntity;
import com.norveza.tmall.activity.bean.requestbody.AppRequestBean;
import com.norveza.tmall.activity.bean.requestbody.RequestSmsBean;
import com.norveza.tmall.activity.order.electsign.ElectronicSignActivity;
import com.norveza.tmall.activity.order.finishorder.FinishConstructionOrderActivity;
import com.norveza.tmall.activity.order.finishorder.scanqcode.CaptureActivity;
import com.norveza.tmall.activity.order.localinfo.LocalPicProgressAdapter;
import com.norveza.tmall.application.App;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.INputNUll;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.view.MyGlideEngine;
import com.norveza.tmall.widget.MyNestedScrollView;
import com.norveza.tmall.widget.quareprogressview.SquareProgressBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class CheckCancelActivity extends BaseActivity<CheckCancelPresenter> implements CheckCancelControl.View, AMapLocationListener {

    /**
     * Request code for the next scan. onClick sets it to 111, 112 or 113 before
     * scanQrcodeWithCheck, because scanQrcode may only run after the permission dialog and reads
     * the field at that moment. onActivityResult routes the scanned text by the same value.
     */
    public int REQUEST_CODE;
    @BindView(R.id.ll_sffy)
    LinearLayout llSffy;
    @BindView(R.id.tv_sffy)
    TextView tvSffy;
    @BindView(R.id.tv_sfzj)
    TextView tvSfzj;
    /**
     * Last successful fix stored by onLocationChanged; it stays null until a fix with error code 0
     * arrives.
     */
    private AMapLocation aMapLocation;
    /**
     * setFixMaterial clears this when a picked material has snState 1 while the new SN field is
     * empty. Once it is false, localFinish refuses to submit with an empty, visible new SN field.
     * Nothing in this class sets it back to true.
     */
    private boolean isUp = true;
    @BindView(R.id.rv_ideaback)
    RecyclerView rvIdeaback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.check_cancel_time)
    TextView checkCancelTime;
    @BindView(R.id.check_cancel_name)
    TextView checkCancelName;
    @BindView(R.id.check_cancel_phone)
    TextView checkCancelPhone;
    @BindView(R.id.check_cancel_address)
    TextView checkCancelAddress;
    @BindView(R.id.check_cancel_smscode)
    EditText checkCancelSmscode;
    @BindView(R.id.check_cancel_done)
    TextView checkCancelDone;
    @BindView(R.id.bufa_hexiaoma)
    TextView bufHXM;
    @BindView(R.id.check_cancel_qiandao)
    TextView checkCancelQiandao;
    @BindView(R.id.item_order_dispatch)
    TextView itemOrderDispatch;
    /**
     * Its checked state is sent as Clsf by localFinish, and reBackData code 3000 turns it on.
     */
    @BindView(R.id.neworder_switch_button)
    SwitchButton switchButton;
    @BindView(R.id.neworder_add)
    EditText neworderAdd;
    @BindView(R.id.neworder_project_txm)
    EditText neworderProjectTxm;
    @BindView(R.id.rl_neworder_project_txm)
    RelativeLayout rlNeworderProjectTxm;
    @BindView(R.id.neworder_project_dxp)
    EditText neworderProjectDxp;
    @BindView(R.id.rl_neworder_project_dxp)
    RelativeLayout rlNeworderProjectDxp;
    @BindView(R.id.neworder_project_xhwl)
    TextView neworderProjectXhwl;
    @BindView(R.id.rl_neworder_project_xhwl)
    RelativeLayout rlNeworderPrljectXhwl;
    @BindView(R.id.neworder_project_oldSn)
    EditText neworderProjectOldSn;
    @BindView(R.id.rl_neworder_project_oldSn)
    RelativeLayout rlNeworderProjectOldSn;
    @BindView(R.id.neworder_project_newSn)
    EditText neworderProjectNewSn;
    @BindView(R.id.rl_neworder_project_newSn)
    RelativeLayout rlNeworderProjectNewSn;
    @BindView(R.id.neworder_paydetial)
    EditText neworderPaydetial;
    @BindView(R.id.neworder_paynum)
    EditText neworderPaynum;
    @BindView(R.id.complete_divider)
    View completeDivider;
    @BindView(R.id.complete_layout)
    RelativeLayout completeLayout;
    @BindView(R.id.service_complete_pictures_text)
    TextView serviceCompletePicText;
    @BindView(R.id.write_off_status_text)
    TextView writeOffStatusText;
    @BindView(R.id.remark_divider)
    View remarkDivider;
    @BindView(R.id.remark_text)
    TextView remarkText;
    @BindView(R.id.remark_area_layout)
    RelativeLayout remarkAreaLayout;
    @BindView(R.id.service_confirm_num_text)
    TextView serviceConfirmNumText;
    @BindView(R.id.write_off_num_layout)
    RelativeLayout writeOffNumLayout;
    @BindView(R.id.write_off_status_divider)
    View writeOffStatusDivider;
    @BindView(R.id.write_off_status_divider1)
    View writeOffStatusDivider1;
    @BindView(R.id.fee_divider)
    View feeDivider;
    @BindView(R.id.fee_layout)
    RelativeLayout feeLayout;
    @BindView(R.id.fee_detail_layout)
    RelativeLayout feeDetailLayout;

    //弹窗
    @BindView(R.id.neworder_project_wxyy)
    TextView fixReasonText;
    @BindView(R.id.neworder_project_wxmethod)
    TextView fixMethodText;

    @BindView(R.id.sign_title_layout)
    RelativeLayout signTitleLayout;
    @BindView(R.id.sign_area_layout)
    RelativeLayout signAreaLayout;
    @BindView(R.id.rl_neworder_project_wxyy)
    RelativeLayout rlNeworderProjectWxyy;
    @BindView(R.id.rl_neworder_project_wxmethod)
    RelativeLayout rlNeworderProjectWxmethod;

    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.pay_qcode)
    ImageView payQcode;
    @BindView(R.id.elec_sign_iv)
    ImageView elecSignIv;
    @BindView(R.id.elec_sign_tv)
    TextView elecSignTv;

    @BindView(R.id.my_scroll)
    MyNestedScrollView nestedScrollView;

    /**
     * Row holding the switch; it is made visible by reBackData code 3000.
     */
    @BindView(R.id.rl_neworder_clsf)
    RelativeLayout rl_neworder_clsf;
    /**
     * Selected method codes, kept as a one-element list that wraps the list of codes. setFixMethod
     * rebuilds it, and it is sent with both the material query and the final submit.
     */
    private List<ArrayList<String>> wxMethodList;
    /**
     * Selected reason codes in the same one-element shape, rebuilt by setFixReason and sent with
     * the material query and the final submit.
     */
    private List<ArrayList<String>> wxyyList;
    /**
     * Decoded customer signature; localFinish treats null as "not signed yet" and stops there.
     */
    private Bitmap electName;
    /**
     * List handed to the photo adapter in initRecycler. onActivityResult uses its own local list
     * of picked paths instead of this field.
     */
    private List<String> mSelected = new ArrayList<>();
    /**
     * Request code for the Matisse picker. ElectronicSignActivity is also started with 1, so
     * onActivityResult tells the two apart by result code: RESULT_OK for the picker and 100 for
     * the signature.
     */
    private int REQUEST_CODE_CHOOSE = 1;
    /**
     * Photo grid adapter. Entries are local paths, server URLs tagged ",-1" or locally stored
     * base64 tagged ",-2", followed by one empty string that acts as the add button, so the photo
     * count is size minus one.
     */
    private LocalPicProgressAdapter mAdapter;

    /**
     * True after a location fix with error code 0, false after a failed fix.
     */
    private boolean succesLocalInfo = false;
    /**
     * URLs collected by reBackT for uploads other than the signature.
     */
    private List<String> imgUrlList = new ArrayList<>();
    /**
     * URL of the uploaded signature, set by reBackT for code 2009 and sent as khqm. It stays empty
     * until that reply arrives.
     */
    private String elecPicURl = "";
    /**
     * The 60-second resend countdown, kept in a field so onDestroy can cancel it.
     */
    private CountDownTimer timer;
    /**
     * Order id from the "id" extra, used as orderId in the sign and finish requests and as ID in
     * changeHXM.
     */
    private String mId;

    private String mType;

    /**
     * Adapter of the most recently opened pop-up; setFixMaterial reads the material selection back
     * from it.
     */
    private CheckPopAdapter checkPopAdapter;
    /**
     * Reason groups built from the code 2000 reply. They are cached so later taps reopen the
     * picker on the same objects without a new request.
     */
    private List<WXYYEntity> wxyyEntityYYList;
    /**
     * Method groups from the code 2001 reply; once the field is non-null, no new request is made.
     */
    private List<WXYYEntity> wxyyEntityMethodList;

    /**
     * Order taken from the "bean" extra. It is replaced by the refreshed copy in rebackDataD code
     * 100 and is also edited in place, where KHPHONE is trimmed and HXM is set.
     */
    private OrderListEntity.DataBean serializableExtra;
    /**
     * Four-digit code generated on each resend tap.
     */
    private String randomString;
    /**
     * Created once by showDialogMsg and reused, so repeated calls do not stack several dialogs.
     */
    private AlertDialog alertDialog;
    /**
     * Material groups, rebuilt from every code 2002 reply.
     */
    private List<WXYYEntity> xhwlEntityList;
    /**
     * Selected materials as a one-element list of maps. Each map has bomCode and bomName, and for
     * SN-tracked items also snCode.
     */
    private List<ArrayList<Map<String, String>>> xhwlList;

    /**
     * True when PPSBZ starts with "JC". It picks the branch in initUI and is passed to every
     * CheckPopAdapter.
     */
    private boolean isCheckOrder = false;

    /**
     * Reads the extras, queues two presenter queries, applies the already-signed state and then
     * builds the UI. The order matters: initUI and initTextData read the sign button's label,
     * which is changed to 已签到 just before them.
     */
    @Override
    @SuppressLint("ResourceAsColor")
    public void initData() {
        mId = getIntent().getStringExtra("id");
        mType = getIntent().getStringExtra("type");
        // The "bean" extra has to be present, because it is dereferenced immediately and on almost
        // every later path.
        serializableExtra = (OrderListEntity.DataBean) getIntent().getSerializableExtra("bean");

        isCheckOrder = serializableExtra.getPPSBZ().startsWith("JC");
        // The Dxp and Txm rows start hidden unless FWLXID is 2 or 3. initUI runs afterwards and
        // can show them again.
        if (serializableExtra.getFWLXID() != 2 && serializableExtra.getFWLXID() != 3) {
            rlNeworderProjectDxp.setVisibility(View.GONE);
            rlNeworderProjectTxm.setVisibility(View.GONE);
        }

        // Code 1006 asks for this order's stored picture rows (tpsign 1, awsign equal to QB).
        // reBackData adds them to the grid and then restores locally saved failed uploads.
        mPresenter.getAddress("d_ddtp d "," d.id as ID,d.TPPATH as imageUrl"," tpsign = 1 and awsign = "+serializableExtra.getQB()+" and ddid = "+serializableExtra.getID(),1006);
        //位置为单独测量的单机请求基础数据
        mPresenter.getAddress((serializableExtra.getQB() == 1 ? " d_azdd " : " d_wxdd ") + " d , d_xh dx , d_company dc ",
                "d.id AS ID,d.ppsid AS PPSID,d.xhid AS XHID,dx.mc AS MC,d.ddsign AS DDSIGN"," dc.id = d.ppsid AND dc.clsf = 1 and dx.id = d.xhid and d.id = " + serializableExtra.getID() + " and dx.mc = '单独测量'", 3000);

        // DDSIGN 15 is the status localSign sends. Here the button is relabelled and locked, and
        // status 17 is requested through getCorrectData, whose success then refreshes the order.
        if (serializableExtra.getDDSIGN() == 15) {
            checkCancelQiandao.setText("已签到");
            checkCancelQiandao.setBackgroundColor(R.color.gray);
            checkCancelQiandao.setClickable(false);
            // The table name follows QB: 1 selects d_azdd, and any other value selects d_wxdd.
            mPresenter.getCorrectData(serializableExtra.getQB() == 1 ? "d_azdd" : "d_wxdd", mId, "17");
        }
        initUI();
        initTitle();
        initRecycler();

        initTextData();
    }

    /**
     * While the button still reads 签到, the fee row stays hidden. Otherwise it is shown with WPFY
     * and SFZJ plus 元, and a NewbieGuide overlay labelled guide1 highlights it, with
     * setShowCounts(3) limiting how often it appears.
     */
    private void initTextData() {
        if (checkCancelQiandao.getText().toString().equals("签到")) {
            llSffy.setVisibility(View.GONE);
        } else {
            llSffy.setVisibility(View.VISIBLE);
            NewbieGuide.with(this)
                    .setLabel("guide1")
                    .setShowCounts(3)
                    .alwaysShow(false)
                    .addGuidePage(
                            GuidePage.newInstance()
                                    .addHighLight(llSffy)
                                    .setLayoutRes(R.layout.view_guide_simple)
                    )
                    .show();
            // The code 100 branch of rebackDataD writes these two texts again once the refreshed
            // order arrives.
            tvSffy.setText(serializableExtra.getWPFY() + "元");
            tvSfzj.setText(serializableExtra.getSFZJ() + "元");
        }
    }

    /**
     * Reply to the status-17 call made in initData. On status "success" it asks for the full order
     * using the three strings from CommUtils.getOrderDetail (second argument 1 when QB is 1, else
     * 2), and the code 100 branch of rebackDataD handles the answer. Otherwise the "data" text is
     * shown.
     */
    @Override
    public void getCorrectData(JsonObject bean) {
        if (StringUtils.isStringEqual("success", bean.get("status").getAsString())) {
            String[] orderDetail = null;
            if (serializableExtra.getQB() == 1) {
                orderDetail = CommUtils.getOrderDetail(serializableExtra.getID(), 1);
            } else {
                orderDetail = CommUtils.getOrderDetail(serializableExtra.getID(), 2);
            }
            mPresenter.getData(orderDetail[0], orderDetail[1], orderDetail[2], 100);
        } else {
            showMsg(bean.get("data").getAsString());
        }
    }

    /**
     * Sets row visibility from three inputs: whether PPSID is 100042 with LOGO 10, isCheckOrder,
     * and whether the button still reads 签到. Before sign-in each branch hides the form, with the
     * new SN row left visible in the first two branches. After sign-in, the remark, fee,
     * write-off, photo, completion and signature blocks are shown in every branch, while the SN,
     * reason, method, material, Dxp and Txm rows differ per branch.
     */
    private void initUI() {
        if (serializableExtra.getPPSID() == 100042 && serializableExtra.getLOGO() == 10) {
            if (isCheckOrder) {
                if (checkCancelQiandao.getText().toString().equals("签到")) {
                    rlNeworderProjectOldSn.setVisibility(View.GONE);
                    rlNeworderProjectNewSn.setVisibility(View.VISIBLE);
                    rlNeworderProjectDxp.setVisibility(View.GONE);
                    rlNeworderPrljectXhwl.setVisibility(View.GONE);
                    rlNeworderProjectTxm.setVisibility(View.GONE);
                    rlNeworderProjectWxyy.setVisibility(View.GONE);
                    rlNeworderProjectWxmethod.setVisibility(View.GONE);
                    remarkDivider.setVisibility(View.GONE);
                    remarkText.setVisibility(View.GONE);
                    remarkAreaLayout.setVisibility(View.GONE);
                    feeDivider.setVisibility(View.GONE);
                    feeLayout.setVisibility(View.GONE);
                    feeDetailLayout.setVisibility(View.GONE);
                    writeOffStatusDivider.setVisibility(View.GONE);
                    writeOffStatusText.setVisibility(View.GONE);
                    writeOffStatusDivider1.setVisibility(View.GONE);
                    serviceConfirmNumText.setVisibility(View.GONE);
                    writeOffNumLayout.setVisibility(View.GONE);
                    serviceCompletePicText.setVisibility(View.GONE);
                    rvIdeaback.setVisibility(View.GONE);
                    completeDivider.setVisibility(View.GONE);
                    completeLayout.setVisibility(View.GONE);
                    signTitleLayout.setVisibility(View.GONE);
                    signAreaLayout.setVisibility(View.GONE);
                } else {
                    // Signed check order: the Dxp and material rows are not set here, so they keep
                    // their earlier state. The barcode row is hidden.
                    rlNeworderProjectWxyy.setVisibility(View.VISIBLE);
                    rlNeworderProjectWxmethod.setVisibility(View.VISIBLE);
                    rlNeworderProjectOldSn.setVisibility(View.VISIBLE);
                    rlNeworderProjectNewSn.setVisibility(View.VISIBLE);
                    rlNeworderProjectTxm.setVisibility(View.GONE);
                    remarkDivider.setVisibility(View.VISIBLE);
                    remarkText.setVisibility(View.VISIBLE);
                    remarkAreaLayout.setVisibility(View.VISIBLE);
                    feeDivider.setVisibility(View.VISIBLE);
                    feeLayout.setVisibility(View.VISIBLE);
                    feeDetailLayout.setVisibility(View.VISIBLE);
                    writeOffStatusDivider.setVisibility(View.VISIBLE);
                    writeOffStatusText.setVisibility(View.VISIBLE);
                    writeOffStatusDivider1.setVisibility(View.VISIBLE);
                    serviceConfirmNumText.setVisibility(View.VISIBLE);
                    writeOffNumLayout.setVisibility(View.VISIBLE);
                    serviceCompletePicText.setVisibility(View.VISIBLE);
                    rvIdeaback.setVisibility(View.VISIBLE);
                    completeDivider.setVisibility(View.VISIBLE);
                    completeLayout.setVisibility(View.VISIBLE);
                    signTitleLayout.setVisibility(View.VISIBLE);
                    signAreaLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (checkCancelQiandao.getText().toString().equals("签到")) {
                    rlNeworderProjectNewSn.setVisibility(View.VISIBLE);
                    rlNeworderProjectOldSn.setVisibility(View.GONE);
                    rlNeworderProjectDxp.setVisibility(View.GONE);
                    rlNeworderPrljectXhwl.setVisibility(View.GONE);
                    rlNeworderProjectTxm.setVisibility(View.GONE);
                    rlNeworderProjectWxyy.setVisibility(View.GONE);
                    rlNeworderProjectWxmethod.setVisibility(View.GONE);
                    remarkDivider.setVisibility(View.GONE);
                    remarkText.setVisibility(View.GONE);
                    remarkAreaLayout.setVisibility(View.GONE);
                    feeDivider.setVisibility(View.GONE);
                    feeLayout.setVisibility(View.GONE);
                    feeDetailLayout.setVisibility(View.GONE);
                    writeOffStatusDivider.setVisibility(View.GONE);
                    writeOffStatusText.setVisibility(View.GONE);
                    writeOffStatusDivider1.setVisibility(View.GONE);
                    serviceConfirmNumText.setVisibility(View.GONE);
                    writeOffNumLayout.setVisibility(View.GONE);
                    serviceCompletePicText.setVisibility(View.GONE);
                    rvIdeaback.setVisibility(View.GONE);
                    completeDivider.setVisibility(View.GONE);
                    completeLayout.setVisibility(View.GONE);
                    signTitleLayout.setVisibility(View.GONE);
                    signAreaLayout.setVisibility(View.GONE);
                } else {
                    // Signed non-check order of this kind: all rows are shown, including Txm and
                    // Dxp even when initData hid them because of FWLXID.
                    rlNeworderProjectDxp.setVisibility(View.VISIBLE);
                    rlNeworderProjectWxyy.setVisibility(View.VISIBLE);
                    rlNeworderProjectWxmethod.setVisibility(View.VISIBLE);
                    rlNeworderPrljectXhwl.setVisibility(View.VISIBLE);
                    rlNeworderProjectOldSn.setVisibility(View.VISIBLE);
                    rlNeworderProjectNewSn.setVisibility(View.VISIBLE);
                    rlNeworderProjectTxm.setVisibility(View.VISIBLE);
                    remarkDivider.setVisibility(View.VISIBLE);
                    remarkText.setVisibility(View.VISIBLE);
                    remarkAreaLayout.setVisibility(View.VISIBLE);
                    feeDivider.setVisibility(View.VISIBLE);
                    feeLayout.setVisibility(View.VISIBLE);
                    feeDetailLayout.setVisibility(View.VISIBLE);
                    writeOffStatusDivider.setVisibility(View.VISIBLE);
                    writeOffStatusText.setVisibility(View.VISIBLE);
                    writeOffStatusDivider1.setVisibility(View.VISIBLE);
                    serviceConfirmNumText.setVisibility(View.VISIBLE);
                    writeOffNumLayout.setVisibility(View.VISIBLE);
                    serviceCompletePicText.setVisibility(View.VISIBLE);
                    rvIdeaback.setVisibility(View.VISIBLE);
                    completeDivider.setVisibility(View.VISIBLE);
                    completeLayout.setVisibility(View.VISIBLE);
                    signTitleLayout.setVisibility(View.VISIBLE);
                    signAreaLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Other orders before sign-in: the whole form is hidden, the new SN row included.
            // localSign then skips its SN check and sends whatever text that field holds.
            if (checkCancelQiandao.getText().toString().equals("签到")) {

                rlNeworderProjectOldSn.setVisibility(View.GONE);
                rlNeworderProjectNewSn.setVisibility(View.GONE);
                rlNeworderProjectDxp.setVisibility(View.GONE);
                rlNeworderPrljectXhwl.setVisibility(View.GONE);
                rlNeworderProjectTxm.setVisibility(View.GONE);
                rlNeworderProjectWxyy.setVisibility(View.GONE);
                rlNeworderProjectWxmethod.setVisibility(View.GONE);
                remarkDivider.setVisibility(View.GONE);
                remarkText.setVisibility(View.GONE);
                remarkAreaLayout.setVisibility(View.GONE);
                feeDivider.setVisibility(View.GONE);
                feeLayout.setVisibility(View.GONE);
                feeDetailLayout.setVisibility(View.GONE);
                writeOffStatusDivider.setVisibility(View.GONE);
                writeOffStatusText.setVisibility(View.GONE);
                writeOffStatusDivider1.setVisibility(View.GONE);
                serviceConfirmNumText.setVisibility(View.GONE);
                writeOffNumLayout.setVisibility(View.GONE);
                serviceCompletePicText.setVisibility(View.GONE);
                rvIdeaback.setVisibility(View.GONE);
                completeDivider.setVisibility(View.GONE);
                completeLayout.setVisibility(View.GONE);
                signTitleLayout.setVisibility(View.GONE);
                signAreaLayout.setVisibility(View.GONE);
            } else {
                // Other orders after sign-in: of the item rows, only the new SN row stays visible.
                rlNeworderProjectDxp.setVisibility(View.GONE);
                rlNeworderProjectWxyy.setVisibility(View.GONE);
                rlNeworderProjectWxmethod.setVisibility(View.GONE);
                rlNeworderPrljectXhwl.setVisibility(View.GONE);
                rlNeworderProjectOldSn.setVisibility(View.GONE);
                rlNeworderProjectNewSn.setVisibility(View.VISIBLE);
                rlNeworderProjectTxm.setVisibility(View.GONE);
                remarkDivider.setVisibility(View.VISIBLE);
                remarkText.setVisibility(View.VISIBLE);
                remarkAreaLayout.setVisibility(View.VISIBLE);
                feeDivider.setVisibility(View.VISIBLE);
                feeLayout.setVisibility(View.VISIBLE);
                feeDetailLayout.setVisibility(View.VISIBLE);
                writeOffStatusDivider.setVisibility(View.VISIBLE);
                writeOffStatusText.setVisibility(View.VISIBLE);
                writeOffStatusDivider1.setVisibility(View.VISIBLE);
                serviceConfirmNumText.setVisibility(View.VISIBLE);
                writeOffNumLayout.setVisibility(View.VISIBLE);
                serviceCompletePicText.setVisibility(View.VISIBLE);
                rvIdeaback.setVisibility(View.VISIBLE);
                completeDivider.setVisibility(View.VISIBLE);
                completeLayout.setVisibility(View.VISIBLE);
                signTitleLayout.setVisibility(View.VISIBLE);
                signAreaLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Asks the user to enable location. The positive button opens the system location settings
     * with request code 999, and the negative one closes this screen. Back and outside touches
     * cannot cancel it. A builder is made on each call, but only the first created dialog is kept,
     * and it is shown only if it is not already showing.
     */
    private void showDialogMsg() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("立即去设置", (dialog, which) -> {
            dialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 999);

        });
        builder.setNegativeButton("暂不设置", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setCancelable(false);
        builder.setTitle("您需要开启GPS定位");
        builder.setMessage("您需要开启GPS定位");
        if (null == alertDialog) {
            alertDialog = builder.create();
        }
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * Runs once the camera and storage permissions are granted, through scanQrcodeWithCheck. It
     * starts CaptureActivity with whatever REQUEST_CODE holds at that moment.
     */
    @NeedsPermission({Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void scanQrcode() {
        Log.e("REQUEST_CODE", "" + REQUEST_CODE);
        ActivityUtils.switchToForResult(this, CaptureActivity.class, REQUEST_CODE);
    }

    /**
     * One ButterKnife handler for all tappable views. Each case starts a flow whose result comes
     * back through a presenter callback or through onActivityResult.
     */
    @OnClick({R.id.check_cancel_qiandao, R.id.item_order_dispatch, R.id.bufa_hexiaoma, R.id.check_cancel_done
            , R.id.rl_title_back, R.id.neworder_project_xhwl, R.id.item_order_dispatch1, R.id.item_order_dispatch2
            , R.id.neworder_project_wxyy, R.id.neworder_project_wxmethod,
            R.id.elec_sign_iv, R.id.elec_sign_tv, R.id.has_ques})
    public void onClick(View view) {
        switch (view.getId()) {
            // Signature capture; its result arrives in onActivityResult with result code 100.
            case R.id.elec_sign_iv:
            case R.id.elec_sign_tv:
                ActivityUtils.switchToForResult(CheckCancelActivity.this, ElectronicSignActivity.class, 1);
                break;
            case R.id.check_cancel_qiandao:
                localSign();
                break;

            case R.id.rl_title_back:
                finish();
                break;

            // Resend flow. It first cuts the phone number in the order bean itself to its first 11
            // characters, then sends the code, and in both branches starts a 60-second lock on the
            // button.
            case R.id.bufa_hexiaoma:
                randomString = CommUtils.getRandom4num(4);
                if (serializableExtra.getKHPHONE().length() > 11) {
                    serializableExtra.setKHPHONE(serializableExtra.getKHPHONE().substring(0, 11));
                }
                // For this PPSID/LOGO pair the request goes out as sms type 5 and randomString is
                // not used. Other orders pass randomString to getSMS, store it as HXM and upload
                // it with changeHXM, whose reply lands in reBackUp code 2.
                if (serializableExtra.getPPSID() == 100042 && serializableExtra.getLOGO() == 10) {
                    RequestSmsBean requestSmsBean = new RequestSmsBean();
                    requestSmsBean.setTabName(serializableExtra.getQB() == 2 ? "d_wxdd" : "d_azdd");
                    requestSmsBean.setSmsType(5);
                    requestSmsBean.setKhName(serializableExtra.getKHNAME());
                    requestSmsBean.setKhPhone(serializableExtra.getKHPHONE());
                    requestSmsBean.setUserId(CommUtils.getUser().getID());
                    requestSmsBean.setOrderId(serializableExtra.getID());
                    mPresenter.sendOtherHxm(requestSmsBean);
                } else {
                    // The date argument is wrapped in single quotes before it is passed to getSMS.
                    mPresenter.getSMS(serializableExtra.getKHPHONE(), CommUtils.getUser().getID(), "'" + DateUtils.stampToDatedd(System.currentTimeMillis() + "") + "'", randomString);
                    serializableExtra.setHXM(randomString);
                    changeHXM();
                }
                // Counts 60 000 ms in 1 000 ms ticks, and onTick disables the button. Integer
                // division shows 剩余42秒 at 42 500 ms left. onFinish makes the button clickable
                // again.
                timer = new CountDownTimer(1000 * 60, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        bufHXM.setText(String.format("剩余%s秒", millisUntilFinished / 1000));
                        bufHXM.setClickable(false);
                    }

                    @Override
                    public void onFinish() {
                        bufHXM.setText(String.format("请重试"));
                        bufHXM.setClickable(true);
                    }
                };
                timer.start();
                break;
            case R.id.check_cancel_done:
                // The grid size includes the trailing add entry. Four photos give size 5, and 5 -
                // 1 = 4 passes; three photos give size 4 and are refused.
                if (mAdapter.getData().size() - 1 < 4) {
                    ToastUtils.show("您需要至少拍摄四张照片");
                } else {
                    // A fee of zero or less blocks completion, and the dialog's confirm button
                    // dials a fixed number through CommUtils.callPhone. aldg is a field so the
                    // button lambdas can dismiss the dialog created just below.
                    if (serializableExtra.getWPFY() <= 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("当前订单费用为0,请联系客服");
                        builder.setCancelable(false);
                        builder.setNegativeButton("取消", (dialog, which) -> aldg.dismiss());
                        builder.setPositiveButton("确定", (dialog, which) -> {
                            CommUtils.callPhone("55500000");
                            aldg.dismiss();

                        });
                        aldg = builder.create();
                        aldg.show();
                    } else {
                        // The code typed into checkCancelSmscode has to be non-empty; both inner
                        // branches call localFinish.
                        if (!INputNUll.ifNUll(checkCancelSmscode)) {
                            if (serializableExtra.getPPSID() == 100042 && serializableExtra.getLOGO() == 10) {
                                localFinish();
                            } else {
                                localFinish();
                            }

                        } else {
                            ToastUtils.show("请先去补发核销码");
                        }
                    }
                }

                break;
            // The three scan buttons share scanQrcode and differ only by request code: 111 fills
            // the barcode field, 113 the old SN field and 112 the new SN field.
            case R.id.item_order_dispatch:
                REQUEST_CODE = 111;
                CheckCancelActivityPermissionsDispatcher.scanQrcodeWithCheck(this);
                break;
            case R.id.item_order_dispatch1:
                REQUEST_CODE = 113;
                CheckCancelActivityPermissionsDispatcher.scanQrcodeWithCheck(this);
                break;
            case R.id.item_order_dispatch2:
                REQUEST_CODE = 112;
                CheckCancelActivityPermissionsDispatcher.scanQrcodeWithCheck(this);
                break;
            //点击了维修原因
            case R.id.neworder_project_wxyy:
                // Reasons are fetched with code 2000 when nothing is cached or the cache is empty;
                // otherwise the cached groups are shown again.
                if (wxyyEntityYYList == null || wxyyEntityYYList.size() == 0) {
                    AppRequestBean appRequestBean = new AppRequestBean();
                    appRequestBean.setOpCode("FAULTTREE_DO");
                    appRequestBean.setTabName(serializableExtra.getQB() != 1 ? "d_wxdd" : "d_azdd");
                    appRequestBean.setOrderId(serializableExtra.getID() + "");
                    mPresenter.getData(appRequestBean, 2000);
                } else {
                    showPick(wxyyEntityYYList, 2000);
                }
                break;
            //点击了维修方式
            case R.id.neworder_project_wxmethod:
                // Methods are fetched only while the cache is null, so an empty cached list is
                // shown as it is.
                if (wxyyEntityMethodList == null) {
                    AppRequestBean appRequestBean = new AppRequestBean();
                    appRequestBean.setOpCode("METHOD_DO");
                    appRequestBean.setTabName(serializableExtra.getQB() != 1 ? "d_wxdd" : "d_azdd");
                    appRequestBean.setOrderId(serializableExtra.getID() + "");
                    mPresenter.getData(appRequestBean, 2001);
                } else {
                    showPick(wxyyEntityMethodList, 2001);
                }

                break;

            //点击了消耗物料
            case R.id.neworder_project_xhwl:
                // Materials are fetched again on every tap (code 2002), and the query carries the
                // currently selected method and reason code lists.
                AppRequestBean appRequest = new AppRequestBean();
                appRequest.setOpCode("WULIAO_DO");
                appRequest.setTabName(serializableExtra.getQB() != 1 ? "d_wxdd" : "d_azdd");
                appRequest.setOrderId(serializableExtra.getID() + "");
                appRequest.setServicMethodList(wxMethodList);
                appRequest.setServicReasonList(wxyyList);
                mPresenter.getData(appRequest, 2002);
                break;
            case R.id.has_ques:
                CommUtils.callPhone("0000-5550-0000");
                break;

        }
    }

    /**
     * Sends status 15 for mId with a fresh random four-digit hxm. The SN field is required only
     * while its row is visible. QB 1 puts the SN text into newSnCode and other values put it into
     * oldSnCode. The table comes from the PAGE_TYPE extra ("1" selects d_azdd), whereas most other
     * calls here decide by QB.
     */
    private void localSign() {
        if (rlNeworderProjectNewSn.getVisibility() == View.VISIBLE) {
            if (INputNUll.ifNUll(neworderProjectNewSn)) {
                ToastUtils.show("sn码不能为空");
                return;
            }
        }
        AppRequestBean appRequestBean = new AppRequestBean();
        appRequestBean.setDdsign(15);
        appRequestBean.setLoginId(CommUtils.getUser().getID());
        appRequestBean.setOrderId(mId);
        appRequestBean.setCzrzqb(2);
        appRequestBean.setZycd(0);
        appRequestBean.setHxm(CommUtils.getRandom4num(4));

        if (serializableExtra.getQB() == 1) {
            appRequestBean.setNewSnCode(new ArrayList<String>() {{
                add(neworderProjectNewSn.getText().toString());
            }});
        } else {
            appRequestBean.setOldSnCode(new ArrayList<String>() {{
                add(neworderProjectNewSn.getText().toString());
            }});
        }
        if (TextUtils.equals(getIntent().getStringExtra("PAGE_TYPE"), "1")) {
            appRequestBean.setTabName("d_azdd");
        } else {
            appRequestBean.setTabName("d_wxdd");
        }
        mPresenter.checkSign(appRequestBean);
    }

    /**
     * 改变核销码
     */
    private void changeHXM() {
        // Builds the update row: the new code, HXBZ from the remark field, CZRZQB 2, and the
        // current time for both HXTIME and XGTIME. A JSONException only leaves fields out; the
        // upload still runs.
        JSONObject ob = new JSONObject();
        try {
            ob.put("ID", mId);
            ob.put("HXM", randomString);
            ob.put("HXTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
            ob.put("XGRID", CommUtils.getUser().getID());
            ob.put("HXBZ", neworderAdd.getText().toString());
            ob.put("CZRZQB", 2);
            ob.put("XGTIME", DateUtils.getTime(System.currentTimeMillis() + ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Upload tag 2 is answered in reBackUp code 2. As in localSign, the table follows the
        // PAGE_TYPE extra.
        if (TextUtils.equals(getIntent().getStringExtra("PAGE_TYPE"), "1")) {
            mPresenter.upLoadData("1",
                    "d_azdd",
                    "2",
                    ob.toString(), 2);
        } else {
            mPresenter.upLoadData("1",
                    "d_wxdd",
                    "2",
                    ob.toString(), 2);
        }

    }

    /**
     * Checks the completion form in a fixed order and stops at the first failure with a toast,
     * moving focus where set. The order is: the FWLXID 2/3 fields, the signature, the material for
     * QB 1, the new SN after an SN-tracked material, then reason and method for QB 2. The
     * material, reason and method checks apply only to the PPSID 100042 / LOGO 10 case. It then
     * sends status 17 through checkFinish.
     */
    private void localFinish() {
        // For FWLXID 2 or 3, the barcode is needed while its row is visible and an amount is
        // needed in every case. The switch's selected state (isSelected) also stops the flow.
        if (serializableExtra.getFWLXID() == 2 || serializableExtra.getFWLXID() == 3) {
            if (rlNeworderProjectTxm.getVisibility() == View.VISIBLE) {
                if (INputNUll.ifNUll(neworderProjectTxm)) {
                    ToastUtils.show("请填写条形码内容");
                    neworderProjectTxm.requestFocus();
                    return;
                }
            }
            if (INputNUll.ifNUll(neworderPaynum)) {
                ToastUtils.show("请输入收费金额");
                neworderPaynum.requestFocus();
                return;
            } else {
                //输入了金额
                if (switchButton.isSelected()) {
                    ToastUtils.show("此单测量单需要收费,如果为收费,请先收费");
                    return;
                }
            }
        }
        // electName is set only after a signature comes back in onActivityResult.
        if (electName == null) {
            ToastUtils.show("请客户签字");
            return;
        }

        if (serializableExtra.getPPSID() == 100042 && serializableExtra.getLOGO() == 10) {
            if (serializableExtra.getQB() == 1) {
                if (INputNUll.ifNUll(neworderProjectXhwl) && rlNeworderPrljectXhwl.getVisibility() == View.VISIBLE) {
                    ToastUtils.show("物料消耗不能为空");
                    neworderProjectXhwl.requestFocus();
                    return;
                }
            }
        }
        // isUp is false after a material with snState 1 was picked while the SN field was empty.
        if (!isUp && INputNUll.ifNUll(neworderProjectNewSn) && rlNeworderProjectNewSn.getVisibility() == View.VISIBLE) {
            ToastUtils.show("消耗套机时，snCode不能为空");
            return;
        }

        // Copies the current new SN text into the first map that has an snCode key, so an SN typed
        // after picking the material is the one sent. Only that first map changes.
        if (xhwlList != null && xhwlList.size() > 0) {
            ArrayList<Map<String, String>> map = xhwlList.get(0);
            for (int i = 0; i < map.size(); i++) {
                Map<String, String> maps = map.get(i);
                if (maps.containsKey("snCode")) {
                    maps.put("snCode", neworderProjectNewSn.getText().toString());
                    break;
                }
            }
        }

        if (serializableExtra.getPPSID() == 100042 && serializableExtra.getLOGO() == 10) {
            if (serializableExtra.getQB() == 2) {
                // For QB 2, the method text 检测故障属实 makes the reason required, and a method is
                // required in every case.
                if (!INputNUll.ifNUll(fixMethodText) && fixMethodText.getText().toString().equals("检测故障属实")) {
                    if (INputNUll.ifNUll(fixReasonText)) {
                        ToastUtils.show("锁体故障原因不能为空");
                        fixReasonText.requestFocus();
                        return;
                    }
                }
                if (INputNUll.ifNUll(fixMethodText)) {
                    ToastUtils.show("维修处理方法不能为空");
                    fixMethodText.requestFocus();
                    return;
                }
            }
        }

        // Fixed values for the completion request: status 17, payment fields 0 and CZRZQB 2.
        AppRequestBean appRequestBean = new AppRequestBean();
        appRequestBean.setOrderId(mId);
        appRequestBean.setDdsign(17);
        appRequestBean.setZffs(0);
        appRequestBean.setLoginId(CommUtils.getUser().getID());
        appRequestBean.setCzrzqb(2);
        appRequestBean.setZycd(0);
        appRequestBean.setZffs(0);
        appRequestBean.setFkcg(0);
        appRequestBean.setHxbz(neworderAdd.getText().toString());
        // Clsf mirrors the switch, which reBackData code 3000 turns on when its query succeeds.
        if (switchButton.isChecked()) {
            appRequestBean.setClsf(1);
        } else {
            appRequestBean.setClsf(0);
        }
        appRequestBean.setHxm(checkCancelSmscode.getText().toString());
        // QB 2 sends the new SN text as newSnCode, and other QB values send the old SN text under
        // the same key. snCode below carries the new SN text in both cases.
        if (serializableExtra.getQB() == 2) {
            appRequestBean.setNewSnCode(new ArrayList<String>() {{
                add(neworderProjectNewSn.getText().toString());
            }});
        } else {
            appRequestBean.setNewSnCode(new ArrayList<String>() {{
                add(neworderProjectOldSn.getText().toString());
            }});
        }

        appRequestBean.setSnCode(neworderProjectNewSn.getText().toString());
        appRequestBean.setServicReasonList(wxyyList);
        appRequestBean.setServicMethodList(wxMethodList);
        appRequestBean.setServicWuLiaoList(xhwlList);
        // Joins the reason, method and material display texts with ";", for example "A;B;" when no
        // material was picked. getString turns a null text into "".
        appRequestBean.setLvmText(getString(fixReasonText.getText()) + ";" + getString(fixMethodText.getText()) + ";" + getString(neworderProjectXhwl.getText()));
        appRequestBean.setKhqm(elecPicURl);
        // An empty amount sends 0.0 and no detail. Otherwise the text has to parse as a double,
        // and moneydetail becomes "amount,detail", for example "80,cable".
        if (INputNUll.ifNUll(neworderPaynum)) {
            appRequestBean.setZfje(0.0);
        } else {
            appRequestBean.setZfje(Double.parseDouble(neworderPaynum.getText().toString()));
            appRequestBean.setMoneydetail(neworderPaynum.getText().toString() + "," + neworderPaydetial.getText().toString());
        }
        // As in localSign, the table follows the PAGE_TYPE extra.
        if (TextUtils.equals(getIntent().getStringExtra("PAGE_TYPE"), "1")) {
            appRequestBean.setTabName("d_azdd");
        } else {
            appRequestBean.setTabName("d_wxdd");
        }
        mPresenter.checkFinish(appRequestBean);
    }

    /**
     * Null-tolerant toString, used for the parts of lvmText.
     */
    public String getString(CharSequence charSequence) {
        return charSequence != null ? charSequence.toString() : "";
    }

    /**
     * Sets up a four-column photo grid on mSelected and appends one empty entry as the add button.
     * A tap on the last position opens the picker through addPicWithCheck. A tap on an earlier
     * item retries its upload only when its progress bar is in the error state, passing the item's
     * own index.
     */
    private void initRecycler() {
        mAdapter = new LocalPicProgressAdapter();
        rvIdeaback.setLayoutManager(new GridLayoutManager(CheckCancelActivity.this, 4));
        mAdapter.setNewData(mSelected);
        mAdapter.addData("");
        rvIdeaback.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            switch (view.getId()) {
                case R.id.iv_ideabackitem_pic:
                    if (position == adapter.getData().size() - 1) {
                        CheckCancelActivityPermissionsDispatcher.addPicWithCheck(CheckCancelActivity.this);
                    } else {
                        SquareProgressBar squareProgressBar = (SquareProgressBar) view;
                        if (squareProgressBar.isError()) {
                            squareProgressBar.setError(false);
                            // Retry uses upLoadTProgressError. Its progress and result callbacks
                            // use this index as it is, whereas the first-upload callbacks get
                            // index + 1.
                            mPresenter.upLoadTProgressError((String) mAdapter.getData().get(position), position);
                            closeWaiteDialog();
                        }

                    }
                    break;
                case R.id.iv_ideaback_del:
                    // Removes only the list entry; no server row or d_ddtpinfo row is changed
                    // here.
                    adapter.getData().remove(position);
                    adapter.notifyItemRemoved(position);
                    break;
            }
        });
    }

    /**
     * 准备获取照片的地址和底部的逻辑
     *
     * @param jsonObject
     * @param requestCode
     */
    @Override
    public void reBackData(JsonObject jsonObject, int requestCode) {
        // Code 1006: server photos are inserted before the add entry with the suffix ",-1", then
        // rows saved in d_ddtpinfo for this WYM and QB are inserted with ",-2". The "success" test
        // looks at the whole JSON text. The local read runs even when that test fails, and any
        // exception there is only printed.
        if (requestCode == 1006) {
            if (jsonObject.toString().contains("success")) {
                PICManyEntity picManyEntity = GsonUtil.getInstance().fromJson(jsonObject, PICManyEntity.class);
                List<PICManyEntity.DataBean> dataBeanList = picManyEntity.getData();
                int size = dataBeanList.size();
                for (int i = 0; i < size; i++) {
                    PICManyEntity.DataBean dataBean = dataBeanList.get(i);
                    mAdapter.addData(mAdapter.getData().size() - 1, dataBean.getImageUrl() + ",-1");
                }
            }
            try {
                SQLiteDatabase writableDatabase = App.getInstanceDB().getWritableDatabase();
                Cursor cursor = writableDatabase.query("d_ddtpinfo", new String[]{"id","ddwym","qb","position","tpinfo"},
                        "ddwym=? and qb = ?", new String[]{serializableExtra.getWYM() , serializableExtra.getQB()+""}, null, null, null);
                while (cursor.moveToNext()) {
                    String tpinfo = cursor.getString(cursor.getColumnIndex("tpinfo"));
                    mAdapter.addData(mAdapter.getData().size() - 1, tpinfo + ",-2");
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Code 3000 answers the second query in initData; any reply containing "success" turns the
        // switch on and shows its row.
        if (requestCode == 3000) {
            if (jsonObject.toString().contains("success")) {
                switchButton.setChecked(true);
                rl_neworder_clsf.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * No handling for this callback.
     */
    @Override
    public void rebackImagUrl(JsonObject jsonObject, int requestCode) {

    }

    /**
     * 上传图片的逻辑
     *
     * @param jsonObject
     * @param position
     */

    @Override
    public void rebackProgeres(JsonObject jsonObject, int... position) {
        // On success, the first returned URL is stored as a d_ddtp row with TPSIGN 1, AWSIGN = QB
        // and DDID, which is the filter the code 1006 query reads. That save is answered in
        // reBackUp code 1003.
        if (jsonObject.toString().contains("success")) {
            //本地图片上传成功后，获取到地址
            PICManyEntity picManyEntity = GsonUtil.getInstance().fromJson(jsonObject, PICManyEntity.class);
            JsonObject localJsonObject = new JsonObject();
            localJsonObject.addProperty("TPPATH", picManyEntity.getData().get(0).getImageUrl());
            localJsonObject.addProperty("AWSIGN", serializableExtra.getQB());
            localJsonObject.addProperty("TPSIGN", 1);
            localJsonObject.addProperty("DDID", serializableExtra.getID());
            mPresenter.upLoadData("1", "d_ddtp", "1", localJsonObject.toString(), 1003);
        } else {
            // On failure, position[0] is the add entry's index reported at upload time, so
            // position[0] - 1 is the photo. With two photos, uploading the second reports 2, and
            // the stored row gets position 1.
            ToastUtils.show("上传文件异常,请重试");
            Log.e("INTS[0]", "" + position[0]);
            //本地图片上传失败，则存进数据库  并新增一条记录以区分
            SQLiteDatabase writableDatabase = App.getInstanceDB().getWritableDatabase();
            // The file is read back into a bitmap, base64-encoded and stored with WYM, QB and the
            // list index. reBackData uses the row to restore the photo, and rebackProgeresError
            // deletes it after a successful retry.
            String bitToBase64 = CommUtils.bitmapToBase64(CommUtils.fileToBitmap(((String) mAdapter.getData().get((position[0] - 1))),10));
            writableDatabase.execSQL("insert into d_ddtpinfo (ddwym,qb,position,tpinfo) values (?,?,?,?)",
                    new Object[]{serializableExtra.getWYM(), serializableExtra.getQB(), position[0] - 1, bitToBase64});

            // Puts the cell into its error look; the grid's click handler checks this state before
            // it retries.
            SquareProgressBar squareProgressBar = (SquareProgressBar) mAdapter.getViewByPosition(rvIdeaback, position[0] - 1, R.id.iv_ideabackitem_pic);
            squareProgressBar.setColor("#C9C9C9");
            squareProgressBar.setError(true);
            squareProgressBar.setProgress(100);
            squareProgressBar.setOpacity(true);
            squareProgressBar.showProgress(true);
            squareProgressBar.setWidth(2);
            squareProgressBar.setErrorMsg("点击重新上传");
        }
    }

    /**
     * Zero-fee dialog, kept in a field so its button lambdas can dismiss it.
     */
    private AlertDialog aldg;

    /**
     * Action sheet that writes the chosen entry of dataTexts into the given field; position -1
     * leaves the field unchanged.
     */
    public void alertShow(EditText text, String[] dataTexts) {
        AlertView actionSheet = new AlertView("选择状态", null, "取消", null, dataTexts, this, AlertView.Style.ActionSheet, (o, position) -> {
            if (position != -1) {
                text.setText(dataTexts[position]);
            }
        });
        actionSheet.show();
    }

    /**
     * Result of a retry, where position[0] is the item index itself. On success the matching
     * d_ddtpinfo row (WYM, QB, index) is deleted and the error look cleared. On failure the cell
     * stays in the error state with its retry text.
     */
    @Override
    public void rebackProgeresError(JsonObject jsonObject, int... position) {
        SquareProgressBar squareProgressBar = (SquareProgressBar) mAdapter.getViewByPosition(rvIdeaback, position[0], R.id.iv_ideabackitem_pic);
        if (jsonObject.toString().contains("success")) {
            App.getInstanceDB().getWritableDatabase().execSQL("delete from d_ddtpinfo where ddwym = ? and qb = ? and position = ?",
                    new Object[]{serializableExtra.getWYM(), serializableExtra.getQB(), position[0]});
            squareProgressBar.setError(false);
            squareProgressBar.setProgress(100);
            squareProgressBar.setWidth(2);
        } else {
            squareProgressBar.setError(true);
            squareProgressBar.setProgress(100);
            squareProgressBar.setWidth(2);
            squareProgressBar.setErrorMsg("点击重新上传");
        }
    }

    /**
     * Progress of a first upload, where position is one past the photo, as in rebackProgeres. The
     * update runs on the UI thread. The percent uses integer math, so 1 536 of 4 096 bytes gives
     * 37, and total must not be 0.
     */
    @Override
    public void onLoadPro(long total, long progress, int position) {
        runOnUiThread(() -> {
            SquareProgressBar squareProgressBar = (SquareProgressBar) mAdapter.getViewByPosition(rvIdeaback, position - 1, R.id.iv_ideabackitem_pic);
            squareProgressBar.setProgress(progress * 100 / total);
        });

    }

    /**
     * Same update for retries, where position is the item index itself.
     */
    @Override
    public void onLoadProError(long total, long progress, int position) {
        runOnUiThread(() -> {
            SquareProgressBar squareProgressBar = (SquareProgressBar) mAdapter.getViewByPosition(rvIdeaback, position, R.id.iv_ideabackitem_pic);
            squareProgressBar.setProgress(progress * 100 / total);
        });
    }

    @Override
    public void rebackMultData(JsonObject jsonObject, int requestCode) {
        // Code 555: any reply without "fail" counts as success and closes the screen.
        if (requestCode == 555) {
            if (!jsonObject.toString().contains("fail")) {
                ToastUtils.show("操作成功");
                finish();
            } else {
                ToastUtils.show("操作失败，请稍后重试");
            }
        }
    }


    /**
     * Returns the grid size with the add entry included, for example 3 with two photos.
     */
    @Override
    public int getLocalPicPro() {
        return mAdapter.getData().size();
    }

    /**
     * A JSON "code" of 200 closes the screen; any other value keeps it open with a retry message.
     */
    @Override
    public void rebackSignData(JsonObject jsonObject) {
        if (jsonObject.get("code").getAsInt() == 200) {
            ToastUtils.show("操作成功");
            finish();
        } else {
            ToastUtils.show("操作失败，请稍后重试");
        }
    }

    /**
     * Same rule for the completion reply: code 200 closes the screen.
     */
    @Override
    public void checkFinish(JsonObject jsonObject) {
        if (jsonObject.get("code").getAsInt() == 200) {
            ToastUtils.show("操作成功");
            finish();
        } else {
            ToastUtils.show("操作失败，请稍后重试");
        }
    }

    /**
     * Handles several replies by code: 100 refreshes the order, and 2000 to 2002 build pick-list
     * groups and open showPick.
     */
    @Override
    public void rebackDataD(JsonObject jsonObject, int requestCode) {
        // The refreshed order replaces serializableExtra, and the HXM from before is put back, so
        // a code set by the resend flow survives the refresh.
        if (requestCode == 100) {
            String hxm = serializableExtra.getHXM();
            serializableExtra = GsonUtil.getInstance().fromJson(jsonObject, OrderListEntity.class).getData().get(0);
            serializableExtra.setHXM(hxm);

            tvSffy.setText(serializableExtra.getWPFY() + "元");
            tvSfzj.setText(serializableExtra.getSFZJ() + "元");
        }
        // If the first list entry has a faultName, the reply is used as one flat group. Otherwise
        // each entry's faultList becomes its own group with type 2000 and code 200. An entry with
        // an empty faultList gives a group with a null list, which setFixReason skips.
        if (requestCode == 2000) {
            WXYYEntity bean = GsonUtil.getInstance().fromJson(jsonObject.toString(), WXYYEntity.class);
            bean.setType(2000);
            if (bean.getCode() == 200) {
                wxyyEntityYYList = new ArrayList<>();
                if (bean.getList().get(0).getFaultName() != null) {
                    wxyyEntityYYList.add(bean);
                } else {
                    List<WXYYEntity.ListBean> list = bean.getList();
                    for (int i = 0; i < list.size(); i++) {
                        List<WXYYEntity.ListBean.FaultListBean> faultList = list.get(i).getFaultList();
                        WXYYEntity newbeans = new WXYYEntity();
                        for (int j = 0; j < faultList.size(); j++) {
                            newbeans.setType(2000);
                            newbeans.setCode(200);
                            WXYYEntity.ListBean nus = new WXYYEntity.ListBean();
                            nus.setFaultCode(faultList.get(j).getFaultCode());
                            nus.setFaultName(faultList.get(j).getFaultName());
                            if (newbeans.getList() == null) {
                                List<WXYYEntity.ListBean> lub = new ArrayList<>();
                                lub.add(nus);
                                newbeans.setList(lub);
                            } else {
                                newbeans.getList().add(nus);
                            }
                        }
                        wxyyEntityYYList.add(newbeans);
                    }

                }
                showPick(wxyyEntityYYList, 2000);
            }
        }
        // Methods arrive as a single group, which is cached and shown.
        if (requestCode == 2001) {
            WXYYEntity bean = GsonUtil.getInstance().fromJson(jsonObject.toString(), WXYYEntity.class);
            bean.setType(2001);
            if (bean.getCode() == 200) {
                wxyyEntityMethodList = new ArrayList<>();
                wxyyEntityMethodList.add(bean);
                showPick(wxyyEntityMethodList, 2001);
            }
        }
        // An entry without a bomName expands its bomList into one group and keeps snState. Entries
        // with a bomName are grouped by bomTypeId: each other entry with the same id is added to
        // the group and removed from list, and i steps back when a removed entry lay before it.
        if (requestCode == 2002) {
            XHWLEntity bean = GsonUtil.getInstance().fromJson(jsonObject.toString(), XHWLEntity.class);
            List<XHWLEntity.ListBean> list = bean.getList();
            if (bean.getCode() == 200) {
                xhwlEntityList = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    //判断下id是否有重复的
                    WXYYEntity newbeans = new WXYYEntity();
                    newbeans.setCode(200);
                    newbeans.setType(2002);
                    List<WXYYEntity.ListBean> newUsB = new ArrayList<>();

                    XHWLEntity.ListBean bomLbean = list.get(i);
                    if (bomLbean.getBomName() == null) {
                        //拿到了bomid没得bomname，证明是新的id
                        List<XHWLEntity.ListBean.BomListBean> bomlist = bomLbean.getBomList();
                        for (int j = 0; j < bomlist.size(); j++) {
                            WXYYEntity.ListBean newUuS = new WXYYEntity.ListBean();
                            newUuS.setBomCode(bomlist.get(j).getBomCode());
                            newUuS.setBomName(bomlist.get(j).getBomName());
                            newUuS.setSnState(bomlist.get(j).getSnState());
                            newUsB.add(newUuS);
                        }
                        newbeans.setList(newUsB);
                        xhwlEntityList.add(newbeans);
                    } else {
                        int bomTypeId = bomLbean.getBomTypeId();

                        // For example, with [A type 1, B type 2, C type 1], at i = 0 A and C form
                        // one group and C is removed. At i = 1, B forms its own group, so there
                        // are two groups in all.
                        for (int j = 0; j < list.size(); j++) {
                            if (bomTypeId == list.get(j).getBomTypeId()) {
                                WXYYEntity.ListBean newUuS = new WXYYEntity.ListBean();
                                newUuS.setBomCode(list.get(j).getBomCode());
                                newUuS.setBomName(list.get(j).getBomName());
                                newUsB.add(newUuS);
                                if (j != i) {
                                    list.remove(j);
                                    if (j < i) {
                                        i--;
                                    }
                                    j--;
                                }
                            }

                        }
                        newbeans.setList(newUsB);
                        xhwlEntityList.add(newbeans);

                    }


                }

                showPick(xhwlEntityList, 2002);
            }
        }
    }

    /**
     * Builds a bottom DialogPlus around a new CheckPopAdapter on usList. The submit button reads
     * the selection according to type (2000 reason, 2001 method, 2002 material) and then closes
     * the dialog, while cancel only closes it.
     */
    private void showPick(List<WXYYEntity> usList, int type) {
        View inflate = LayoutInflater.from(CheckCancelActivity.this).inflate(R.layout.recycler_pop, null, false);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerview);
        checkPopAdapter = new CheckPopAdapter(CheckCancelActivity.this, isCheckOrder);
        checkPopAdapter.setNewData(usList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(checkPopAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        DialogPlus dialogPlus = DialogPlus.newDialog(CheckCancelActivity.this)
                .setContentHolder(new ViewHolder(inflate))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setExpanded(true)
                .create();
        inflate.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            if (dialogPlus != null) {
                dialogPlus.dismiss();
            }
        });
        inflate.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            if (dialogPlus != null) {
                switch (type) {
                    case 2000:
                        setFixReason();
                        break;
                    case 2001:
                        setFixMethod();
                        break;
                    case 2002:
                        setFixMaterial();
                        break;
                }
                dialogPlus.dismiss();
            }
        });
        dialogPlus.show();
    }

    /**
     * Collects the codes and names of selected entries across all reason groups. With nothing
     * selected, the text is cleared and wxyyList is left as it was. Otherwise wxyyList becomes one
     * inner list of codes, and the text drops its trailing comma, so "A,B," shows as "A,B".
     */
    private void setFixReason() {
        List<String> reasonId = new ArrayList<>();
        StringBuilder reasonText = new StringBuilder();
        for (int i = 0; i < wxyyEntityYYList.size(); i++) {
            List<WXYYEntity.ListBean> faultTypeList = wxyyEntityYYList.get(i).getList();
            if (faultTypeList != null) {
                for (int j = 0; j < faultTypeList.size(); j++) {
                    WXYYEntity.ListBean bean = faultTypeList.get(j);
                    if (bean.isSelect()) {
                        reasonId.add(bean.getFaultCode() + "");
                        reasonText.append(bean.getFaultName() + ",");
                    }
                }
            }
        }
        if (reasonId.size() == 0) {
            fixReasonText.setText("");
            return;
        }
        if (fixMethodText.getText().equals("检测无故障")) {
            ToastUtils.show("检测无故障，不用填写维修原因");
            return;
        }
        wxyyList = new ArrayList<>();
        wxyyList.add((ArrayList<String>) reasonId);
        fixReasonText.setText(reasonText.substring(0, reasonText.lastIndexOf(",")));
    }

    /**
     * Same pattern for methods, storing method codes in wxMethodList. Choosing exactly the method
     * text 检测无故障 clears the reason text, while wxyyList is kept.
     */
    private void setFixMethod() {
        StringBuilder methodText = new StringBuilder();
        List<String> wxmethod = new ArrayList<>();
        for (int i = 0; i < wxyyEntityMethodList.size(); i++) {
            List<WXYYEntity.ListBean> methodList = wxyyEntityMethodList.get(i).getList();
            if (methodList != null) {
                for (int j = 0; j < methodList.size(); j++) {
                    WXYYEntity.ListBean bean = methodList.get(j);
                    if (bean.isSelect()) {
                        wxmethod.add(bean.getMethodCode());
                        methodText.append(bean.getMethodName() + ",");
                    }
                }
            }
        }
        if (wxmethod.size() == 0) {
            fixMethodText.setText("");
            return;
        }
        wxMethodList = new ArrayList<ArrayList<String>>();
        wxMethodList.add((ArrayList<String>) wxmethod);
        fixMethodText.setText(methodText.substring(0, methodText.lastIndexOf(",")));
        if ("检测无故障".equals(fixMethodText.getText().toString())) {
            fixReasonText.setText("");
        }
    }

    /**
     * Reads the selections from the current pop-up adapter and builds one map per selected
     * material. A material with snState 1, picked while the new SN field is empty, gets an snCode
     * key and clears isUp; localFinish then demands an SN and copies it into that key. The same
     * trailing-comma trim as the other pickers applies.
     */
    private void setFixMaterial() {
        StringBuilder huaoText = new StringBuilder();
        List<WXYYEntity> adapterData = checkPopAdapter.getData();
        ArrayList<Map<String, String>> wxhaoList = new ArrayList<>();
        for (int i = 0; i < adapterData.size(); i++) {
            List<WXYYEntity.ListBean> wxhaolists = adapterData.get(i).getList();
            for (int j = 0; j < wxhaolists.size(); j++) {
                if (wxhaolists.get(j).isSelect()) {
                    Map<String, String> wxhao = new HashMap<>();
                    wxhao.put("bomCode", wxhaolists.get(j).getBomCode());
                    Log.e("bomCode", wxhaolists.get(j).getBomCode());
                    wxhao.put("bomName", wxhaolists.get(j).getBomName());
                    if (wxhaolists.get(j).getSnState() == 1 && INputNUll.ifNUll(neworderProjectNewSn)) {
                        isUp = false;
                        wxhao.put("snCode", neworderProjectNewSn.getText().toString());
                    }
                    huaoText.append(wxhaolists.get(j).getBomName() + ",");
                    wxhaoList.add(wxhao);

                }
            }
        }
        if (wxhaoList.size() == 0) {
            neworderProjectXhwl.setText("");
            return;
        }
        xhwlList = new ArrayList<>();
        xhwlList.add(wxhaoList);
        neworderProjectXhwl.setText(huaoText.substring(0, huaoText.lastIndexOf(",")));
    }

    /**
     * 此处是发送核销码等一些信息的逻辑
     *
     * @param jsonObject
     * @param requestCode
     */
    @Override
    public void reBackUp(JsonObject jsonObject, int requestCode) {
        // Code 2 answers changeHXM and code 1003 answers the d_ddtp row saved after a photo
        // upload. A reply counts as a failure only if its text contains "fail".
        if (requestCode == 2) {
            if (!jsonObject.toString().contains("fail")) {
                ToastUtils.show("核销码发送成功");
            } else {
                ToastUtils.show("核销码发送失败，请稍后重试");
            }
        }

        if (requestCode == 1003) {
            if (!jsonObject.toString().contains("fail")) {
                ToastUtils.show("操作成功");
            } else {
                ToastUtils.show("操作失败，请稍后重试");
            }
        }

    }

    @Override
    public void reBackT(JsonObject jsonObject, int requestCode) {
        // Code 2009 is the signature upload from onActivityResult, and its URL is kept for
        // localFinish. Other codes add every returned URL to imgUrlList, and a reply without
        // "success" removes the adapter's last entry.
        if (requestCode == 2009) {
            if (jsonObject.toString().contains("success")) {
                PICManyEntity picManyEntity = GsonUtil.getInstance().fromJson(jsonObject, PICManyEntity.class);
                elecPicURl = picManyEntity.getData().get(0).getImageUrl();
            }
        } else {
            if (jsonObject.toString().contains("success")) {
                PICManyEntity picManyEntity = GsonUtil.getInstance().fromJson(jsonObject, PICManyEntity.class);
                for (int i = 0; i < picManyEntity.getData().size(); i++) {
                    imgUrlList.add(picManyEntity.getData().get(i).getImageUrl());
                }
            } else {
                ToastUtils.show("上传文件异常，请重试");
                mAdapter.remove(mAdapter.getData().size() - 1);
            }
        }

    }

    /**
     * Runs after the location and storage permissions are granted, and shows the wait dialog that
     * onLocationChanged closes. The shared client from App gets this screen as its listener, and
     * stopLocation before startLocation restarts any request already running.
     */
    @NeedsPermission({Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void localInfo() {
        showWaiteDialog();
        AMapLocationClient mLocationClient = App.getInstance().getmLocationClient();
        AMapLocationClientOption mLocationOption = App.getInstance().getmLocationOption();
        mLocationClient.setLocationListener(this);
        mLocationClient.setLocationOption(mLocationOption);

        // 启动定位
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    /**
     * Opens Matisse for a single item with in-picker camera capture; the chosen path comes back to
     * onActivityResult under REQUEST_CODE_CHOOSE.
     */
    @NeedsPermission({Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void addPic() {
        Matisse.from(this)
                .choose(EnumSet.of(MimeType.TS))//媒体文件类型
                .countable(true)//true:选中数量显示个数。false:选中数量显示对号
                .maxSelectable(1)//可选的最大数。
                .capture(true) // 开启相机，和 captureStrategy 一起使用,这是与图片选择的功能
                .captureStrategy(new CaptureStrategy(true, "com.norveza.tmall.activity"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.x240))//列表中预览图的显示高度
                .theme(R.style.Matisse_Zhihu)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//显示方向
                .thumbnailScale(0.85f)//缩放比例
                .imageEngine(new MyGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Routes picker, scanner and signature results. Picker results (code 1 with RESULT_OK) go into
     * the grid before the add entry and start an upload. Scanner codes 111, 113 and 112 fill the
     * barcode, old SN and new SN fields. Result code 100 from any request loads the signature.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("requestCode", "" + requestCode);
        //相册照片的返回值
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            // maxSelectable(1) in addPic keeps this to at most one path; the local list shadows
            // the field of the same name.
            List<String> mSelected = Matisse.obtainPathResult(data);
            for (int i = 0; i < mSelected.size(); i++) {
                mAdapter.addData(mAdapter.getData().size() - 1, mSelected.get(i));
                // With one earlier photo the list is [p0, new, ""], so 2 is passed, and the
                // callbacks subtract 1 to reach the new photo.
                mPresenter.upLoadTProgress(mSelected, mAdapter.getData().size() - 1);
            }
            closeWaiteDialog();
        }

        //如果是点击的 单据 扫码按钮
        if (requestCode == 111) {
            if (data != null) {
                //处理扫描结果（在界面上显示）
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the text in result_string, and 2 means decoding failed. A
                // missing bundle returns from the whole method and skips the later branches.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    neworderProjectTxm.setText(result);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.show("解析二维码失败");
                }
            }
        }

        //如果是点击的 新套机码 扫码按钮
        if (requestCode == 112) {
            if (data != null) {
                //处理扫描结果（在界面上显示）
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    neworderProjectNewSn.setText(result);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.show("解析二维码失败");
                }
            }
        }

        //如果是点击的 旧套机码 扫码按钮
        if (requestCode == 113) {
            if (data != null) {
                //处理扫描结果（在界面上显示）
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    neworderProjectOldSn.setText(result);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.show("解析二维码失败");
                }
            }
        }
        // This branch checks the result code, not the request code, because ElectronicSignActivity
        // shares request code 1 with the picker. inSampleSize 2 decodes at half width and height
        // for display, while the file itself is uploaded with code 2009.
        if (resultCode == 100) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            electName = BitmapFactory.decodeFile(FinishConstructionOrderActivity.path, options);
            elecSignIv.setImageBitmap(electName);
            List<MultipartBody.Part> partList = new ArrayList<>();
            partList.add(CommUtils.getFilePart(FinishConstructionOrderActivity.path));
            mPresenter.upLoadT(partList, 2009);
        }
    }

    /**
     * Fills the header with KHNAME, KHPHONE, YYTIME and ADDRESS from the order bean.
     */
    private void initTitle() {
        tvTitle.setText("签到核销详情");
        checkCancelName.setText(String.format("服务对象：%s", serializableExtra.getKHNAME()));
        checkCancelPhone.setText(String.format("电话：%s", serializableExtra.getKHPHONE()));
        checkCancelTime.setText(String.format("%s", serializableExtra.getYYTIME()));
        checkCancelAddress.setText(String.format("服务地址：%s", serializableExtra
                .getADDRESS()));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_check_cancel;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Every callback closes the wait dialog. Error code 0 stores the fix and sets succesLocalInfo;
     * other codes clear the flag and log the error.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        closeWaiteDialog();
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                succesLocalInfo = true;
                //可在其中解析amapLocation获取相应内容。
                this.aMapLocation = aMapLocation;
                Log.e("AmapError", "location :" + aMapLocation.getLatitude() + ", errInfo:" + aMapLocation.getLongitude());

            } else {
                succesLocalInfo = false;
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }

    }


    /**
     * Cancels the resend countdown so it stops updating the button once the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Forwards the results to the generated dispatcher; without this call the ...WithCheck
     * requests would never reach their methods after the system dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CheckCancelActivityPermissionsDispatcher.onRequestPermissionsResult(CheckCancelActivity.this, requestCode, grantResults);

    }

    /**
     * Proceeds with the request at once without showing a rationale.
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    @SuppressLint("NoCorrespondingNeedsPermission")
    void onShowRationale(final PermissionRequest request) {
        request.proceed();//继续请求
    }

    /**
     * Called after a denial; the requested action does not run.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onPermissionDenied() {
        ToastUtils.show("拒绝必须的权限后无法使用此功能");
    }

    /**
     * For permanently denied permissions, offers to open this app's system settings page, built
     * from the package name.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onNeverAskAgain() {
        new AlertDialog.Builder(this)
                .setPositiveButton("好的", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + App.getInstance().getPackageName()));
                    startActivity(intent);
                    dialog.cancel();
                })
                .setNegativeButton("取消",
                        (dialog, which) -> dialog.cancel())
                .setCancelable(false)
                .setMessage("您已经禁止了所需权限,是否现在去开启")
                .show();
    }
}
