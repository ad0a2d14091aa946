/*
 * Shows one paged list in a pull-to-refresh RecyclerView and sends status changes for its rows
 * through the injected presenter. The PAGE_TYPE argument picks the list. Values "21" to "24" use
 * the purchase-order adapter, the table from PurchaseSwitchUtils.getCG and requestType 1. Any
 * other value uses the return-order adapter, getTH and requestType 2. The same string test is
 * repeated in initLazyData, getData, the click listener and the load-more listener, so all four
 * must stay in step. mPage is shared state: refresh, returning from a detail screen and a
 * successful update reset it to 1, load-more raises it, and reFreshData reads it to choose between
 * replacing and appending rows. sureReceive, sureTHU, sureTBH and sureTCX first store their key in
 * a field and query the order lines; reFreshData builds and sends the update only when that answer
 * arrives.
 */
package com.norveza.tmall.activity.stockcontrol.purchaserequest.purchaserequestfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.CGPCDetialEntity;
import com.norveza.tmall.activity.bean.CGSQBean;
import com.norveza.tmall.activity.bean.THListEntity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.PurchaseSwitchUtils;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.purchasedetial.PurchaseDetialActivity;
import com.norveza.tmall.activity.stockcontrol.purchaserequest.returngoodsdetial.ReturnGoodsDetialActivity;
import com.norveza.tmall.base.BaseLazyFragment;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 采购订单页面fragment
 */

public class PurchaseRequestPageFragment extends BaseLazyFragment<PurchaseRequestPageFragmentPresenter>
        implements PurchaseRequestPageFragmentControl.View {
    /**
     * Created only by initAdapter1, so it stays null on return-order pages; only the purchase
     * branches use it.
     */
    private PurchaseRequestFragItemAdapter purchaseRequestFragItemAdapter;
    /**
     * Created only by initAdapter2, for page types other than "21" to "24".
     */
    private THListFragItemAdapter thListFragmentItemAdapter;
    //为了区分页面内的不同类型的订单
    private String page_type;
    /**
     * 1-based; getData turns it into the row offset (mPage - 1) * 10, so page 3 starts at row 20.
     */
    private int mPage = 1;//因为服务器端的分页是在sql语句里配置的，所以记录页码，直接传参数进去赋值
    private Bundle arguments;
    private int homepageIndex;
    private CGSQBean cgsqBean;
    /**
     * mAID, mBID, mCGPC and mDGSIGN hold the arguments of the last sureReceive until its
     * requestType 1000 lookup returns and reFreshData copies them into the update.
     */
    private int mAID, mBID;
    private String mCGPC;
    private int mDGSIGN;
    /**
     * Key from the last sureTHU, sureTBH or sureTCX, read back when the 999, 888 or 777 lookup
     * answers.
     */
    private String THPC;
    private THListEntity thListEntity;

    @BindView(R.id.ptr_disorpage)
    PtrClassicFrameLayout ptrDisorpage;
    @BindView(R.id.rv_disorpage)
    RecyclerView rvDisorpage;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_undistributed_order_page;
    }

    /**
     * Asks the fragment component to inject this fragment; every request below goes through
     * mPresenter.
     */
    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initLazyData() {
        // The arguments must be set by whoever creates the fragment, since getInt is called on
        // them directly.
        arguments = getArguments();
        homepageIndex = arguments.getInt("homepage_index");
        page_type = arguments.getString("PAGE_TYPE");
        initPtr();
        // Purchase page types; both init methods fetch the first page themselves.
        if (TextUtils.equals("21", page_type) || TextUtils.equals("22", page_type) ||
                TextUtils.equals("23", page_type) || TextUtils.equals("24", page_type)) {
            initAdapter1();
        } else {
            initAdapter2();
        }

    }

    /**
     * Any result from a started screen, whatever its codes, reloads from the first page so changes
     * made in the detail screens appear in the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPage = 1;
        getData();
    }

    /**
     * 采购订单的列表
     */
    private void initAdapter1() {
        // homepageIndex is passed on to the adapter; the same index picks the table in getData.
        purchaseRequestFragItemAdapter = new PurchaseRequestFragItemAdapter(this, homepageIndex);
        rvDisorpage.setLayoutManager(new FullyLinearLayoutManager(mActivity));
        rvDisorpage.setAdapter(purchaseRequestFragItemAdapter);

        purchaseRequestFragItemAdapter.setOnItemClickListener(mOnItemClickListener);
        purchaseRequestFragItemAdapter.setOnLoadMoreListener(mRequestLoadMoreListener, rvDisorpage);
        // Keeps load-more from firing when the first page does not fill the screen.
        purchaseRequestFragItemAdapter.disableLoadMoreIfNotFullPage();
        purchaseRequestFragItemAdapter.setEmptyView(R.layout.empty);
        getData();
    }

    /**
     * 退货订单的列表
     */
    private void initAdapter2() {
        thListFragmentItemAdapter = new THListFragItemAdapter(this);
        rvDisorpage.setLayoutManager(new FullyLinearLayoutManager(mActivity));
        rvDisorpage.setAdapter(thListFragmentItemAdapter);

        thListFragmentItemAdapter.setOnItemClickListener(mOnItemClickListener);
        thListFragmentItemAdapter.setOnLoadMoreListener(mRequestLoadMoreListener, rvDisorpage);
        thListFragmentItemAdapter.disableLoadMoreIfNotFullPage();
        thListFragmentItemAdapter.setEmptyView(R.layout.empty);
        getData();
    }

    private void initPtr() {
        ptrDisorpage.autoRefresh();//刚开始加载框架的时候就让它一直刷新
        ptrDisorpage.setPtrHandler(new PtrHandler() {//刷新事件
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down can only start when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, rvDisorpage, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down restarts paging, so reFreshData replaces the rows instead of
                // appending them.
                mPage = 1;
                getData();
            }
        });
    }

    /**
     * Besides the base behaviour, this ends the refresh header; the null check covers calls made
     * when the view is not bound.
     */
    @Override
    public void closeWaiteDialog() {
        super.closeWaiteDialog();
        if (ptrDisorpage != null) {
            ptrDisorpage.refreshComplete();
        }
    }

    /**
     * Asks for page mPage with 10 rows per page. The where clause filters by getBID and ends with
     * ORDER BY ID DESC LIMIT offset,10, so mPage 2 gives LIMIT 10,10. Purchase pages pass
     * requestType 1 and return pages pass 2, which is how reFreshData routes the answer.
     */
    private void getData() {
        String p_start = (mPage - 1) * 10 + "";
        // The second LIMIT value is a row count, not an end index.
        String p_end = 10 + "";
        if (TextUtils.equals("21", page_type) || TextUtils.equals("22", page_type) ||
                TextUtils.equals("23", page_type) || TextUtils.equals("24", page_type)) {
            mPresenter.getPurechList(PurchaseSwitchUtils.getCG(homepageIndex)
                    , " MC,CGPC,CGZJ,CGSM,PPSID,DGSIGN,CGDZ,CGTIME,BID,AID,CGSIGN,SCYID,ID"
                    , "CGDTJ=" + getBID() + " ORDER BY ID DESC LIMIT " + p_start + "," + p_end
                    , 1);
        } else {
            mPresenter.getPurechList(PurchaseSwitchUtils.getTH(homepageIndex)
                    , " MC,THPC,BID,AID,THSM,THZJ,THKDNO,PPSID,SCYID,DGSIGN,THDZ,SCTIME,THSIGN,ID"
                    , "THDTJ=" + getBID() + " ORDER BY ID DESC LIMIT " + p_start + "," + p_end
                    , 2);
        }
    }

    /**
     * Opens the detail screen for the tapped row with request code 555, and the result comes back
     * through onActivityResult. The cast must match the adapter built for the page type:
     * CGSQBean.DataBean on purchase pages and THListEntity.DataBean otherwise.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            //采购订单
            if (TextUtils.equals("21", page_type) || TextUtils.equals("22", page_type) ||
                    TextUtils.equals("23", page_type) || TextUtils.equals("24", page_type)) {
                Intent intent = new Intent(getActivity(), PurchaseDetialActivity.class);
                intent.putExtra("PAGE_TYPE", page_type);
                intent.putExtra("type", (CGSQBean.DataBean) adapter.getData().get(position));
                startActivityForResult(intent, 555);
            }
            //退货订单
            else {
                Intent intent = new Intent(getActivity(), ReturnGoodsDetialActivity.class);
                intent.putExtra("PAGE_TYPE", page_type);
                intent.putExtra("bean", (THListEntity.DataBean) adapter.getData().get(position));
                startActivityForResult(intent, 555);

            }


        }
    };

    BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            if (TextUtils.equals("21", page_type) || TextUtils.equals("22", page_type) ||
                    TextUtils.equals("23", page_type) || TextUtils.equals("24", page_type)) {
                // A row count that is not a multiple of mPage * 10 means the last page came back
                // short. With mPage 2 and 17 rows, 17 % 20 = 7, so loading ends; with 20 rows,
                // page 3 is requested.
                if (purchaseRequestFragItemAdapter.getData().size() % (mPage * 10) != 0) {
                    purchaseRequestFragItemAdapter.loadMoreEnd();
                    return;
                }
            } else {
                if (thListFragmentItemAdapter.getData().size() % (mPage * 10) != 0) {
                    thListFragmentItemAdapter.loadMoreEnd();
                    return;
                }
            }

            // mPage is raised before the request so that reFreshData appends the answer.
            mPage = mPage + 1;
            getData();
        }
    };

    /**
     * Routes each answer by requestType. A response counts as success or failure by searching its
     * whole JSON text for "success" or "fail"; a response with neither leaves the list untouched.
     * Types 1 and 2 fill the list; 1000, 999, 888 and 777 carry the order lines for a pending
     * confirm action.
     */
    @Override
    public void reFreshData(JsonObject object, int requestType) {
        if (requestType == 1 && object.toString().contains("success")) {
            cgsqBean = GsonUtil.getInstance().fromJson(object, CGSQBean.class);
            // Page 1 (first load or refresh) replaces the rows; later pages append them and end
            // the load-more spinner.
            if (mPage == 1) {
                purchaseRequestFragItemAdapter.setNewData(cgsqBean.getData());
            } else {
                purchaseRequestFragItemAdapter.addData(cgsqBean.getData());
                purchaseRequestFragItemAdapter.loadMoreComplete();
            }
        } else if (requestType == 1 && object.toString().contains("fail")) {
            // On failure only the spinner is ended; the rows already shown are kept.
            purchaseRequestFragItemAdapter.loadMoreComplete();
        }

        if (requestType == 2 && object.toString().contains("success")) {
            thListEntity = GsonUtil.getInstance().fromJson(object, THListEntity.class);
            if (mPage == 1) {
                thListFragmentItemAdapter.setNewData(thListEntity.getData());
            } else {
                thListFragmentItemAdapter.addData(thListEntity.getData());
                thListFragmentItemAdapter.loadMoreComplete();
            }
        } else if (requestType == 2 && object.toString().contains("fail")) {
            thListFragmentItemAdapter.loadMoreComplete();
        }

        // Answer to sureReceive. It sends the saved mCGPC, mDGSIGN, mAID and mBID with CGSIGN "3",
        // the current user as RKYID and the current time, plus one data1 entry per line, to d_cgd.
        // The update uses requestType 1, so reUpdata reloads page 1.
        if (requestType == 1000 && object.toString().contains("success")) {
            CGPCDetialEntity cgpcDetialEntity = GsonUtil.getInstance().fromJson(object, CGPCDetialEntity.class);
            List<CGPCDetialEntity.DataBean> dataBeans = cgpcDetialEntity.getData();
            JSONObject params = new JSONObject();
            try {
                params.put("CGPC", mCGPC);
                params.put("DGSIGN", mDGSIGN);
                params.put("RKYID", CommUtils.getUser().getID());
                params.put("CGSIGN", "3");
                params.put("AID", mAID);
                params.put("BID", mBID);
                params.put("RKTIME", DateUtils.stampToDate(System.currentTimeMillis() + ""));

                // Unlike getJsonArray, these entries leave out XJ.
                JSONArray objects = new JSONArray();
                for (int i = 0; i < dataBeans.size(); i++) {
                    JSONObject json = new JSONObject();
                    json.put("KCSPID", dataBeans.get(i).getKCSPID());
                    json.put("NUM", dataBeans.get(i).getNUM());
                    json.put("DJ", dataBeans.get(i).getDJ());
                    objects.put(json);
                }
                params.put("data1", objects);
                mPresenter.upData("4", "d_cgd", "2", params.toString(), 1);
            } catch (JSONException e) {
                // If a put fails, nothing is sent and no message is shown.
                e.printStackTrace();
            }

        }

        // Answer to sureTHU: sends return order THPC with THSIGN "2", the current user as QRYID,
        // the time as QRTIME and its lines in data1.
        if (requestType == 999 && object.toString().contains("success")) {
            CGPCDetialEntity cgpcDetialEntity = GsonUtil.getInstance().fromJson(object, CGPCDetialEntity.class);
            List<CGPCDetialEntity.DataBean> dataBeans = cgpcDetialEntity.getData();
            JSONObject params = new JSONObject();
            try {
                params.put("THPC", THPC);
                params.put("THSIGN", "2");
                params.put("QRYID", CommUtils.getUser().getID());
                params.put("QRTIME", DateUtils.stampToDate(System.currentTimeMillis() + ""));
                params.put("data1", getJsonArray(dataBeans));
                mPresenter.upData("4", "d_thb", "2", params.toString(), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Answer to sureTBH: the same shape as the 999 branch, but with THSIGN "3" and
        // BHYID/BHTIME.
        if (requestType == 888 && object.toString().contains("success")) {
            CGPCDetialEntity cgpcDetialEntity = GsonUtil.getInstance().fromJson(object, CGPCDetialEntity.class);
            List<CGPCDetialEntity.DataBean> dataBeans = cgpcDetialEntity.getData();
            JSONObject params = new JSONObject();
            try {
                params.put("THPC", THPC);
                params.put("THSIGN", "3");
                params.put("BHYID", CommUtils.getUser().getID());
                params.put("BHTIME", DateUtils.stampToDate(System.currentTimeMillis() + ""));
                params.put("data1", getJsonArray(dataBeans));
                mPresenter.upData("4", "d_thb", "2", params.toString(), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // Answer to sureTCX: the same shape, but with THSIGN "5" and CXYID/CXTIME.
        if (requestType == 777 && object.toString().contains("success")) {
            CGPCDetialEntity cgpcDetialEntity = GsonUtil.getInstance().fromJson(object, CGPCDetialEntity.class);
            List<CGPCDetialEntity.DataBean> dataBeans = cgpcDetialEntity.getData();
            JSONObject params = new JSONObject();
            try {
                params.put("THPC", THPC);
                params.put("THSIGN", "5");
                params.put("CXYID", CommUtils.getUser().getID());
                params.put("CXTIME", DateUtils.stampToDate(System.currentTimeMillis() + ""));
                params.put("data1", getJsonArray(dataBeans));
                mPresenter.upData("4", "d_thb", "2", params.toString(), 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Copies each line's KCSPID, NUM, DJ and XJ into one JSON object per line, in list order; an
     * empty list gives an empty array.
     */
    private JSONArray getJsonArray(List<CGPCDetialEntity.DataBean> dataBeans) throws JSONException {
        JSONArray objects = new JSONArray();
        for (int i = 0; i < dataBeans.size(); i++) {
            JSONObject json = new JSONObject();
            json.put("KCSPID", dataBeans.get(i).getKCSPID());
            json.put("NUM", dataBeans.get(i).getNUM());
            json.put("DJ", dataBeans.get(i).getDJ());
            json.put("XJ", dataBeans.get(i).getXJ());
            objects.put(json);
        }
        return objects;
    }

    /**
     * Both request types show the same toast and reload from page 1; a failed update shows nothing
     * here.
     */
    @Override
    public void reUpdata(JsonObject object, int requestType) {
        if (requestType == 1 && object.toString().contains("success")) {
            ToastUtils.show("操作成功");
            mPage = 1;
            getData();
        }
        if (requestType == 2 && object.toString().contains("success")) {
            ToastUtils.show("操作成功");
            mPage = 1;
            getData();
        }
    }

    /**
     * Picks the filter value from user type YHLX: "1" or "2" use GSID, "3" or "4" use the user ID,
     * and any other type returns an empty string.
     */
    public String getBID() {
        String bid = "";
        switch (CommUtils.getUser().getYHLX()) {
            case "1":
            case "2":
                bid = CommUtils.getUser().getGSID();
                break;
            case "3":
            case "4":
                bid = CommUtils.getUser().getID();

        }
        return bid;
    }


    /**
     * Sends CGSIGN "5" for order cgpc with the current user and time; the answer reaches reUpdata
     * as type 1.
     */
    public void requestCancle(String cgpc) {
        //单据取消
        JSONObject params = new JSONObject();
        try {
            params.put("CGPC", cgpc);
            params.put("QQCXYID", CommUtils.getUser().getID());
            params.put("CGSIGN", "5");
            params.put("QQCXTIME", DateUtils.stampToDate(System.currentTimeMillis() + ""));
            mPresenter.upData("4", "d_cgd", "2", params.toString(), 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like requestCancle, but sends CGSIGN "4" with BHYID/BHTIME and requestType 2; reUpdata
     * handles both types alike.
     */
    public void requestReBack(String cgpc) {
        JSONObject params = new JSONObject();
        try {
            params.put("CGPC", cgpc);
            params.put("BHYID", CommUtils.getUser().getID());
            params.put("CGSIGN", "4");
            params.put("BHTIME", DateUtils.stampToDate(System.currentTimeMillis() + ""));
            mPresenter.upData("4", "d_cgd", "2", params.toString(), 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends CGSIGN "6" with CXYID/CXTIME, answered as type 1.
     */
    public void sureCancle(String cgpc) {
        //确定操作
        JSONObject params = new JSONObject();
        try {
            params.put("CGPC", cgpc);
            params.put("CXYID", CommUtils.getUser().getID());
            params.put("CGSIGN", "6");
            params.put("CXTIME", DateUtils.stampToDate(System.currentTimeMillis() + ""));
            mPresenter.upData("4", "d_cgd", "2", params.toString(), 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not update directly. It saves the order's fields, then joins d_cgd with d_kcsp to fetch
     * that order's lines as requestType 1000; the 1000 branch of reFreshData sends the update. A
     * second call before the answer overwrites the saved fields.
     */
    public void sureReceive(String cgpc, int aid, int bid, int dgsign) {
        //确认收货
        this.mAID = aid;
        this.mBID = bid;
        this.mCGPC = cgpc;
        this.mDGSIGN = dgsign;
        mPresenter.getPurechList(" d_cgd d,d_kcsp dp", " d.id as ID,dp.mc as MC,dp.SPHH as SPHH,dp.XHGG as XHGG,d.DJ as DJ,d.ZJ as ZJ,d.num as NUM,d.BZ as BZ,dp.ID AS KCSPID "
                , " d.KCSPID=dp.id and d.CGPC=" + cgpc
                , 1000);
    }

    /**
     * Fetches the lines of return order tHPC from d_thb joined with d_kcsp, including XJ; the 999
     * branch of reFreshData then sends the update.
     */
    public void sureTHU(String tHPC) {
        //确认
        THPC = tHPC;
        mPresenter.getPurechList(" d_thb d,d_kcsp dp", "d.id as ID,dp.mc as MC,dp.SPHH as SPHH,dp.XHGG as XHGG,d.DJ as DJ,d.num as NUM,d.BZ as BZ,d.xj as XJ,dp.ID AS KCSPID"
                , " d.KCSPID=dp.id and d.THPC=" + tHPC
                , 999);
    }

    /**
     * Updates directly without fetching lines: sends THSIGN "4" with QQCXYID/QQCXTIME, then
     * reloads through reUpdata type 1.
     */
    public void sureQQCX(String tHPC) {
        //同意申请
        JSONObject params = new JSONObject();
        try {
            params.put("THPC", tHPC);
            params.put("THSIGN", "4");
            params.put("QQCXYID", CommUtils.getUser().getID());
            params.put("QQCXTIME", DateUtils.stampToDate(System.currentTimeMillis() + ""));
            mPresenter.upData("4", "d_thb", "2", params.toString(), 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lookup as sureTHU but tagged 888, so the answer sends THSIGN "3".
     */
    public void sureTBH(String tHPC) {
        THPC = tHPC;
        mPresenter.getPurechList(" d_thb d,d_kcsp dp", "d.id as ID,dp.mc as MC,dp.SPHH as SPHH,dp.XHGG as XHGG,d.DJ as DJ,d.num as NUM,d.BZ as BZ,d.xj as XJ,dp.ID AS KCSPID"
                , " d.KCSPID=dp.id and d.THPC=" + tHPC
                , 888);
    }

    /**
     * Same lookup tagged 777, so the answer sends THSIGN "5".
     */
    public void sureTCX(String tHPC) {
        //同意取消
        THPC = tHPC;
        mPresenter.getPurechList(" d_thb d,d_kcsp dp", "d.id as ID,dp.mc as MC,dp.SPHH as SPHH,dp.XHGG as XHGG,d.DJ as DJ,d.num as NUM,d.BZ as BZ,d.xj as XJ,dp.ID AS KCSPID"
                , " d.KCSPID=dp.id and d.THPC=" + tHPC
                , 777);
    }

    /**
     * Does nothing when the fragment is hidden; data loads start from initLazyData and the
     * listeners.
     */
    @Override
    public void onInvisible() {

    }

}
