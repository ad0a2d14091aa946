/*
 * Stock-count screen. It lists the stock rows visible to the current user ten at a time, newest
 * first. Pull-to-refresh resets to page 1, and load-more asks for the next page. refresh replaces
 * or appends rows depending on mPage. Tapping a row's clickable child opens a dialog prefilled
 * with the row's new and old counts. Confirming sends an update for that d_kcsz row, and reUpData
 * copies the entered counts into the row when the reply contains "success".
 */
package com.norveza.tmall.activity.stockcontrol.stockcount.stockcountdetial;

import android.support.v7.widget.RecyclerView;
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
import com.norveza.tmall.activity.bean.IWEntity;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.INputNUll;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 盘点明细：列出当前用户可见的库存(d_kcsz)，逐行录入盘点出的新旧数量并更新库存
 */
public class StockCountDetialActivity extends BaseActivity<StockCountDetialPresenter>
        implements StockCountDetialControl.View, OnItemClickListener {

    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ptr_sv_home_frame)
    PtrClassicFrameLayout ptrSvHomeFrame;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private StockCountDetialAdapter mAdapter;
    /**
     * The 1-based page number. It sets the LIMIT offset in getData and tells refresh whether to
     * replace rows (page 1) or append them.
     */
    private int mPage = 1;
    private AlertView mAlertView;
    private EditText newNum;
    private EditText oldNum;
    /**
     * The row whose dialog is open. onItemClick and reUpData both read it, so it must still point
     * at that row when the update reply arrives.
     */
    private int mPosition;

    @Override
    public void initData() {
        tvTitle.setText("盘点明细");
        ptrSvHomeFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list itself cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The page is reset before the query, so refresh replaces the list instead of
                // appending to it.
                mPage = 1;
                getData();
            }
        });
        mAdapter = new StockCountDetialAdapter();
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        recyclerview.setNestedScrollingEnabled(false);
        mAdapter.setEmptyView(R.layout.empty);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                showCheckAlert(position);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Checks whether the last page was full. Example: page 1 returns 10 rows, and 10 %
                // 10 is 0, so page 2 is requested. Page 2 returns 4 rows, and 14 % 20 is 14, so
                // loading ends. If page 2 returns 10, then 20 % 20 is 0 and page 3 is requested.
                if (mAdapter.getData().size() % (mPage * 10) != 0) {
                    mAdapter.loadMoreEnd();
                } else {
                    mPage++;
                    getData();
                }
            }
        }, recyclerview);
        // Load-more stays off while the first page does not fill the screen.
        mAdapter.disableLoadMoreIfNotFullPage();
        getData();
    }

    private void getData() {
        String where;
        // User type "1" filters on the stock product's gsid, "2" filters on the company id, and
        // any other type filters on the location's sfid. The first two compare against the user's
        // GSID, the last against the user's ID.
        switch (CommUtils.getUser().getYHLX()) {
            case "1":
                where = " AND dc.gsid=" + CommUtils.getUser().getGSID();
                break;
            case "2":
                where = " AND dcp.id=" + CommUtils.getUser().getGSID();
                break;
            default:
                where = " AND dkc.sfid=" + CommUtils.getUser().getID();
                break;
        }
        // The offset is (mPage - 1) * 10. Example: page 3 gives LIMIT 20,10, the rows after the
        // newest twenty by d_kcsz id.
        mPresenter.getStockList("d_kcsp dc,d_kcsz dk,d_kck dkc,dd_user dd,d_company dcp",
                "dk.id AS KCSZID,dc.id AS ID,dkc.mc AS KUMC,dc.mc AS MC,IFNULL(dc.xhgg,'') AS XHGG,IFNULL(dc.sphh,'') AS SPHH,ifnull(dk.knnum,0) AS KNNUM,ifnull(dk.jknnum,0) AS JKNNUM",
                "dc.id=dk.kcspid AND dkc.id=dk.kuid AND dkc.sfid=dd.id AND dd.gsid=dcp.id" + where
                        + " ORDER BY dk.id DESC LIMIT " + (mPage - 1) * 10 + ",10", 1);
    }

    /**
     * 录入盘点出的新、旧数量
     */
    private void showCheckAlert(int position) {
        mPosition = position;
        IWEntity.DataBean item = mAdapter.getData().get(position);
        // The title is the product name and the message names the stock location. Passing this as
        // the listener sends button taps to onItemClick.
        mAlertView = new AlertView(item.getMC(), String.format("%s 盘点新、旧数量", item.getKUMC()), "取消", null,
                new String[]{"完成"}, this, AlertView.Style.Alert, this);
        View extView = LayoutInflater.from(this).inflate(R.layout.alertext_form2, null);
        newNum = extView.findViewById(R.id.etName1);
        // The fields are prefilled with the current counts, turned into text by concatenating with
        // "". An untouched confirm sends the same values back.
        newNum.setText(item.getKNNUM() + "");
        oldNum = extView.findViewById(R.id.etName2);
        oldNum.setText(item.getJKNNUM() + "");
        mAlertView.addExtView(extView);
        mAlertView.show();
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Any position other than CANCELPOSITION means the single 完成 button was pressed.
        if (o == mAlertView && position != AlertView.CANCELPOSITION) {
            IWEntity.DataBean item = mAdapter.getData().get(mPosition);
            JSONObject params = new JSONObject();
            try {
                params.put("ID", item.getKCSZID());
                // An empty field sends 0. Non-numeric text makes parseInt throw
                // NumberFormatException, and only JSONException is caught here.
                params.put("KNNUM", INputNUll.ifNUll(newNum) ? 0 : Integer.parseInt(newNum.getText().toString()));
                params.put("JKNNUM", INputNUll.ifNUll(oldNum) ? 0 : Integer.parseInt(oldNum.getText().toString()));
                // The update targets the d_kcsz row by its KCSZID, not by the product ID. The
                // reply comes back to reUpData with request code 2.
                mPresenter.upData("1", "d_kcsz", "2", params.toString(), 2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.rl_title_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void refresh(JsonObject jsonObject, int requestCode) {
        if (jsonObject.toString().contains("success")) {
            IWEntity entity = GsonUtil.getInstance().fromJson(jsonObject, IWEntity.class);
            // Page 1 replaces the list. A later page appends and ends the load-more spinner.
            if (mPage == 1) {
                mAdapter.setNewData(entity.getData());
            } else {
                mAdapter.addData(entity.getData());
                mAdapter.loadMoreComplete();
            }
        } else {
            // A reply without "success" empties the list on page 1. On later pages it only stops
            // the spinner, and the next load-more check then ends loading because the row count no
            // longer fits the page math.
            if (mPage == 1) {
                mAdapter.setNewData(new ArrayList<IWEntity.DataBean>());
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void reUpData(JsonObject jsonObject, int requestCode) {
        // On success the row is updated locally instead of reloaded. It parses the same dialog
        // fields again, so they must still hold the confirmed values.
        if (jsonObject.toString().contains("success")) {
            ToastUtils.show("盘点成功");
            IWEntity.DataBean item = mAdapter.getData().get(mPosition);
            // Empty fields become 0, which matches what onItemClick sent.
            item.setKNNUM(INputNUll.ifNUll(newNum) ? 0 : Integer.parseInt(newNum.getText().toString()));
            item.setJKNNUM(INputNUll.ifNUll(oldNum) ? 0 : Integer.parseInt(oldNum.getText().toString()));
            mAdapter.notifyItemChanged(mPosition);
        } else {
            ToastUtils.show("盘点失败,请稍后再试");
        }
    }

    @Override
    public void closeWaiteDialog() {
        super.closeWaiteDialog();
        // The pull-to-refresh animation is ended whenever the wait dialog closes. The null check
        // covers the field being cleared once the bindings are removed.
        if (ptrSvHomeFrame != null) {
            ptrSvHomeFrame.refreshComplete();
        }
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_stock_count_detial;
    }
}
