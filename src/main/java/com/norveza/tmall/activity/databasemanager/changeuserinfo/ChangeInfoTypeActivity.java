/*
 * Edits one piece of profile or order data on a single-row form and uploads it. initData reads the
 * type, bean and change_order_info extras, and initTypeRecycleview uses them to build the one row
 * that is shown. Tapping save runs ifNull, which checks that row's fields and sends them either as
 * a dd_user JSON update or through getCreateWorker. Replies come back through reBack and
 * rebackCreatWork, which close the screen with RESULT_OK on success. Picking an address chains
 * three presenter lookups (province, city, county); reBackDate stores each result and feeds it
 * into a bottom dialog that holds an AddressSelector.
 */
package com.norveza.tmall.activity.databasemanager.changeuserinfo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.CPAddressEntity;
import com.norveza.tmall.activity.bean.TMEntity;
import com.norveza.tmall.activity.bean.UserDetialEntity;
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
import com.yiguo.adressselectorlib.OnItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view: the presenter calls back reBack, reBackDate and rebackCreatWork
 * with results tagged by the request code that was passed in.
 */
public class ChangeInfoTypeActivity extends BaseActivity<ChangeInfoPresenter> implements ChangeInfoControl.View, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_save)
    TextView tvTitleSave;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Holds zero or one row at most, so every field lookup below reads position 0.
     */
    private ChangeInfoTypeAdapter changeInfoType;
    /**
     * Value of the type extra, defaulting to 0. Together with booleanExtra it picks the row: 0 or
     * 4 for user data, and 2, 3 or 4 for order data.
     */
    private int intExtra;
    private Serializable serializableExtra;
    /**
     * Set only when change_order_info is false; otherwise dataBean1 carries the bean.
     */
    private UserDetialEntity.DataBean dataBean;
    private boolean booleanExtra;
    private TMEntity.DataBean dataBean1;
    /**
     * Province list from d_province; when it arrives on request code 1, the address dialog opens.
     */
    private CPAddressEntity addList1;
    /**
     * City list for the chosen province, loaded on request code 2.
     */
    private CPAddressEntity addList2;
    /**
     * County list for the chosen city, loaded on request code 3.
     */
    private CPAddressEntity addList3;
    /**
     * Created together with the dialog and still null until the first province list arrives, which
     * is why reBackDate checks it.
     */
    private AddressSelector addressSelector;
    private DialogPlus dialogPlus;
    /**
     * Text built while picking, as province, city and county joined by single spaces; it is
     * written into the address field at the last level.
     */
    private String addressString;
    /**
     * Kept so that picking a city can rebuild addressString from the province instead of appending
     * to it.
     */
    private String provinceName;
    //对话框的各种监听方法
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

    @Override
    public void initData() {
        tvTitle.setText(getString(R.string.change_info));
        rlTitleBack.setOnClickListener(this);
        tvTitleSave.setOnClickListener(this);
        intExtra = getIntent().getIntExtra("type", 0);
        serializableExtra = getIntent().getSerializableExtra("bean");
        booleanExtra = getIntent().getBooleanExtra("change_order_info", false);
        // The bean extra is cast to the type that matches the flag; a mismatched extra would throw
        // ClassCastException here.
        if (!booleanExtra) {
            dataBean = (UserDetialEntity.DataBean) serializableExtra;
        } else {
            dataBean1 = (TMEntity.DataBean) serializableExtra;
            if (dataBean1 != null) {
                // Strips square brackets so "[a,b]" becomes "a,b"; the save paths later send these
                // fields unchanged or with commas turned into dashes.
                dataBean1.setADDRESS(dataBean1.getADDRESS().replace("[", "").replace("]", ""));
                dataBean1.setSERVICEAREAS(dataBean1.getSERVICEAREAS().replace("[", "").replace("]", ""));
                dataBean1.setSERVICETYPE(dataBean1.getSERVICETYPE().replace("[", "").replace("]", ""));
            }
        }
        // Must run after the extras are read, because the row choice depends on intExtra and
        // booleanExtra.
        initTypeRecycleview();

    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_change_info_type;
    }

    @Override
    public void reBack(JsonObject jsonObject, int requestcode) {
        // Matches on the raw JSON text. Only request code 1 is used by the uploads here, and a
        // reply containing neither word does nothing.
        if (jsonObject.toString().contains("success") && requestcode == 1) {
            ToastUtils.show(getResources().getString(R.string.upload_success));
            setResult(RESULT_OK);
            finish();
        } else if (jsonObject.toString().contains("fail") && requestcode == 1) {
            ToastUtils.show(getResources().getString(R.string.fail_to_upload));
        }
    }

    @Override
    public void reBackDate(JsonObject jsonObject, int requestcode) {
        // Request codes map to address levels: 1 is all provinces, 2 is the cities of a province,
        // and 3 is the counties of a city.
        switch (requestcode) {
            case 1:
                addList1 = GsonUtil.getInstance().fromJson(jsonObject, CPAddressEntity.class);

                break;
            case 2:
                addList2 = GsonUtil.getInstance().fromJson(jsonObject, CPAddressEntity.class);
                if (addressSelector != null) {
                    addressSelector.setCities(addList2.getData());
                }
                break;
            case 3:
                addList3 = GsonUtil.getInstance().fromJson(jsonObject, CPAddressEntity.class);
                if (addressSelector != null) {
                    addressSelector.setCities(addList3.getData());
                }
                break;
        }
        // Only the province reply opens the dialog; the later levels refresh the selector that is
        // already showing.
        if (requestcode == 1)
            showOnlyContentDialog(Gravity.BOTTOM, dismissListener, cancelListener, true);

    }

    @Override
    public void reBackUpdata(JsonObject jsonObject, int requestcode) {

    }

    @Override
    public void rebackCreatWork(String s) {
        // Anything other than exactly "true" counts as a failure.
        if (TextUtils.equals("true", s)) {
            ToastUtils.show(getResources().getString(R.string.upload_success));
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.show(getResources().getString(R.string.fail_to_upload));
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.tv_title_save:
                ifNull();
                break;
        }
    }

    private void initTypeRecycleview() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        List<SerializableTypeEntity> list = new ArrayList<>();
        changeInfoType = new ChangeInfoTypeAdapter(list);
        // Each branch adds at most one row, and an unmatched type leaves the list empty, so save
        // then does nothing. In ifNull the item types route as follows: 4097 to bank, 4100 to
        // phone, 4098 to address and 4099 to service area.
        if (!booleanExtra) {
            if (intExtra == 0) {
                SerializableTypeEntity typeEntityinfo = new SerializableTypeEntity(4097);
                typeEntityinfo.setDataBean(dataBean);
                list.add(typeEntityinfo);
            } else if (intExtra == 4) {
                SerializableTypeEntity typeEntityinfo = new SerializableTypeEntity(4100);
                typeEntityinfo.setDataBean(dataBean);
                list.add(typeEntityinfo);
            }
        } else {
            if (intExtra == 2) {
                SerializableTypeEntity typeEntityinfo = new SerializableTypeEntity(4098);
                typeEntityinfo.setTmDataBean(dataBean1);
                list.add(typeEntityinfo);
            } else if (intExtra == 3) {
                SerializableTypeEntity typeEntityinfo = new SerializableTypeEntity(4099);
                typeEntityinfo.setTmDataBean(dataBean1);
                list.add(typeEntityinfo);
            } else if (intExtra == 4) {
                SerializableTypeEntity typeEntityinfo = new SerializableTypeEntity(4100);
                typeEntityinfo.setTmDataBean(dataBean1);
                list.add(typeEntityinfo);
            }
        }
        recyclerview.setAdapter(changeInfoType);
        // This listener is what reacts to taps on the address field inside the row.
        changeInfoType.setOnItemChildClickListener(this);
        recyclerview.setNestedScrollingEnabled(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_address_info:
                // Starts the address chain by asking for the ID and NAME of every province with no
                // filter; the reply reaches reBackDate with code 1.
                mPresenter.getData("d_province", "ID,NAME", "", 1);
                break;
        }
    }

    //点击保存的时候对数据进行判断
    private void ifNull() {
        // Checks and submits each row; with at most one row, a save sends at most one request.
        List<SerializableTypeEntity> data = changeInfoType.getData();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                SerializableTypeEntity serializableTypeEntity = data.get(i);
                JSONObject jo = new JSONObject();

                switch (serializableTypeEntity.getItemType()) {
                    case 4097:
                        bankNull();
                        break;
                    case 4100:
                        phoneNull();
                        break;
                    case 4098:
                        addressNUll(1);
                        break;
                    case 4099:
                        addressNUll(2);
                        break;
                }
            }
        }
    }

    private void phoneNull() {
        EditText viewByPosition = (EditText) changeInfoType.getViewByPosition(recyclerview, 0, R.id.tv_info_phone_num);
        // Stops at the first problem, either an empty field or a number that fails the phone
        // check, and sends nothing.
        if (INputNUll.ifNUll(viewByPosition)) {
            ToastUtils.show(getResources().getString(R.string.g_input_phone));
            return;
        } else if (!CommUtils.checkPhoneNumber(viewByPosition.getText().toString())) {
            ToastUtils.show(getString(R.string.t_phone_format_error));
            return;
        }
        // With booleanExtra false, the phone row exists only for type 4, so this branch serves
        // order data and the else branch updates the user's DH field.
        if (booleanExtra || intExtra != 4) {
            // Resends the whole order bean with only the phone replaced. The service areas have
            // commas turned into dashes, so "a,b" becomes "a-b", and the current time is stamped
            // as the last argument.
            mPresenter.getCreateWorker(dataBean1.getADDRESS(), dataBean1.getADDRESSDETAIL()
                    , dataBean1.getIDENTITYID(), dataBean1.getNAME(), Long.parseLong(viewByPosition.getText().toString())
                    , dataBean1.getCOMETIME(), dataBean1.getSERVICEAREAS().toString().replaceAll(",", "-")
                    , dataBean1.getSERVICETYPE(), dataBean1.getWORKTYPE(), dataBean1.getPHOTO()
                    , dataBean1.getIDCARDPICBACK(), dataBean1.getIDCARDPIC(), dataBean1.getHANDHELDCARDPIC()
                    , DateUtils.stampToDate("" + System.currentTimeMillis())
            );
        } else {
            JSONObject jo = new JSONObject();
            try {
                jo.put("ID", CommUtils.getUser().getID());
                jo.put("DH", viewByPosition.getText().toString());
                // The response arrives in reBack with request code 1, which closes the screen on
                // success.
                mPresenter.upLoad("1", "dd_user", "2", jo.toString(), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void addressNUll(int i) {
        // All three fields are read from row 0. The street field is never checked for emptiness
        // and is appended as it is.
        EditText viewByPosition = (EditText) changeInfoType.getViewByPosition(recyclerview, 0, R.id.tv_address_info);
        EditText viewByPosition1 = (EditText) changeInfoType.getViewByPosition(recyclerview, 0, R.id.tv_addressdetial_info);
        EditText viewByPosition2 = (EditText) changeInfoType.getViewByPosition(recyclerview, 0, R.id.tv_address_street);

        if (INputNUll.ifNUll(viewByPosition)) {
            ToastUtils.show(getString(R.string.t_phone_address_null));
            return;
        } else if (INputNUll.ifNUll(viewByPosition1)) {
            ToastUtils.show(getString(R.string.t_phone_addressdetial_null));
            return;
        }
        // Mode 1 replaces the order address. Runs of spaces in the picked text collapse to one
        // space and then become commas, and the street is appended, so "P  C D" plus "S" becomes
        // "P,C,D,S". The detail field is sent as the address detail.
        if (i == 1) {
            dataBean1.setSERVICEAREAS(dataBean1.getSERVICEAREAS().replaceAll(",", "-"));
            mPresenter.getCreateWorker(viewByPosition.getText().toString().replaceAll(" +", " ").replaceAll(" ", ",") + "," + viewByPosition2.getText().toString(), viewByPosition1.getText().toString()
                    , dataBean1.getIDENTITYID(), dataBean1.getNAME(), dataBean1.getPHONE()
                    , dataBean1.getCOMETIME(), dataBean1.getSERVICEAREAS(), dataBean1.getSERVICETYPE(), dataBean1.getWORKTYPE(), dataBean1.getPHOTO()
                    , dataBean1.getIDCARDPICBACK(), dataBean1.getIDCARDPIC(), dataBean1.getHANDHELDCARDPIC(), DateUtils.stampToDate("" + System.currentTimeMillis())
            );
        }
        // Mode 2 keeps the address and sends the picked area as the service areas instead, joined
        // by dashes, so "P C D" plus "S" becomes "P-C-D-S".
        if (i == 2)
            mPresenter.getCreateWorker(dataBean1.getADDRESS(), dataBean1.getADDRESSDETAIL()
                    , dataBean1.getIDENTITYID(), dataBean1.getNAME(), dataBean1.getPHONE()
                    , dataBean1.getCOMETIME(), viewByPosition.getText().toString().replaceAll(" ", "-") + "-" + viewByPosition2.getText().toString(), dataBean1.getSERVICETYPE().replace("[", "").replace("]", ""), dataBean1.getWORKTYPE(), dataBean1.getPHOTO()
                    , dataBean1.getIDCARDPICBACK(), dataBean1.getIDCARDPIC(), dataBean1.getHANDHELDCARDPIC(), DateUtils.stampToDate("" + System.currentTimeMillis())
            );
    }

    private void bankNull() {
        EditText viewByPosition = (EditText) changeInfoType.getViewByPosition(recyclerview, 0, R.id.tv_info_bankcode_num);
        EditText viewByPosition1 = (EditText) changeInfoType.getViewByPosition(recyclerview, 0, R.id.tv_info_bank_name);
        // Checks run in order and stop at the first failure: card number empty, then bank name
        // empty, then card number format.
        if (INputNUll.ifNUll(viewByPosition)) {
            ToastUtils.show(getString(R.string.bank_null));
        } else if (INputNUll.ifNUll(viewByPosition1)) {
            ToastUtils.show(getString(R.string.bank_name_null));
        } else if (!VerifyUtil.checkBankCard(viewByPosition.getText().toString())) {
            ToastUtils.show(getString(R.string.error_bank));
        } else {
            JSONObject jo = new JSONObject();
            try {
                jo.put("ID", CommUtils.getUser().getID());
                jo.put("YHKH", viewByPosition.getText().toString());
                jo.put("YHMC", viewByPosition1.getText().toString());
                // Sends the user ID, card number and bank name as one JSON update; the reply
                // reaches reBack with code 1.
                mPresenter.upLoad("1", "dd_user", "2", jo.toString(), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    private void showOnlyContentDialog(int gravity, OnDismissListener dismissListener, OnCancelListener cancelListener, boolean expanded) {
        // Needs addList1 to be loaded already; it is only called from reBackDate right after code
        // 1 assigns it.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.address_view, null, false);
        addressSelector = (AddressSelector) view.findViewById(R.id.address);
        // The three tabs match the province, city and county levels.
        addressSelector.setTabAmount(3);
        addressSelector.setCities(addList1.getData());

        addressSelector.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector selector, CityInterface city, int position) {

                switch (position) {

                    // Picking a province restarts the text with its name and asks for its cities
                    // by ID; the reply reaches reBackDate with code 2 and refills this selector.
                    case 0:
                        addressString = "";
                        addressString = addressString + city.getCityName();
                        provinceName = city.getCityName();
                        //获取省份的Id
                        String provinceID = CommUtils.getID(addList1, city.getCityName());
                        //获取当前省下面的市
                        mPresenter.getData("d_city", "ID,NAME", "pid=" + provinceID, 2);

                        break;
                    case 1:
                        // Rebuilt from provinceName, so choosing another city replaces the old one
                        // instead of appending to it.
                        addressString = provinceName + " " + city.getCityName();
                        // Looks up the city's ID in the loaded city list to filter counties; the
                        // reply comes back on code 3.
                        String s = CommUtils.getID(addList2, city.getCityName());
                        mPresenter.getData("d_county", "ID,NAME", "cid=" + s, 3);
                        break;
                    case 2:
                        // Final level: writes, for example, "P C D" into the address field on row
                        // 0 and closes the dialog.
                        addressString = addressString + " " + city.getCityName();
                        EditText viewByPosition = (EditText) changeInfoType.getViewByPosition(recyclerview, 0, R.id.tv_address_info);
                        viewByPosition.setText(addressString);
                        dialogPlus.dismiss();
                    default:

                        break;

                }
            }
        });

        addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                // Switching back to a tab restores its cached list; a level that is not loaded yet
                // is left as it is.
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
        // Stored in the field so that the county click handler can dismiss it.
        dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setGravity(gravity)
                .setOnDismissListener(dismissListener)
                .setOnCancelListener(cancelListener)
                .setExpanded(expanded)
                .setCancelable(true)
                .create();
        dialogPlus.show();

    }
}
