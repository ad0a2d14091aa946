package com.norveza.tmall.activity.stockcontrol.checklist;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.SelelectedGoodsEntity;
import com.norveza.tmall.activity.bean.StatusCommonEntity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoods.selectgoodslist.SelectReturnGoodsActivity;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.INputNUll;
import com.norveza.tmall.util.SPUtils;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 盘点单
 */

public class CheckListActivity extends BaseActivity<CheckListPresenter> implements CheckListControl.View, OnItemClickListener {
    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.return_goods_p1)
    TextView returnGoodsP1;
    @BindView(R.id.return_goods_p2)
    TextView returnGoodsP2;
    @BindView(R.id.add_edit)
    ImageView addEdit;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_qu)
    TextView tvQu;
    @BindView(R.id.tv_gr)
    TextView tvGr;
    @BindView(R.id.line1)
    ImageView line1;
    @BindView(R.id.ll_linear)
    LinearLayout llLinear;
    @BindView(R.id.line2)
    ImageView line2;
    @BindView(R.id.tv_history_one)
    TextView tvHistoryOne;
    @BindView(R.id.tv_history_two)
    TextView tvHistoryTwo;
    @BindView(R.id.tv_history_clear)
    TextView tvHistoryClear;
    @BindView(R.id.add_select_goods)
    TextView addSelectGoods;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    private CheckSelectListAdapter mAdapter;
    /**
     * Direction flag, only ever 0 or 1 and flipped by changeType(). It decides which of QYID and
     * GRKID is the outgoing store, both for the goods picker id and for DCKID/DRKID in the upload.
     */
    private int selectDir = 0;
    private String type;
    private String extra;
    private AlertView alertView;
    private AlertView alertView1;
    private AlertView alertView2;

    private String[] strings1 = {"从区域库到个人", "从个人到区域"};
    private String[] strings2 = {"从服务商库到区域库", "从区域库到无服务商库"};


    @Override
    public void initData() {
        initTitle();
        // The saved "P1-P2" label is shown only when one was stored. The empty default means there
        // is no history.
        if (!TextUtils.equals(SPUtils.getString("checklist_hist", ""), "")) {
            tvHistoryOne.setText(SPUtils.getString("checklist_hist", ""));
        }
        extra = getIntent().getStringExtra("goods_stock_type");

        initRcycler();
    }

    /**
     * The sheet is kept in alertView1 so onItemClick can tell by identity which sheet a click came
     * from.
     */
    public void alertShow(String[] s) {
        alertView1 = new AlertView("选择", null, "取消", null, s, CheckListActivity.this, AlertView.Style.ActionSheet, this);
        alertView1.show();
    }

    public void alertShow2(String[] s) {
        alertView2 = new AlertView("选择", null, "取消", null, s, CheckListActivity.this, AlertView.Style.ActionSheet, this);
        alertView2.show();
    }

    private StatusCommonEntity statusCommEntity;

    private String[] arrys1;
    private String[] arrys2;
    /**
     * -1 means no store chosen. Submit is refused while either is -1, and for users whose type is
     * not "2" the second lookup needs QYID first.
     */
    private int QYID = -1;
    private int GRKID = -1;

    /**
     * Position -1 is skipped and changes nothing. The index goes into statusCommEntity, which
     * every lookup response replaces, so it matches the open sheet only while that sheet came from
     * the latest response.
     */
    @Override
    public void onItemClick(Object o, int position) {
        if (o.equals(alertView1)) {
            if (position != -1) {
                QYID = statusCommEntity.getData().get(position).getID();
                returnGoodsP1.setText(arrys1[position]);
            }
        }
        if (o.equals(alertView2)) {
            if (position != -1) {
                GRKID = statusCommEntity.getData().get(position).getID();
                returnGoodsP2.setText(arrys2[position]);
            }
        }
    }

    private void initRcycler() {
        mAdapter = new CheckSelectListAdapter(this);
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        recyclerview.setNestedScrollingEnabled(false);
    }

    private void initTitle() {
        tvTitle.setText(R.string.check_list);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_check_list;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.rl_title_back, R.id.return_goods_p1, R.id.return_goods_p2, R.id.add_edit, R.id.tv_history_one, R.id.tv_history_clear, R.id.add_select_goods, R.id.delete, R.id.submit})
    public void onClick(View view) {
        // Read before the switch but used only by the submit branch.
        List<SelelectedGoodsEntity> data = mAdapter.getData();

        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.return_goods_p1:
                // Users of type "2" see stores filtered by their GSID; other users see stores
                // filtered by their own ID. requestCode 1 routes the response to the first sheet.
                if (CommUtils.getUser().getYHLX().equals("2")) {
                    mPresenter.getData("d_kck", "mc as MC,id as ID", "sign='2' and gsid=" + CommUtils.getUser().getGSID(), 1);
                } else {
                    mPresenter.getData("d_kck", "mc as MC,id as ID", "sign='2' and sfid=" + CommUtils.getUser().getID(), 1);
                }
                break;
            case R.id.return_goods_p2:
                if (CommUtils.getUser().getYHLX().equals("2")) {
                    // For users not of type "2", the second list holds the children of the chosen
                    // QYID, so QYID must be chosen first.
                    mPresenter.getData("d_kck", "mc as MC,id as ID", "sign='1' and sfty = 0 and gsid=" + CommUtils.getUser().getGSID(), 2);
                } else {
                    if (QYID != -1) {
                        mPresenter.getData("d_kck", "mc as MC,id as ID", "sign='3' and sfty = 0 and parentid=" + QYID, 2);
                    } else {
                        ToastUtils.show("请选择区域库");
                    }

                }

                break;
            case R.id.add_edit:
                changeType();
                break;
            case R.id.tv_history_one:
                if (TextUtils.equals(SPUtils.getString("checklist_hist", ""), "")) {

                } else {
                    // History is stored as label text "P1-P2" and ids "QYID,GRKID". Only exactly
                    // two parts are accepted, e.g. "A-B" gives ["A","B"]. A label that itself
                    // contains "-" splits into more parts and clears the history.
                    String ss = SPUtils.getString("checklist_hist", "");
                    String[] sss = ss.split("-");
                    if (sss.length == 2) {
                        returnGoodsP1.setText(sss[0]);
                        returnGoodsP2.setText(sss[1]);
                        String[] ids = SPUtils.getString("checklist_hist_id", "").split(",");
                        // If the id string does not hold two parts, the labels change but the ids
                        // keep their current values.
                        if (ids.length == 2) {
                            try {
                                // If the second parse fails, QYID has already been replaced while
                                // GRKID keeps its old value.
                                QYID = Integer.parseInt(ids[0]);
                                GRKID = Integer.parseInt(ids[1]);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        clearHist();
                    }
                }

                break;
            case R.id.tv_history_clear:
                clearHist();
                break;
            case R.id.add_select_goods://跳转

                // History is written only when INputNUll.ifNUll(returnGoodsP1) is false. The ids
                // are saved as they stand, even "-1,5".
                if (!INputNUll.ifNUll(returnGoodsP1)) {
                    SPUtils.putString("checklist_hist", returnGoodsP1.getText().toString() + "-" + returnGoodsP2.getText().toString());
                    SPUtils.putString("checklist_hist_id", QYID + "," + GRKID);
                    tvHistoryOne.setText(returnGoodsP1.getText().toString() + "-" + returnGoodsP2.getText().toString());
                }

                Intent intent = new Intent(mActivity, SelectReturnGoodsActivity.class);
                // The picker always gets the store that upLoadJson sends as DCKID. With direction
                // 0 that is GRKID for type "2" users and QYID for others; direction 1 swaps them.
                // An unchosen store is sent as "-1".
                if (CommUtils.getUser().getYHLX().equals("2")) {
                    if (selectDir == 0) {
                        intent.putExtra("id", GRKID + "");
                    } else {
                        intent.putExtra("id", QYID + "");
                    }
                } else {
                    if (selectDir == 0) {
                        intent.putExtra("id", QYID + "");
                    } else {
                        intent.putExtra("id", GRKID + "");
                    }
                }

                startActivityForResult(intent, 1001);
                break;
            case R.id.delete:
                break;
            case R.id.submit:
                // Submitting needs both stores and at least one selected goods row.
                if (QYID == -1 || GRKID == -1 || data.size() == 0) {
                    ToastUtils.show("请去选择内容");

                } else {
                    upLoadJson();

                }

                break;
            default:
                break;
        }

    }

    private void clearHist() {
        tvHistoryOne.setText("");
        SPUtils.putString("checklist_hist", "");
    }

    /**
     * Builds the upload: SM 3, editor id, current time, the store pair, and one KCSPID/NUM/XJ
     * entry per selected row.
     */
    private void upLoadJson() {
        JSONObject params = null;
        JSONArray array = null;
        try {
            params = new JSONObject();
            params.put("SM", 3);
            params.put("XGRID", CommUtils.getUser().getID());
            params.put("XGTIME", DateUtils.stampToDate(System.currentTimeMillis() + ""));
            boolean reverse = CommUtils.getUser().getYHLX().equals("2");
            // Because selectDir is 0 or 1, exactly one of these two blocks runs. Example: another
            // user type with selectDir 0 gives DCKID=QYID and DRKID=GRKID. A type "2" user with
            // selectDir 0 gives the reverse.
            if ((selectDir == 0) != reverse) {
                params.put("DCKID", QYID);
                params.put("DRKID", GRKID);
            }
            if ((selectDir == 1) != reverse) {
                params.put("DCKID", GRKID);
                params.put("DRKID", QYID);
            }
            List<SelelectedGoodsEntity> data = mAdapter.getData();
            array = new JSONArray();

            for (int i = 0; i < data.size(); i++) {
                JSONObject object = new JSONObject();
                object.put("KCSPID", data.get(i).getID());
                object.put("NUM", data.get(i).getNum());
                object.put("XJ", data.get(i).getXJ());
                array.put(object);
            }
            params.put("data", array);
            // requestCode 1 comes back in reUpData, which does not look at it.
            mPresenter.upData("3", "d_db", "1", params.toString(), 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * The icon and the flag change together, so the arrow always shows the current direction.
     */
    private void changeType() {
        if (selectDir == 0) {
            addEdit.setImageResource(R.mipmap.right_to_left);
            selectDir = 1;
        } else {
            addEdit.setImageResource(R.mipmap.left_to_right);
            selectDir = 0;
        }
    }

    @Override
    public void reUpData(JsonObject data, int requestCode) {
        // Success means the text "success" appears anywhere in the serialized response. Otherwise
        // nothing is shown and the screen stays open.
        if (data.toString().contains("success")) {
            ToastUtils.show("上传成功");
            finish();
        }
    }

    @Override
    public void reBackData(JsonObject data, int requestCode) {
        // Code 1 fills the first sheet and code 2 the second. Both replace statusCommEntity, which
        // onItemClick indexes.
        if (requestCode == 1) {
            if (data.toString().contains("success")) {
                statusCommEntity = GsonUtil.getInstance().fromJson(data, StatusCommonEntity.class);
                List<StatusCommonEntity.DataBean> data1 = statusCommEntity.getData();
                arrys1 = new String[data1.size()];
                for (int i = 0; i < data1.size(); i++) {
                    arrys1[i] = data1.get(i).getMC();
                }
                alertShow(arrys1);
            }
        }
        if (requestCode == 2) {
            if (data.toString().contains("success")) {
                statusCommEntity = GsonUtil.getInstance().fromJson(data, StatusCommonEntity.class);
                List<StatusCommonEntity.DataBean> data1 = statusCommEntity.getData();
                arrys2 = new String[data1.size()];
                for (int i = 0; i < data1.size(); i++) {
                    arrys2[i] = data1.get(i).getMC();
                }
                alertShow2(arrys2);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled. The "bean" list replaces the current rows rather than adding
        // to them. An empty list leaves the rows and the bottom bar as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    ArrayList<SelelectedGoodsEntity> select = data.getParcelableArrayListExtra("bean");
                    if (select.size() > 0) {
                        mAdapter.setNewData(select);
                        showAnimat();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 添加以后显示订单view
     */
    public void showAnimat() {
        // Slides the bottom bar in from one of its own widths to the right into place over 1000
        // ms. It is made visible right after the animation starts.
        TranslateAnimation mHiddenAction = new TranslateAnimation( //创建动画
                Animation.RELATIVE_TO_SELF, 1.0f,   //fromXDelta   动画X方向相对偏移的起始值
                Animation.RELATIVE_TO_SELF, 0.0f, //toXDelta        动画X方向相对偏移的结束值
                Animation.RELATIVE_TO_SELF, 0.0f,  //fromYDelta    动画Y方向相对偏移的起始值。
                Animation.RELATIVE_TO_SELF, 0.0f);    //toYDelta    动画Y方向相对偏移的结束值。
        mHiddenAction.setDuration(1000);   //动画持续时长
        rlBottom.startAnimation(mHiddenAction);
        rlBottom.setVisibility(View.VISIBLE);

    }

    /**
     * Reverse of showAnimat: slides the bar from its place to one width to the right over 1000 ms,
     * then sets it GONE.
     */
    public void goneAnimat() {
        TranslateAnimation mHiddenAction = new TranslateAnimation( //创建动画
                Animation.RELATIVE_TO_SELF, 0.0f,   //fromXDelta   动画X方向相对偏移的起始值
                Animation.RELATIVE_TO_SELF, 1.0f, //toXDelta        动画X方向相对偏移的结束值
                Animation.RELATIVE_TO_SELF, 0.0f,  //fromYDelta     动画Y方向相对偏移的起始值。
                Animation.RELATIVE_TO_SELF, 0.0f);    //toYDelta    动画Y方向相对偏移的结束值。

        mHiddenAction.setDuration(1000);   //动画持续时长
        rlBottom.startAnimation(mHiddenAction);
        rlBottom.setVisibility(View.GONE);

    }
}
