/*
 * Fills the rows of an address-selection list, each row a tag flow of choices. The row's item type
 * chooses both the layout and the filler. Types 4097 and 4098 show the item's city names cut down
 * to eight tags, the last of them an expand tag when the list has eight or more; tapping that tag
 * redraws the row with every name. Type 4099 shows a fixed two-tag choice. Every tag adapter shows
 * selection by swapping the tag's background between address_select_bg2 and address_select_bg.
 */
package com.norveza.tmall.activity.servicemanager.servicebusiness;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.City;
import com.norveza.tmall.util.CommUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * @名称: 选择地址九宫格
 */

public class MultipleAddressAdapter extends BaseMultiItemQuickAdapter<AddressSelectEntity,BaseViewHolder> {

    private Context mContext;
    /**
     * Built once from the constructor's context and reused to inflate every tag view.
     */
    private final LayoutInflater mInflate;

    public MultipleAddressAdapter(Context context,List<AddressSelectEntity> data) {
        super(data);
        this.mContext = context;
        mInflate = LayoutInflater.from(context);
        // These three numbers must match the switch in convert; each layout must contain the flow
        // layout id that its filler looks up.
        addItemType(4097, R.layout.address_select_province);
        addItemType(4098, R.layout.address_select_city);
        addItemType(4099, R.layout.address_select_unif);
    }

    /**
     * Runs for each row the base adapter binds; every fill installs a new tag adapter and click
     * listener, replacing whatever a recycled view holder carried.
     */
    @Override
    protected void convert(BaseViewHolder helper, final AddressSelectEntity item) {
        // A row whose type is none of the three cases falls through the switch and is left as
        // inflated.
        switch (helper.getItemViewType()) {
            case 4097:
                // Types 4097 and 4098 get the same collapsed eight-tag form and differ only by
                // layout.
                setSevenProvince7(helper,item);
                break;
            case 4098:
                setSevenAddress7(helper,item);
                break;
            case 4099:
                setUnIf(helper,item);
                break;

        }
    }
    //判断是否有展开项
    private void setUnIf(BaseViewHolder helper, AddressSelectEntity item) {
        final TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout_unif);
        final List<City> list = item.getList();
        // Two fixed tags whatever the item holds; the item's city list has no effect on what this
        // row shows.
        TagAdapter<String> mTagAdapter = new TagAdapter<String>(new String[]{"是","否"}) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflate.inflate(R.layout.addresstv,
                        tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }

            // View.setBackground needs API 16, hence the JELLY_BEAN requirement on both selection
            // callbacks.
            @SuppressLint("ResourceAsColor")
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                view.setBackground(CommUtils.getDrawable(R.drawable.address_select_bg2));
            }

            @SuppressLint("ResourceAsColor")
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                view.setBackground(CommUtils.getDrawable(R.drawable.address_select_bg));
            }
        };
        tagFlowLayout.setAdapter(mTagAdapter);
        // The listener adds no behaviour for these tags.
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
    }

    private void setSevenAddress7(final BaseViewHolder helper, final AddressSelectEntity item) {
        // Looks up the same id as the province row, so the 4098 layout must define
        // id_flowlayout_province as well.
        final TagFlowLayout view = helper.getView(R.id.id_flowlayout_province);
        setAdapter7(view,listToArray7(item.getList()));
        view.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Position 7 is the expand tag that listToArray7 puts last; with fewer than eight
                // cities no tag sits there, so this branch cannot fire. Expanding is not stored on
                // the item, so the row collapses again whenever convert rebinds it.
                if (position == 7){
                    setSevenProvince(helper,item);
                }
                return true;
            }
        });
    }

    private void setSevenAddress(BaseViewHolder helper, AddressSelectEntity item) {
        final TagFlowLayout view = helper.getView(R.id.id_flowlayout_province);
        setAdapter(view,listToArray(item.getList()));
        view.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
    }

    /**
     * Same steps as setSevenAddress7: collapsed tags first, with a tap on the eighth tag switching
     * to the full list.
     */
    private void setSevenProvince7(final BaseViewHolder helper, final AddressSelectEntity item) {
        final TagFlowLayout view = helper.getView(R.id.id_flowlayout_province);
        setAdapter7(view,listToArray7(item.getList()));
        view.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (position == 7){
                    setSevenProvince(helper,item);
                }
                return true;
            }
        });
    }

    /**
     * Shows every city in the item's list and replaces the expand listener with one that does
     * nothing, so the row stays expanded until it is rebound.
     */
    private void setSevenProvince(BaseViewHolder helper, AddressSelectEntity item) {
        final TagFlowLayout view = helper.getView(R.id.id_flowlayout_province);
        setAdapter(view,listToArray(item.getList()));
        view.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
    }

    /**
     * Same as setAdapter except that the tag at position 7, the expand tag, is drawn on a white
     * background to set it apart.
     */
    private void setAdapter7(final TagFlowLayout tagFlowLayout, String[] strings) {
        TagAdapter<String> mTagAdapter = new TagAdapter<String>(strings) {

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflating against the flow layout with attachToRoot false applies its layout
                // params but leaves adding the view to the flow layout.
                TextView tv = (TextView) mInflate.inflate(R.layout.addresstv,
                        tagFlowLayout, false);
                tv.setText(s);
                if (position == 7){
                    // Only position 7 is restyled; a list of seven or fewer names has no tag
                    // there.
                    tv.setBackground(CommUtils.getDrawable(R.color.white));
                }
                return tv;
            }

            @SuppressLint("ResourceAsColor")
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                view.setBackground(CommUtils.getDrawable(R.drawable.address_select_bg2));
            }

            @SuppressLint("ResourceAsColor")
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                view.setBackground(CommUtils.getDrawable(R.drawable.address_select_bg));
            }
        };
        tagFlowLayout.setAdapter(mTagAdapter);
    }

    /**
     * Plain tag adapter with one inflated TextView per string and selection shown by the same
     * background swap as the other adapters.
     */
    private void setAdapter(final TagFlowLayout tagFlowLayout, String[] strings) {
        TagAdapter<String> mTagAdapter = new TagAdapter<String>(strings) {

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflate.inflate(R.layout.addresstv,
                        tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }

            @SuppressLint("ResourceAsColor")
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                view.setBackground(CommUtils.getDrawable(R.drawable.address_select_bg2));
            }

            @SuppressLint("ResourceAsColor")
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                view.setBackground(CommUtils.getDrawable(R.drawable.address_select_bg));
            }
        };
        tagFlowLayout.setAdapter(mTagAdapter);
    }

    /**
     * A list with fewer than 8 entries is returned whole, with no expand tag.
     */
    private String[] listToArray7(List<City> data){
        if (data.size() < 8){
            return listToArray(data);
        }
        String[] strings = new String[8];
        for (int i = 0; i < 8; i++) {
            // At i == 7 the eighth city's name is written and then overwritten by the expand tag.
            strings[i] = data.get(i).getCityName();
            if (i == 7){
                strings[7] = "V";
            }
        }
        return strings;
    }

    /**
     * One name per city in list order; an empty list gives an empty array and so no tags, and a
     * null list throws NullPointerException at data.size().
     */
    private String[] listToArray(List<City> data){
        String[] strings = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            strings[i] = data.get(i).getCityName();
        }
        return strings;
    }

}
