/*
 * Shows one return order. initData reads the header object passed as the Serializable extra "bean"
 * and fills the header text views. It then queries d_thb joined with d_kcsp for the lines that
 * share that THPC. refresh parses the reply into CGPCDetialEntity rows for
 * ReturnGoodsDetialAdapter. The back button only finishes the activity.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoodsdetial;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.CGPCDetialEntity;
import com.norveza.tmall.activity.bean.THListEntity;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;

/**
 * 退货详情：退货单("bean")的单头与 d_thb 里该批次的明细
 */
public class ReturnGoodsDetialActivity extends BaseActivity<ReturnGoodsDetialPresenter>
        implements ReturnGoodsDetialControl.View {

    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_thpc)
    TextView tvThpc;
    @BindView(R.id.tv_thsm)
    TextView tvThsm;
    @BindView(R.id.tv_thkdno)
    TextView tvThkdno;
    @BindView(R.id.tv_thdz)
    TextView tvThdz;
    @BindView(R.id.tv_thzj)
    TextView tvThzj;
    @BindView(R.id.tv_thsign)
    TextView tvThsign;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * The order header received from the caller. Its THPC value also picks which detail lines the
     * query loads.
     */
    private THListEntity.DataBean bean;
    private ReturnGoodsDetialAdapter mAdapter;

    @Override
    public void initData() {
        // The "bean" extra is required. If it is missing, bean is null and the getter calls below
        // throw.
        bean = (THListEntity.DataBean) getIntent().getSerializableExtra("bean");
        tvTitle.setText("退货详情");
        tvThpc.setText(String.format("退货批次：%s", bean.getTHPC()));
        tvThsm.setText(String.format("退货说明：%s", bean.getTHSM()));
        tvThkdno.setText(String.format("快递单号：%s", bean.getTHKDNO()));
        tvThdz.setText(String.format("收货地址：%s", bean.getTHDZ()));
        tvThzj.setText(String.format("总价：%s", bean.getTHZJ()));
        // THSIGN is turned into a label by getTHSign. Example: 2 shows 状态：已确认.
        tvThsign.setText(String.format("状态：%s", getTHSign(bean.getTHSIGN())));

        mAdapter = new ReturnGoodsDetialAdapter();
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        recyclerview.setNestedScrollingEnabled(false);
        mAdapter.setEmptyView(R.layout.empty);
        // Joins each return line to its stock product through KCSPID. The batch value from bean is
        // appended to the where text as it is, without quotes.
        mPresenter.getTHDetialList(" d_thb d,d_kcsp dp",
                "d.id as ID,dp.mc as MC,dp.SPHH as SPHH,dp.XHGG as XHGG,d.DJ as DJ,d.num as NUM,d.BZ as BZ,d.xj as XJ,dp.ID AS KCSPID",
                " d.KCSPID=dp.id and d.THPC=" + bean.getTHPC(), 1);
    }

    /**
     * 退货单状态：1 提交、2 确认、3 驳回、4 请求撤销、5 撤销
     */
    private String getTHSign(int thsign) {
        switch (thsign) {
            case 1:
                return "待确认";
            case 2:
                return "已确认";
            case 3:
                return "已驳回";
            case 4:
                return "请求撤销";
            case 5:
                return "已撤销";
            default:
                // Any code outside 1 to 5 leaves only the 状态： prefix with no label.
                return "";
        }
    }

    @OnClick(R.id.rl_title_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void refresh(JsonObject jsonObject, int requestCode) {
        // Only a reply containing "success" loads rows. Any other reply leaves the list as it was,
        // which is empty on first load.
        if (jsonObject.toString().contains("success")) {
            CGPCDetialEntity entity = GsonUtil.getInstance().fromJson(jsonObject, CGPCDetialEntity.class);
            mAdapter.setNewData(entity.getData());
        }
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_return_goods_detial;
    }
}
