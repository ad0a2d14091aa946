/*
 * Shows an existing order for editing and sends only the changed values back through the
 * presenter. initData reads the passed order and asks the presenter for its full record (request
 * code 555); rebackBrandBus stores it in dataBean, and setContent fills the form and starts
 * lookups for service provider, merchant and service type. The first reply to each lookup only
 * fills a label; later replies, started by taps, open an action sheet whose choice rememberID
 * writes into two parallel JSON objects. On confirm, ifNull checks fields top to bottom and copies
 * typed text into both objects, then upLoadData sends one object, chosen by orderType, and refresh
 * closes the screen when the reply contains "success".
 */
package com.norveza.tmall.activity.order.changeorderinfo;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.github.ikidou.fragmentBackHandler.BackHandlerHelper;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.CPAddressEntity;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.bean.StatusCommonEntity;
import com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag.TeacherReceiveSwitchUtils;
import com.norveza.tmall.base.BaseActivity;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenter's View callbacks: refresh, reBackData, rebackFWSID, rebackBrandBus,
 * rebackBrandType and rebackModel all arrive here with raw JsonObject replies and are routed by
 * method and index.
 */
public class ChangeOrderInfoActivity extends BaseActivity<ChangeOrderInfoPresenter> implements ChangeOrderInfoControl.View {

    /**
     * Each RelativeLayout row wraps one form field; ifNull passes these rows to erroShow and
     * rightShow, which swap their background to mark a field as wrong or accepted.
     */
    @BindView(R.id.rl_neworder_name)
    RelativeLayout rlNeworderName;
    @BindView(R.id.rl_neworder_project_wpsf)
    RelativeLayout rlNeworderProjectWpsf;
    @BindView(R.id.rl_neworder_addresss)
    RelativeLayout rlNeworderAddresss;
    @BindView(R.id.rl_neworder_project_date)
    RelativeLayout rlNeworderProjectDate;
    @BindView(R.id.rl_neworder_project_name)
    RelativeLayout rlNeworderProjectName;
    @BindView(R.id.rl_neworder_kddh)
    RelativeLayout rlNeworderKddh;
    @BindView(R.id.rl_neworder_sjxx)
    RelativeLayout rlNeworderSjxx;
    @BindView(R.id.rl_neworder_phone)
    RelativeLayout rlNeworderPhone;
    @BindView(R.id.rl_neworder_project_bss)
    RelativeLayout rlNeworderProjectBss;
    @BindView(R.id.rl_neworder_project_zydd)
    RelativeLayout rlNeworderProjectZydd;
    @BindView(R.id.rl_neworder_ddsign)
    RelativeLayout rlNeworderDdsign;
    @BindView(R.id.rl_neworder_addresssdetial)
    RelativeLayout rlNeworderAddresssdetial;
    @BindView(R.id.rl_neworder_add)
    RelativeLayout rlNeworderAdd;
    @BindView(R.id.rl_neworder_model)
    RelativeLayout rlNeworderModel;
    @BindView(R.id.rl_neworder_project_mlx)
    RelativeLayout rlNeworderProjectMlx;
    @BindView(R.id.rl_neworder_project_dhsm)
    RelativeLayout rlNeworderProjectDhsm;
    @BindView(R.id.rl_neworder_project_tdg)
    RelativeLayout rlNeworderProjectTdg;
    @BindView(R.id.rl_neworder_project_js)
    RelativeLayout rlNeworderProjectJs;
    @BindView(R.id.rl_neworder_project_ml)
    RelativeLayout rlNeworderProjectMl;
    @BindView(R.id.rl_neworder_project_my)
    RelativeLayout rlNeworderProjectMy;
    @BindView(R.id.rl_neworder_num)
    RelativeLayout rlNeworderNum;
    @BindView(R.id.rl_neworder_brand_buiness)
    RelativeLayout rlNeworderBrandBuiness;
    @BindView(R.id.rl_neworder_unique_code)
    RelativeLayout rlNeworderUniqueCode;
    @BindView(R.id.rl_neworder_ppsadd)
    RelativeLayout rlNeworderPpsAdd;
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.rl_neworder_wxpd)
    RelativeLayout rlNeworderWxpd;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.make_cancle)
    Button makeCancle;
    @BindView(R.id.make_sure)
    Button makeSure;

    /**
     * Status icons, one per row; erroShow and rightShow set their image and make them visible next
     * to the matching row.
     */
    @BindView(R.id.neworder_sjxx_iv)
    ImageView neworderSjxxIv;
    @BindView(R.id.neworder_name_iv)
    ImageView neworderNameIv;
    @BindView(R.id.neworder_phone_iv)
    ImageView neworderPhoneIv;
    @BindView(R.id.neworder_ddsign_iv)
    ImageView neworderDdsignIv;
    @BindView(R.id.neworder_addresss_iv)
    ImageView neworderAddresssIv;
    @BindView(R.id.neworder_addresssdetial_iv)
    ImageView neworderAddresssdetialIv;
    @BindView(R.id.neworder_project_name_iv)
    ImageView neworderProjectNameIv;
    @BindView(R.id.neworder_project_date_iv)
    ImageView neworderProjectDateIv;
    @BindView(R.id.neworder_brand_buiness_iv)
    ImageView neworderBrandBuinessIv;
    @BindView(R.id.neworder_model_iv)
    ImageView neworderModelIv;
    @BindView(R.id.neworder_project_mlx_iv)
    ImageView neworderProjectMlxIv;
    @BindView(R.id.neworder_project_dhsm_iv)
    ImageView neworderProjectDhsmIv;
    @BindView(R.id.neworder_project_tdg_iv)
    ImageView neworderProjectTdgIv;
    @BindView(R.id.neworder_project_js_iv)
    ImageView neworderProjectJsIv;
    @BindView(R.id.neworder_project_ml_iv)
    ImageView neworderProjectMlIv;
    @BindView(R.id.neworder_project_my_iv)
    ImageView neworderProjectMyIv;
    @BindView(R.id.neworder_unique_code_iv)
    ImageView neworderUniqueCodeIv;
    @BindView(R.id.neworder_ppsadd_iv)
    ImageView neworderPpsAddIv;
    @BindView(R.id.neworder_num_iv)
    ImageView neworderNumIv;

    @BindView(R.id.neworder_add_iv)
    ImageView neworderAddIv;
    @BindView(R.id.tv_neworder_add)
    TextView tvNeworderAdd;
    @BindView(R.id.tv_neworder_ppsadd)
    TextView tvNeworderPpsadd;
    /**
     * Most of these fields are filled from the loaded order or from a picker opened by onClick;
     * the free-text ones are copied into the JSON objects only during ifNull.
     */
    @BindView(R.id.neworder_add)
    EditText neworderAdd;
    @BindView(R.id.neworder_sjxx)
    EditText neworderSjxx;
    @BindView(R.id.neworder_name)
    EditText neworderName;
    @BindView(R.id.neworder_phone)
    EditText neworderPhone;
    @BindView(R.id.neworder_ddsign)
    EditText neworderDdsign;
    @BindView(R.id.neworder_addresss)
    EditText neworderAddresss;
    @BindView(R.id.neworder_addresssdetial)
    EditText neworderAddresssdetial;
    @BindView(R.id.neworder_project_name)
    EditText neworderProjectName;
    @BindView(R.id.neworder_project_date)
    EditText neworderProjectDate;
    @BindView(R.id.neworder_brand_buiness)
    EditText neworderBrandBuiness;
    @BindView(R.id.neworder_model)
    EditText neworderModel;
    @BindView(R.id.neworder_project_mlx)
    EditText neworderProjectMlx;
    @BindView(R.id.neworder_project_dhsm)
    EditText neworderProjectDhsm;
    @BindView(R.id.neworder_project_zydd)
    EditText neworderProjectZydd;
    @BindView(R.id.neworder_project_zydd_iv)
    ImageView neworderProjectZyddIv;
    @BindView(R.id.neworder_project_bss_iv)
    ImageView neworderProjectBssIv;
    @BindView(R.id.neworder_project_bss)
    EditText neworderProjectBss;
    @BindView(R.id.neworder_project_tdg)
    EditText neworderProjectTdg;
    @BindView(R.id.neworder_project_js)
    EditText neworderProjectJs;
    @BindView(R.id.neworder_project_ml)
    EditText neworderProjectMl;
    @BindView(R.id.neworder_project_my)
    EditText neworderProjectMy;
    @BindView(R.id.neworder_num)
    EditText neworderNum;
    @BindView(R.id.neworder_project_sfwp_iv)
    ImageView neworderProjectSfwpIv;
    @BindView(R.id.neworder_project_sfwp)
    EditText neworderProjectSfwp;
    @BindView(R.id.rl_neworder_project_sfwp)
    RelativeLayout rlNeworderProjectSfwp;
    @BindView(R.id.neworder_wxpd_iv)
    ImageView neworderWxpdIv;
    @BindView(R.id.neworder_wxpd)
    EditText neworderWxpd;
    @BindView(R.id.neworder_kddh_iv)
    ImageView neworderKddhIv;
    @BindView(R.id.neworder_kddh)
    EditText neworderKddh;
    @BindView(R.id.neworder_unique_code)
    EditText neworderUniqueCode;
    @BindView(R.id.neworder_project_wpsf_iv)
    ImageView neworderProjectWpsfIv;
    @BindView(R.id.neworder_project_wpsf)
    EditText neworderProjectWpsf;
    @BindView(R.id.neworder_ppsadd)
    EditText neworderPpsAdd;
    /**
     * Comes from the NEW_ORDER_TYPE extra; setTypeView uses it to hide rows, ifNull uses it to add
     * repair-only checks, and upLoadData uses it to choose which object and table to send.
     */
    private String orderType;
    /**
     * Picker positions double as stored codes: position 0 ("否", no) saves 0 and position 1 ("是",
     * yes) saves 1, which matches getSwtichCon mapping a loaded "1" back to "是".
     */
    private String[] sIFNot = {"否", "是"};
    /**
     * The position in this array is the MLX code; setContent reads it back by index, so a stored
     * "2" shows the third entry and picking that entry saves 2 again.
     */
    private String[] doors = {"其他", "防盗门", "木门"};

    /**
     * Merchant ID, -1 until the loaded order or a merchant pick sets it; the model picker refuses
     * to query while it is still -1.
     */
    private int PPSID = -1;
    /**
     * Indexed by the stored WXPD value; setContent parses WXPD as an int and shows the entry at
     * that position.
     */
    private String[] wxpd = {"质量", "安装", "其他"};
    private Context mContext;
    /**
     * Full order record from the 555 query; stays null until that reply arrives, yet setContent,
     * rebackFWSID, rebackBrandBus index 1 and rebackBrandType read it on their first pass.
     */
    private OrderListEntity.DataBean dataBean;

    //最近打开对象
    private DialogPlus dialogPlus;
    private Bundle bundle;
    private AlertView mAlertView;
    /**
     * Province, city and county lists from getAddress replies 1, 2 and 3; getID searches them by
     * name, and the tab listener reuses them when the user goes back to an earlier tab.
     */
    private CPAddressEntity addList2;
    private CPAddressEntity addList1;
    private CPAddressEntity addList3;
    private AddressSelector addressSelector;
    /**
     * Address text built from the picks: reset on the province pick, rebuilt as province plus city
     * on the city pick, then extended with the county and written to neworderAddresss.
     */
    private String addressString;
    private String provinceName;
    /**
     * Service provider list; null means the next rebackFWSID reply only fills the label, non-null
     * means it opens a picker. rememberID type 7 maps a picker position to an ID in this list.
     */
    private List<StatusCommonEntity.DataBean> idList1;
    /**
     * Merchant list with the same null-first rule in rebackBrandBus index 1; rememberID type 10
     * reads IDs from it.
     */
    private List<StatusCommonEntity.DataBean> idList2;
    private String changInfoType;
    /**
     * Two patch objects, one per order table (install and repair); nearly every pick or text copy
     * writes the same key to both, and upLoadData sends just one. Keys only appear here after a
     * pick, a typed-field copy in ifNull, or the fields added in upLoadData.
     */
    private JSONObject anzhuangObjec = new JSONObject();
    private JSONObject weixiuObjec = new JSONObject();
    /**
     * The order handed over by the caller; supplies the ID used in the load query and upload, the
     * QB flag that picks which table to read, and the CID that filters the user list.
     */
    private OrderListEntity.DataBean serializable;
    /**
     * Service types (rememberID type 9), models (type 11) and the users shown for the settlement
     * field (type 13).
     */
    private List<StatusCommonEntity.DataBean> idList3;
    private List<StatusCommonEntity.DataBean> idList4;
    private List<StatusCommonEntity.DataBean> idList5;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void initData() {
        // Keeps the application context instead of the activity itself in the field.
        mContext = getApplicationContext();
        // Everything below depends on these extras; getExtras returns null when the intent carries
        // none, and the next line would then throw a NullPointerException.
        bundle = getIntent().getExtras();
        orderType = bundle.getString("NEW_ORDER_TYPE");
        changInfoType = bundle.getString("change_info_type");
        serializable = (OrderListEntity.DataBean) bundle.getSerializable("change_order_info");
        // QB of 1 reads the record from d_azdd, any other value from d_wxdd. The three arguments
        // are the table part, the column list and the filter, with this order's ID appended. Both
        // column lists give the same aliases, filling '' for columns one table lacks, so one
        // OrderListEntity parse serves both. Code 555 routes the reply to rebackBrandBus.
        if (serializable.getQB()==1){
            mPresenter.getBrandBus(" d_azdd d LEFT JOIN dd_user dd ON dd.id=d.sfid LEFT JOIN d_city c ON d.kcid=c.id LEFT JOIN d_company dcp ON d.fwsid=dcp.id LEFT JOIN d_fyd dfy ON d.fyid=dfy.id,d_province dp,d_city dc,d_county dcy ,d_xh dx,d_company dps,dd_user du,d_fwlx df", " 1 AS QB,d.LOGO AS LOGO ,d.zfje AS ZFJE,d.HXM AS HXM,d.WPFY AS WPFY,d.LONGITUDE AS LONGITUDE,d.LATITUDE AS LATITUDE,d.id AS ID,d.azddwym AS WYM,IFNULL(d.tbid,'') AS TBID,IFNULL(d.sfid,'') AS SFID,IFNULL(d.fwsid,'') AS FWSID,d.ppsid AS PPSID,d.fwlxid AS FWLXID,df.mc AS FWLX,d.ddsign AS DDSIGN,dps.mc AS PPS,IFNULL(dcp.mc,'') AS FWS,dp.name AS PNAME,dc.name AS CNAME,dcy.name AS CYNAME,d.pid AS PID,d.cid AS CID,d.cyid AS CYID,IFNULL(d.kcid,'') AS KCID,d.khname AS KHNAME,d.khphone AS KHPHONE,dx.mc AS XHNAME,d.num AS NUM,d.my AS MY,d.ml AS ML,d.tdg AS TDG,d.js AS JS,d.mlx AS MLX,d.dhsm AS DHSM,d.zydd AS ZYDD,IFNULL(dd.mc,'') AS SFNAME,IFNULL(DATE_FORMAT(d.yytime,'%Y-%m-%d %H:%i:%s'),'') AS YYTIME,IFNULL(DATE_FORMAT(d.zptime,'%Y-%m-%d %H:%i:%s'),'') AS ZPTIME,IFNULL(DATE_FORMAT(d.qdtime,'%Y-%m-%d %H:%i:%s'),'') AS QDTIME,IFNULL(DATE_FORMAT(d.wctime,'%Y-%m-%d %H:%i:%s'),'') AS WCTIME,IFNULL(DATE_FORMAT(d.qqkptime,'%Y-%m-%d %H:%i:%s'),'') AS QQKPTIME,IFNULL(DATE_FORMAT(d.qrkptime,'%Y-%m-%d %H:%i:%s'),'') AS QRKPTIME,IFNULL(DATE_FORMAT(d.qqtstime,'%Y-%m-%d %H:%i:%s'),'') AS QQTSTIME,du.mc AS CZYNAME,DATE_FORMAT(d.lrtime,'%Y-%m-%d %H:%i:%s') AS LRTIME,IFNULL(d.dzdjid,'') AS DZDJID,d.sjxx AS SJXX,d.address ADDRESS,IFNULL(d.ppsbz,'') AS PPSBZ,IFNULL(d.kfbz,'') AS KFBZ,d.cwid AS CWID,d.fyid AS FYID,dfy.sfid AS FYDSFID,'' AS WXPD,'' AS WXXZ,'' AS BDZT,'' AS SFSF,IFNULL(d.sfjdh,'') AS SFJDH,IFNULL(d.khpf,'') AS KHPF,IFNULL(d.hfbz,'') AS HFBZ,IFNULL(DATE_FORMAT(d.hftime,'%Y-%m-%d %H:%i:%s'),'') AS HFTIME "," d.pid=dp.id AND dc.id=d.cid AND d.cyid=dcy.id AND d.xhid=dx.id AND d.ppsid=dps.id AND d.lrczyid=du.id AND df.id=d.fwlxid and d.id="+serializable.getID(),555);
        }else {
            mPresenter.getBrandBus(" d_wxdd d LEFT JOIN dd_user dd ON dd.id=d.sfid "+
                    "LEFT JOIN d_city c ON d.kcid=c.id LEFT JOIN d_company dcp ON dcp.id=d.fwsid "+
                    "LEFT JOIN d_fyd dfy ON d.fyid=dfy.id ,d_province dp,d_city dc,d_county dcy ,"+
                    "d_xh dx,d_company dps,dd_user du,d_fwlx df ", " 2 AS QB,0 AS LOGO,d.zfje AS ZFJE,d.HXM AS HXM,d.WPFY AS WPFY,d.LONGITUDE AS LONGITUDE,d.LATITUDE AS LATITUDE,d.id AS ID,d.wxddwym AS WYM,'' AS TBID,IFNULL(d.sfid,'') AS SFID,IFNULL(d.fwsid,'') AS FWSID," +
                    "d.ppsid AS PPSID,d.fwlxid AS FWLXID,df.mc AS FWLX,d.ddsign AS DDSIGN,dps.mc AS PPS,IFNULL(dcp.mc,'') AS FWS,dp.name AS PNAME,dc.name AS CNAME,dcy.name AS CYNAME,d.pid AS PID,d.cid AS CID,d.cyid AS CYID,IFNULL(d.kcid,'') AS KCID,d.khname AS KHNAME," +
                    "d.khphone AS KHPHONE,dx.mc AS XHNAME,d.num AS NUM,d.my AS MY,d.ml AS ML,d.tdg AS TDG,d.js AS JS,d.mlx AS MLX,'' AS DHSM,d.zydd AS ZYDD,IFNULL(dd.mc,'') AS SFNAME,IFNULL(DATE_FORMAT(d.yytime,'%Y-%m-%d %H:%i:%s'),'') AS YYTIME,IFNULL(DATE_FORMAT(d.zptime,'%Y-%m-%d %H:%i:%s'),'') AS ZPTIME,IFNULL(DATE_FORMAT(d.qdtime,'%Y-%m-%d %H:%i:%s'),'') AS QDTIME,IFNULL(DATE_FORMAT(d.wctime,'%Y-%m-%d %H:%i:%s'),'') AS WCTIME,IFNULL(DATE_FORMAT(d.qqkptime,'%Y-%m-%d %H:%i:%s'),'') AS QQKPTIME,IFNULL(DATE_FORMAT(d.qrkptime,'%Y-%m-%d %H:%i:%s'),'') AS QRKPTIME,IFNULL(DATE_FORMAT(d.qqtstime,'%Y-%m-%d %H:%i:%s'),'') AS QQTSTIME,du.mc AS CZYNAME,DATE_FORMAT(d.lrtime,'%Y-%m-%d %H:%i:%s') AS LRTIME,IFNULL(d.dzdjid,'') AS DZDJID,d.sjxx AS SJXX,d.address ADDRESS,'' AS PPSBZ,d.kfbz AS KFBZ,d.cwid AS CWID,d.fyid AS FYID,dfy.sfid AS FYDSFID,d.wxpd AS WXPD,d.wxxz AS WXXZ,d.bdzt AS BDZT,d.sfsf AS SFSF,IFNULL(d.sfjdh,'') AS SFJDH,IFNULL(d.khpf,'') AS KHPF,IFNULL(d.hfbz,'') AS HFBZ,IFNULL(DATE_FORMAT(d.hftime,'%Y-%m-%d %H:%i:%s'),'') AS HFTIME "," d.pid=dp.id AND dc.id=d.cid AND d.cyid=dcy.id AND d.xhid=dx.id AND d.ppsid=dps.id AND d.lrczyid=du.id AND df.id=d.fwlxid and d.id="+serializable.getID(),555);
        }
        // Row visibility depends only on orderType, so it is set up at once, before the record
        // arrives.
        setTypeView();
        initTitle();
        // For these company IDs the current user is the provider or the merchant, so the field
        // shows a fixed label. With GSID "1" the merchant lookup is skipped in setContent, so that
        // label stays; the provider label can still be replaced by the first rebackFWSID reply.
        if (TextUtils.equals("2", CommUtils.getUser().getGSID())) {
            neworderProjectName.setText("当前登录用户");
        }
        if (TextUtils.equals("1", CommUtils.getUser().getGSID())) {
            neworderBrandBuiness.setText("当前登录用户");
        }
    }

    /**
     * Runs once, when the 555 reply has set dataBean. It copies values into the form, then starts
     * three lookups; idList1, idList2 and idList3 are still null then, so those replies only turn
     * stored IDs into display names.
     */
    private void setContent() {
        neworderProjectMy.setText(getSwtichCon(dataBean.getMY()));
        neworderProjectMl.setText(getSwtichCon(dataBean.getML()));
        neworderProjectTdg.setText(getSwtichCon(dataBean.getTDG()));
        neworderProjectJs.setText(getSwtichCon(dataBean.getJS()));
        // MLX holds an index into doors, so "1" shows "防盗门"; an empty value leaves the field
        // blank, and a value outside 0..2 would throw.
        if (!TextUtils.isEmpty(dataBean.getMLX())) {
            neworderProjectMlx.setText(doors[Integer.parseInt(dataBean.getMLX())]);
        }
        neworderProjectDhsm.setText(getSwtichCon(dataBean.getDHSM()));
        neworderProjectZydd.setText(getSwtichCon(dataBean.getZYDD()));
        // The BSS field is filled from the same ZYDD value as the field above.
        neworderProjectBss.setText(getSwtichCon(dataBean.getZYDD()));

        neworderSjxx.setText(dataBean.getSJXX());
        neworderName.setText(dataBean.getKHNAME());
        neworderPhone.setText(dataBean.getKHPHONE());
        neworderAddresss.setText(dataBean.getADDRESS());
        // The region field and the detail field both start with the full stored address; the
        // region field changes only after a pick in the address dialog.
        neworderAddresssdetial.setText(dataBean.getADDRESS());
        neworderNum.setText(dataBean.getNUM());
        neworderProjectWpsf.setText(dataBean.getSFNAME());
        // WXPD is a real column only in the repair query; the install query returns '' for it, so
        // this guard leaves the field empty for install orders.
        if (dataBean.getWXPD()!=null&&!TextUtils.equals(dataBean.getWXPD(),"")){
            neworderWxpd.setText(wxpd[Integer.parseInt(dataBean.getWXPD())]);
        }

        neworderAdd.setText(dataBean.getKFBZ());
        neworderPpsAdd.setText(dataBean.getPPSBZ());
        neworderModel.setText(dataBean.getXHNAME());
        // Seeds the merchant ID so the model picker works without picking the merchant again.
        PPSID = dataBean.getPPSID();
        // Lists providers linked to the current user's company; the reply lands in rebackFWSID.
        mPresenter.getFWSID("d_fwsgl d,d_company dc", "d.fwsid AS ID,dc.mc AS MC", "d.fwsid=dc.id AND d.ppsid=" + CommUtils.getUser().getGSID());

        if (!TextUtils.equals("1", CommUtils.getUser().getGSID())) {
            // Request code 1 makes rebackBrandBus treat the reply as the merchant list.
            mPresenter.getBrandBus("d_company ", "id AS ID,mc AS MC", " 1 = 1 order by ID", 1);
        }
        mPresenter.getBrandType("d_fwlx order by ID", "id AS ID,mc AS MC", "");
    }

    /**
     * Any value other than exactly "1", including null or "0", shows "否"; TextUtils.equals allows
     * null.
     */
    private String getSwtichCon(String my) {
        if (TextUtils.equals("1", my)){
            return "是";
        }else {
            return "否";
        }
    }

    private void initTitle() {
        tvTitle.setText("修改订单信息");
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_change_order_info;
    }

    /**
     * One handler for all tap targets; picker fields ask the presenter for fresh data and open
     * their sheet in the reply callback, while fixed-choice fields open an action sheet at once.
     */
    @OnClick({R.id.rl_title_back, R.id.make_cancle, R.id.make_sure, R.id.neworder_project_ml, R.id.neworder_project_my, R.id.neworder_project_js, R.id.neworder_project_mlx, R.id.neworder_project_tdg, R.id.neworder_project_dhsm, R.id.neworder_project_bss, R.id.neworder_project_zydd, R.id.neworder_ddsign, R.id.neworder_project_name, R.id.neworder_project_sfwp, R.id.neworder_project_wpsf, R.id.neworder_model, R.id.neworder_addresss, R.id.neworder_brand_buiness, R.id.neworder_project_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.neworder_model:
                // Models are filtered by merchant, so without a merchant ID there is nothing to
                // list and a toast asks for one first.
                if (PPSID != -1) {
                    mPresenter.getModle("d_xh", "ID,MC", "gsid=" + PPSID);
                } else {
                    ToastUtils.show("您还未选定商户名");
                }
                break;
            case R.id.neworder_addresss:
                // Code 1 makes reBackData store the provinces and open the address dialog.
                mPresenter.getAddress("d_province", "ID,NAME", "", 1);
                break;
            case R.id.neworder_ddsign:
                selectDDsign(neworderDdsign);
                break;
            case R.id.neworder_project_name:
                // Same query as in setContent; once idList1 is set, the reply opens the picker. If
                // the first reply has not come back yet, this reply only fills the label.
                mPresenter.getFWSID("d_fwsgl d,d_company dc", "d.fwsid AS ID,dc.mc AS MC", "d.fwsid=dc.id AND d.ppsid=" + CommUtils.getUser().getGSID());

                break;
            case R.id.neworder_project_sfwp:
            alertShow(neworderProjectSfwp, sIFNot, 14);
                break;
            case R.id.neworder_project_wpsf:
                // Which user group is listed depends on whether the "是否…" field reads "否": YHFL 2
                // for it, 4 otherwise, both limited to the order's city and the user's company.
                // Code 2 makes rebackBrandBus open the sheet with rememberID type 13.
                if (TextUtils.equals(neworderProjectSfwp.getText(),"否")){
                    mPresenter.getBrandBus("dd_user", "ID,MC", " sfzz=1 and cid=" + serializable.getCID() + " and YHFL = 2 AND GSID =" + CommUtils.getUser().getGSID(), 2);
                }else {
                    mPresenter.getBrandBus("dd_user", "ID,MC", " sfzz=1 and cid=" + serializable.getCID() + " and YHFL = 4 AND GSID =" + CommUtils.getUser().getGSID(), 2);
                }
                break;
            case R.id.make_cancle:
                // Cancel and back both go through the exit confirmation instead of closing
                // straight away.
                cancleAlert();
                break;
            case R.id.rl_title_back:
                cancleAlert();
                break;
            case R.id.neworder_brand_buiness:
                // Users of company "1" get no merchant list, matching the same guard in
                // setContent.
                if (!TextUtils.equals("1", CommUtils.getUser().getGSID())) {
                    mPresenter.getBrandBus("d_company ", "id AS ID,mc AS MC", " 1 = 1 order by ID", 1);
                }
                break;
            case R.id.neworder_project_date:
                mPresenter.getBrandType("d_fwlx order by ID", "id AS ID,mc AS MC", "");
                break;
            case R.id.neworder_project_zydd:
                // The number passed with each sheet is the rememberID type that picks the JSON key
                // for the chosen position, for example 8 for ZYDD and 12 for BSS.
                alertShow(neworderProjectZydd, sIFNot, 8);
                break;
            case R.id.neworder_project_bss:
                alertShow(neworderProjectBss, sIFNot, 12);
                break;
            case R.id.neworder_project_dhsm:
                alertShow(neworderProjectDhsm, sIFNot, 6);
                break;
            case R.id.neworder_project_mlx:
                alertShow(neworderProjectMlx, doors, 5);
                break;
            case R.id.neworder_project_tdg:
                alertShow(neworderProjectTdg, sIFNot, 3);
                break;
            case R.id.neworder_project_js:
                alertShow(neworderProjectJs, sIFNot, 4);
                break;
            case R.id.neworder_project_ml:
                alertShow(neworderProjectMl, sIFNot, 2);
                break;
            case R.id.neworder_project_my:
                alertShow(neworderProjectMy, sIFNot, 1);
                break;
            case R.id.make_sure:
                // ifNull returns true at the first failing field, which it has already marked; the
                // upload runs only when every check passes.
                if (!ifNull()) {
                    upLoadData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows items as an action sheet; the chosen text goes into editText and the position goes to
     * rememberID with type. A position of -1 is ignored, and JSON errors are only printed.
     */
    public void alertShow(final EditText editText, final String[] items, final int type) {
        AlertView alertView = new AlertView("选择状态", null, "取消", null,
                items,
                //设置每一个item点击响应
                this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object object, int position) {
                if (position != -1) {
                    editText.setText(items[position]);
                    try {
                        rememberID(type, position);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        alertView.show();
    }

    /**
     * Uses its own list of order states, which hides the doors field inside this method. The
     * chosen label is turned into a stored code by TeacherReceiveSwitchUtils.getDDSign and saved
     * as DDSIGN in both objects.
     */
    public void selectDDsign(final EditText editText) {
        final String[] doors = {"客服预约", "区域指派", "师傅预约", "上门签到", "订单完成", "特殊单", "空跑单", "作废单"};
        AlertView alertView = new AlertView("选择状态", null, "取消", null,
                doors,
                //设置每一个item点击响应
                this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object object, int position) {
                if (position != -1) {
                    editText.setText(doors[position]);
                    try {
                        anzhuangObjec.put("DDSIGN", TeacherReceiveSwitchUtils.getDDSign(doors[position]));
                        weixiuObjec.put("DDSIGN", TeacherReceiveSwitchUtils.getDDSign(doors[position]));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        alertView.show();
    }

    /**
     * Maps a picker type to a JSON key. Yes/no and door-type picks store the position itself;
     * list-backed types (7, 9, 10, 11, 13) store the ID at that position, so the list must be the
     * one that built the shown array. FWLXID and PPSID are saved as strings, the rest as numbers.
     * Unknown types change nothing.
     */
    private void rememberID(int type, int position) throws JSONException {
        switch (type) {
            case 1:
                //记住猫眼状态
                anzhuangObjec.put("MY", position);
                weixiuObjec.put("MY", position);
                break;
            case 2:
                //记住门铃状态
                anzhuangObjec.put("ML", position);
                weixiuObjec.put("ML", position);
                break;
            case 3:
                //天地钩
                anzhuangObjec.put("TDG", position);
                weixiuObjec.put("TDG", position);
                break;
            case 4:
                //假锁
                anzhuangObjec.put("JS", position);
                weixiuObjec.put("JS", position);
                break;
            case 5:
                //门类型
                anzhuangObjec.put("MLX", position);
                weixiuObjec.put("MLX", position);

                break;
            case 6:
                //带货上门
                anzhuangObjec.put("DHSM", position);
                weixiuObjec.put("DHSM", position);

                break;
            case 7:
                //选择 服务商
                anzhuangObjec.put("FWSID", idList1.get(position).getID());
                weixiuObjec.put("FWSID", idList1.get(position).getID());
                break;
            case 8:
                //记住重要订单
                anzhuangObjec.put("ZYDD", position);
                weixiuObjec.put("ZYDD", position);
                break;
            case 9:
                //记住 服务类型
                anzhuangObjec.put("FWLXID", "" + idList3.get(position).getID());
                weixiuObjec.put("FWLXID", "" + idList3.get(position).getID());
                break;
            case 10:
                //记住 商户
                PPSID = idList2.get(position).getID();
                anzhuangObjec.put("PPSID", "" + idList2.get(position).getID());
                weixiuObjec.put("PPSID", "" + idList2.get(position).getID());
                break;
            case 11:
                //记住订单型号
                anzhuangObjec.put("XHID", idList4.get(position).getID());
                weixiuObjec.put("XHID", idList4.get(position).getID());

                break;
            //备上送
            case 12:
                anzhuangObjec.put("BSS", position);
                weixiuObjec.put("BSS", position);

                break;
            //结算主体(服务商/物品赔付住户信息)
            case 13:
                anzhuangObjec.put("SFID", idList5.get(position).getID());
                weixiuObjec.put("SFID", idList5.get(position).getID());
                break;
            case 14:
                anzhuangObjec.put("SFWP", position);
                weixiuObjec.put("SFWP", position);
                break;
        }
    }

    /**
     * Adds the order ID, the current user as modifier, CZRZQB 2 and the current time, then sends
     * the object for this order type with its table name. An orderType outside the two cases sends
     * nothing and shows nothing.
     */
    private void upLoadData() {
        switch (orderType) {
            case "NEW_ORDER_ONE":
                try {
                    anzhuangObjec.put("ID", serializable.getID());
                    anzhuangObjec.put("XGRID",CommUtils.getUser().getID()
                    );
                    anzhuangObjec.put("CZRZQB",2);
                    // DateUtils.getTime is given the current milliseconds as a string.
                    anzhuangObjec.put("XGTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Install orders send anzhuangObjec against d_azdd; the repair branch below sends
                // weixiuObjec against d_wxdd, with the same first and third arguments.
                mPresenter.upLoadData("1", "d_azdd", "2", anzhuangObjec.toString());
                break;
            case "NEW_ORDER_TWO":
                try {
                    weixiuObjec.put("ID",serializable.getID());
                    weixiuObjec.put("XGRID",CommUtils.getUser().getID());
                    weixiuObjec.put("CZRZQB",2);
                    weixiuObjec.put("XGTIME", DateUtils.getTime(System.currentTimeMillis() + ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.upLoadData("1", "d_wxdd", "2", weixiuObjec.toString());
                break;
        }
    }

    @Override
    public void refresh(JsonObject jsonObject) {
        // Success is judged by the word "success" appearing anywhere in the reply text, not by a
        // parsed field; on success the screen closes.
        if (jsonObject.toString().contains("success")) {
            ToastUtils.show("修改订单信息成功");
            finish();
        } else {
            ToastUtils.show("数据请求失败，请稍后重试");
        }
    }

    /**
     * 地址返回回调
     */
    @Override
    public void reBackData(JsonObject data, int index) {
        switch (index) {
            case 1:
                addList1 = GsonUtil.getInstance().fromJson(data, CPAddressEntity.class);
                break;
            case 2:
                addList2 = GsonUtil.getInstance().fromJson(data, CPAddressEntity.class);
                if (addressSelector != null) {
                    addressSelector.setCities(addList2.getData());
                }
                break;
            case 3:
                addList3 = GsonUtil.getInstance().fromJson(data, CPAddressEntity.class);
                if (addressSelector != null) {
                    addressSelector.setCities(addList3.getData());
                }
                break;
        }
        // Only the province reply opens a dialog, so each tap on the address field builds a new
        // dialog and selector.
        if (index == 1) {
            showOnlyContentDialog(80, dismissListener, cancelListener, true);
        }
    }

    @Override
    public void rebackFWSID(JsonObject data) {
        if (!data.toString().contains("fail")) {
            StatusCommonEntity entity = GsonUtil.getInstance().fromJson(data, StatusCommonEntity.class);
            if (idList1 != null) {
                alertShow(neworderProjectName, CommUtils.dbListToArray(entity.getData()), 7);
            } else {
                // First reply: maps the stored FWSID to its name via getMC, or shows "" when FWSID
                // is empty; a non-numeric FWSID would make parseInt throw.
                neworderProjectName.setText(TextUtils.isEmpty(dataBean.getFWSID()) ? "" : getMC(entity.getData(), Integer.parseInt(dataBean.getFWSID())));
            }
            // Assigned just after alertShow returns, which is before the user can tap, so
            // rememberID type 7 reads IDs from the same list that built the displayed names.
            idList1 = entity.getData();
        }
    }

    /**
     * Linear search by ID that returns the name of the first match or "" when none; for example,
     * data [{3,"A"},{7,"B"}] with 7 returns "B".
     */
    private String getMC(List<StatusCommonEntity.DataBean> data, int fwlxid) {
        for (int i = 0;i<data.size();i++){
            if (data.get(i).getID()==fwlxid){
                return data.get(i).getMC();
            }
        }
        return "";
    }

    @Override
    public void rebackBrandBus(JsonObject data, int index) {
        if (index == 1) {
            if (data.toString().contains("success")) {
                StatusCommonEntity entity = GsonUtil.getInstance().fromJson(data, StatusCommonEntity.class);
                if (idList2 != null) {
                    alertShow(neworderBrandBuiness, CommUtils.dbListToArray(entity.getData()), 10);
                }else {
                    // First merchant reply: shows the name for the order's PPSID, or "" when no
                    // entry matches.
                    neworderBrandBuiness.setText(getMC(entity.getData(),dataBean.getPPSID()));
                }
                idList2 = entity.getData();
            }
        }
        if (index == 2) {
            if (data.toString().contains("success")) {
                StatusCommonEntity entity = GsonUtil.getInstance().fromJson(data, StatusCommonEntity.class);
                // User lists have no first-reply label step; every successful reply opens the
                // picker. A failed reply shows a toast saying no workers exist in this area.
                idList5 = entity.getData();
                if (idList5 != null) {
                    alertShow(neworderProjectWpsf, CommUtils.dbListToArray(entity.getData()), 13);
                }
            } else {
                ToastUtils.show("暂无该区域下的师傅信息");
            }
        }
        if (index==555){
            if (data.toString().contains("success")){
                OrderListEntity instance = GsonUtil.getInstance().fromJson(data, OrderListEntity.class);
                 // Takes the first row only; an empty data list would throw
                 // IndexOutOfBoundsException and the form would stay empty.
                 dataBean = instance.getData().get(0);
                setContent();
            }
        }
    }


    /**
     * 服务类型回调
     */
    @Override
    public void rebackBrandType(JsonObject data) {
        StatusCommonEntity entity = GsonUtil.getInstance().fromJson(data, StatusCommonEntity.class);
        if (idList3 != null) {
            alertShow(neworderProjectDate, CommUtils.dbListToArray(entity.getData()), 9);
        }else {
            neworderProjectDate.setText(dataBean.getFWLX());
        }
        idList3 = entity.getData();
    }


    @Override
    public void rebackModel(JsonObject data) {
        // Every model reply opens the picker; idList4 is set before the sheet so type 11 maps
        // positions into it.
        StatusCommonEntity entity = GsonUtil.getInstance().fromJson(data, StatusCommonEntity.class);
        idList4 = entity.getData();
        alertShow(neworderModel, CommUtils.dbListToArray(entity.getData()), 11);
    }

    @Override
    public void uploadStation(JsonObject jsonObject) {

    }

    /**
     * 窗口监听器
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
     * Builds the province, city and county picker in a DialogPlus; index is its gravity, and the
     * caller passes 80, the value of Gravity.BOTTOM. It needs addList1 to be set already, which
     * reBackData makes sure of before calling.
     */
    private void showOnlyContentDialog(int index, OnDismissListener dismissListener, OnCancelListener cancelListener, boolean b) {
        View contentView = LayoutInflater.from(mActivity)
                .inflate(R.layout.address_view, null, false);


        addressSelector = (AddressSelector) contentView.findViewById(R.id.address);
        addressSelector.setTabAmount(3);
        addressSelector.setCities(addList1.getData());
        addressSelector.setOnItemClickListener(new com.yiguo.adressselectorlib.OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector selector, CityInterface city, int tabPosition) {
                // Each tab pick saves its ID and loads the next level: province saves PID and asks
                // for cities (code 2), city saves CID and asks for counties (code 3), county saves
                // CYID, writes the text and closes. Picking P, then C, then Y shows "PCY".
                switch (tabPosition) {
                    case 0:
                        // Clears any earlier pick so that picking a province again starts a fresh
                        // string.
                        addressString = "";
                        addressString = addressString + city.getCityName();
                        provinceName = city.getCityName();
                        String id = getID(addList1, city.getCityName());
                        try {
                            anzhuangObjec.put("PID", id);
                            weixiuObjec.put("PID", id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mPresenter.getAddress("d_city", "ID,NAME", "pid=" + id, 2);
                        break;
                    case 1:
                        // Rebuilt from provinceName instead of appended, so picking a second city
                        // replaces the first.
                        addressString = provinceName + city.getCityName();
                        String id2 = getID(addList2, city.getCityName());
                        try {
                            anzhuangObjec.put("CID", id2);
                            weixiuObjec.put("CID", id2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mPresenter.getAddress("d_county", "ID,NAME", "cid=" + id2, 3);
                        break;
                    case 2:
                        try {
                            anzhuangObjec.put("CYID", getID(addList3, city.getCityName()));
                            weixiuObjec.put("CYID", getID(addList3, city.getCityName()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Toast.makeText(ChangeOrderInfoActivity.this, "tabPosition ：" + tabPosition + " " + city.getCityName(), Toast.LENGTH_SHORT).show();
                        addressString = addressString + city.getCityName();
                        neworderAddresss.setText(addressString);
                        dialogPlus.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        // Going back to an earlier tab shows the cached list for that level again; a level not
        // loaded yet is left as it is.
        addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                switch (tab.getIndex()) {
                    case 0:
                        if (addList1 != null) {
                            selector.setCities(addList1.getData());
                        }
                        break;
                    case 1:
                        if (addList2 != null) {
                            selector.setCities(addList2.getData());
                        }
                        break;
                    case 2:
                        if (addList3 != null) {
                            selector.setCities(addList3.getData());
                        }
                        break;
                }
            }

            @Override
            public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {

            }
        });
        // Cancelable and expanded by the caller's flag; the listeners passed in do nothing.
        dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(contentView))
                .setGravity(index)
                .setOnDismissListener(dismissListener)
                .setOnCancelListener(cancelListener)
                .setExpanded(b)
                .setCancelable(true)
                .create();

        dialogPlus.show();

    }


    /**
     * Returns the ID of the first entry whose name equals cityName, as a string, or "" when none
     * matches; for example, "B" in [{4,"A"},{9,"B"}] gives "9".
     */
    private String getID(CPAddressEntity address, String cityName) {

        ArrayList<CPAddressEntity.DataBean> data = address.getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(cityName, data.get(i).getCityName())) {
                return data.get(i).getID() + "";
            }
        }
        return "";
    }

    /**
     * Adapts the shared layout per order type: ONE hides the repair-judgment row, TWO relabels the
     * remark field and hides the merchant remark row, THREE hides service type and relabels the
     * remark as parameters, FOUR hides the unique-code row. Other values change nothing.
     */
    private void setTypeView() {
        switch (orderType) {
            case "NEW_ORDER_ONE":
                setViewInvis(rlNeworderWxpd);
                break;
            case "NEW_ORDER_TWO":
                tvNeworderAdd.setText("问题备注");
                neworderAdd.setHint("请输入问题判断");
                setViewInvis(rlNeworderPpsAdd);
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
     * 设置控件隐藏
     *
     * @param view 目标控件
     */
    public void setViewInvis(View... view) {
        // GONE also removes the rows from layout, so the rows below move up.
        for (int i = 0; i < view.length; i++) {
            view[i].setVisibility(View.GONE);
        }
    }

    /**
     * 设置控件可视
     *
     * @param view 目标控件
     */
    public void setViewVis(View... view) {
        for (int i = 0; i < view.length; i++) {
            view[i].setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示错误状态
     *
     * @param icon 目标控件
     * @param ivSign 状态图标
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void erroShow(View icon, ImageView ivSign) {
        // Red background plus error icon; the mark stays until a later ifNull pass calls rightShow
        // on the same row.
        icon.setBackground(CommUtils.getDrawable(R.drawable.wrong_order_bg));
        ivSign.setImageResource(R.mipmap.error1515);
        ivSign.setVisibility(View.VISIBLE);
    }

    /**
     * 展示正确状态
     *
     * @param icon 目标控件
     * @param ivSign 对勾图标
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void rightShow(View icon, ImageView ivSign) {
        // Green background plus check icon, used once a field passes its check.
        icon.setBackground(CommUtils.getDrawable(R.drawable.right_order_bg));
        ivSign.setImageResource(R.mipmap.ok1515);
        ivSign.setVisibility(View.VISIBLE);
    }

    // 监听只在提交时才挂上，提交前的修改要直接取当前内容
    private void putText(String key, EditText editText) {
        // The same text goes into both objects, since the table to send is chosen only in
        // upLoadData.
        try {
            anzhuangObjec.put(key, editText.getText().toString());
            weixiuObjec.put(key, editText.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断订单是否完整
     */
    public boolean ifNull() {
        // The merchant row is marked as passed up front; its real check comes later and can still
        // turn it red.
        rightShow(rlNeworderBrandBuiness, neworderBrandBuinessIv);
        if (INputNUll.ifNUll(neworderProjectName)) {
            ToastUtils.show("请输入服务商");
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
        } else {
            rightShow(rlNeworderProjectZydd, neworderProjectZyddIv);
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
        }
        // Captures the current text, because no watcher existed before this point; the watcher
        // added next keeps the key in step with later edits.
        putText("SJXX", neworderSjxx);
        neworderSjxx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    anzhuangObjec.put("SJXX", s.toString());
                    weixiuObjec.put("SJXX", s.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        rightShow(rlNeworderSjxx, neworderSjxxIv);

        if (INputNUll.ifNUll(neworderName)) {
            ToastUtils.show("请输入客户姓名");
            erroShow(rlNeworderName, neworderNameIv);
            return true;
        }
        putText("KHNAME", neworderName);
        neworderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    anzhuangObjec.put("KHNAME", s.toString());
                    weixiuObjec.put("KHNAME", s.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        rightShow(rlNeworderName, neworderNameIv);
        if (INputNUll.ifNUll(neworderPhone)) {
            ToastUtils.show("请输入客户电话号码");
            erroShow(rlNeworderPhone, neworderPhoneIv);
            return true;
        }
        putText("KHPHONE", neworderPhone);
        neworderPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    anzhuangObjec.put("KHPHONE", s.toString());
                    weixiuObjec.put("KHPHONE", s.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // The phone text is stored before this format check, so a bad number ends up in the JSON,
        // but the upload is still blocked by the returned true.
        if (!VerifyUtil.isMobile(neworderPhone.getText().toString().trim())) {
            ToastUtils.show("请输入正确的电话号码");
            erroShow(rlNeworderPhone, neworderPhoneIv);
            return true;
        }
        rightShow(rlNeworderPhone, neworderPhoneIv);
        // The region field is only checked for text; its PID, CID and CYID come from the address
        // dialog.
        if (INputNUll.ifNUll(neworderAddresss)) {
            ToastUtils.show("请选择地址");
            erroShow(rlNeworderAddresss, neworderAddresssIv);
            return true;
        }
        rightShow(rlNeworderAddresss, neworderAddresssIv);
        if (INputNUll.ifNUll(neworderAddresssdetial)) {
            ToastUtils.show("请输入详细地址");
            erroShow(rlNeworderAddresssdetial, neworderAddresssdetialIv);
            return true;
        }
        putText("ADDRESS", neworderAddresssdetial);
        neworderAddresssdetial.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    anzhuangObjec.put("ADDRESS", s.toString());
                    weixiuObjec.put("ADDRESS", s.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        rightShow(rlNeworderAddresssdetial, neworderAddresssdetialIv);

        if (INputNUll.ifNUll(neworderNum)) {
            ToastUtils.show("请输入订单数量");
            erroShow(rlNeworderNum, neworderNumIv);
            return true;
        }
        putText("NUM", neworderNum);
        neworderNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    anzhuangObjec.put("NUM", s.toString());
                    weixiuObjec.put("NUM", s.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        rightShow(rlNeworderNum, neworderNumIv);

        if (INputNUll.ifNUll(neworderModel)) {
            ToastUtils.show("请选择订单型号");
            erroShow(rlNeworderModel, neworderModelIv);
            return true;
        }
        rightShow(rlNeworderModel, neworderModelIv);
        // The repair-judgment and remark checks apply only to repair orders; other types skip
        // them.
        if (TextUtils.equals("NEW_ORDER_TWO", orderType)) {

            if (INputNUll.ifNUll(neworderWxpd)) {
                ToastUtils.show("请输入维修判定");
                erroShow(rlNeworderWxpd, neworderWxpdIv);
                return true;
            }
            rightShow(rlNeworderWxpd, neworderWxpdIv);
            if (INputNUll.ifNUll(neworderAdd)) {
                ToastUtils.show("请输入问题备注");
                erroShow(rlNeworderAdd, neworderAddIv);
                return true;
            }
            rightShow(rlNeworderAdd, neworderAddIv);
        }

        try {
            // The same remark field is stored as KFBZ for install and WTBZ for repair, and the
            // merchant remark goes only to the install object.
            anzhuangObjec.put("PPSBZ", neworderPpsAdd.getText().toString());
            anzhuangObjec.put("KFBZ", neworderAdd.getText().toString());
            weixiuObjec.put("WTBZ", neworderAdd.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        neworderPpsAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    anzhuangObjec.put("PPSBZ", s.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        neworderAdd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    anzhuangObjec.put("KFBZ", s.toString());
                    weixiuObjec.put("WTBZ", s.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // The tracking number is optional and copied only when not empty, but the watcher below
        // stores any later edit, including clearing it.
        if (!TextUtils.isEmpty(neworderKddh.getText())) {
            putText("KDDH", neworderKddh);
        }
        neworderKddh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    anzhuangObjec.put("KDDH", s.toString());
                    weixiuObjec.put("KDDH", s.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // Reaching this point means every required field passed.
        return false;
    }


    private AlertView cancleAlertView;

    /**
     * Built once and reused. "确定" (confirm) sits in the cancel-button slot, so tapping it reports
     * CANCELPOSITION and closes the screen, while "取消" (cancel) only dismisses the dialog.
     */
    public void cancleAlert() {
        if (cancleAlertView == null) {
            cancleAlertView = new AlertView("退出", "你确定现在要退出当前界面吗？", "确定", new String[]{"取消"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position == AlertView.CANCELPOSITION) {
                        finish();
                    }
                }
            }).setCancelable(true).setOnDismissListener(new com.bigkoo.alertview.OnDismissListener() {
                @Override
                public void onDismiss(Object o) {

                }
            });
        }
        // Stops a second tap from stacking another copy of the dialog.
        if (!cancleAlertView.isShowing()) {
            cancleAlertView.show();
        }
    }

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
