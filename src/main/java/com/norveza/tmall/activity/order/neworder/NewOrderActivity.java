/*
 * Collects a new service order on a form, fills two request beans with every choice, checks the
 * form, and posts one bean to the server. Pickers either show fixed option lists or first ask the
 * presenter for rows. The reply comes back through a `reback*`/`reBackData` callback, which caches
 * the list in an `idList`/`addList` field and opens the sheet. `rememberID` then turns the picked
 * position into a stored value or a row ID. On submit, `ifNull` checks the fields in order and
 * `MyXmlTask` geocodes the address off the UI thread. Only then is the bean that matches
 * `orderType` uploaded, and `refresh` handles the reply.
 */
package com.norveza.tmall.activity.order.neworder;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.github.ikidou.fragmentBackHandler.BackHandlerHelper;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.AddressLngLatExChantEntity;
import com.norveza.tmall.activity.bean.CPAddressEntity;
import com.norveza.tmall.activity.bean.StatusCommonEntity;
import com.norveza.tmall.activity.bean.requestbody.RequestOrderBean;
import com.norveza.tmall.activity.bean.requestbody.RequestOrderWXBean;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.AddressLngLatExchange;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.INputNUll;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.VerifyUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.yiguo.adressselectorlib.AddressSelector;
import com.yiguo.adressselectorlib.CityInterface;

import java.util.List;

/**
 * <p>
 * Describe：新建订单
 */
public class NewOrderActivity extends BaseActivity<NewOrderPresenter> implements
        NewOrderControl.View {

    /**
     * Each form row uses three bound views: an EditText for the value, its enclosing
     * RelativeLayout, and an ImageView. `erroShow`/`rightShow` restyle the layout and set the icon
     * during validation.
     */
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.neworder_project_name)
    EditText neworderProjectName;
    @BindView(R.id.rl_neworder_project_name)
    RelativeLayout rlNeworderProjectName;
    @BindView(R.id.neworder_project_name_iv)
    ImageView neworderProjectNameIv;
    @BindView(R.id.neworder_project_my)
    EditText neworderProjectMy;
    @BindView(R.id.rl_neworder_project_my)
    RelativeLayout rlNeworderProjectMy;
    @BindView(R.id.neworder_project_my_iv)
    ImageView neworderProjectMyIv;
    @BindView(R.id.neworder_project_ml)
    EditText neworderProjectMl;
    @BindView(R.id.rl_neworder_project_ml)
    RelativeLayout rlNeworderProjectMl;
    @BindView(R.id.neworder_project_ml_iv)
    ImageView neworderProjectMlIv;
    @BindView(R.id.neworder_project_tdg)
    EditText neworderProjectTdg;
    @BindView(R.id.rl_neworder_project_tdg)
    RelativeLayout rlNeworderProjectTdg;
    @BindView(R.id.neworder_project_tdg_iv)
    ImageView neworderProjectTdgIv;
    @BindView(R.id.neworder_project_js)
    EditText neworderProjectJs;
    @BindView(R.id.rl_neworder_project_js)
    RelativeLayout rlNeworderProjectJs;
    @BindView(R.id.neworder_project_js_iv)
    ImageView neworderProjectJsIv;
    @BindView(R.id.neworder_project_mlx)
    EditText neworderProjectMlx;
    @BindView(R.id.rl_neworder_project_mlx)
    RelativeLayout rlNeworderProjectMlx;
    @BindView(R.id.neworder_project_mlx_iv)
    ImageView neworderProjectMlxIv;
    @BindView(R.id.neworder_project_dhsm)
    EditText neworderProjectDhsm;
    @BindView(R.id.rl_neworder_project_dhsm)
    RelativeLayout rlNeworderProjectDhsm;
    @BindView(R.id.neworder_project_dhsm_iv)
    ImageView neworderProjectDhsmIv;
    @BindView(R.id.neworder_project_zydd)
    EditText neworderProjectZydd;
    @BindView(R.id.rl_neworder_project_zydd)
    RelativeLayout rlNeworderProjectZydd;
    @BindView(R.id.neworder_project_zydd_iv)
    ImageView neworderProjectZyddIv;
    @BindView(R.id.neworder_project_jjdd)
    EditText neworderProjectJjdd;
    @BindView(R.id.rl_neworder_project_jjdd)
    RelativeLayout rlNeworderProjectJjdd;
    @BindView(R.id.neworder_project_jjdd_iv)
    ImageView neworderProjectJjddIv;
    @BindView(R.id.neworder_project_date)
    EditText neworderProjectDate;
    @BindView(R.id.rl_neworder_project_date)
    RelativeLayout rlNeworderProjectDate;
    @BindView(R.id.neworder_project_date_iv)
    ImageView neworderProjectDateIv;
    @BindView(R.id.neworder_project_bss)
    EditText neworderProjectBss;
    @BindView(R.id.rl_neworder_project_bss)
    RelativeLayout rlNeworderProjectBss;
    @BindView(R.id.neworder_project_bss_iv)
    ImageView neworderProjectBssIv;
    @BindView(R.id.neworder_unique_code)
    EditText neworderUniqueCode;
    @BindView(R.id.rl_neworder_unique_code)
    RelativeLayout rlNeworderUniqueCode;
    @BindView(R.id.neworder_unique_code_iv)
    ImageView neworderUniqueCodeIv;
    @BindView(R.id.neworder_brand_buiness)
    EditText neworderBrandBuiness;
    @BindView(R.id.rl_neworder_brand_buiness)
    RelativeLayout rlNeworderBrandBuiness;
    @BindView(R.id.neworder_brand_buiness_iv)
    ImageView neworderBrandBuinessIv;
    @BindView(R.id.neworder_sjxx)
    EditText neworderSjxx;
    @BindView(R.id.rl_neworder_sjxx)
    RelativeLayout rlNeworderSjxx;
    @BindView(R.id.neworder_sjxx_iv)
    ImageView neworderSjxxIv;
    @BindView(R.id.neworder_name)
    EditText neworderName;
    @BindView(R.id.rl_neworder_name)
    RelativeLayout rlNeworderName;
    @BindView(R.id.neworder_name_iv)
    ImageView neworderNameIv;
    @BindView(R.id.neworder_phone)
    EditText neworderPhone;
    @BindView(R.id.rl_neworder_phone)
    RelativeLayout rlNeworderPhone;
    @BindView(R.id.neworder_phone_iv)
    ImageView neworderPhoneIv;
    @BindView(R.id.neworder_addresss)
    EditText neworderAddresss;
    @BindView(R.id.rl_neworder_addresss)
    RelativeLayout rlNeworderAddresss;
    @BindView(R.id.neworder_addresss_iv)
    ImageView neworderAddresssIv;
    @BindView(R.id.neworder_addresssdetial)
    EditText neworderAddresssdetial;
    @BindView(R.id.rl_neworder_addresssdetial)
    RelativeLayout rlNeworderAddresssdetial;
    @BindView(R.id.neworder_addresssdetial_iv)
    ImageView neworderAddresssdetialIv;
    @BindView(R.id.neworder_num)
    EditText neworderNum;
    @BindView(R.id.rl_neworder_num)
    RelativeLayout rlNeworderNum;
    @BindView(R.id.neworder_num_iv)
    ImageView neworderNumIv;
    @BindView(R.id.neworder_kddh)
    EditText neworderKddh;
    @BindView(R.id.rl_neworder_kddh)
    RelativeLayout rlNeworderKddh;
    @BindView(R.id.neworder_kddh_iv)
    ImageView neworderKddhIv;
    @BindView(R.id.neworder_model)
    EditText neworderModel;
    @BindView(R.id.rl_neworder_model)
    RelativeLayout rlNeworderModel;
    @BindView(R.id.neworder_model_iv)
    ImageView neworderModelIv;
    @BindView(R.id.neworder_wxpd)
    EditText neworderWxpd;
    @BindView(R.id.rl_neworder_wxpd)
    RelativeLayout rlNeworderWxpd;
    @BindView(R.id.neworder_wxpd_iv)
    ImageView neworderWxpdIv;
    @BindView(R.id.tv_neworder_add)
    TextView tvNeworderAdd;
    @BindView(R.id.neworder_add)
    EditText neworderAdd;
    @BindView(R.id.rl_neworder_add)
    RelativeLayout rlNeworderAdd;
    @BindView(R.id.neworder_add_iv)
    ImageView neworderAddIv;
    @BindView(R.id.make_cancle)
    Button makeCancle;
    @BindView(R.id.make_sure)
    Button makeSure;
    @BindView(R.id.tv_neworder_ppsadd)
    TextView tvNeworderPpsadd;
    @BindView(R.id.rl_neworder_ppsadd)
    RelativeLayout rlNeworderPpsAdd;
    @BindView(R.id.neworder_ppsadd)
    EditText neworderPpsAdd;
    @BindView(R.id.neworder_ppsadd_iv)
    ImageView neworderPpsAddIv;
    @BindView(R.id.rl_neworder_project_sfwp)
    RelativeLayout rlNeworderProjectSfwp;
    @BindView(R.id.neworder_project_sfwp)
    EditText neworderProjectSfwp;
    @BindView(R.id.neworder_project_sfwp_iv)
    ImageView neworderProjectSfwpIv;
    @BindView(R.id.rl_neworder_project_wpsf)
    RelativeLayout rlNeworderProjectWpsf;
    @BindView(R.id.neworder_project_wpsf)
    EditText neworderProjectWpsf;
    @BindView(R.id.neworder_project_wpsf_iv)
    ImageView neworderProjectWpsfIv;

    /**
     * The picked position is stored as the value, so order matters: "否" is saved as 0 and "是" as
     * 1. `ifNull` and the sfwp row toggle in `alertShow` rely on 1 meaning "是".
     */
    private String[] sIFNot = new String[]{"否", "是"};
    /**
     * Positions 0 to 2 of this list go straight into `setMLX` through `rememberID` type 5.
     */
    private String[] doors = new String[]{"其他", "防盗门", "木门"};
    /**
     * These hold the province, city and county replies for the three address selector tabs.
     * `CommUtils.getID` searches them to turn a picked name back into its ID.
     */
    private CPAddressEntity addList1, addList2, addList3;
    /**
     * Both beans receive the same choices throughout. `orderType` later decides which one is
     * uploaded.
     */
    private RequestOrderBean requestOrderBean = new RequestOrderBean();
    private RequestOrderWXBean requestOrderWXBean = new RequestOrderWXBean();
    private AlertView mAlertView;
    private Bundle bundle;
    private String orderType;
    /**
     * Each list holds the last lookup reply for one picker, and `rememberID` indexes it by the
     * picked position. Every callback assigns its list before calling `alertShow`, so the list
     * always matches the sheet being shown.
     */
    private List<StatusCommonEntity.DataBean> idList1;
    private List<StatusCommonEntity.DataBean> idList2;
    private List<StatusCommonEntity.DataBean> idList3;
    private List<StatusCommonEntity.DataBean> idList4;
    private List<StatusCommonEntity.DataBean> idList5;
    /**
     * Created the first time `cancleAlert` runs and reused after that.
     */
    private AlertView cancleAlertView;
    /**
     * -1 means no merchant is known, which blocks the model lookup. `initData` sets it from the
     * user's GSID, and `rememberID` type 10 sets it when a merchant is picked.
     */
    private int PPSID = -1;
    /**
     * Stays "-1" until a city is picked on the second address tab. The dispatched-worker lookup is
     * refused until then.
     */
    private String id2 = "-1";
    private AddressSelector addressSelector;
    private DialogPlus dialogPlus;
    /**
     * Built up as the address tabs are picked, for example province "A", then "AB", then "ABC"
     * after the county. It is written into `neworderAddresss` on the last tab.
     */
    private String addressString;
    private String provinceName;
    private AddressLngLatExChantEntity lonLatEntity;

    @Override
    public int getLayout() {
        return R.layout.activity_new_order;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Expects the launching intent to carry a `NEW_ORDER_TYPE` string extra. `setTypeView` and the
     * upload switch both branch on it.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void initData() {
        bundle = getIntent().getExtras();
        orderType = bundle.getString("NEW_ORDER_TYPE");
        setTypeView();
        initTitle();
        // The form starts with a default provider label and FWSID 2 in both beans. `rememberID`
        // type 7 overwrites the ID if the user picks another provider.
        neworderProjectName.setText("示范服务商");
        requestOrderBean.setFWSID(2);
        requestOrderWXBean.setFWSID(2);
        neworderBrandBuiness.setText(CommUtils.getUser().getMC());
        requestOrderBean.setPPSID(CommUtils.getUser().getGSID());
        requestOrderWXBean.setPPSID(CommUtils.getUser().getGSID());
        // GSID arrives as a string. It is parsed here so the model lookup can put it in its where
        // clause, and a non-numeric value throws NumberFormatException.
        PPSID = Integer.parseInt(CommUtils.getUser().getGSID());
        // Seeds the unique-code field from the current time in milliseconds, formatted by
        // `DateUtils`.
        neworderUniqueCode.setText(DateUtils.uniqueCodeData(System.currentTimeMillis() + ""));
        // Index 1 marks this as the start-up request. `rebackBrandType` then takes the first
        // returned row as the default service type, while index 2 is used when the user taps the
        // field.
        mPresenter.getBrandType("d_fwlx order by ID", "id AS ID,mc AS MC", "", 1);
    }

    private void initTitle() {
        tvTitle.setText(R.string.neworder_creat);
    }

    /**
     * Local pickers call `alertShow` with a type code. Lookup pickers call the presenter, whose
     * reply arrives in the matching `reback*` callback, and that callback opens the sheet.
     */
    @OnClick({R.id.neworder_addresss, R.id.neworder_wxpd, R.id.neworder_project_js, R.id.neworder_model, R.id.neworder_project_bss, R.id.neworder_project_jjdd, R.id.rl_title_back, R.id.neworder_project_name, R.id.neworder_project_my, R.id.neworder_project_ml, R.id.neworder_project_sfwp,
            R.id.neworder_project_tdg, R.id.neworder_project_date, R.id.neworder_project_zydd, R.id.neworder_project_mlx, R.id.neworder_project_dhsm, R.id.neworder_brand_buiness, R.id.make_cancle, R.id.make_sure, R.id.neworder_project_wpsf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.neworder_project_name:
                // The user's GSID is joined into the where clause. The reply goes to
                // `rebackFWSID`, which shows the list with type 7.
                mPresenter.getFWSID("d_fwsgl d,d_company dc", "d.fwsid AS ID,dc.mc AS MC", "d.fwsid=dc.id AND d.ppsid=" + CommUtils.getUser().getGSID());
                break;
            case R.id.neworder_project_my:
                // The third argument is the `rememberID` code that picks the bean field. For
                // example, choosing "是" here gives position 1, so `setMY(1)` runs on both beans.
                alertShow(neworderProjectMy, sIFNot, 1);
                break;
            case R.id.neworder_project_ml:
                alertShow(neworderProjectMl, sIFNot, 2);
                break;
            case R.id.neworder_project_tdg:
                alertShow(neworderProjectTdg, sIFNot, 3);
                break;
            case R.id.neworder_project_js:
                alertShow(neworderProjectJs, sIFNot, 4);
                break;
            case R.id.neworder_project_mlx:
                alertShow(neworderProjectMlx, doors, 5);
                break;
            case R.id.neworder_project_dhsm:
                alertShow(neworderProjectDhsm, sIFNot, 6);
                break;
            case R.id.neworder_project_zydd:
                alertShow(neworderProjectZydd, sIFNot, 8);
                break;
            case R.id.neworder_project_jjdd:
                alertShow(neworderProjectJjdd, sIFNot, 16);
                break;
            case R.id.neworder_project_date:
                // Index 2 makes `rebackBrandType` open a sheet with type code 9 instead of only
                // filling the default.
                mPresenter.getBrandType("d_fwlx order by ID", "id AS ID,mc AS MC", "", 2);
                break;
            case R.id.neworder_project_bss:
                alertShow(neworderProjectBss, sIFNot, 15);
                break;
            case R.id.neworder_brand_buiness://品牌商
                // Only a user whose GSID is "2" may choose a merchant from `d_company`. Others
                // keep the company set in `initData`.
                if (TextUtils.equals("2", CommUtils.getUser().getGSID())) {
                    mPresenter.getBrandBus("d_company ", "id AS ID,mc AS MC", "");
                } else {
                    ToastUtils.show("如果您想要选择品牌商,请联系管理员");
                }
                break;
            case R.id.neworder_addresss:
                // Loads the province rows with index 1. `reBackData` stores them and opens a fresh
                // address dialog each time.
                mPresenter.getAddress("d_province", "ID,NAME", " 1 = 1", 1);
                break;

            case R.id.make_cancle:
                cancleAlert();
                break;
            case R.id.make_sure:
                // `ifNull` returns true at the first failing field, so the upload starts only
                // after every check passes.
                if (!ifNull()) {
                    upLoadData();
                }
                break;
            case R.id.rl_title_back:
                cancleAlert();
                break;
            case R.id.neworder_model:
                // The model list is filtered by merchant, so a merchant ID must be known first.
                if (PPSID != -1) {
                    mPresenter.getModle("d_xh", "ID,MC", "gsid=" + PPSID);
                } else {
                    ToastUtils.show("您还未选定商户名");
                }
                break;
            case R.id.neworder_wxpd:
                // The options are built inline. Type 12 stores the position as a string, and only
                // in the WX bean.
                alertShow(neworderWxpd, new String[]{"质量", "安装", "其他"}, 12);
                break;
            case R.id.neworder_project_sfwp:
                alertShow(neworderProjectSfwp, sIFNot, 13);
                break;
            case R.id.neworder_project_wpsf:
                // `id2` is the city ID from the address selector, and the worker lookup is
                // filtered by it.
                if (!id2.equals("-1")){
                    mPresenter.wpSF("dd_user", "ID,MC", " sfzz=1 and cid="+id2+" and YHFL=4");
                } else {
                    ToastUtils.show("请先去选择外派师傅上门地址");
                }
                break;
            default:
                break;
        }

    }

    /**
     * Shows an action sheet over `strings`. A position of -1 is ignored, so dismissing without a
     * choice leaves the field and both beans as they were.
     */
    public void alertShow(EditText view, String[] strings, final int type) {
        new AlertView("选择状态", null, "取消", null, strings, this, AlertView.Style.ActionSheet, new com.bigkoo.alertview.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position != -1) {
                    view.setText(strings[position]);
                    // Store the value before the visibility toggle so `ifNull` sees the new SFWP
                    // value.
                    rememberID(type, position);

                    // Type 13 controls the worker row: position 0 ("否") hides it and position 1
                    // ("是") shows it.
                    if (type == 13 && position == 0) {
                        rlNeworderProjectWpsf.setVisibility(View.GONE);
                    }

                    if (type == 13 && position == 1) {
                        rlNeworderProjectWpsf.setVisibility(View.VISIBLE);
                    }


                }
            }
        }).show();
    }

    /**
     * For fixed lists (types 1–6, 8, 12, 13, 15, 16) the position itself is stored. Lookup types
     * (7, 9, 10, 11, 14) look up the position in their `idList` and store that row's ID. For
     * example, with idList2 = [{ID 5}, {ID 9}] and the second row picked, PPSID becomes 9 and both
     * beans get "9".
     */
    private void rememberID(int type, int position) {
        switch (type) {
            case 1:
                requestOrderBean.setMY(position);
                requestOrderWXBean.setMY(position);
                break;
            case 2:
                requestOrderBean.setML(position);
                requestOrderWXBean.setML(position);
                break;
            case 3:
                requestOrderBean.setTDG(position);
                requestOrderWXBean.setTDG(position);
                break;
            case 4:
                requestOrderBean.setJS(position);
                requestOrderWXBean.setJS(position);
                break;
            case 5:
                requestOrderBean.setMLX(position);
                requestOrderWXBean.setMLX(position);
                break;
            case 6:
                requestOrderBean.setDHSM(position);
                requestOrderWXBean.setDHSM(position);
                break;
            case 7:
                requestOrderBean.setFWSID(idList1.get(position).getID());
                requestOrderWXBean.setFWSID(idList1.get(position).getID());
                break;
            case 8:
                requestOrderBean.setZYDD(position);
                requestOrderWXBean.setZYDD(position);
                break;
            case 9:
                requestOrderBean.setFWLXID(idList3.get(position).getID() + "");
                requestOrderWXBean.setFWLXID(idList3.get(position).getID() + "");
                break;
            case 10:
                // Updating PPSID here means the next model lookup is filtered by the newly picked
                // merchant.
                PPSID = idList2.get(position).getID();
                requestOrderBean.setPPSID(idList2.get(position).getID() + "");
                requestOrderWXBean.setPPSID(idList2.get(position).getID() + "");
                break;
            case 11:
                requestOrderBean.setXHID(idList4.get(position).getID());
                requestOrderWXBean.setXHID(idList4.get(position).getID());
                break;
            case 12:
                requestOrderWXBean.setWXPD(position + "");
                break;
            case 13:
                requestOrderWXBean.setSFWP(position);
                requestOrderBean.setSFWP(position);
                break;
            // Picking a worker also sets DDSIGN to "12" and stamps ZPTIME with the current time,
            // on both beans.
            case 14:
                requestOrderWXBean.setDDSIGN("12");
                requestOrderWXBean.setSFID(idList5.get(position).getID()+"");
                requestOrderWXBean.setZPTIME(DateUtils.getTime(System.currentTimeMillis()+""));
                requestOrderBean.setDDSIGN("12");
                requestOrderBean.setSFID(idList5.get(position).getID()+"");
                requestOrderBean.setZPTIME(DateUtils.getTime(System.currentTimeMillis()+""));
                break;
            case 15:
                // Only the install bean has this field set.
                requestOrderBean.setBSS(position);
                break;
            case 16:
                requestOrderBean.setJJDD(position);
                requestOrderWXBean.setJJDD(position);
                break;
            default:
                break;
        }
    }


    /**
     * The wait dialog stays open across the geocoding task and the upload. `refresh` closes it, or
     * `onPostExecute` does when geocoding fails.
     */
    private void upLoadData() {
        showWaiteDialog();
        new MyXmlTask().execute();
    }

    /**
     * Success is judged by the text "success" appearing anywhere in the reply JSON. The SMS
     * request then passes "示范" for GSID "2" and the ppsadd text otherwise.
     */
    @Override
    public void refresh(JsonObject jsonObject) {
        closeWaiteDialog();
        if (jsonObject.toString().contains("success")) {
            ToastUtils.show("新建订单成功");
            mPresenter.getSMSContent(neworderPhone.getText().toString(),TextUtils.equals("2",CommUtils.getUser().getGSID())?"示范":neworderPpsAdd.getText().toString());
            finish();
        } else {
            ToastUtils.show("数据请求失败，请稍后重试");
        }
    }

    @Override
    public void rebackSMSContent(JsonObject jsonObject) {
        finish();
    }

    /**
     * The index gives the address level: 1 provinces, 2 cities, 3 counties. For levels 2 and 3 the
     * list is pushed into the open selector.
     */
    @Override
    public void reBackData(JsonObject jsonObject, int i) {
        switch (i) {
            case 1:
                addList1 = GsonUtil.getInstance().fromJson(jsonObject, CPAddressEntity.class);
                break;
            case 2:
                addList2 = GsonUtil.getInstance().fromJson(jsonObject, CPAddressEntity.class);
                if (addressSelector != null) addressSelector.setCities(addList2.getData());
                break;
            case 3:
                addList3 = GsonUtil.getInstance().fromJson(jsonObject, CPAddressEntity.class);
                if (addressSelector != null) addressSelector.setCities(addList3.getData());
                break;
            default:
                break;
        }
        // Only the province reply opens the dialog. City and county replies arrive while it is
        // already showing.
        if (i == 1)
            showOnlyContentDialog(Gravity.BOTTOM, dismissListener, cancelListener, true);
    }

    @Override
    public void rebackFWSID(JsonObject jsonObject) {
        // A reply containing "fail" is dropped with no message, and the sheet is not shown.
        if (!jsonObject.toString().contains("fail")) {
            StatusCommonEntity addList = GsonUtil.getInstance().fromJson(jsonObject, StatusCommonEntity.class);
            idList1 = addList.getData();
            alertShow(neworderProjectName, CommUtils.dbListToArray(addList.getData()), 7);
        }
    }

    @Override
    public void rebackBrandBus(JsonObject jsonObject) {
        // No status check is made here; the reply is parsed and shown as it is.
        StatusCommonEntity addList = GsonUtil.getInstance().fromJson(jsonObject, StatusCommonEntity.class);
        idList2 = addList.getData();
        alertShow(neworderBrandBuiness, CommUtils.dbListToArray(addList.getData()), 10);
    }

    @Override
    public void rebackBrandType(JsonObject jsonObject, int index) {
        if (index == 2 && jsonObject.toString().contains("success")) {
            StatusCommonEntity addList = GsonUtil.getInstance().fromJson(jsonObject, StatusCommonEntity.class);
            idList3 = addList.getData();
            alertShow(neworderProjectDate, CommUtils.dbListToArray(addList.getData()), 9);
        }
        // Start-up path: the first row becomes the default service type in both beans and in the
        // field. No sheet is shown.
        if (index == 1 && jsonObject.toString().contains("success")) {
            StatusCommonEntity addList = GsonUtil.getInstance().fromJson(jsonObject, StatusCommonEntity.class);
            idList3 = addList.getData();

            requestOrderBean.setFWLXID(idList3.get(0).getID() + "");
            requestOrderWXBean.setFWLXID(idList3.get(0).getID() + "");
            neworderProjectDate.setText(idList3.get(0).getMC());
        }

    }

    @Override
    public void rebackModel(JsonObject jsonObject) {
        // With no "success" in the reply, a toast asks the user to try another merchant.
        if (jsonObject.toString().contains("success")) {
            StatusCommonEntity addList = GsonUtil.getInstance().fromJson(jsonObject, StatusCommonEntity.class);
            idList4 = addList.getData();
            alertShow(neworderModel, CommUtils.dbListToArray(addList.getData()), 11);
        } else {
            ToastUtils.show("该商户名下面暂无服务型号，请尝试选择其他商户名");
        }
    }

    @Override
    public void uploadStation(JsonObject jsonObject) {
    }

    @Override
    public void rebackWPSF(JsonObject jsonObject) {
        // Without "success" the order cannot be dispatched, and the worker field stays empty.
        if (jsonObject.toString().contains("success")) {
            StatusCommonEntity addList = GsonUtil.getInstance().fromJson(jsonObject, StatusCommonEntity.class);
            idList5 = addList.getData();
            alertShow(neworderProjectWpsf, CommUtils.dbListToArray(addList.getData()), 14);
        } else {
            ToastUtils.show("暂未查询到该区域下有外派师傅,此单不能外派");
        }
    }


    /**
     * Builds a three-tab selector seeded with the cached provinces. Each pick on tabs 0 and 1
     * records the ID and asks the presenter for the next level, and `reBackData` feeds the reply
     * back into `addressSelector`. The county pick finishes the text and dismisses the dialog.
     */
    private void showOnlyContentDialog(int gravity,
                                       OnDismissListener dismissListener, OnCancelListener cancelListener,
                                       boolean expanded) {
        View contentView = LayoutInflater.from(mActivity).inflate(
                R.layout.address_view, null, false);
        addressSelector = (AddressSelector) contentView.findViewById(R.id.address);
        addressSelector.setTabAmount(3);
        addressSelector.setCities(addList1.getData());

        addressSelector
                .setOnItemClickListener(new com.yiguo.adressselectorlib.OnItemClickListener() {
                    @Override
                    public void itemClick(AddressSelector selector,
                                          CityInterface city, int tabPosition) {
                        switch (tabPosition) {
                            case 0:
                                // Choosing a province restarts the address text and keeps the name
                                // so a later city pick can rebuild from it.
                                addressString = "";
                                addressString = addressString + city.getCityName();
                                provinceName = city.getCityName();
                                // The province name is matched against `addList1` to get its ID,
                                // which filters the city query.
                                String pId = CommUtils.getID(addList1, city.getCityName());
                                requestOrderBean.setPID(pId);
                                requestOrderWXBean.setPID(pId);
                                mPresenter.getAddress("d_city", "ID,NAME", "pid=" + pId, 2);
                                break;
                            case 1:
                                // Rebuilt from `provinceName` rather than appended, so picking
                                // another city replaces the previous one.
                                addressString = provinceName + city.getCityName();
                                // Also unlocks the worker lookup, which is filtered by this city
                                // ID.
                                id2 = CommUtils.getID(addList2, city.getCityName());
                                requestOrderBean.setCID(id2);
                                requestOrderWXBean.setCID(id2);
                                mPresenter.getAddress("d_county", "ID,NAME", "cid=" + id2, 3);
                                break;
                            case 2:
                                // The county ID comes from `addList3` and goes into both beans.
                                // The name completes the text shown in the address field.
                                requestOrderBean.setCYID(CommUtils.getID(addList3, city.getCityName()));
                                requestOrderWXBean.setCYID(CommUtils.getID(addList3, city.getCityName()));
                                addressString = addressString + city.getCityName();
                                neworderAddresss.setText(addressString);
                                dialogPlus.dismiss();
                                break;
                        }
                    }
                });
        addressSelector
                .setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(AddressSelector selector,
                                              AddressSelector.Tab tab) {
                        // Going back to an earlier tab restores that level's cached list. The null
                        // checks cover levels whose reply has not arrived yet.
                        switch (tab.getIndex()) {
                            case 0:
                                if (addList1 != null)
                                    selector.setCities(addList1.getData());
                                break;
                            case 1:
                                if (addList2 != null)
                                    selector.setCities(addList2.getData());
                                break;
                            case 2:
                                if (addList3 != null)
                                    selector.setCities(addList3.getData());
                                break;
                        }
                    }

                    @Override
                    public void onTabReselected(AddressSelector selector,
                                                AddressSelector.Tab tab) {

                    }
                });

        // The dialog is kept in a field so the county pick in `itemClick` can dismiss it.
        dialogPlus = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(contentView))
                .setGravity(gravity).setOnDismissListener(dismissListener)
                .setOnCancelListener(cancelListener).setExpanded(expanded).setCancelable(true)
                .create();
        dialogPlus.show();
    }

    /**
     * An empty listener, passed only because `showOnlyContentDialog` requires one.
     */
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

    /**
     * Each order type hides the rows it does not use and relabels the free-text row. An unmatched
     * value leaves the layout unchanged.
     */
    private void setTypeView() {
        switch (orderType) {
            case "NEW_ORDER_ONE":
                setViewInvis(rlNeworderWxpd);
                break;
            case "NEW_ORDER_TWO":
                tvNeworderAdd.setText("问题备注");
                neworderAdd.setHint("请输入问题判断");
                // For type TWO, `neworderKddh` hides only the EditText itself, not its row layout.
                setViewInvis(rlNeworderPpsAdd, rlNeworderProjectBss, neworderKddh);
                break;
            case "NEW_ORDER_THREE":
                setViewInvis(rlNeworderProjectDate);
                tvNeworderAdd.setText("参数");
                neworderAdd.setHint("请输入参数:\n\t锁体：20*20");
                break;
            case "NEW_ORDER_FOUR":
                setViewInvis(rlNeworderUniqueCode);
                tvNeworderAdd.setText("故障描述");
                neworderAdd.setHint("请输入故障状况...");
                break;
        }

    }

    /**
     * Sets every given view to GONE, so it takes no space in the layout.
     */
    public void setViewInvis(View... views) {//隐藏布局
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.GONE);
        }
    }

    public void setViewVis(View... views) {//显示布局
        for (int i = 0; i < views.length; i++) {
            views[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks a row as invalid: red-style background plus the error icon.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void erroShow(View view, ImageView iv) {
        view.setBackground(CommUtils.getDrawable(R.drawable.wrong_order_bg));
        iv.setImageResource(R.mipmap.error1515);
        iv.setVisibility(View.VISIBLE);
    }

    /**
     * Marks a row as accepted with the OK background and icon.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void rightShow(View view, ImageView iv) {
        view.setBackground(CommUtils.getDrawable(R.drawable.right_order_bg));
        iv.setImageResource(R.mipmap.ok1515);
        iv.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true, meaning invalid, at the first failing check; later rows keep their previous
     * style. Picker fields are only checked for non-empty text, since `rememberID` already set
     * their values. Typed fields are copied into both beans as they pass.
     */
    public boolean ifNull() {
        if (INputNUll.ifNUll(neworderUniqueCode)) {
            ToastUtils.show("请输入订单唯一码");
            erroShow(rlNeworderUniqueCode, neworderUniqueCodeIv);
            return true;
        } else {
            requestOrderBean.setAZDDWYM(neworderUniqueCode.getText().toString());
            requestOrderWXBean.setAZDDWYM(neworderUniqueCode.getText().toString());
            rightShow(rlNeworderUniqueCode, neworderUniqueCodeIv);
        }
        if (INputNUll.ifNUll(neworderProjectName)) {
            ToastUtils.show("请输入服务商ID");
            erroShow(rlNeworderProjectName, neworderProjectNameIv);
            return true;
        } else {
            rightShow(rlNeworderProjectName, neworderProjectNameIv);
        }
        if (INputNUll.ifNUll(neworderProjectMy)) {
            ToastUtils.show("请选择猫眼状态");
            erroShow(rlNeworderProjectMy, neworderProjectMyIv);
            return true;
        } else {
            rightShow(rlNeworderProjectMy, neworderProjectMyIv);
        }
        if (INputNUll.ifNUll(neworderProjectMl)) {
            ToastUtils.show("请选择门铃状态");
            erroShow(rlNeworderProjectMl, neworderProjectMlIv);
            return true;
        } else {
            rightShow(rlNeworderProjectMl, neworderProjectMlIv);
        }
        if (INputNUll.ifNUll(neworderProjectTdg)) {
            ToastUtils.show("请选择有无天地钩");
            erroShow(rlNeworderProjectTdg, neworderProjectTdgIv);
            return true;
        } else {
            rightShow(rlNeworderProjectTdg, neworderProjectTdgIv);
        }
        if (INputNUll.ifNUll(neworderProjectJs)) {
            ToastUtils.show("请选择有无假锁");
            erroShow(rlNeworderProjectJs, neworderProjectJsIv);
            return true;
        } else {
            rightShow(rlNeworderProjectJs, neworderProjectJsIv);
        }
        if (INputNUll.ifNUll(neworderProjectMlx)) {
            ToastUtils.show("请选择门类型");
            erroShow(rlNeworderProjectMlx, neworderProjectMlxIv);
            return true;
        } else {
            rightShow(rlNeworderProjectMlx, neworderProjectMlxIv);
        }
        if (INputNUll.ifNUll(neworderProjectDhsm)) {
            ToastUtils.show("请选择是否带货上门");
            erroShow(rlNeworderProjectDhsm, neworderProjectDhsmIv);
            return true;
        } else {
            rightShow(rlNeworderProjectDhsm, neworderProjectDhsmIv);
        }
        if (INputNUll.ifNUll(neworderProjectZydd)) {
            ToastUtils.show("请选择是否是重要订单");
            erroShow(rlNeworderProjectZydd, neworderProjectZyddIv);
            return true;
        }

        if (INputNUll.ifNUll(neworderProjectDate)) {
            ToastUtils.show("请选择服务类型");
            erroShow(rlNeworderProjectDate, neworderProjectDateIv);
            return true;
        } else {
            rightShow(rlNeworderProjectDate, neworderProjectDateIv);
        }
        if (INputNUll.ifNUll(neworderBrandBuiness)) {
            ToastUtils.show("请选择商户名");
            erroShow(rlNeworderBrandBuiness, neworderBrandBuinessIv);
            return true;
        } else {
            rightShow(rlNeworderBrandBuiness, neworderBrandBuinessIv);
        }
        if (INputNUll.ifNUll(neworderSjxx)) {
            ToastUtils.show("请输入产品信息");
            erroShow(rlNeworderSjxx, neworderSjxxIv);
            return true;
        } else {
            requestOrderBean.setSJXX(neworderSjxx.getText().toString());
            requestOrderWXBean.setSJXX(neworderSjxx.getText().toString());
            rightShow(rlNeworderSjxx, neworderSjxxIv);
        }
        if (INputNUll.ifNUll(neworderName)) {
            ToastUtils.show("请输入客户姓名");
            erroShow(rlNeworderName, neworderNameIv);
            return true;
        } else {
            requestOrderBean.setKHNAME(neworderName.getText().toString());
            requestOrderWXBean.setKHNAME(neworderName.getText().toString());
            rightShow(rlNeworderName, neworderNameIv);
        }
        if (INputNUll.ifNUll(neworderPhone)) {
            ToastUtils.show("请输入客户电话号码");
            erroShow(rlNeworderPhone, neworderPhoneIv);
            return true;
        } else {
            requestOrderBean.setKHPHONE(neworderPhone.getText().toString());
            requestOrderWXBean.setKHPHONE(neworderPhone.getText().toString());
            // The trimmed text is checked, but the untrimmed text has already been stored in both
            // beans.
            if (!VerifyUtil.isMobile(neworderPhone.getText().toString().trim())) {
                ToastUtils.show("请输入正确的电话号码");
                erroShow(rlNeworderPhone, neworderPhoneIv);
                return true;
            }
            rightShow(rlNeworderPhone, neworderPhoneIv);
        }
        if (INputNUll.ifNUll(neworderAddresss)) {
            ToastUtils.show("请选择地址");
            erroShow(rlNeworderAddresss, neworderAddresssIv);
            return true;
        } else {
            rightShow(rlNeworderAddresss, neworderAddresssIv);
        }
        if (INputNUll.ifNUll(neworderAddresssdetial)) {
            ToastUtils.show("请输入详细地址");
            erroShow(rlNeworderAddresssdetial, neworderAddresssdetialIv);
            return true;
        } else {
            requestOrderBean.setADDRESS(neworderAddresssdetial.getText().toString());
            requestOrderWXBean.setADDRESS(neworderAddresssdetial.getText().toString());
            rightShow(rlNeworderProjectZydd, neworderProjectZyddIv);
        }

        // The worker is required only when SFWP is 1, meaning "是" was picked in the sfwp sheet.
        if (requestOrderBean.getSFWP() == 1 || requestOrderWXBean.getSFWP() == 1) {
            if (INputNUll.ifNUll(neworderProjectWpsf)) {
                ToastUtils.show("请选择外派师傅");
                erroShow(rlNeworderProjectWpsf, neworderProjectWpsfIv);
                return true;
            } else {
                rightShow(rlNeworderProjectWpsf, neworderProjectWpsfIv);
            }
        }
        rightShow(rlNeworderAddresssdetial, neworderAddresssdetialIv);
        if (INputNUll.ifNUll(neworderNum)) {
            ToastUtils.show("请输入订单数量");
            erroShow(rlNeworderNum, neworderNumIv);
            return true;
        } else {
            requestOrderBean.setNUM(neworderNum.getText().toString());
            requestOrderWXBean.setNUM(neworderNum.getText().toString());
            rightShow(rlNeworderNum, neworderNumIv);
        }
        if (INputNUll.ifNUll(neworderModel)) {
            ToastUtils.show("请选择订单型号");
            erroShow(rlNeworderModel, neworderModelIv);
            return true;
        } else {
            rightShow(rlNeworderModel, neworderModelIv);
        }
        // Repair-type orders also need the repair judgement and the problem note filled in.
        if (TextUtils.equals("NEW_ORDER_TWO", orderType)) {
            if (INputNUll.ifNUll(neworderWxpd)) {
                ToastUtils.show("请选择维修判定");
                erroShow(rlNeworderWxpd, neworderWxpdIv);
                return true;
            } else {
                rightShow(rlNeworderWxpd, neworderWxpdIv);
            }
            if (INputNUll.ifNUll(neworderAdd)) {
                ToastUtils.show("请输入问题备注");
                erroShow(rlNeworderAdd, neworderAddIv);
                return true;
            } else {
                rightShow(rlNeworderAdd, neworderAddIv);
            }
        }
        // These optional fields are copied without checks. The install bean gets the ppsadd text
        // as PPSBZ and `neworderAdd` as KFBZ, while the WX bean gets `neworderAdd` as PPSBZ.
        requestOrderBean.setPPSBZ(neworderPpsAdd.getText().toString());
        requestOrderBean.setKFBZ(neworderAdd.getText().toString());
        requestOrderBean.setKDDH(neworderKddh.getText().toString());
        requestOrderWXBean.setPPSBZ(neworderAdd.getText().toString());
        return false;
    }


    /**
     * Looks up coordinates for the entered address off the UI thread, then uploads on the UI
     * thread. The region text and the detail text are joined into one query string.
     */
    class MyXmlTask extends AsyncTask {
        //运行在子线程中
        @Override
        protected String doInBackground(Object[] objects) {
            String result = AddressLngLatExchange.getLngLatFromOneAddr(neworderAddresss.getText() + neworderAddresssdetial.getText().toString());
            return result;
        }

        //运行在UI线程中
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            String jsonString = (String) o;
            try {
                // The location string is split on a comma: for "116.4,39.9", ll[0] "116.4" becomes
                // LONGITUDE and ll[1] "39.9" becomes LATITUDE.
                lonLatEntity = GsonUtil.getInstance().fromJson(jsonString, AddressLngLatExChantEntity.class);
                String[] ll = lonLatEntity.getGeocodes().get(0).getLocation().split(",");
                requestOrderBean.setLONGITUDE(ll[0]);
                requestOrderBean.setLATITUDE(ll[1]);
                requestOrderWXBean.setLONGITUDE(ll[0]);
                requestOrderWXBean.setLATITUDE(ll[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The upload runs only when the first geocode has a location. Otherwise a toast asks
            // the user to tap again, and the wait dialog closes here because `refresh` will not be
            // called.
            if (lonLatEntity != null && lonLatEntity.getGeocodes() != null && !lonLatEntity.getGeocodes().isEmpty() && lonLatEntity.getGeocodes().get(0).getLocation() != null) {
                // Type ONE stamps and posts the install bean to "d_azdd", and type TWO posts the
                // WX bean to "d_wxdd". Both record the current user and current time as creator
                // and editor.
                switch (orderType) {
                    case "NEW_ORDER_ONE":
                        requestOrderBean.setLRCZYID(CommUtils.getUser().getID());
                        requestOrderBean.setLRTIME(DateUtils.getTime(System.currentTimeMillis()+""));
                        requestOrderBean.setXGRID(CommUtils.getUser().getID());
                        requestOrderBean.setXGTIME(DateUtils.getTime(System.currentTimeMillis()+""));
                        mPresenter.upLoadData("1","d_azdd", "1",requestOrderBean);
                        break;
                    case "NEW_ORDER_TWO":
                        requestOrderWXBean.setLRCZYID(CommUtils.getUser().getID());
                        requestOrderWXBean.setLRTIME(DateUtils.getTime(System.currentTimeMillis()+""));
                        requestOrderWXBean.setXGRID(CommUtils.getUser().getID());
                        requestOrderWXBean.setXGTIME(DateUtils.getTime(System.currentTimeMillis()+""));
                        mPresenter.upLoadData("1","d_wxdd", "1",requestOrderWXBean);
                        break;
                }
            } else {
                ToastUtils.show("经纬度获取失败,请重新点击上传");
                closeWaiteDialog();
            }
        }
    }

    /**
     * "确定" fills AlertView's cancel slot, which reports position -1. That is the only choice that
     * finishes the activity.
     */
    public void cancleAlert() {
        if (cancleAlertView == null) {
            cancleAlertView = new AlertView("标题", "你确定现在要退出吗？", "确定",
                    new String[]{"取消"}, null, this,
                    AlertView.Style.Alert, new com.bigkoo.alertview.OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position == -1) {
                        finish();
                    }
                }
            }).setCancelable(true).setOnDismissListener(
                    new com.bigkoo.alertview.OnDismissListener() {
                        @Override
                        public void onDismiss(Object o) {
                        }
                    });
        }
        // Prevents the same dialog from being shown twice when back is pressed repeatedly.
        if (!cancleAlertView.isShowing()) {
            cancleAlertView.show();
        }
    }

    /**
     * Back is first offered to fragments through `BackHandlerHelper`; if none handles it, the exit
     * confirmation shows. The key is always consumed, so back never closes the screen directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!BackHandlerHelper.handleBackPress(this)) {
                cancleAlert();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
