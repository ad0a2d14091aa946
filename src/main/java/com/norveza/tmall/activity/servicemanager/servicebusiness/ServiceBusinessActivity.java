/*
 * Screen for choosing service areas. On setup it hides the keyboard for the search field, sets the
 * title and places a CityPickerDialogFragment inside frame_contain, where it is shown as part of
 * the page. Clicks on the title-bar buttons and select-all arrive through one handler, in which
 * only cancel has an effect.
 */
package com.norveza.tmall.activity.servicemanager.servicebusiness;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.servicemanager.servicebusiness.sfragment.CityPickerDialogFragment;
import com.norveza.tmall.base.BaseActivity;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.util.view.FullyLinearLayoutManager;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @名称: 服务业务
 */

public class ServiceBusinessActivity extends BaseActivity<ServiceBusinessPresenter>
        implements ServiceBusinessControl.View {
    /**
     * Assigned by ServiceBusinessActivity_ViewBinding, so these fields must stay non-private and
     * keep the names it writes.
     */
    @BindView(R.id.cancel_action)
    TextView cancel_action;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.make_sure)
    TextView make_sure;
    @BindView(R.id.search_ed)
    EditText search_ed;
    @BindView(R.id.select_all)
    TextView select_all;
    @BindView(R.id.frame_contain)
    FrameLayout frame_contain;

    @Override
    public void initData() {
        // Keeps the soft keyboard from opening for the search field when the screen starts.
        CommUtils.hide_keyboard(search_ed);
        initTitle();
        initFragment();
    }

    /**
     * The city picker is hosted inline in frame_contain rather than shown as a dialog. It is added
     * only when the container does not already hold a restored picker.
     */
    private void initFragment() {
        if (getSupportFragmentManager().findFragmentById(R.id.frame_contain) != null) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        CityPickerDialogFragment cityPickerDialogFragment = new CityPickerDialogFragment();
        // The transaction is committed asynchronously, so the fragment is found in frame_contain
        // only after it runs; commit throws if the activity's state has already been saved.
        fragmentTransaction.add(R.id.frame_contain,cityPickerDialogFragment);
        fragmentTransaction.commit();
    }

    @OnClick({R.id.cancel_action, R.id.make_sure, R.id.select_all})
    public void onClick(View view) {
        // Dispatches on the clicked view's id; all three ids are wired here by the view binding.
        switch (view.getId()) {
            case R.id.cancel_action:
                /*返回*/
                finish();
                break;
            case R.id.make_sure:
                /*确定*/
                break;
            case R.id.select_all:
                break;
        }
    }

    private void popDialogPlus() {
        View view = LayoutInflater.from(this).inflate(R.layout.content, null, false);
        final DialogPlus dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setExpanded(false)
                .create();
        RecyclerView recyclerview = (RecyclerView) dialogPlus.getHolderView().findViewById(R.id.recyclerview);
        List<AddressSelectEntity> addressSelectDatas = new ArrayList<>();
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        MultipleAddressAdapter multipleAddressAdapter = new MultipleAddressAdapter(this,addressSelectDatas);
        recyclerview.setAdapter(multipleAddressAdapter);
        dialogPlus.show();

    }

    private void initTitle() {
        tv_title.setText(R.string.service_business);
    }


    @Override
    public void initInject() {
        // The activity component fills mPresenter through ServiceBusinessActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayout() {
        // This layout must contain all six ids that the view binding requires, or binding throws.
        return R.layout.activity_service_business;
    }

}
