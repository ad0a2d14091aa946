/*
 * Shows one order's door-measurement form, passed in through the launching intent, and saves it as
 * an electronic record through the presenter. In "finish_one" mode the fields can be edited, three
 * of them through pick lists, and Save uploads the form and then opens CheckCancelActivity. Any
 * other mode makes the fields read-only and only fills them from the stored record. Presenter
 * replies come back through rebackData and the other reback methods, told apart by a type code and
 * a "success" or "fail" substring. Picking images (behind runtime permissions), compressing and
 * uploading them, and building signed WeChat Pay requests on AsyncTasks run beside the form and
 * share the same order bean.
 */
package com.norveza.tmall.activity.order.finishorder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.ElectionEntity;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.bean.PICEntity;
import com.norveza.tmall.activity.bean.PICManyEntity;
import com.norveza.tmall.activity.bean.requestbody.ElectFormBean;
import com.norveza.tmall.activity.home.PopListAdapter;
import com.norveza.tmall.activity.order.checkcancle.CheckCancelActivity;
import com.norveza.tmall.activity.order.localinfo.LocalPicAdapter;
import com.norveza.tmall.application.App;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.view.MyGlideEngine;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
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

/**
 * description: 安装单录入,安装完成,维修完成
 */
@RuntimePermissions
public class FinishConstructionOrderActivity extends BaseActivity<FinishConstructionOrderPresenter> implements FinishConstructionOrderControl.View, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Local image file that MySureTask uploads once its query returns.
     */
    public static String path = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + File.separator + "esingn.png";
    @BindView(R.id.rl_neworder_project_mlx)
    RelativeLayout rlNeworderProjectMlx;
    @BindView(R.id.rl_neworder_project_fx)
    RelativeLayout rlNeworderProjectFx;
    @BindView(R.id.rl_neworder_project_tdg)
    RelativeLayout rlNeworderProjectTdg;
    @BindView(R.id.rl_neworder_project_stbt)
    RelativeLayout rlNeworderProjectStbt;
    @BindView(R.id.rl_neworder_project_mh)
    RelativeLayout rlNeworderProjectMh;
    @BindView(R.id.rl_neworder_project_sxj)
    RelativeLayout rlNeworderProjectSxj;
    @BindView(R.id.rl_neworder_project_mkbt)
    RelativeLayout rlNeworderProjectMkbt;
    @BindView(R.id.rl_neworder_project_kj)
    RelativeLayout rlNeworderProjectKj;
    @BindView(R.id.rl_neworder_project_myzxjl)
    RelativeLayout rlNeworderProjectMyzxjl;
    @BindView(R.id.rl_neworder_project_mbfx)
    RelativeLayout rlNeworderProjectMbfx;
    /**
     * These ten fields map one to one onto form properties. setBean copies them out and setData
     * fills them back, in the same pairing, so a new field has to be added to both methods.
     */
    @BindView(R.id.neworder_project_mlx)
    EditText neworderProjectMlx;
    @BindView(R.id.neworder_project_fx)
    EditText neworderProjectFx;
    @BindView(R.id.neworder_project_tdg)
    EditText neworderProjectTdg;
    @BindView(R.id.neworder_project_stbt)
    EditText neworderProjectStbt;
    @BindView(R.id.neworder_project_mh)
    EditText neworderProjectMh;
    @BindView(R.id.neworder_project_sxj)
    EditText neworderProjectSxj;
    @BindView(R.id.neworder_project_mkbt)
    EditText neworderProjectMkbt;
    @BindView(R.id.neworder_project_kj)
    EditText neworderProjectKj;
    @BindView(R.id.neworder_project_myzxjl)
    EditText neworderProjectMyzxjl;
    @BindView(R.id.neworder_project_mbfx)
    EditText neworderProjectMbfx;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_save)
    TextView tvTitleSave;
    /**
     * Options for the fx field, picked through alertShow.
     */
    private String[] vercorString = {"左外开", "左内开", "右外开", "右内开"};
    /**
     * Options for the tdg field.
     */
    private String[] commString = {"有", "无"};
    /**
     * Options for the mlx field.
     */
    private String[] doorString = {"防盗门", "木门", "其它"};
    /**
     * Filled by MySureTask.onPostExecute with the parsed order-query response; the local maps of
     * the same name in other methods hide this field.
     */
    private Map<String, String> stringStringMap;
    /**
     * Latest 32-character nonce. sendPayRequest reuses it as noncestr, so it must come from the
     * same request that produced the prepay id.
     */
    private String string32;
    /**
     * Signed XML body, written just before a pay task runs and read by MyXmlTask on its background
     * thread.
     */
    private String toXml;
    /**
     * Request code that onActivityResult checks to tell a Matisse pick from other results.
     */
    private int REQUEST_CODE_CHOOSE = 200;
    private List<String> mSelected = new ArrayList<>();
    private LocalPicAdapter mAdapter;
    /**
     * Accumulates the form sent on Save: link id and table flag in initData, record ID and field
     * values in setBean.
     */
    private ElectFormBean electFormBean = new ElectFormBean();
    /**
     * Kept as a field, so each uploadaw call overwrites the same four keys rather than starting
     * empty.
     */
    private JSONObject upJSOn = new JSONObject();
    private Bundle bundle;
    private OrderListEntity.DataBean dataBean;
    private IWXAPI mApi;
    private String mType;
    /**
     * 显示选择支付方式的pop
     */
    private RecyclerView mRecyclerPop;
    private PopupWindow mPopupWindow;
    private PopListAdapter mPopAdapter;
    /**
     * Any tap on a payment row only closes the popup; the chosen row is not read here.
     */
    BaseQuickAdapter.OnItemClickListener mOnItemClickListener1 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
            closePopWindow();
        }
    };
    private Bitmap electName;

    @Override
    public int getLayout() {
        return R.layout.activity_finish_construction_order;
    }

    @Override
    public void initData() {
        // The API handle is registered up front so that sendPayRequest can use mApi later.
        mApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false);
        mApi.registerApp("WECHAT_APP_ID");
        // The launching intent must carry a serializable "bean" order and a "type" string;
        // everything below depends on them.
        bundle = getIntent().getExtras();
        dataBean = (OrderListEntity.DataBean) bundle.getSerializable("bean");
        mType = bundle.getString("type");

        // An order that already has an electronic record gets it queried by id. The last argument
        // 2 matches the rebackData branch that parses the record and fills the fields. The link id
        // set here is the order's own ID, not the record id.
        if (!TextUtils.isEmpty(dataBean.getDZDJID())) {
            mPresenter.getDZDJ("d_dzdj", "*", " id=" + dataBean.getDZDJID(), 2);
            electFormBean.setXWBDZDJID("" + dataBean.getID());
        }
        // A QB of 1 gives table flag "1"; any other value gives "2". The same QB split picks
        // d_azdd or d_wxdd in uploadaw.
        if (dataBean.getQB() == 1) {
            electFormBean.setXWBDZDJTABLE("1");
        } else {
            electFormBean.setXWBDZDJTABLE("2");
        }

        // Only "finish_one" is editable. In every other mode the fields lose focusability so no
        // keyboard opens, and onClick ignores everything except back.
        if (TextUtils.equals(mType, "finish_one")) {
            initTitle1();
        } else {
            //安装完成 维修完成
            setFocuseFaluse(neworderProjectMlx, neworderProjectFx, neworderProjectTdg, neworderProjectStbt, neworderProjectMh, neworderProjectKj, neworderProjectSxj, neworderProjectMkbt, neworderProjectMyzxjl, neworderProjectMbfx);
            initTitle2();
        }
    }

    /**
     * Turns off focusability on every field passed in; the fields keep their text.
     */
    private void setFocuseFaluse(EditText... mlx) {
        for (int i = 0; i < mlx.length; i++) {
            mlx[i].setFocusable(false);
        }
    }

    private void initTitle1() {
        tvTitle.setText("测量数据");
        // Setting ID now makes the Save upload target the existing record instead of a new one.
        if (!TextUtils.isEmpty(dataBean.getDZDJID())) {
            electFormBean.setID(dataBean.getDZDJID());
        }
    }

    private void initTitle2() {
        tvTitle.setText("测量数据");
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.tv_title_save, R.id.neworder_project_mlx, R.id.neworder_project_fx, R.id.neworder_project_tdg, R.id.rl_title_back})
    public void onClick(View view) {
        // Back is handled before the mode check so it closes the screen in every mode.
        if (view.getId() == R.id.rl_title_back) {
            finish();
            return;
        }
        if (TextUtils.equals(mType, "finish_one")) {

            switch (view.getId()) {
                case R.id.tv_title_save:
                    // When the Save button shows the check_cancle text, it goes straight to the
                    // acceptance screen and uploads nothing.
                    if (TextUtils.equals(getString(R.string.check_cancle), tvTitleSave.getText().toString())) {
                        //并不是确定更改文字的意思,而是为了让其直接到达安装验收单
                        startAtoCheckCancle();
                        return;
                    }
                    // The wait dialog opens first, and setBean has to run before the upload so the
                    // bean holds the current field text.
                    showWaiteDialog();

                    setBean();
                    mPresenter.upLoadElecticBody("1", "d_dzdj", "2", electFormBean);
                    break;

                case R.id.neworder_project_mlx:

                    // Door type, direction and the third field are chosen from fixed lists instead
                    // of typed.
                    alertShow(neworderProjectMlx, doorString);
                    break;

                case R.id.neworder_project_fx:

                    alertShow(neworderProjectFx, vercorString);
                    break;

                case R.id.neworder_project_tdg:

                    alertShow(neworderProjectTdg, commString);
                    break;

                case R.id.rl_title_back:

                    finish();
                    break;
            }

        }
    }

    /**
     * description 弹出选择
     */
    private void popDownWindow() {
        // Builds a full-width popup listing four payment choices. The background drawable together
        // with outside-touchable lets a tap outside dismiss it.
        mPopAdapter = new PopListAdapter();
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_pop,
                null);
        mRecyclerPop = (RecyclerView) view.findViewById(R.id.rv_pop);
        mRecyclerPop.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerPop.setAdapter(mPopAdapter);
        mPopAdapter.setOnItemClickListener(mOnItemClickListener1);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
            }
        });
        ArrayList<String> strings = new ArrayList<>();
        strings.add("其它");
        strings.add("支付宝");
        strings.add("微信");
        strings.add("现金");
        mPopAdapter.setNewData(strings);
    }

    /**
     * description 关闭窗口
     */
    private void closePopWindow() {
        // The guard skips a popup that was never built or is already hidden; the exit animation
        // starts right before dismiss.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.getContentView().startAnimation(AnimationUtils.loadAnimation(mActivity,
                    R.anim.dd_menu_out));
            mPopupWindow.dismiss();
        }
    }

    private void createTime() {
        Calendar calendar = Calendar.getInstance();
        // Opens in 12-hour mode at the current time; the result goes to onTimeSet.
        TimePickerDialog tpd = TimePickerDialog.newInstance(
                this,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                false);
        tpd.show(getFragmentManager(), "Timepickerdialog");
    }

    /**
     * Opens at today's date. Choosing a date chains into createTime through onDateSet.
     */
    private void createDate() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dpd.setVersion(DatePickerDialog.Version.VERSION_2);
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    private int mYear;
    private int mMonthofYear;
    private int mDayofMonty;

    /**
     * The picker's months are zero-based, so a March pick arrives as 2 and is stored as 3. The
     * time picker opens after the date is stored.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        mYear = year;
        mMonthofYear = monthOfYear + 1;
        mDayofMonty = dayOfMonth;
        createTime();
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

    }

    private void setBean() {
        // Repeats the ID assignment from initTitle1 so the bean is complete even if that method
        // did not run.
        if (!TextUtils.isEmpty(dataBean.getDZDJID())) {
            electFormBean.setID(dataBean.getDZDJID());
        }
        electFormBean.setSFID(dataBean.getSFID());
        electFormBean.setXHNAME(dataBean.getXHNAME());

        electFormBean.setMLX(neworderProjectMlx.getText().toString());
        electFormBean.setFX(neworderProjectFx.getText().toString());
        electFormBean.setTDG(neworderProjectTdg.getText().toString());
        // STGG comes from the stbt field, MXJ from myzxjl and MB from mbfx; setData reverses
        // exactly this pairing.
        electFormBean.setSTGG(neworderProjectStbt.getText().toString());
        electFormBean.setMH(neworderProjectMh.getText().toString());
        electFormBean.setSXJ(neworderProjectSxj.getText().toString());
        electFormBean.setMKBT(neworderProjectMkbt.getText().toString());
        electFormBean.setKJ(neworderProjectKj.getText().toString());
        electFormBean.setMXJ(neworderProjectMyzxjl.getText().toString());
        electFormBean.setMB(neworderProjectMbfx.getText().toString());
    }


    @Override
    public void rebackData(JsonObject object, int type) {
        // Success and failure are found by searching the whole JSON text for a substring. A reply
        // that contains neither word shows no toast. A successful type 1 upload is what opens the
        // acceptance screen.
        if (type == 1 && object.toString().contains("success")) {
            ToastUtils.show("上传电子单据完成");
            //上传完数据就才能跳转申请取消单
            startAtoCheckCancle();
        } else if (type == 1 && object.toString().contains("fail")) {
            ToastUtils.show("上传失败，请稍后重试");
        }

        if (type == 2 && object.toString().contains("success")) {
            // The type 2 reply to the query in initData is parsed and loaded into the form.
            ElectionEntity electionEntity = GsonUtil.getInstance().fromJson(object, ElectionEntity.class);
            setData(electionEntity);
        } else if (type == 2 && object.toString().contains("fail")) {
            ToastUtils.show("查询失败，请稍后再试");
        }

        if (type == 3 && object.toString().contains("success")) {

            try {
                JSONObject jsonObject = new JSONObject(GsonUtil.getInstance().toJson(electFormBean));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Shows an action sheet of the given options. The picked index points straight into strings,
     * and cancel leaves the field text unchanged.
     */
    public void alertShow(final EditText view, final String[] strings) {
        AlertView alertView = new AlertView("选择状态", null, "取消", null,
                strings, this,
                AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position != AlertView.CANCELPOSITION) {
                    view.setText(strings[position]);
                }
            }
        });
        alertView.show();
    }

    /**
     * description 完成电子单据
     */
    private void startAtoCheckCancle() {
        // Passes the order id, QB as PAGE_TYPE, type "1" and the whole bean. It waits for a result
        // under request code 99, which onActivityResult treats like any result that is not a
        // successful image pick and finishes this screen.
        Intent intent = new Intent(this, CheckCancelActivity.class);
        intent.putExtra("id", "" + dataBean.getID());
        intent.putExtra("PAGE_TYPE", "" + dataBean.getQB());
        intent.putExtra("type", "1");
        intent.putExtra("bean", dataBean);
        startActivityForResult(intent, 99);
    }

    private void setData(ElectionEntity entity) {
        // Only the first record is used, so the reply must hold at least one entry.
        ElectionEntity.DataBean bean = entity.getData().get(0);
        neworderProjectMlx.setText(bean.getMLX());
        neworderProjectFx.setText(bean.getFX());
        neworderProjectTdg.setText(bean.getTDG());
        neworderProjectStbt.setText(bean.getSTGG());
        neworderProjectMh.setText(bean.getMH());
        neworderProjectSxj.setText(bean.getSXJ());
        neworderProjectMkbt.setText(bean.getMKBT());
        neworderProjectKj.setText(bean.getKJ());
        neworderProjectMyzxjl.setText(bean.getMXJ());
        neworderProjectMbfx.setText(bean.getMB());
    }

    /**
     * PermissionsDispatcher generates a wrapper that requests camera and storage access before
     * this runs. It lets the user pick up to nine images or take a photo, saved through the app's
     * file provider authority, and returns under REQUEST_CODE_CHOOSE.
     */
    @NeedsPermission({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void fileInfoIV() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(9)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.norveza.tmall.activity"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.x240))
                .theme(R.style.Matisse_Zhihu)
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> list = Matisse.obtainPathResult(data);
            // The first picked path goes into mSelected before the loop adds every path, so with
            // two picks the list holds three entries.
            mSelected.clear();
            mSelected.add(list.get(0));
            mAdapter.notifyDataSetChanged();
            // Parts from an earlier pick are cleared so only this pick is uploaded.
            file.clear();
            for (int i = 0; i < list.size(); i++) {
                mSelected.add(list.get(i));
                // Each picked image is decoded, saved again as a new file and wrapped as a
                // multipart part; all parts go up in one request tagged 1001.
                Bitmap bitmap = CommUtils.fileToBitmap(list.get(i), 10);
                File file1 = CommUtils.saveBitmapFile(bitmap);
                file.add(CommUtils.getFilePart(file1));
            }
            mPresenter.upLoadT(file, 1001);
        } else {
            finish();
        }
    }

    /**
     * description 发起支付 ，默认到10元
     */
    private void weixinPaymoney() {
        // Parameters for a NATIVE unified order, keyed by the order's WYM as the trade number.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("appid", "WECHAT_APP_ID");
        stringStringMap.put("mch_id", "WECHAT_MCH_ID");

        string32 = CommUtils.getRandomStringByLength(32);
        stringStringMap.put("nonce_str", string32);

        stringStringMap.put("out_trade_no", dataBean.getWYM());
        stringStringMap.put("body", "示例公司扫码支付");
        // The fee is sent in the smallest unit: 10 times 100 gives "1000.0", and cutting at the
        // dot leaves "1000".
        String reMonty = (Double.parseDouble("10") * 100) + "";
        stringStringMap.put("total_fee", reMonty.substring(0, reMonty.indexOf(".")));


        stringStringMap.put("spbill_create_ip", CommUtils.getIPAddress(this));
        stringStringMap.put("trade_type", "NATIVE");
        stringStringMap.put("notify_url", "http://pay-notify.example/bean/h5/login.jsp");

        // The signature is computed before "sign" is added, so it covers only the other
        // parameters.
        String packagesign = CommUtils.genPackageSign(stringStringMap);
        Log.e("Sign", "onSuccess: " + packagesign);
        stringStringMap.put("sign", packagesign);

        // The XML is kept in a field because MyXmlTask reads it from there instead of taking a
        // parameter.
        toXml = CommUtils.toXml(stringStringMap);

        new MyXmlTask().execute();
    }

    @Override
    public void rebackT(JsonObject object) throws JSONException {
        // On success the reply is parsed as a single-image entity.
        if (object.toString().contains("success")) {
            PICEntity picEntity = GsonUtil.getInstance().fromJson(object, PICEntity.class);
        } else {
            ToastUtils.show("上传图片异常，请重试");
        }
    }

    @Override
    public void reBackT(JsonObject object, int type) {
        // Collects the returned image URLs in reply order and posts them to d_ddtp with QB, the
        // order ID, the current user's ID and the current time. The call is tagged 666.
        if (object.toString().contains("success")) {
            PICManyEntity picEntity = GsonUtil.getInstance().fromJson(object, PICManyEntity.class);
            List<String> bitdex = new ArrayList<>();
            for (int i = 0; i < picEntity.getData().size(); i++) {
                String strUrl = picEntity.getData().get(i).getImageUrl();
                bitdex.add(strUrl);
            }
            mPresenter.upLoadImgurl(5, "d_ddtp", "1", dataBean.getQB() + "", "3", dataBean.getID() + "", CommUtils.getUser().getID(), DateUtils.stampToDate(System.currentTimeMillis() + ""), bitdex, 666);
        } else {
            ToastUtils.show("上传文件异常，请重试");
        }
    }

    @Override
    public void rebackImagUrl(JsonObject object, int type) {
        if (object.toString().contains("success")) {
            ToastUtils.show(String.format("上传文件成功"));
        } else {
            ToastUtils.show(String.format("上传文件失败"));
        }
    }

    /**
     * Writes the order ID, the current user as editor, a CZRZQB of 2 and the current time. QB 1
     * sends it to d_azdd and any other value to d_wxdd.
     */
    private void uploadaw() throws JSONException {
        upJSOn.put("ID", dataBean.getID());
        upJSOn.put("XGRID", CommUtils.getUser().getID());
        upJSOn.put("CZRZQB", 2);
        upJSOn.put("XGTIME", DateUtils.getTime(System.currentTimeMillis() + ""));

        if (dataBean.getQB() == 1) {
            mPresenter.upLoadaw("1", "d_azdd", "2", upJSOn.toString());
        } else {
            mPresenter.upLoadaw("1", "d_wxdd", "2", upJSOn.toString());
        }
    }

    /**
     * Multipart parts from the latest image pick, refilled in onActivityResult.
     */
    List<MultipartBody.Part> file = new ArrayList<>();

    /**
     * doInBackground posts the stored XML to the unified-order endpoint off the main thread;
     * onPostExecute runs on the main thread.
     */
    class MyXmlTask extends AsyncTask {
        @Override
        protected Map<String, String> doInBackground(Object[] params) {
            String mUrl = "https://api.mch.weixin.qq.com/pay/unifiedorder";
            Map<String, String> map = HttpUtils.gerPreOrder(mUrl, toXml);
            return map;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            Map<String, String> map = (Map<String, String>) o;
            // Only a result_code of "FAIL" shows the error text. The wait dialog closes in every
            // case.
            if (map.get("result_code").equals("FAIL")) {
                ToastUtils.show(map.get("err_code_des"));
            }
            closeWaiteDialog();
        }
    }

    /**
     * Queries the order's status by the same trade number. It builds a fresh nonce and signed XML,
     * overwriting string32 and toXml.
     */
    class MySureTask extends AsyncTask {
        @Override
        protected Map<String, String> doInBackground(Object[] params) {
            String mUrl = "https://api.mch.weixin.qq.com/pay/orderquery";

            Map<String, String> stringStringMap = new HashMap<>();
            stringStringMap.put("appid", "WECHAT_APP_ID");
            stringStringMap.put("mch_id", "WECHAT_MCH_ID");
            string32 = CommUtils.getRandomStringByLength(32);
            stringStringMap.put("nonce_str", string32);
            stringStringMap.put("out_trade_no", dataBean.getWYM());

            String packagesign = CommUtils.genPackageSign(stringStringMap);
            Log.e("Sign", "onSuccess: " + packagesign);
            stringStringMap.put("sign", packagesign);

            toXml = CommUtils.toXml(stringStringMap);
            return HttpUtils.gerPreOrder(mUrl, toXml);
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // The parsed reply is kept in the field, and then the image at path is uploaded.
            stringStringMap = (Map<String, String>) o;
            mPresenter.upLoadT(path);
        }
    }

    /**
     * Fills a client pay request from the prepay id in map and the stored nonce. The timestamp is
     * in seconds, for example 1700000000123 ms becomes "1700000000".
     */
    private void sendPayRequest(Map<String, String> map) {
        PayReq req = new PayReq();
        req.appId = "WECHAT_APP_ID";
        req.partnerId = "WECHAT_MCH_ID";
        req.prepayId = map.get("prepay_id");
        req.packageValue = "Sign=WXPay";
        req.nonceStr = string32;
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        req.timeStamp = timeStamp;

        // The client signature uses the lowercase keys the pay SDK signs, built separately from
        // the request fields and signed with getSign rather than genPackageSign.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("appid", "WECHAT_APP_ID");
        stringStringMap.put("partnerid", "WECHAT_MCH_ID");
        stringStringMap.put("prepayid", map.get("prepay_id"));
        stringStringMap.put("package", "Sign=WXPay");
        stringStringMap.put("noncestr", string32);
        stringStringMap.put("timestamp", timeStamp);

        String sure = CommUtils.getSign(stringStringMap);
        req.sign = sure;

        // The request goes to WeChat only if it is installed; otherwise a toast asks the user to
        // install it.
        if (mApi.isWXAppInstalled()) {
            mApi.registerApp("WECHAT_APP_ID");
            mApi.sendReq(req);
        } else {
            Toast.makeText(this, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }

    public void payV2(String orderInfo) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Forwarding to the generated dispatcher is what finally runs fileInfoIV or the denial
        // callbacks.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        FinishConstructionOrderActivityPermissionsDispatcher.onRequestPermissionsResult(this,
                requestCode, grantResults);
    }

    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnShowRationale({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onShowRationale(PermissionRequest request) {
        // Continues the request at once, without showing an explanation.
        request.proceed();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onPermissionDenied() {
        // Runs when access is refused but can still be asked again; it only shows a toast.
        ToastUtils.show("拒绝必须的权限后无法使用此功能");
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onNeverAskAgain() {
        // After "never ask again", only the system app-details screen can grant access. The dialog
        // cannot be dismissed by tapping outside, so the user must choose one of the two buttons.
        new AlertDialog.Builder(this)
                .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + App.getInstance().getPackageName()));
                        startActivity(intent);
                        dialogInterface.cancel();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage("您已经禁止了所需权限,是否现在去开启")
                .show();
    }

}
