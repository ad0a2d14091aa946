/*
 * Three-level province, city and county picker. It loads provinces on first lazy load. A click in
 * tab 0 or 1 queries the next level filtered by the clicked ID, with requestCode 1, 2 or 3 naming
 * the level. reBackData caches each level in addList1..3 and shows it in the AddressSelector, so
 * returning to a tab redisplays its cached list. names keeps the pick per tab, and a county click
 * joins all three into tvSelectAddress.
 */
package com.norveza.tmall.activity.servicemanager.servicebusiness.sfragment;

import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.CPAddressEntity;
import com.norveza.tmall.base.BaseLazyFragment;
import com.norveza.tmall.util.GsonUtil;
import com.yiguo.adressselectorlib.AddressSelector;
import com.yiguo.adressselectorlib.CityInterface;
import com.yiguo.adressselectorlib.OnItemClickListener;

/**
 * @名称: 城市选择(省-市-区)，数据取自 d_province / d_city / d_county
 */
public class CityPickerDialogFragment extends BaseLazyFragment<CityPickerDialogPresenter>
        implements CityPickerDialogControl.View {

    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.address)
    AddressSelector addressSelector;

    //三级列表的数据
    private CPAddressEntity addList1, addList2, addList3;
    //各级选中的名称
    private String[] names = new String[3];

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_picker;
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initLazyData() {
        // Must agree with the three cases (0 to 2) handled in both listeners below.
        addressSelector.setTabAmount(3);
        addressSelector.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector selector, CityInterface city, int currentTab) {
                names[currentTab] = city.getCityName();
                // The cast holds because every list given to setCities in this class comes from a
                // CPAddressEntity's getData().
                int id = ((CPAddressEntity.DataBean) city).getID();
                switch (currentTab) {
                    case 0:
                        // requestCode 2 routes the reply into addList2. For example, province ID
                        // 11 gives the condition "pid=11".
                        mPresenter.getSelectData("d_city", "ID,NAME", "pid=" + id, 2);
                        break;
                    case 1:
                        // requestCode 3 fills addList3 with counties whose cid equals the clicked
                        // city's ID.
                        mPresenter.getSelectData("d_county", "ID,NAME", "cid=" + id, 3);
                        break;
                    case 2:
                        tvSelectAddress.setText(names[0] + names[1] + names[2]);
                        break;
                }
            }
        });
        addressSelector.setOnTabSelectedListener(new AddressSelector.OnTabSelectedListener() {
            @Override
            public void onTabSelected(AddressSelector selector, AddressSelector.Tab tab) {
                // A tab whose level has not been fetched yet makes no setCities call, so the
                // selector keeps showing its current list.
                switch (tab.getIndex()) {
                    case 0:
                        if (addList1 != null)
                            selector.setCities(addList1.getData());
                        break;
                    case 1:
                        if (addList2 != null)
                            selector.setCities(addList2.getData());
                        break;
                    case 2:
                        if (addList3 != null)
                            selector.setCities(addList3.getData());
                        break;
                }
            }

            @Override
            public void onTabReselected(AddressSelector selector, AddressSelector.Tab tab) {
            }
        });
        // Empty where clause, so provinces are fetched unfiltered. requestCode 1 caches them in
        // addList1.
        mPresenter.getSelectData("d_province", "ID,NAME", "", 1);
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void reBackData(JsonObject jsonObject, int requestCode) {
        // A reply whose JSON text lacks "success" is dropped, leaving the caches and the displayed
        // list unchanged.
        if (!jsonObject.toString().contains("success")) {
            return;
        }
        CPAddressEntity entity = GsonUtil.getInstance().fromJson(jsonObject, CPAddressEntity.class);
        switch (requestCode) {
            case 1:
                addList1 = entity;
                break;
            case 2:
                addList2 = entity;
                break;
            case 3:
                addList3 = entity;
                break;
        }
        // Runs for every accepted reply, so an unexpected requestCode still replaces the displayed
        // list without being cached.
        addressSelector.setCities(entity.getData());
    }
}
