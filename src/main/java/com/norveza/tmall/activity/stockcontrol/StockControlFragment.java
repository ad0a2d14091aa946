/*
 * Builds the stock-control tab the first time it is shown. It sets up a title bar with only the
 * "more" button visible, a marquee of three identical notices, a pull-to-refresh frame and a
 * four-column grid of functions. The user type from CommUtils.getUser().getYHLX() decides the grid
 * size and the options in the "more" action sheet. It also forms part of the key passed to
 * StockSwitchUtils when a cell is tapped. Refreshing only starts a timer that ends the spinner,
 * and no data is reloaded by it.
 */
package com.norveza.tmall.activity.stockcontrol;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.stockcontrol.newpurorder.NewPurchaseOrderActivity;
import com.norveza.tmall.base.BaseLazyFragment;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.ToastUtils;
import com.sunfusheng.marqueeview.MarqueeView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;

public class StockControlFragment extends BaseLazyFragment<StockControlPresenter> implements StockControlControl.View, OnItemClickListener {

    @BindView(R.id.rl_search_fragment)
    RelativeLayout searchLayout;
    @BindView(R.id.rl_more_fragment)
    RelativeLayout moreLayout;
    @BindView(R.id.head_fragment_iv)
    ImageView headFragmentIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.more_fragment)
    ImageView moreFragment;
    @BindView(R.id.search_fragment)
    ImageView searchFragment;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.home_fragment_recyclerview)
    RecyclerView homeFragmentRecyclerview;
    @BindView(R.id.ptr_sv_home_frame)
    PtrClassicFrameLayout ptrSvHomeFrame;
    @BindView(R.id.ll)
    LinearLayout linearLayout;

    private StockControlAdapter mAdapter;
    private ArrayList<CharSequence> marqList = new ArrayList<>();

    @Override
    public void initLazyData() {
        initTitle();
        for (int i = 0; i < 3; i++) {
            SpannableString styledText;
            // Each notice ends with the app's version name, so version "2.1" ends the text with
            // "v2.1".
            styledText = new SpannableString(" ·通知 " + "有关维修的事宜做如下的几点通知    v" + CommUtils.getVersionName(mActivity.getApplicationContext()));
            // The colour span covers characters 0 to 3: the leading space, the dot and the two
            // characters after it. The rest keeps the default colour.
            styledText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ff3089dd)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            marqList.add(styledText);
        }
        marqueeView.startWithList(marqList);
        intPtr();
        initRecycleview1();
    }

    private void initTitle() {
        tvTitle.setText(R.string.stock_control);
        searchLayout.setVisibility(View.GONE);
        moreLayout.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.rl_more_fragment)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_more_fragment:
                alertShow();
                break;
        }
    }

    /**
     * 弹出alert
     */
    public void alertShow() {
        String[] items;
        // Type "3" gets four options and every other type gets two, so positions 2 and 3 in
        // onItemClick only arise for type "3".
        if (CommUtils.getUser().getYHLX().equals("3")) {
            items = new String[]{"新建采购单(往服务商提交请求)","新建退货单(往服务商提交请求)", "新建采购单(往区域提交请求)","新建退货单(往区域提交请求)"};
        } else {
            items = new String[]{"新建采购单", "新建退货单"};
        }
        new AlertView("新建", null, "取消", null,
                items,
                getActivity(), AlertView.Style.ActionSheet, this).show();
    }


    @Override
    public void onItemClick(Object o, int position) {
        CommUtils.hide_keyboard(moreFragment);
        // A position of -1 is skipped, so that case only hides the keyboard.
        if (position != -1) {
            // Type "1" can open the sheet, but any choice only shows a no-permission toast.
            if (!CommUtils.getUser().getYHLX().equals("1")) {
                // The positions map to extras as follows: 0 gives type "1" with id "1", 1 gives
                // type "2" with id "1", and 2 and 3 repeat these with id "2".
                switch (position) {
                    case 0:
                        ActivityUtils.switchTo(getActivity(), NewPurchaseOrderActivity.class, "type", "1","id","1");
                        break;
                    case 1:
                        ActivityUtils.switchTo(getActivity(), NewPurchaseOrderActivity.class, "type", "2","id","1");
                        break;
                    case 2:
                        ActivityUtils.switchTo(getActivity(), NewPurchaseOrderActivity.class, "type", "1","id","2");
                        break;
                    case 3:
                        ActivityUtils.switchTo(getActivity(), NewPurchaseOrderActivity.class, "type", "2","id","2");
                        break;
                }
            } else {
                ToastUtils.show("当前用户暂无此权限");
            }
        }
    }


    private void intPtr() {
        // autoRefresh starts before the handler is installed. The 200 ms post below then sends a
        // message that completes this first refresh, because handleMessage acts only while
        // refreshing.
        ptrSvHomeFrame.autoRefresh();
        ptrSvHomeFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The pull test checks linearLayout instead of the frame's content view, so a pull
                // starts only when that layout is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, linearLayout, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A user pull is completed one second later by the same handler, and nothing is
                // fetched in between.
                handler.sendMessageDelayed(new Message(), 1000);
            }
        });
        ptrSvHomeFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendMessage(new Message());
            }
        }, 200);
    }


    /**
     * The no-argument Handler binds to the looper of the thread constructing the fragment, which
     * is where refreshComplete then runs.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (ptrSvHomeFrame.isRefreshing()) {
                ptrSvHomeFrame.refreshComplete();
            }
        }
    };


    private void initRecycleview1() {
        mAdapter = new StockControlAdapter();
        // Four columns, so type "2" with nine cells fills two rows and puts one cell on a third.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
        homeFragmentRecyclerview.setLayoutManager(gridLayoutManager);
        homeFragmentRecyclerview.setAdapter(mAdapter);
        // Nested scrolling is off, so the grid moves with its surrounding scroll container instead
        // of scrolling on its own.
        homeFragmentRecyclerview.setNestedScrollingEnabled(false);

        mAdapter.setOnItemClickListener(mOnItemClickListener1);

        // The cell counts per type are 7, 9, 10 and 6, each within the adapter's icon array and
        // the title array it uses for that type. Any other type leaves the grid empty.
        switch (CommUtils.getUser().getYHLX()) {
            case "1":
                mAdapter.setNewData(CommUtils.getNumList(7));
                break;
            case "2":
                mAdapter.setNewData(CommUtils.getNumList(9));
                break;
            case "3":
                mAdapter.setNewData(CommUtils.getNumList(10));
                break;
            case "4":
                mAdapter.setNewData(CommUtils.getNumList(6));
                break;
        }
    }

    //根据不同的类型显示不同的功能列表点击事件
    BaseQuickAdapter.OnItemClickListener mOnItemClickListener1 = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The key is the cell's visible title followed by the user type, so a title "X" for
            // type "3" becomes "X3". Editing a title string therefore changes the key.
            TextView textView = (TextView) view.findViewById(R.id.tv_title);
            String s = textView.getText().toString();
            StockSwitchUtils.onClickLinstener1(getActivity(), s + CommUtils.getUser().getYHLX());
        }
    };

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stock_control;
    }

    @Override
    public void onInvisible() {
    }

    public void getData() {
        // The condition embeds the user's ID, so ID 42 gives "sfid=42 LIMIT 0,10", which asks for
        // at most ten rows starting at offset 0.
        mPresenter.getDataBaseData("d_azdd", "*", "sfid=" + CommUtils.getUser().getID() + " LIMIT 0,10");
    }


    @Override
    public void reFresh(JsonObject resultBean) {

    }

    @Override
    public void closeWaiteDialog() {
        super.closeWaiteDialog();
        // The binding sets ptrSvHomeFrame to null on unbind, so a dialog that closes late must
        // check it first.
        if (ptrSvHomeFrame != null) {
            ptrSvHomeFrame.refreshComplete();
        }
    }
}
