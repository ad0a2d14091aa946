/*
 * Form screen that creates a new goods record. Required text fields are checked in a fixed order
 * before anything is sent. A company and a category are picked from action sheets, which the
 * presenter loads and reports back through rebackBrandName. Pictures are picked one at a time
 * through Matisse after runtime permission checks. On save, the bean is either submitted at once
 * or only after the first picture uploads, in which case rebackFile attaches the returned data as
 * TP and then submits; rebackNewGoods closes the screen on success.
 */
package com.norveza.tmall.activity.stockcontrol.goodsmanager.addgoods;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.PICEntity;
import com.norveza.tmall.activity.bean.StatusCommonEntity;
import com.norveza.tmall.activity.bean.requestbody.AddGoodsBean;
import com.norveza.tmall.activity.order.localinfo.LocalPicAdapter;
import com.norveza.tmall.application.App;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.INputNUll;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.view.MyGlideEngine;
import com.kyleduo.switchbutton.SwitchButton;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class AddGoodsActivity extends BaseActivity<AddGoodsPresenter> implements AddGoodsControl.View, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.edt1)
    EditText edt1;
    @BindView(R.id.edt2)
    EditText edt2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.edt3)
    EditText edt3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.edt4)
    EditText edt4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.edt5)
    EditText edt5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.edt6)
    EditText edt6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.edt7)
    EditText edt7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.edt8)
    EditText edt8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.edt9)
    EditText edt9;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.edt10)
    EditText edt10;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.edt11)
    EditText edt11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.sb_default1)
    SwitchButton sbDefault1;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.edt14)
    EditText edt14;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.edt15)
    EditText edt15;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv7)
    ImageView iv7;
    @BindView(R.id.iv8)
    ImageView iv8;
    @BindView(R.id.iv9)
    ImageView iv9;
    @BindView(R.id.iv10)
    ImageView iv10;
    @BindView(R.id.iv11)
    ImageView iv11;
    @BindView(R.id.iv14)
    ImageView iv14;
    @BindView(R.id.iv15)
    ImageView iv15;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.sb_default2)
    SwitchButton sbDefault2;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.limit)
    RelativeLayout limit;
    @BindView(R.id.rv_ideaback)
    RecyclerView rvIdeaback;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    private LocalPicAdapter mAdapter;
    /**
     * Picked picture paths. onActivityResult appends to this list and then notifies mAdapter,
     * while deletion removes from the adapter's data.
     */
    private List<String> mSelected = new ArrayList<>();
    /**
     * Request code passed to Matisse and matched again in onActivityResult.
     */
    private int REQUEST_CODE_CHOOSE = 100;//图片请求码
    /**
     * Status value sent in the bean: "2" by default and "1" while sbDefault2 is checked.
     */
    private String ZT = "2";
    /**
     * Ids of the chosen company and category. Both stay 0 until picked, and on save they are sent
     * as decimal strings.
     */
    private int PPSID, LXID;
    private AddGoodsBean addGoodsBean = new AddGoodsBean();
    /**
     * Rows behind the last company list (idList1) and category list (idList2). rememberId reads
     * the entry at the tapped position, so their order is taken to match the labels shown.
     */
    private List<StatusCommonEntity.DataBean> idList1, idList2;

    @Override
    public int getLayout() {
        return R.layout.activity_add_goods;
    }

    @Override
    public void initData() {
        initTitle();
        initRecycler();
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getRefreshData(JsonObject json) {

    }

    private void initTitle() {
        tvTitle.setText(R.string.add_good);
        rl.setVisibility(View.GONE);
        limit.setVisibility(View.GONE);
        sbDefault1.setOnCheckedChangeListener(this);
        sbDefault2.setOnCheckedChangeListener(this);
        // Pre-fills the item-number field with a code that DateUtils builds from the current time
        // in milliseconds, converted to a string.
        edt2.setText(DateUtils.uniqueCodeData(System.currentTimeMillis() + ""));
    }

    private void initRecycler() {
        mAdapter = new LocalPicAdapter();
        rvIdeaback.setLayoutManager(new GridLayoutManager(this, 4));
        rvIdeaback.setAdapter(mAdapter);
        mAdapter.setNewData(mSelected);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_ideabackitem_pic:
                        // The add cell sits one past the last picture. With two pictures it is at
                        // position 2, so tapping it starts the permission-checked picker.
                        if (position == adapter.getData().size()) {//在图片位置-加号位置（position=size）时，跳转--
                            AddGoodsActivityPermissionsDispatcher.addPicWithCheck(AddGoodsActivity.this);
                        }
                        break;
                    case R.id.iv_ideaback_del://图片位置的删除--
                        //notifyItemRemoved实现Item删除动画
                        adapter.getData().remove(position);
                        adapter.notifyItemRemoved(position);
                        break;
                }
            }
        });
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void addPic() {
        // Allows one image per pick with camera capture enabled, and returns the result to
        // onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(AddGoodsActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)//true:显示数量
                .maxSelectable(1)//最大选择数量
                .capture(true)//选择照片时，是否显示拍照
                .captureStrategy(new CaptureStrategy(true, "com.norveza.tmall.activity"))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.x240))
                .theme(R.style.Matisse_Zhihu)//主题
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向
                .thumbnailScale(0.85f)//缩略图比例
                .imageEngine(new MyGlideEngine())//图片加载方式，Glide4需要自定义实现
                .forResult(REQUEST_CODE_CHOOSE);//请求码
    }

    @OnClick({R.id.cancle, R.id.rl_title_back, R.id.edt10, R.id.edt11, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancle:
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.edt10:
                // The trailing 2 marks this query as the category list, so rebackBrandName routes
                // its result to edt10.
                mPresenter.getBrandName("d_kclx ", "id AS ID,mc AS MC", " id > -1", 2);
                break;
            case R.id.edt11:
                // When the user's GSID is "1", that company is filled in directly and PPSID
                // becomes 1 with no request. Otherwise the company list is queried with index 1.
                if (TextUtils.equals("1", CommUtils.getUser().getGSID())) {
                    edt11.setText(CommUtils.getUser().getGSMC());
                    PPSID = Integer.parseInt(CommUtils.getUser().getGSID());
                } else {
                    mPresenter.getBrandName("d_company ", "id AS ID,mc AS MC", " id > -1", 1);
                }
                break;
            case R.id.save:
                // getIFNull returns true after showing a toast for the first empty required field,
                // so save stops there.
                if (!getIFNull()) {
                    addGoodsBean.setLXID(LXID + "");
                    addGoodsBean.setMC(edt1.getText().toString());
                    addGoodsBean.setXHGG(edt8.getText().toString());
                    addGoodsBean.setSPHH(edt2.getText().toString());
                    addGoodsBean.setSPDW(edt3.getText().toString());
                    addGoodsBean.setSPTM(edt7.getText().toString());
                    addGoodsBean.setZT(ZT);
                    addGoodsBean.setBZ(edt9.getText().toString());
                    addGoodsBean.setGSID(PPSID + "");
                    // With no picture, the bean is submitted at once. Otherwise only the adapter's
                    // first path is uploaded, and submission continues in rebackFile.
                    if (mAdapter.getData().size() <= 0) {
                        mPresenter.uploadNewGoods("1", "d_kcsp", "1", GsonUtil.getInstance().toJson(addGoodsBean), 1);
                    } else
                        mPresenter.uploadFile(CommUtils.getFilePart(mAdapter.getItem(0)));
                }
                break;
        }
    }

    /**
     * 新上传图片
     */
    @Override
    public void rebackFile(JsonObject jsonObject) {
        // Success is judged by the substring "success" anywhere in the response text. On failure
        // the bean is not submitted.
        if (jsonObject.toString().contains("success")) {
            PICEntity picEntity = GsonUtil.getInstance().fromJson(jsonObject, PICEntity.class);
            addGoodsBean.setTP(picEntity.getData());
            mPresenter.uploadNewGoods("1", "d_kcsp", "1", GsonUtil.getInstance().toJson(addGoodsBean), 1);
        } else
            ToastUtils.show("上传图片异常，请重试");
    }

    @Override
    public void rebackBrandName(JsonObject jsonObject, int index) {
        // Any response whose text contains "fail" counts as a failed query.
        if (!jsonObject.toString().contains("fail")) {
            StatusCommonEntity commonEntity = GsonUtil.getInstance().fromJson(jsonObject, StatusCommonEntity.class);
            // Index 1 stores the list in idList1 and opens the sheet for edt11 with index 0. Index
            // 2 stores it in idList2 and opens the sheet for edt10 with index 1.
            if (index == 1) {
                idList1 = commonEntity.getData();
                alertShow(edt11, CommUtils.dbListToArray(commonEntity.getData()), index - 1);
            }
            if (index == 2) {
                idList2 = commonEntity.getData();
                alertShow(edt10, CommUtils.dbListToArray(commonEntity.getData()), index - 1);
            }
        } else {
            ToastUtils.show("数据查询失败，请稍后再试");
        }
    }

    @Override
    public void rebackNewGoods(JsonObject jsonObject, int i) {
        // The screen closes only on success, so after a failure the form stays filled and can be
        // saved again.
        if (jsonObject.toString().contains("success")) {
            ToastUtils.show("新建商品成功");
            finish();
        } else
            ToastUtils.show("新建失败，请稍后重试");
    }

    /**
     * 选择
     */
    public void alertShow(EditText mEditText, String[] types, int index) {
        // Shows the labels as an action sheet. A tapped label fills mEditText, and the same
        // position is passed to rememberId.
        new AlertView("选择状态", null, "取消", null, types, AddGoodsActivity.this,
                AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // A position of -1 is ignored. Any other position indexes both types and the
                // matching id list.
                if (position != -1) {
                    mEditText.setText(types[position]);
                    rememberId(index, position);
                }
            }
        }).show();
    }

    // index 0: company list (edt11), index 1: category list (edt10)
    private void rememberId(int index, int position) {
        switch (index) {
            case 0:
                // For example, tapping the third company sets PPSID to idList1.get(2).getID().
                PPSID = idList1.get(position).getID();
                break;
            case 1:
                LXID = idList2.get(position).getID();
                break;
        }
    }

    /**
     * 是否启用
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (compoundButton.getId()) {
            case R.id.sb_default1:
                // This switch only shows or hides the limit section; nothing from it is copied
                // into the bean.
                if (checked) {
                    limit.setVisibility(View.VISIBLE);
                } else
                    limit.setVisibility(View.GONE);
                break;
            case R.id.sb_default2:
                // The checked state maps to ZT, which save copies into the bean.
                if (checked) ZT = "1";
                else ZT = "2";
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);//单张图片时，返回实际地址（storage/emulated/0/test.png）
            // Only the first returned path is kept, which matches maxSelectable(1). Each pick
            // appends, so the list can grow past one item.
            mSelected.add(paths.get(0));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one, so only one toast is shown
     * per save attempt.
     */
    public boolean getIFNull() {
        if (INputNUll.ifNUll(edt1)) {
            ToastUtils.show("请输入商品名称");
            return true;
        } else if (INputNUll.ifNUll(edt2)) {
            ToastUtils.show("请输入货号");
            return true;
        } else if (INputNUll.ifNUll(edt3)) {
            ToastUtils.show("请输入单位");
            return true;
        } else if (INputNUll.ifNUll(edt5)) {
            ToastUtils.show("请输入销售价");
            return true;
        } else if (INputNUll.ifNUll(edt8)) {
            ToastUtils.show("请输入型号规格");
            return true;
        } else if (INputNUll.ifNUll(edt10)) {
            ToastUtils.show("请选择分类");
            return true;
        } else if (INputNUll.ifNUll(edt11)) {
            ToastUtils.show("请选择商户名");
            return true;
        }
        return false;
    }

    //请求拍照权限--------------------------------------------------------------------------------

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to the generated dispatcher, which then calls addPic,
        // onPermissionDenied or onNeverAskAgain.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //目的：将返回结果交给真正实现了注解方法的类AddGoodsActivityPermissionsDispatcher来完成
        AddGoodsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Continues the permission request at once without showing any explanation.
     */
    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
        /** 解释权限的作用  */
    void onShowRationale(final PermissionRequest request) {
        /** 再次执行请求 */
        request.proceed();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    /** 当被拒绝权限后提示用户没有权限无法使用此功能  */
    void onPermissionDenied() {
        ToastUtils.show("拒绝必须的权限后无法使用此功能");
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
        /** 再也不询问后再次去申请权限,跳转到系统设置 */
    void onNeverAskAgain() {
        // Offers to open this app's system details settings, built from a package URI of the
        // application's package name; the dialog cannot be dismissed by tapping outside it.
        new AlertDialog.Builder(this).setPositiveButton(
                "好的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //跳转到设置-详细设置
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.parse("package:" + App.getInstance().getPackageName());
                        intent.setData(uri);
                        startActivity(intent);
                        dialog.cancel();
                    }
                }
        ).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setCancelable(false).setMessage("您已经禁止了所需权限,是否现在去开启").show();
    }
}
