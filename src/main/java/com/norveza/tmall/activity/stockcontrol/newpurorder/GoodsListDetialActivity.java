/*
 * Lets the user pick goods and quantities from rows loaded through a generic select query, then
 * returns them to the caller. initData reads the "type" and "ppsid" extras and calls getData,
 * which builds table, column and where strings for the presenter; the reply comes back through
 * refresh into GoodsListDetialAdapter. Tapping a row opens a quantity dialog whose confirm lands
 * in onItemClick and stores the number in the adapter by row position. The confirm button collects
 * every row with a positive quantity and returns the list under "bean" with RESULT_OK.
 */
package com.norveza.tmall.activity.stockcontrol.newpurorder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.norveza.tmall.activity.bean.GoodsListDetialEntity;
import com.norveza.tmall.activity.bean.SelelectedGoodsEntity;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.INputNUll;
import com.norveza.tmall.util.SetEditText;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;

import java.util.ArrayList;

/**
 * 选择采购 / 退货的商品：type 为 "1" 时列出商户(ppsid)的商品，为 "2" 时列出自己库里该商户商品的新旧库存；
 * 选好后以 "bean" 返回 SelelectedGoodsEntity 列表
 */
public class GoodsListDetialActivity extends BaseActivity<GoodsListDetialPresenter>
        implements GoodsListDetialControl.View, OnItemClickListener {

    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.make_sure)
    TextView makeSure;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * "2" loads the user's own stock lines for a return and caps quantities at stock; any other
     * value, including null, loads the goods of company ppsid for purchase.
     */
    private String type;
    private String ppsid;
    private GoodsListDetialAdapter mAdapter;
    private AlertView mAlertView;
    /**
     * numEd and mPosition are set by showNumAlert and read in onItemClick, so they always describe
     * the dialog shown most recently.
     */
    private EditText numEd;
    private int mPosition;

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
        ppsid = getIntent().getStringExtra("ppsid");
        tvTitle.setText("选择商品");
        mAdapter = new GoodsListDetialAdapter();
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty);
        // Row clicks open the quantity dialog for that row.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showNumAlert(position);
            }
        });
        // The list stays empty (showing the empty view) until the query reply reaches refresh.
        getData();
    }

    private void getData() {
        String gsid = CommUtils.getUser().getGSID();
        if (TextUtils.equals("2", type)) {
            //退货：自己库里该商户商品的新、旧库存
            String kuWhere;
            // Picks which of the user's warehouses count: type 2 matches sign 1 by company id,
            // type 3 matches sign 2 by user id, every other type matches sign 3 by user id.
            switch (CommUtils.getUser().getYHLX()) {
                case "2":
                    kuWhere = "dkc.sign = 1 AND dkc.gsid = " + gsid;
                    break;
                case "3":
                    kuWhere = "dkc.sign = 2 AND dkc.sfid = " + CommUtils.getUser().getID();
                    break;
                default:
                    kuWhere = "dkc.sign = 3 AND dkc.sfid = " + CommUtils.getUser().getID();
                    break;
            }
            // The same FROM clause is used twice: the first select reads knnum and tags rows XJ
            // '1' (new stock), the second reads jknnum and tags XJ '2' (old stock). The union is
            // wrapped as table A and rows whose NUM is not above 0 are dropped, so a product with
            // knnum 5 and jknnum 0 yields one row, XJ '1', NUM 5.
            String from = " FROM d_kcsp dc left join d_jgb dj on dj.kcspid = dc.id and dj.fwsid = " + gsid
                    + ",d_kcsz dk,d_kck dkc WHERE dc.id = dk.kcspid AND dkc.id = dk.kuid AND " + kuWhere + " AND dc.gsid = " + ppsid;
            mPresenter.getGoodsList("(SELECT dc.id AS KCSPID,dc.mc AS MC,IFNULL(dc.sphh,'') AS SPHH,IFNULL(dc.xhgg,'') AS XHGG,IFNULL(dj.cgj,0) AS CGJ,ifnull(dk.knnum,0) AS NUM,'1' AS XJ" + from
                            + " UNION ALL SELECT dc.id AS KCSPID,dc.mc AS MC,IFNULL(dc.sphh,'') AS SPHH,IFNULL(dc.xhgg,'') AS XHGG,IFNULL(dj.cgj,0) AS CGJ,ifnull(dk.jknnum,0) AS NUM,'2' AS XJ" + from + ") A",
                    " KCSPID,MC,SPHH,XHGG,CGJ,NUM,XJ", " A.NUM > 0", 1);
        } else {
            //采购：商户的商品及采购价
            mPresenter.getGoodsList("d_kcsp dc left join d_jgb dj on dj.kcspid = dc.id and dj.fwsid = " + gsid,
                    "dc.id AS ID,dc.id AS KCSPID,dc.mc AS MC,IFNULL(dc.sphh,'') AS SPHH,IFNULL(dc.xhgg,'') AS XHGG,IFNULL(dj.cgj,0) AS CGJ",
                    "dc.gsid = " + ppsid, 1);
        }
    }

    /**
     * 输入选择的数量
     */
    private void showNumAlert(int position) {
        // Saved so onItemClick knows which row the dialog belongs to.
        mPosition = position;
        GoodsListDetialEntity.DataBean item = mAdapter.getData().get(position);
        mAlertView = new AlertView(item.getMC(), "输入数量", "取消", null, new String[]{"完成"}, this, AlertView.Style.Alert, this);
        View extView = LayoutInflater.from(this).inflate(R.layout.alertext_form4, null);
        numEd = extView.findViewById(R.id.etName1);
        SetEditText.setFirstNoZero(numEd);
        mAlertView.addExtView(extView);
        mAlertView.show();
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Only the dialog's "完成" button gets here; cancel leaves the stored count unchanged.
        if (o == mAlertView && position != AlertView.CANCELPOSITION) {
            // An empty field counts as 0, and storing 0 removes the row from the picks because
            // getSelectedGoods keeps only positive counts.
            int num = INputNUll.ifNUll(numEd) ? 0 : Integer.parseInt(numEd.getText().toString());
            GoodsListDetialEntity.DataBean item = mAdapter.getData().get(mPosition);
            // For returns a number above the row's stock is refused and the earlier count kept;
            // with NUM 5, entering 6 shows the toast while 5 is stored.
            if (TextUtils.equals("2", type) && num > item.getNUM()) {
                ToastUtils.show("退货的数量大于库存数量");
                return;
            }
            mAdapter.setSelectNum(mPosition, num);
        }
    }

    @OnClick({R.id.rl_title_back, R.id.make_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.make_sure:
                ArrayList<SelelectedGoodsEntity> list = mAdapter.getSelectedGoods();
                // Nothing is returned until at least one row has a positive count.
                if (list.size() == 0) {
                    ToastUtils.show("请选择商品");
                    return;
                }
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("bean", list));
                finish();
                break;
        }
    }

    @Override
    public void refresh(JsonObject jsonObject, int requestCode) {
        // Success is decided by a substring test on the whole JSON text; any other reply empties
        // the list, and setNewData in both branches also clears every stored count.
        if (jsonObject.toString().contains("success")) {
            GoodsListDetialEntity entity = GsonUtil.getInstance().fromJson(jsonObject, GoodsListDetialEntity.class);
            mAdapter.setNewData(entity.getData());
        } else {
            mAdapter.setNewData(new ArrayList<GoodsListDetialEntity.DataBean>());
        }
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_goods_list_detial;
    }
}
