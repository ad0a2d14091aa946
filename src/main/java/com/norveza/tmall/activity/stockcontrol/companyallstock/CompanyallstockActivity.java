/*
 * Shows a paged stock list whose query depends on the goods_stock_type intent extra. That extra
 * also decides whether the filter button is shown. Pull-to-refresh resets the page to 1, and
 * load-more moves to the next page. getData sends a select for 10 rows through the presenter, and
 * refresh parses the JSON reply into KUSPEntity and then replaces or appends the adapter data. The
 * filter button opens a bottom dialog listing CompanyAddSelectdapter sections.
 */
package com.norveza.tmall.activity.stockcontrol.companyallstock;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.City;
import com.norveza.tmall.activity.bean.KUSPEntity;
import com.norveza.tmall.activity.servicemanager.servicebusiness.AddressSelectEntity;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class CompanyallstockActivity extends BaseActivity<CompanyAllstockPresenter> implements CompanyAllstockControl.View {


    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.selected_album)
    TextView selectedAlbum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptr_sv_home_frame)
    PtrClassicFrameLayout ptrSvHomeFrame;

    @Override
    public int getLayout() {
        return R.layout.activity_companyallstock;
    }

    @Override
    public void initInject() {

        getActivityComponent().inject(this);
    }


    /**
     * Page number that starts at 1. The refresh handler resets it to 1, and the load-more listener
     * increments it before each further request.
     */
    private int mPage = 1;
    /**
     * Decides from the row count whether another page exists, with 10 rows per page. After page 1
     * returns 10 rows, 10 % 10 is 0, so page 2 is requested. If page 2 then adds 7 rows, 17 % 20
     * is 17, so loading ends.
     */
    BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            if ((mAdapter.getData().size() % (mPage * 10)) != 0) {
                mAdapter.loadMoreEnd();
            } else {
                mPage++;
                getData();
            }
        }
    };
    private CompanyAllstockAdapter mAdapter;
    /**
     * Value of the goods_stock_type extra. initData reads it, and getData uses it again to choose
     * the query.
     */
    private String extra;
    /**
     * Last parsed reply, kept so that a failed first-page reply can show it again.
     */
    private KUSPEntity kuspEntity;


    @Override
    public void initData() {
        setTitle();
        extra = getIntent().getStringExtra("goods_stock_type");
        // A switch on a null String throws NullPointerException, so the intent must carry
        // goods_stock_type. Only GOODS_CONTROL_TWO and unknown types leave the filter button
        // visible.
        switch (extra) {
            case "GOODS_CONTROL_ONE":
                selectedAlbum.setVisibility(View.GONE);
                break;
            case "GOODS_CONTROL_TWO":
                break;
            case "GOODS_CONTROL_THREE":
                selectedAlbum.setVisibility(View.GONE);
                break;
            case "GOODS_CONTROL_FOUR":
                selectedAlbum.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        intPtr();
        initRecycleview1();
    }

    private void setTitle() {
        SpannableString spannableString = new SpannableString("库存总量");
        tvTitle.setText(spannableString);
    }

    BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        }
    };


    @OnClick({R.id.rl_title_back, R.id.selected_album})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_back:
                finish();
                break;
            case R.id.selected_album:
                //弹出
                popDialogPlus();
                break;
            default:
                break;
        }
    }

    private void intPtr() {
        ptrSvHomeFrame.autoRefresh();
        ptrSvHomeFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Passing the list as the content view means a pull starts a refresh only when the
                // list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to page 1 makes refresh replace the adapter data instead of appending
                // to it.
                mPage = 1;
                getData();

            }
        });
        // Passing false keeps pull-to-refresh working while the finger also moves sideways.
        ptrSvHomeFrame.disableWhenHorizontalMove(false);
    }

    private void initRecycleview1() {
        mAdapter = new CompanyAllstockAdapter();
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(mActivity));
        recyclerview.setAdapter(mAdapter);
        recyclerview.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        // Load-more calls mRequestLoadMoreListener when the list reaches its end.
        // disableLoadMoreIfNotFullPage turns load-more off while the first rows do not fill the
        // screen.
        mAdapter.setOnLoadMoreListener(mRequestLoadMoreListener, recyclerview);
        mAdapter.disableLoadMoreIfNotFullPage();
        getData();
    }

    private void getData() {
        // Row offset of the requested page. Page 3 gives (3 - 1) * 10 = 20, so the condition ends
        // with LIMIT 20,10.
        int size = (mPage - 1) * 10;
        switch (extra) {
            case "GOODS_CONTROL_TWO":
                // Joins stock counts, stores and products, and keeps stores whose SFID equals the
                // user's GSID. The THREE case uses the same join but matches the user's ID.
                mPresenter.getList("d_kcsz d,d_kck dk,d_kcsp dp", "dp.*,d.KNNUM,d.JKNNUM", "d.kuid=dk.id AND d.kcspid=dp.id AND dk.SFID=" + CommUtils.getUser().getGSID() + " LIMIT " + size + ",10");
                break;
            case "GOODS_CONTROL_THREE":
                mPresenter.getList("d_kcsz d,d_kck dk,d_kcsp dp", "dp.*,d.KNNUM,d.JKNNUM", "d.kuid=dk.id AND d.kcspid=dp.id AND dk.SFID=" + CommUtils.getUser().getID() + " LIMIT " + size + ",10");
                break;
            case "GOODS_CONTROL_FOUR":
                // Selects every column of the counts whose kuid equals the intent's id extra,
                // joined to their products. GOODS_CONTROL_ONE and unknown types send no request.
                mPresenter.getList("d_kcsz kz,d_kcsp dp ", "*", "kz.kuid = "
                        + getIntent().getStringExtra("id") + " AND dp.id = kz.kcspid LIMIT " + size + ",10");
                break;
            default:
                break;
        }
    }

    @Override
    public void refresh(JsonObject o) {
        // Counts a reply as a success when the text success appears anywhere in the serialized
        // JSON.
        if (o.toString().contains("success")) {
            kuspEntity = GsonUtil.getInstance().fromJson(o, KUSPEntity.class);
            // mPage still holds the page that was requested, so a page 1 reply replaces the list
            // and later pages append to it.
            if (mPage == 1) {
                mAdapter.setNewData(kuspEntity.getData());
            } else {
                mAdapter.addData(kuspEntity.getData());
            }
        } else {
            // After a failed first-page reply, the previously parsed data, if there is any, is
            // shown again.
            if (mPage == 1 && kuspEntity != null)
                mAdapter.setNewData(kuspEntity.getData());
        }
        // Runs in every branch, so the load-more footer always leaves its loading state.
        mAdapter.loadMoreComplete();
    }


    @Override
    public void closeWaiteDialog() {
        super.closeWaiteDialog();
        // Ends the pull-to-refresh animation whenever the base wait dialog closes. The null check
        // skips this while the view is not bound.
        if (ptrSvHomeFrame != null)
            ptrSvHomeFrame.refreshComplete();
    }

    /**
     * Builds a cancelable, non-expanded DialogPlus at the bottom of the screen, whose content
     * layout holds a list of address-style sections.
     */
    private void popDialogPlus() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.content, null, false);
        DialogPlus mDialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(true) // 返回可取消
                .setGravity(Gravity.BOTTOM)
                .setExpanded(false)
                .create();
        RecyclerView mRecyclerview = (RecyclerView) mDialogPlus.getHolderView().findViewById(R.id.recyclerview);
        // The rows go into mData, the list handed to the adapter, before setAdapter attaches it to
        // the list.
        List<AddressSelectEntity> mData = new ArrayList<>();
        mRecyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        CompanyAddSelectdapter addSelectdapter = new CompanyAddSelectdapter(this, mData);

        // The type codes match those registered in CompanyAddSelectdapter, and each code picks
        // that section's layout and heading.
        mData.add(new AddressSelectEntity(4097, getPriocinceName()));
        mData.add(new AddressSelectEntity(4098, getCityName()));
        List<City> citys = new ArrayList<>();
        // The third section gets two City entries, whose names end in the loop index 0 and 1.
        for (int i = 0; i < 2; i++) {
            City city = new City();
            city.setName("fjskdf" + i);
            citys.add(city);
        }
        mData.add(new AddressSelectEntity(4099, citys));
        mRecyclerview.setAdapter(addSelectdapter);
        mDialogPlus.show();
    }

    /**
     * Returns a new empty list, so the first section shows its heading with no tags. getCityName
     * does the same for the second section.
     */
    public List<City> getPriocinceName() {

        return new ArrayList<>();
    }

    public List<City> getCityName() {
        return new ArrayList<>();
    }
}
