/*
 * Shows the line items of one purchase batch passed in through the intent, lets the user split a
 * row's quantity into two rows, and ships the batch with a tracking number. initData reads the
 * intent extras, decides from the user type and batch status whether the shipping bar is shown,
 * sets up pull-to-refresh and the list, then asks the presenter for rows, which come back through
 * refresh. sendGoodNum splits the rows into checked and unchecked JSON arrays held in fields, and
 * the tracking-number dialog it opens sends them from onItemClick, so submission always uses the
 * arrays from the last sendGoodNum call. devideNum opens the split dialog, and both dialogs report
 * back through onItemClick, which tells them apart by reference.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.purchasedetial;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.CGPCDetialEntity;
import com.norveza.tmall.activity.bean.CGSQBean;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.INputNUll;
import com.norveza.tmall.util.SetEditText;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseDetialActivity extends BaseActivity<PurchaseDetialPresenter> implements PurchaseDetialControl.View,
        OnItemClickListener, View.OnFocusChangeListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptr_sv_home_frame)
    PtrClassicFrameLayout ptrSvHomeFrame;
    @BindView(R.id.checkbox_select)
    CheckBox checkboxSelect;
    @BindView(R.id.send_good_num)
    TextView sendGoodNum;
    @BindView(R.id.rl1)
    RelativeLayout rl1;

    /**
     * PAGE_TYPE extra; the value "1001" makes getData query the whole stock goods table instead of
     * this batch's rows.
     */
    private String extra;
    /**
     * Batch from the "type" extra; its CGSIGN, BID and CGPC drive the visibility checks, the row
     * query and the shipment payload.
     */
    private CGSQBean.DataBean cgPC;
    private PurchaseDetialAdapter mAdapter;
    /**
     * Set only by refresh on a successful code-1000 response; devideNum reads the row ID from it
     * by position, so it is null until the first load.
     */
    private CGPCDetialEntity cgpcDetialEntity;//明细实体

    /**
     * Page counter reset to 1 on pull and increased by load-more; load-more uses it to judge
     * whether the last page was full.
     */
    private int mPage = 1;
    /**
     * First input of the split dialog; its value stays on the original row.
     */
    private EditText sxNum;
    /**
     * Second input of the split dialog; its value goes to the new row inserted below.
     */
    private EditText xxNum;
    /**
     * Row being split, saved by devideNum for onItemClick.
     */
    private int mPostion;
    private int mID;
    /**
     * Quantity being split; the two inputs must add up to it.
     */
    private int mInt;
    private AlertView mAlertViewExt;
    private AlertView mAlertViewKdd;
    private EditText edKddh;
    /**
     * Rows checked at the last sendGoodNum call, sent as data1.
     */
    private JSONArray selectCheBox;
    /**
     * Rows not checked at the last sendGoodNum call, sent as data2.
     */
    private JSONArray unSelectCheBox;
    /**
     * Running totals of NUM × DJ for checked and unchecked rows, added to on each sendGoodNum
     * call.
     */
    private double seALLPrice = 0;
    private double unSEALLPrice = 0;
    /**
     * Whether the shipping bar and row controls are shown; passed to the adapter when it is built.
     */
    private boolean visib = true;
    private InputMethodManager imm;


    @Override
    public void initData() {
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        extra = getIntent().getStringExtra("PAGE_TYPE");
        cgPC = (CGSQBean.DataBean) getIntent().getSerializableExtra("type");
        initTitel();
        intPtr();
        initRecycleview();
        getData();
    }

    /**
     * Hides the shipping bar unless the batch CGSIGN is 1 and the user matches the batch: type "3"
     * users by their ID against BID, types "1" and "2" by company ID against BID. For type "4" the
     * inner check is always true, so the bar is always hidden; any other type always sees it.
     */
    private void initTitel() {
        tvTitle.setText(R.string.purchase_detial);
        if (CommUtils.getUser().getYHLX().equals("4")) {
            if (cgPC.getCGSIGN()!= 1 || CommUtils.getUser().getYHLX().equals("4")) {
                rl1.setVisibility(View.GONE);
                visib = false;
            }
        } else if (CommUtils.getUser().getYHLX().equals("3")) {

            if (cgPC.getCGSIGN()!= 1 || !CommUtils.getUser().getID().equals(""+cgPC.getBID())) {
                rl1.setVisibility(View.GONE);
                visib = false;
            }
        } else if (CommUtils.getUser().getYHLX().equals("2") || CommUtils.getUser().getYHLX().equals("1")) {
            if (cgPC.getCGSIGN()!= 1 || !CommUtils.getUser().getGSID().equals(""+cgPC.getBID())) {
                rl1.setVisibility(View.GONE);
                visib = false;
            }
        } else {
            rl1.setVisibility(View.VISIBLE);
            visib = true;
        }
        // Select-all marks every row through the adapter; the null check matters because this runs
        // before initRecycleview creates the adapter.
        checkboxSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (mAdapter != null) {
                    mAdapter.setSeleAll(b);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

    }


    /**
     * Starts a refresh at once; each pull resets to page 1 and reloads.
     */
    private void intPtr() {
        ptrSvHomeFrame.autoRefresh();
        ptrSvHomeFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Lets a pull start only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getData();
            }

        });
        // Keeps pull-to-refresh active even when the finger also moves sideways.
        ptrSvHomeFrame.disableWhenHorizontalMove(false);
    }

    private void initRecycleview() {
        mAdapter = new PurchaseDetialAdapter(this, cgPC.getCGSIGN(), visib);
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);

        // Nested scrolling is off so the list scrolls with its outer container.
        recyclerview.setNestedScrollingEnabled(false);//禁止滑动
        mAdapter.setOnItemClickListener(mOnItemClickListener1);
        mAdapter.setOnLoadMoreListener(mRequestLoadMoreListener, recyclerview);
        mAdapter.disableLoadMoreIfNotFullPage();
    }

    /**
     * 加载更多
     */
    BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // A full page holds 10 rows, so a total that is not a multiple of mPage × 10 means the
            // last page was short: 7 rows on page 1 ends loading, while 10 rows moves to page 2.
            if (mAdapter.getData().size() % (mPage * 10) != 0) {
                mAdapter.loadMoreEnd();
            } else {
                mPage++;
                getData();
            }
        }
    };

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Code 1001 requests every column of d_kcsp; otherwise code 1000 joins d_cgd with d_kcsp for
     * this batch's CGPC. The code comes back in refresh, which parses only 1000.
     */
    public void getData() {
        if (TextUtils.equals("1001", extra)) {
            mPresenter.getPDetialList("d_kcsp", "*", "", 1001);
        } else {
            mPresenter.getPDetialList(" d_cgd d,d_kcsp dp",
                    " d.id as ID,dp.mc as MC,dp.SPHH as SPHH,dp.XHGG as XHGG,d.DJ as DJ,d.ZJ as ZJ,d.num as NUM,d.BZ as BZ,dp.ID AS KCSPID ",
                    " d.KCSPID=dp.id and d.CGPC=" + cgPC.getCGPC(), 1000);
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_purchase_detial;
    }

    /**
     * Row taps do nothing; row actions are handled by the adapter's own views.
     */
    BaseQuickAdapter.OnItemClickListener mOnItemClickListener1 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        }
    };


    @OnClick({R.id.rl_title_back, R.id.send_good_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.send_good_num:
                sendGoodNum();
                break;
        }
    }

    /**
     * Builds one JSON object per row from its data and its on-screen checkbox, tracking and remark
     * views, with ZJ = NUM × DJ (3 × 12.5 gives 37.5). Checked rows carry the adapter's total as
     * CGZJ, and unchecked rows carry the batch CGZJ minus it (100 − 40 gives 60).
     */
    private void sendGoodNum() {
        // Both arrays are rebuilt on each tap so rows from an earlier tap are not sent twice.
        selectCheBox = new JSONArray();
        unSelectCheBox = new JSONArray();

        try {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                CheckBox checkBox = (CheckBox) mAdapter.getViewByPosition(recyclerview, i, R.id.item_pd_cb);
                JSONObject obj = new JSONObject();
                obj.put("KCSPID", mAdapter.getData().get(i).getKCSPID());
                obj.put("NUM",  mAdapter.getData().get(i).getNUM());
                obj.put("DJ",  mAdapter.getData().get(i).getDJ());
                obj.put("ZJ", mAdapter.getData().get(i).getNUM() * mAdapter.getData().get(i).getDJ());
                obj.put("KDNO", ((EditText) mAdapter.getViewByPosition(recyclerview, i, R.id.kddh)).getText().toString());
                obj.put("BZ", ((TextView) mAdapter.getViewByPosition(recyclerview, i, R.id.item_pd_order_add)).getText().toString());
                if (checkBox.isChecked()) {
                    // The object is added before CGZJ is put; org.json keeps the reference, so
                    // CGZJ still ends up in the array.
                    selectCheBox.put(obj);
                    obj.put("CGZJ", mAdapter.getAllPrice());
                    seALLPrice = seALLPrice + mAdapter.getData().get(i).getNUM()*mAdapter.getData().get(i).getDJ();
                } else {
                    unSelectCheBox.put(obj);
                    obj.put("CGZJ", cgPC.getCGZJ() - mAdapter.getAllPrice());
                    unSEALLPrice = unSEALLPrice + mAdapter.getData().get(i).getNUM()*mAdapter.getData().get(i).getDJ();
                }
            }

        } catch (JSONException e) {
            // A JSON error is only printed, and the dialog still opens with whatever rows were
            // built.
            e.printStackTrace();
        }

        //确认发货
        mAlertViewKdd = new AlertView("确认发货", String.format("输入快递单号"), "取消", null,
                new String[]{"完成"}, PurchaseDetialActivity.this, AlertView.Style.Alert, this);

        // Extra form with the tracking-number field; its focus listener lifts the dialog above the
        // keyboard.
        ViewGroup extView = (ViewGroup) LayoutInflater.from(PurchaseDetialActivity.this).inflate(R.layout.alertext_form3, null);
        edKddh = (EditText) extView.findViewById(R.id.etName1);
        edKddh.setOnFocusChangeListener(this);
        mAlertViewKdd.addExtView(extView);
        mAlertViewKdd.show();
    }

    /**
     * Also ends the pull-to-refresh spinner; the null check covers calls after the views are
     * unbound.
     */
    @Override
    public void closeWaiteDialog() {
        super.closeWaiteDialog();
        if (ptrSvHomeFrame != null)
            ptrSvHomeFrame.refreshComplete();
    }

    /**
     * On code 1000 with "success" anywhere in the response text, parses the rows and resets the
     * adapter's total and checked count to 0 before swapping data, since the old rows are gone.
     * Any other code shows the empty layout; code 1000 without "success" changes nothing.
     */
    @Override
    public void refresh(JsonObject jsonObject, int what) {
        if (what == 1000) {
            if (jsonObject.toString().contains("success")) {
                cgpcDetialEntity = GsonUtil.getInstance().fromJson(jsonObject, CGPCDetialEntity.class);
                mAdapter.setAllPrice(0);
                mAdapter.setNum(0);
                mAdapter.setNewData(cgpcDetialEntity.getData());
            }
        } else {
            mAdapter.setEmptyView(R.layout.empty);
        }

    }

    /**
     * Codes 1 and 2 with "success" close the screen with a toast; the shipment submit uses code 2.
     */
    @Override
    public void reUpData(JsonObject jsonObject, int what) {
        if (what == 1 || what == 2) {
            if (jsonObject.toString().contains("success")) {
                finish();
                ToastUtils.show("操作成功");
                return;
            }
        }

    }

    /**
     * Saves the quantity, position and row ID for onItemClick, then opens a dialog with two inputs
     * that cannot start with zero.
     */
    public void devideNum(String name, String specs, int devNum, int postion) {
        mInt = devNum;
        mPostion = postion;
        mID =cgpcDetialEntity.getData().get(postion).getID();

        mAlertViewExt = new AlertView(name, String.format("商品货号：%s", specs), "取消", null,
                new String[]{"完成"}, PurchaseDetialActivity.this, AlertView.Style.Alert, this);

        ViewGroup extView = (ViewGroup) LayoutInflater.from(PurchaseDetialActivity.this).inflate(R.layout.alertext_form2, null);
        sxNum = (EditText) extView.findViewById(R.id.etName1);
        sxNum.setHint(R.string.input_devidnum);
        SetEditText.setFirstNoZero(sxNum);
        xxNum = (EditText) extView.findViewById(R.id.etName2);
        xxNum.setHint(R.string.input_devidnum);
        SetEditText.setFirstNoZero(xxNum);
        sxNum.setOnFocusChangeListener(this);
        xxNum.setOnFocusChangeListener(this);
        mAlertViewExt.addExtView(extView);
        mAlertViewExt.show();
    }


    @Override
    public void onItemClick(Object o, int position) {
        // Ignores the cancel button; an empty input counts as 0.
        if (o == mAlertViewExt && position != AlertView.CANCELPOSITION) {
            int sxNu = 0;
            if (INputNUll.ifNUll(sxNum)) {
                sxNu = 0;
            } else {
                sxNu = Integer.parseInt(sxNum.getText().toString());
            }

            int xxNu = 0;
            if (INputNUll.ifNUll(xxNum)) {
                xxNu = 0;
            } else {
                xxNu = Integer.parseInt(xxNum.getText().toString());
            }

            // The two parts must add up to the original: 10 split as 6 and 4 passes, 6 and 3 shows
            // an error.
            if (sxNu + xxNu != mInt) {
                ToastUtils.show("拆分数量错误");
            } else {
                CGPCDetialEntity.DataBean dataBean = mAdapter.getData().get(mPostion);
                CheckBox checkBox = (CheckBox) mAdapter.getViewByPosition(recyclerview, mPostion, R.id.item_pd_cb);
                // A checked row leaves the adapter's total and checked count before its quantity
                // changes.
                if (checkBox.isChecked()) {
                    mAdapter.setAllPrice(mAdapter.getAllPrice() - (dataBean.getNUM() * dataBean.getDJ()));
                    mAdapter.setNum(mAdapter.getNum() - 1);
                }
                // The original row keeps the first part; a copy with the same ID, KCSPID and DJ
                // holds the second part, with ZJ = xxNu × DJ, and is inserted just below.
                dataBean.setNUM(sxNu);
                dataBean.setCfStation(false);
                mAdapter.notifyItemChanged(mPostion);

                CGPCDetialEntity.DataBean xxDataBean = new CGPCDetialEntity.DataBean();
                xxDataBean.setCfStation(false);
                xxDataBean.setBZ(dataBean.getBZ());
                xxDataBean.setDJ(dataBean.getDJ());
                xxDataBean.setID(dataBean.getID());
                xxDataBean.setKCSPID(dataBean.getKCSPID());
                xxDataBean.setMC(dataBean.getMC());
                xxDataBean.setSPHH(dataBean.getSPHH());
                xxDataBean.setXHGG(dataBean.getXHGG());
                xxDataBean.setNUM(xxNu);
                xxDataBean.setZJ(xxDataBean.getNUM() * xxDataBean.getDJ());
                mAdapter.addData(mPostion + 1, xxDataBean);
            }
        }

        //快递提交
        if (o == mAlertViewKdd && position != AlertView.CANCELPOSITION) {
            // Needs a tracking number; the payload adds the batch fields, the current user as
            // FHYID, CGSIGN "2", the current time and the two row arrays, and the result comes
            // back in reUpData with code 2.
            if (INputNUll.ifNUll(edKddh)) {
                ToastUtils.show("请输入快递单号");
            } else {
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("CGPC", cgPC.getCGPC());
                    jsonObj.put("CGSM", cgPC.getCGSM());
                    jsonObj.put("DGSIGN", cgPC.getDGSIGN());
                    jsonObj.put("AID", cgPC.getAID());
                    jsonObj.put("BID", cgPC.getBID());
                    jsonObj.put("CGKDNO", edKddh.getText().toString());
                    jsonObj.put("CGDZ", cgPC.getCGDZ());
                    jsonObj.put("PPSID",cgPC.getPPSID());
                    jsonObj.put("SCYID",cgPC.getSCYID());
                    jsonObj.put("FHYID",CommUtils.getUser().getID());
                    jsonObj.put("CGSIGN","2");
                    jsonObj.put("FHTIME", DateUtils.stampToDate(System.currentTimeMillis() + ""));
                    jsonObj.put("data1", selectCheBox);
                    jsonObj.put("data2", unSelectCheBox);
                    mPresenter.upData("4", "d_cgd", "2", jsonObj.toString(), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }


    }

    /**
     * Lifts whichever dialog exists by 120 while the input method is active and the field has
     * focus, and drops it back to 0 otherwise.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        boolean active = imm.isActive();// true 打开
        if (mAlertViewExt != null) {
            mAlertViewExt.setMarginBottom(active && hasFocus ? 120 : 0);
        }

        if (mAlertViewKdd != null) {
            mAlertViewKdd.setMarginBottom(active && hasFocus ? 120 : 0);
        }
        System.out.println(active);

    }

    /**
     * Shows the count on the ship button, e.g. 3 gives "发货 ( 3 )".
     */
    public void setText(int num) {
        sendGoodNum.setText(String.format("发货 ( %s )", num));
    }


}
