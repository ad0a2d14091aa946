/*
 * Home screen fragment that shows a three-column grid of monthly statistic tiles, a notice
 * marquee, a search box and a user menu, and asks new users to sign pending messages. On lazy load
 * it builds the tiles: two fixed totals plus the tiles listed in the stored "SHOW" JSON. It then
 * starts pull-to-refresh and fetches values through mPresenter. Answers return through reFresh,
 * rebackIns, rebackTP and rebackBannerList, and the integer request code passed with each call
 * picks the branch: 99 for tile values, 1 for search, 10004 for pending messages, 1001 for the
 * read-record insert and 1002 for account cancellation. The field sql holds the UNION clauses for
 * the configured tiles, built by initRecycleview1 and read by getData. Pending messages are shown
 * one dialog at a time, indexed by xySize; each needs a signature image that is uploaded before
 * the read record is inserted.
 */
package com.norveza.tmall.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.WebViewActivity;
import com.norveza.tmall.activity.bean.DataEntity;
import com.norveza.tmall.activity.bean.MessageEntity;
import com.norveza.tmall.activity.bean.MessageEvent;
import com.norveza.tmall.activity.bean.NotifyEntity;
import com.norveza.tmall.activity.bean.OrderListEntity;
import com.norveza.tmall.activity.bean.PICEntity;
import com.norveza.tmall.activity.databasemanager.changeuserinfo.ChangeInfoTmActivity;
import com.norveza.tmall.activity.databasemanager.changeuserinfo.ChangeInfoUserActivity;
import com.norveza.tmall.activity.databasemanager.login.LoginActivity;
import com.norveza.tmall.activity.home.adddata.AddDataShowActivity;
import com.norveza.tmall.activity.home.adddata.GetData;
import com.norveza.tmall.activity.home.indicatedetial.IndicateDetialActivity;
import com.norveza.tmall.activity.home.orderbenifit.OrderBenefitActivity;
import com.norveza.tmall.activity.home.search.SearchActivity;
import com.norveza.tmall.activity.home.servicetype.ServiceTypeActivity;
import com.norveza.tmall.activity.home.workersalary.WorkerSalaryActivity;
import com.norveza.tmall.activity.order.electsign.ElectronicSignActivity;
import com.norveza.tmall.activity.order.teacherrecorder.teacherrecfrag.TeacherReceiveOrderEntity;
import com.norveza.tmall.application.App;
import com.norveza.tmall.base.BaseLazyFragment;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.DateUtils;
import com.norveza.tmall.util.GsonUtil;
import com.norveza.tmall.util.INputNUll;
import com.norveza.tmall.util.RecycleViewDivider;
import com.norveza.tmall.util.SPUtils;
import com.norveza.tmall.util.SpannableStringUtil;
import com.norveza.tmall.util.ToastUtils;
import com.norveza.tmall.widget.ArrowTextView;
import com.norveza.tmall.widget.MyNestedScrollView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.sunfusheng.marqueeview.MarqueeView;
import com.umeng.message.PushAgent;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseLazyFragment<HomePresenter> implements HomeControl.View {
    /**
     * Fixed external-storage file that onActivityResult decodes after a result code of 100, and
     * that getUploadT sends to the server; both read this same path.
     */
    public static String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "esingn.png";
    private DataEntity dataEntity;
    @BindView(R.id.head_fragment_iv)
    ImageView headFragmentIv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head)
    RelativeLayout head;
    private PopupWindow mPopupWindow;
    private RecyclerView mRecyclerPop;
    private PopListAdapter mPopAdapter;
    /**
     * Grid column count; the long-click arrow placement uses position % 3, which matches these
     * three columns.
     */
    private int LINE_COUNT = 3;
    private HomeListAdapter mAdapter;
    private MessageEntity messageEntity;
    /**
     * Index into messageEntity's data of the message dialog currently shown; reset to 0 on each
     * 10004 answer and advanced by the dialog's dismiss listener.
     */
    private int xySize;
    private DialogPlus dialog;
    /**
     * ID of the message in the current dialog, sent as MESSAGEID by getChanbRead.
     */
    private int mMessageId;
    /**
     * Label in the most recently created message dialog; onActivityResult writes "已签字" into it,
     * and the submit button checks that text.
     */
    private TextView qianziContent;
    private AlertDialog alertDialog;
    /**
     * Rebuilt on every banner answer, in the same order as notifyEntity's data, so a marquee
     * position can be used as an index into that data.
     */
    List<CharSequence> marqList = new ArrayList<>();
    private NotifyEntity notifyEntity;

    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.sv_home)
    MyNestedScrollView svHome;
    @BindView(R.id.ptr_sv_home_frame)
    PtrClassicFrameLayout ptrSvHomeFrame;
    @BindView(R.id.search_ed)
    EditText searchEd;
    /**
     * 动态插入sql
     */
    private String sql = "";
    @BindView(R.id.home_fragment_recyclerview)
    RecyclerView homeFragmentRecyclerview;
    /**
     * Decoded only to test that a signature file exists; its pixels are not used anywhere else
     * here.
     */
    private Bitmap electName;
    /**
     * Server value returned by the signature upload in rebackTP; stays null until an upload
     * succeeds and is sent as SFQZ in the read record.
     */
    private String qianziTpPath;

    @Override
    public void onInvisible() {

    }

    @Override
    public void initLazyData() {
        // Order matters: initRecycleview1 creates mAdapter and fills this.sql before intPtr
        // triggers getData, which reads both. A JSONException from the stored tile list skips
        // intPtr, so no refresh is set up.
        try {
            setTitle();
            initRecycleview1();
            intPtr();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // At first load only user types "3" and "4" query pending messages; a pull-to-refresh
        // calls getORB for every user type.
        if (TextUtils.equals(CommUtils.getUser().getYHLX(), "3")||TextUtils.equals(CommUtils.getUser().getYHLX(), "4")) {
            getORB();
        }
        // The guards cover a click that arrives before the banner answer, or a position beyond the
        // parsed data.
        marqueeView.setOnItemClickListener((postion, textView) -> {
            if (notifyEntity==null) return;
            List<NotifyEntity.DataBean> data = notifyEntity.getData();
            if (data == null || data.size() <= postion) return;
            NotifyEntity.DataBean bean = data.get(postion);
            if (bean==null) return;
            ActivityUtils.switchTo(getActivity(), WebViewActivity.class, "url", bean.getURL());
        });
    }

    @Override
    public void rebackBannerList(JsonObject bannerList) {
            // For each notice the prefix "·通知 " is four characters, so the span 0 to 4 colors
            // exactly that prefix. An empty list hides the marquee.
            notifyEntity = GsonUtil.getInstance().fromJson(bannerList.toString(), NotifyEntity.class);
            marqList.clear();
            for (int i = 0; i < notifyEntity.getData().size(); i++) {
                SpannableString ss = new SpannableString("·通知 " + notifyEntity.getData().get(i).getPUSHTITLE());
                ss.setSpan(new android.text.style.ForegroundColorSpan(getResources().getColor(R.color.ff3089dd)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                marqList.add(ss);
            }
            if (marqList.size() > 0) {
                marqueeView.startWithList(marqList);
                marqueeView.setVisibility(View.VISIBLE);
            } else {
                marqueeView.setVisibility(View.GONE);
            }
    }

    public void getORB() {
        // Selects up to five messages whose id has no row in d_qzxyb for this user's ID.
        // getChanbRead inserts such a row, so a message that has been read drops out of the next
        // query. Code 10004 routes the answer to the dialog branch of reFresh.
        mPresenter.getSearch(" d_message d ", " d.* ", " d.id NOT IN (SELECT db.messageid FROM d_qzxyb db WHERE db.sfid = " + CommUtils.getUser().getID() + ") limit 5 ", 10004);
    }

    private void setTitle() {
        try {
            searchEd.clearFocus();
            SpannableString stringSpan = new SpannableString("欢迎您：" + CommUtils.getUser().getMC());
            // The bold span covers the whole greeting, from index 0 to its full length.
            stringSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, stringSpan.toString().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvTitle.setText(stringSpan);
            searchEd.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getSearch();
                    return true;
                }
                return false;
            });

        } catch (Exception e) {
            // Any failure while reading the current user clears the remembered phone and password,
            // resets the user through CommUtils.setUser and opens LoginActivity. The header texts
            // below are still set afterwards.
            e.printStackTrace();
            ToastUtils.show(getString(R.string.error_msg));
            SPUtils.putString("IS_REMEMBER_PHONE", "");
            SPUtils.putString("password", "");
            SPUtils.getString("IS_REMEMBER_PHONE", "");
            CommUtils.setUser();
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
        TextView textView = head.findViewById(R.id.fragment_head_get);
        TextView rankNum = head.findViewById(R.id.now_num);
        // The rank shown is a random value from CommUtils.getRandom(10, 100), not data from the
        // server.
        rankNum.setText(String.format("当前排名%s", CommUtils.getRandom(10, 100)));
        // In "0.0元" the range 3 to 4 covers only the "元" character, which gets the size 12.
        textView.setText(SpannableStringUtil.setSpannableSize("0.0元", 3, 4, 12));
    }

    /**
     * 查询
     */
    private void getSearch() {
        // Returns without searching or opening SearchActivity when INputNUll.ifNUll reports true
        // for the search box.
        if (INputNUll.ifNUll(searchEd)) {
            return;
        }
        String sql2 = "";
        int searchType;
        // Maps the user type to a row filter: "1" and "2" filter on d.fwsid = GSID, "3" on
        // d.qyfzrid = ID and "4" on d.sfid = ID; any other type adds no filter. For example, type
        // "3" with ID 42 gives " and d.qyfzrid = 42".
        switch (CommUtils.getUser().getYHLX()) {
            case "1":
                searchType = 0;
                break;
            case "2":
                searchType = 1;
                break;
            case "3":
                searchType = 2;
                break;
            case "4":
                searchType = 3;
                break;
            default:
                searchType = -1;
                break;
        }
        switch (searchType) {
            case 0:
            case 1:
                sql2 = " and d.fwsid = " + CommUtils.getUser().getGSID();
                break;
            case 2:
                sql2 = " and d.qyfzrid = " + CommUtils.getUser().getID();
                break;
            case 3:
                sql2 = " and d.sfid = " + CommUtils.getUser().getID();
                break;
            case -1:
                break;
        }
        String searchEdC = searchEd.getText().toString();
        // 转义反斜杠和单引号，避免输入内容破坏拼接的SQL语句
        String searchSql = searchEdC.replace("\\", "\\\\").replace("'", "''");
        // getCommTabName(4, ...) returns the table, columns and where parts used in the next call.
        // The text is matched as a substring of the formatted date, address, customer name, phone,
        // dcy.NAME and PPSBZ. For example, the input O'Neil appears as O''Neil inside the quotes.
        String[] or_cancle = CommUtils.getCommTabName(4, " and ( date_format(d.yytime,'%Y-%m-%d') like '%" + searchSql + "%' or d.ADDRESS like '%" + searchSql + "%' or d.KHNAME like '%" + searchSql + "%' or d.KHPHONE like '%" + searchSql + "%' or dcy.NAME like '%" + searchSql + "%' or d.PPSBZ like '%" + searchSql + "%') " + sql2);
        // The first ten matches come back with code 1; reFresh posts them through EventBus as a
        // MessageEvent.
        mPresenter.getSearch(or_cancle[0], or_cancle[1], or_cancle[2] + " LIMIT 0,10", 1);
        // SearchActivity starts right away with the raw, unescaped text and does not wait for the
        // presenter's answer.
        ActivityUtils.switchTo(mActivity, SearchActivity.class, "id", "1", "search_content", searchEdC);
    }


    /**
     * Only R.id.head_fragment_iv has a case in the switch, so a click on the other bound view does
     * nothing.
     */
    @OnClick({2131296583, 2131296563})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_fragment_iv:
                // The popup and its adapter are rebuilt on every click, so the menu entries follow
                // the current user fields.
                popDownWindow();
                mPopupWindow.showAsDropDown(tvTitle);
                break;

        }
    }

    /**
     * Shows the message at index xySize in a dialog that cannot be cancelled. Dismissing it,
     * through submit or cancel, opens the next message. For example, with three messages the
     * indices run 0, 1, 2, and the chain stops because 2 + 1 < 3 is false. Each call replaces the
     * dialog and qianziContent fields.
     */
    private void popDialogPlus(MessageEntity messageEntity) {
        View inflateHead = LayoutInflater.from(getActivity()).inflate(R.layout.orb_asistent, null, false);
        dialog = DialogPlus.newDialog(getContext())
                .setContentHolder(new ViewHolder(inflateHead))
                .setCancelable(false)
                .setGravity(Gravity.CENTER).setOnDismissListener(plus -> {
                    if (xySize + 1 < messageEntity.getData().size()) {
                        xySize += 1;
                        popDialogPlus(messageEntity);
                    }
                })
                .setExpanded(false)
                .create();
        View holderView = dialog.getHolderView();
        TextView qianziContent1 = holderView.findViewById(R.id.text_content4);
        qianziContent1.setText(messageEntity.getData().get(xySize).getTHEME());
        TextView tittleText = holderView.findViewById(R.id.text_content3);
        tittleText.setText(messageEntity.getData().get(xySize).getTITLE());
        TextView contentText = holderView.findViewById(R.id.text_content);
        contentText.setText(messageEntity.getData().get(xySize).getCONTENT());
        mMessageId = messageEntity.getData().get(xySize).getID();
        TextView textSubmit = holderView.findViewById(R.id.text_submit);
        TextView textCancle = holderView.findViewById(R.id.text_cancle);
        qianziContent = holderView.findViewById(R.id.qianzi_content);
        TextView qianziVideo = holderView.findViewById(R.id.qianzi_content1);

        textSubmit.setOnClickListener(view -> {
            // Submitting is accepted only after the label shows "已签字" and an upload has returned a
            // server path. Otherwise the signature activity opens with request code 1, and its
            // result comes back through onActivityResult.
            if (TextUtils.equals("已签字", qianziContent.getText().toString()) && qianziTpPath != null) {
                dialog.dismiss();
                getChanbRead();
            } else {
                startActivityForResult(new Intent(mActivity, ElectronicSignActivity.class), 1);

            }
        });
        textCancle.setOnClickListener(view -> dialog.dismiss());
        qianziContent.setOnClickListener(view -> {
            startActivityForResult(new Intent(mActivity, ElectronicSignActivity.class), 1);
        });
        // Opens WebViewActivity on a fixed URL passed under the key "url".
        qianziVideo.setOnClickListener(view -> ActivityUtils.switchTo(getActivity(), WebViewActivity.class,"url","http://v.youku.com/v_show/id_XMzQ4MjkwNzE0NA==.html?spm=a2h3j.8428770.3416059.1" ));
        dialog.show();
    }

    /**
     * 阅读协议
     */
    private void getChanbRead() {
        // The read record holds the message ID, the user ID, the uploaded signature path and the
        // current time formatted by DateUtils.stampToDate. A JSONException only leaves out the
        // remaining keys.
        JSONObject object = new JSONObject();
        try {
            object.put("MESSAGEID", mMessageId);
            object.put("SFID", CommUtils.getUser().getID());
            object.put("SFQZ", qianziTpPath);
            object.put("QZSJ", DateUtils.stampToDate(System.currentTimeMillis()+""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Inserted into d_qzxyb with code 1001; a reply containing "fail" makes rebackIns show the
        // current message again.
        mPresenter.getInsert("1", "d_qzxyb", "1", object.toString(), 1001);

    }

    private void popDownWindow() {
        mPopAdapter = new PopListAdapter();
        View view1 = LayoutInflater.from(App.getInstance()).inflate(R.layout.item_pop, null);
        mRecyclerPop = view1.findViewById(R.id.rv_pop);
        mRecyclerPop.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerPop.setAdapter(mPopAdapter);
        mPopAdapter.setOnItemClickListener(mOnItemClickListener1);
        // Focusable and touchable outside, so a touch outside the menu closes it; this popup
        // replaces whatever mPopupWindow held before.
        mPopupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view1);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(() -> {

        });
        // The entry order is fixed: logout first, then income records (type "4" only), personal
        // center, the Tmall info and service category entries (types "3" and "4"), salary details
        // when SFCKGZT is "1", and account cancellation last. For example, type "4" with SFCKGZT
        // "1" gets seven entries.
        List<String> list = new ArrayList<>();
        list.add("退出登录");
        if (TextUtils.equals("4", CommUtils.getUser().getYHLX())) {
            list.add("收益记录");
        }
        list.add("个人中心");
        if (TextUtils.equals("4", CommUtils.getUser().getYHLX()) || TextUtils.equals("3", CommUtils.getUser().getYHLX())) {
            list.add("查看天猫信息");
            list.add("师傅服务品类");
        }
        if (TextUtils.equals("1", CommUtils.getUser().getSFCKGZT())) {
            list.add("查看工资明细");
        }
        list.add("注销账号");
        // mOnItemClickListener1 matches these exact strings, so any label change must be made in
        // both places.
        mPopAdapter.setNewData(list);
    }


    BaseQuickAdapter.OnItemLongClickListener onItemLongClickListener = new BaseQuickAdapter.OnItemLongClickListener() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            // Reuses the mPopupWindow field, so closePopWindow closes whichever popup was created
            // last: this info popup or the menu.
            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            View viewPop = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_info, null, false);
            ArrowTextView arrtext = viewPop.findViewById(R.id.arrowText);
            arrtext.setText(CommUtils.getInfoTea(mAdapter.getData().get(position).getItem().getTITLE()));
            Log.e("POStion", "POstion =========" + position);
            // The arrow follows the tile's column in the three-column grid, and the two fixed
            // tiles count as positions 0 and 1. For example, position 4 gives 4 % 3 = 1, so the
            // arrow is centered.
            int posMo = position % 3;
            if (posMo == 0) {
                arrtext.setArrowLocal(Gravity.LEFT);
            } else if (posMo == 1) {
                arrtext.setArrowLocal(Gravity.CENTER);
            } else if (posMo == 2) {
                arrtext.setArrowLocal(Gravity.RIGHT);
            }
            mPopupWindow.setContentView(viewPop);
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
            // The negative y offset of one tile height lifts the popup to the top edge of the
            // tile. This four-argument overload with a gravity needs API 19, which is why the
            // method carries the KITKAT annotation.
            mPopupWindow.showAsDropDown(view, 0, -1 * view.getHeight(), Gravity.TOP);
            return true;
        }
    };

    private void closePopWindow() {
        // Does nothing when no popup exists or none is showing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            View contentView = mPopupWindow.getContentView();
            Animation anim = AnimationUtils.loadAnimation(mActivity, R.anim.dd_menu_out);
            contentView.startAnimation(anim);
            mPopupWindow.dismiss();
        }
    }

    /**
     * Shared by the menu adapter and the tile adapter; the caller is told apart by comparing
     * object identity.
     */
    BaseQuickAdapter.OnItemClickListener mOnItemClickListener1 = (adapter, view, position) -> {
        if (mPopAdapter == adapter) {
            closePopWindow();

            switch (mPopAdapter.getData().get(position)) {
                case "退出登录":
                    showDialogMsg();
                    break;
                case "个人中心":
                    ActivityUtils.switchTo(getActivity(), ChangeInfoUserActivity.class);
                    break;
                case "收益记录":
                    ActivityUtils.switchTo(getActivity(), OrderBenefitActivity.class);
                    break;
                case "注销账号":
                    cancleAccount();
                    break;
                case "查看天猫信息":
                    ActivityUtils.switchTo(getActivity(), ChangeInfoTmActivity.class);
                    break;
                case "师傅服务品类":
                    ActivityUtils.switchTo(getActivity(), ServiceTypeActivity.class);
                    break;
                case "查看工资明细":
                    ActivityUtils.switchTo(getActivity(), WorkerSalaryActivity.class);
                    break;
            }
        } else if (adapter == mAdapter) {
            Bundle bundle = new Bundle();
            // The tile's title is passed as "order_type" and its ZDATA as "SHOW", inside a Bundle
            // stored under "bundle".
            HomeTypeEntity homeTypeEntity = (HomeTypeEntity) adapter.getData().get(position);
            bundle.putString("order_type", homeTypeEntity.getItem().getTITLE());
            bundle.putString("SHOW", homeTypeEntity.getItem().getZDATA());
            startActivity(new Intent(mActivity, IndicateDetialActivity.class).putExtra("bundle", bundle));
        }
    };

    /**
     * 退出登录
     */
    private void showDialogMsg() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        // The positive slot holds the cancel label and the negative slot performs the logout.
        builder.setPositiveButton("取消", (dialog, which) -> dialog.dismiss());
        builder.setNegativeButton("确认退出", (dialog, which) -> {
            // The push alias and tags are removed while CommUtils.getUser() still returns this
            // user; CommUtils.setUser() runs afterwards, so these calls must come first. Their
            // callbacks are empty.
            PushAgent mPushAgent = App.getInstance().getmPushAgent();
            mPushAgent.deleteAlias(CommUtils.getUser().getID(), CommUtils.getUser().getGSID(), (b, s) -> {
            });
            mPushAgent.getTagManager().deleteTags((isSuccess, result) -> {
            }, CommUtils.getUser().getGSID(), CommUtils.getUser().getYHLX(), CommUtils.getUser().getCID(), CommUtils.getVersionName(mActivity.getApplicationContext()));
            SPUtils.putString("IS_REMEMBER_PHONE", "");
            SPUtils.putString("password", "");
            SPUtils.putString("IS_REMEMBER_PHONE", "");
            SPUtils.putString("alias", "");
            SPUtils.putString("USER_HOLDER", "");
            CommUtils.setUser();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
            dialog.dismiss();
        });
        builder.setCancelable(false);
        builder.setTitle("退出当前登录");
        builder.setMessage("您确定要退出当前登录吗？");
        alertDialog = builder.create();
        alertDialog.show();
    }

    private void intPtr() {
        // Starts a refresh, then installs the handler. Pulling is allowed only when svHome can be
        // pulled down, meaning it is scrolled to its top.
        ptrSvHomeFrame.autoRefresh();
        ptrSvHomeFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, svHome, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads the tile values and the banner, and queries pending messages
                // again; closeWaiteDialog ends the refresh animation.
                getData();
                HomeFragment.this.getORB();
            }
        });
        // Loads the data again 200 ms later, independently of the pull handler.
        ptrSvHomeFrame.postDelayed(() -> getData(), 200);
    }

    private void initRecycleview1() throws JSONException {
        List<HomeTypeEntity> homeTypeEntitieList = new ArrayList<>();
        // The two fixed tiles use the same titles that getData gives as literal TITLE values;
        // reFresh matches rows on these titles. Each ZDATA starts at "0" until an answer arrives.
        for (int i = 0; i < 2; i++) {
            DataEntity.DataBean homeTypeEntity = new DataEntity.DataBean();
            homeTypeEntity.setTITLE(i == 0 ? "总安装量" : "总维修单量");
            homeTypeEntity.setZDATA("0");
            homeTypeEntitieList.add(new HomeTypeEntity(4097, homeTypeEntity));
        }
        String sql = getSql();
        // Clearing the field before getHomeTypeEntitieSQL appends to it keeps repeated calls, such
        // as those from onActivityResult, from stacking UNION clauses.
        this.sql = "";
        homeTypeEntitieList.addAll(getHomeTypeEntitieSQL(sql));
        mAdapter = new HomeListAdapter(mActivity.getApplicationContext(), homeTypeEntitieList);
        GridLayoutManager manager = new GridLayoutManager(mActivity, LINE_COUNT);
        homeFragmentRecyclerview.setLayoutManager(manager);
        RecycleViewDivider divider = new RecycleViewDivider(getActivity(), GridLayoutManager.HORIZONTAL, 1, CommUtils.getColor(R.color.ffcacaca));
        homeFragmentRecyclerview.addItemDecoration(divider);
        homeFragmentRecyclerview.setAdapter(mAdapter);
        // Nested scrolling is turned off, so the grid scrolls together with svHome.
        homeFragmentRecyclerview.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(mOnItemClickListener1);
        mAdapter.setOnItemLongClickListener(onItemLongClickListener);
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.layout_foot, null, false);
        // The footer opens AddDataShowActivity with code 9999. Any result other than 100 rebuilds
        // the grid and reloads it in onActivityResult.
        inflate.setOnClickListener(view -> startActivityForResult(new Intent(mActivity, AddDataShowActivity.class), 9999));
        mAdapter.addFooterView(inflate);
    }

    @NonNull
    private List<HomeTypeEntity> getHomeTypeEntitieSQL(String sql) throws JSONException {
        // For each configured tile, GetData.getSContent(title, 1)[0] supplies a query prefix. The
        // getSql filter and the current-month condition follow it, and the result is added to
        // this.sql as one UNION ALL clause. For example, two configured tiles add two clauses.
        List<HomeTypeEntity> homeTypeEntitieList = getAddDataEntities(SPUtils.getString("SHOW", ""));
        for (int i = 0; i < homeTypeEntitieList.size(); i++) {
            String[] sContent = GetData.getSContent(homeTypeEntitieList.get(i).getItem().getTITLE(), 1);
            this.sql += " UNION ALL " + sContent[0] + sql + " and d.yftime = date_format(sysdate(),'%Y-%m') ";
        }
        return homeTypeEntitieList;
    }

    private String getSql() {
        // Returns the value that queries compare with d.gssfid: the GSID by default, the user ID
        // for type "4", and for type "3" the GSID plus a city condition. For example, GSID 7 and
        // CID 12 give "7 and d.cid = 12".
        String sql = "";
        String gsid = CommUtils.getUser().getGSID();
        if (CommUtils.getUser().getYHLX().equals("4")) {
            gsid = CommUtils.getUser().getID();
        }
        if (CommUtils.getUser().getYHLX().equals("3")) {
            gsid = CommUtils.getUser().getGSID()+" and d.cid = " + CommUtils.getUser().getCID();
        }
        sql += gsid;
        return sql;
    }

    /**
     * 注销账号
     */
    private void cancleAccount() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setPositiveButton("取消", (dialog, which) -> dialog.dismiss());
        builder.setNegativeButton("确认注销", (dialog, which) -> {
            // Sets SFZZ to "0" for this user's ID in dd_user, using mode "2" and code 1002. The
            // 1002 branch of rebackIns then logs out without checking the reply text.
            JSONObject object = new JSONObject();
            try {
                object.put("SFZZ", "0");
                object.put("ID", CommUtils.getUser().getID());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.getInsert("1", "dd_user", "2", object.toString(), 1002);
        });
        builder.setCancelable(false);
        builder.setTitle("注销当前账号");
        builder.setMessage("您确定要注销您当前使用的账号吗？注销后将不能再使用！");
        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 is taken as a returned signature whatever the request code. inSampleSize
        // 2 halves each dimension. Every other result, including a cancelled signature, rebuilds
        // the grid and reloads the data.
        if (resultCode == 100) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 2;
            electName = BitmapFactory.decodeFile(path, opts);
            if (electName != null) {
                qianziContent.setText("已签字");
                // Submitting stays blocked until rebackTP stores the uploaded path, even though
                // the label already reads "已签字".
                getUploadT();
            } else {
                qianziContent.setText("请前去签字");
            }
        } else {
            try {
                initRecycleview1();
                getData();
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
    }

    private void getUploadT() {
        // The upload answer goes to rebackTP, which does not check the 1004 code.
        mPresenter.getUploadT(CommUtils.getFilePart(path), 1004);
    }

    @NonNull
    private List<HomeTypeEntity> getAddDataEntities(String SHOW) throws JSONException {
        List<HomeTypeEntity> homeTypeEntitieList = new ArrayList<>();
        if (TextUtils.equals("", SHOW)) return homeTypeEntitieList;
        JSONArray jsonArray = new JSONArray(SHOW);
        for (int i = 0; i < jsonArray.length(); i++) {
            HomeTypeEntity homeTypeEntity = new HomeTypeEntity();
            homeTypeEntity.setItemType(4097);
            DataEntity.DataBean homeTypeEntity1 = new DataEntity.DataBean();
            homeTypeEntity1.setTITLE(jsonArray.getJSONObject(i).getString("title"));
            homeTypeEntity.setItem(homeTypeEntity1);
            if (mAdapter != null)
                mAdapter.addData(homeTypeEntity);
            homeTypeEntitieList.add(homeTypeEntity);
        }
        return homeTypeEntitieList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    public void getData() {
        String sql = getSql();
        // Builds subquery A from two SELECTs: the install totals from d_appzazdl and the repair
        // totals from d_appzwxdl. Each is labelled with a literal TITLE and filtered by sign equal
        // to the user type, the current month and d.gssfid. this.sql then appends the configured
        // tiles. Code 99 routes the rows to the tile branch of reFresh.
        mPresenter.getSearch(" (SELECT '总安装量' as TITLE ," +
                "IFNULL(d.zazdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                "FROM d_appzazdl d left join d_city dc on dc.id = d.cid " +
                "WHERE d.sign = " + CommUtils.getUser().getYHLX() +
                " and d.yftime = date_format(sysdate(),'%Y-%m') " +
                "AND d.gssfid = " + sql + " UNION ALL " +
                "SELECT '总维修单量' as TITLE ," +
                "IFNULL(d.zwxdl,0) AS ZDATA,d.yftime as YFTIME,dc.name as CNAME " +
                "FROM d_appzwxdl d left join d_city dc on dc.id = d.cid " +
                "WHERE d.SIGN = " + CommUtils.getUser().getYHLX() + " " +
                "and d.yftime = date_format(sysdate(),'%Y-%m') " +
                "AND d.gssfid = " + sql + this.sql
                + ") A", " TITLE,ZDATA,YFTIME,CNAME ", " 1 = 1", 99);
        mPresenter.getBannerList();
    }

    @Override
    public void reFresh(JsonObject object, int requestCode) {
        // Replies are classified by whether their JSON text contains "success" or "fail". Each
        // tile is replaced by a wrapper around the first row with the same TITLE, and tiles with
        // no matching row keep their value. For example, a row with TITLE "总维修单量" and ZDATA "15"
        // replaces tile 1.
        if (object.toString().contains("success") && requestCode == 99) {
            dataEntity = GsonUtil.getInstance().fromJson(object.toString(), DataEntity.class);
            List<HomeTypeEntity> data1 = mAdapter.getData();
            for (int j = 0; j < data1.size(); j++) {
                HomeTypeEntity typeEntity = data1.get(j);
                List<DataEntity.DataBean> data = dataEntity.getData();
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        if (TextUtils.equals(dataEntity.getData().get(i).getTITLE(), typeEntity.getItem().getTITLE())) {
                            data1.set(j, new HomeTypeEntity(4097, dataEntity.getData().get(i)));
                            break;
                        }
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
        // Search results become type-4097 order entities posted as a MessageEvent with code 1. A
        // reply containing "fail" posts a MessageEvent with code -1 after a toast.
        if (object.toString().contains("success") && requestCode == 1) {
            MessageEvent messageEvent = new MessageEvent(requestCode);
            ArrayList<TeacherReceiveOrderEntity> orderEntities = new ArrayList<>();
            List<OrderListEntity.DataBean> data = GsonUtil.getInstance().fromJson(object, OrderListEntity.class).getData();
            for (int i = 0; i < data.size(); i++) {
                orderEntities.add(new TeacherReceiveOrderEntity(4097, data.get(i)));
            }
            messageEvent.setTeacherReceiveOrderEntityArrayList(orderEntities);
            EventBus.getDefault().post(messageEvent);
        } else if (object.toString().contains("fail") && requestCode == 1) {
            ToastUtils.show(getString(R.string.null_msg));
            MessageEvent messageEvent = new MessageEvent(-1);
            EventBus.getDefault().post(messageEvent);
        }
        // Any reply with at least one pending message resets xySize to 0 and starts the dialog
        // chain from the first message.
        if (requestCode == 10004) {
            MessageEntity entity = GsonUtil.getInstance().fromJson(object.toString(), MessageEntity.class);
            List<MessageEntity.DataBean> data = entity.getData();
            if (data != null && data.size() >= 1) {
                messageEntity = entity;
                xySize = 0;
                popDialogPlus(messageEntity);
            }
        }

    }

    @Override
    public void rebackIns(JsonObject object, int requestCode) {
        // On a failed insert, the message at the current xySize is shown again; a successful
        // insert needs no action here.
        if (requestCode == 1001 && object.toString().contains("fail")) {
            popDialogPlus(messageEntity);
        }
        if (requestCode == 1002) {
            // Repeats the logout steps: push cleanup first, while the user is still set, then the
            // stored keys are cleared, the user is reset, and the login screen is opened.
            PushAgent mPushAgent = App.getInstance().getmPushAgent();
            mPushAgent.deleteAlias(CommUtils.getUser().getID(), CommUtils.getUser().getGSID(), (b, s) -> {
            });
            mPushAgent.getTagManager().deleteTags((isSuccess, result) -> {
            }, CommUtils.getUser().getGSID(), CommUtils.getUser().getYHLX(), CommUtils.getUser().getCID(), CommUtils.getVersionName(mActivity.getApplicationContext()));
            SPUtils.putString("IS_REMEMBER_PHONE", "");
            SPUtils.putString("password", "");
            SPUtils.putString("IS_REMEMBER_PHONE", "");
            SPUtils.putString("alias", "");
            SPUtils.putString("USER_HOLDER", "");
            CommUtils.setUser();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            if (dialog != null)
                dialog.dismiss();
            mActivity.finish();
        }
    }

    @Override
    public void rebackTP(JsonObject object, int requestCode) {
        // A successful upload stores the server path for getChanbRead; on failure the field is
        // left unchanged and the user is asked to sign again.
        if (object.toString().contains("success")) {
            PICEntity picEntity = GsonUtil.getInstance().fromJson(object, PICEntity.class);
            qianziTpPath = picEntity.getData();
            Log.e("HomeFragment", qianziTpPath);
        } else {
            ToastUtils.show("签字上传失败,请前去重新签字");
        }
    }

    @Override
    public void closeWaiteDialog() {
        super.closeWaiteDialog();
        // Ends the pull-to-refresh whenever the base class closes its wait dialog; the check
        // covers the case where the view is not bound.
        if (ptrSvHomeFrame != null)
            ptrSvHomeFrame.refreshComplete();
    }
}
