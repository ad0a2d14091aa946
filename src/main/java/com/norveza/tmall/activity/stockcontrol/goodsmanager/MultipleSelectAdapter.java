/*
 * Adapter for a list of mixed rows that binds two tag-cloud rows and a bottom confirm row for a
 * goods filter. Each tag cloud records its most recently selected tag in a shared field: the first
 * cloud writes mcText and the second writes flText. When a tag is unselected, the field is cleared
 * only if it still holds that tag's text. The confirm button passes whatever mcText and flText
 * hold at click time to the activity's select, and either value may be null.
 */
package com.norveza.tmall.activity.stockcontrol.goodsmanager;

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
import com.norveza.tmall.activity.bean.SelectEntity;
import com.norveza.tmall.util.CommUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Each item's own view type picks one of the four registered layouts, and convert then dispatches
 * on that type.
 */
public class MultipleSelectAdapter extends BaseMultiItemQuickAdapter<SelectEntity, BaseViewHolder> {

    private final LayoutInflater mInflate;
    private Context mContext;
    /**
     * Selection state that the tag adapters write and the confirm button reads; each starts null
     * and is reset to null when its tag is unselected.
     */
    private String mcText,flText;
    private GoodsManagerActivity goodsManagerActivity;
    public MultipleSelectAdapter(Context context,List<SelectEntity> data,GoodsManagerActivity activity) {
        super(data);
        this.mContext = context;
        this.mInflate=LayoutInflater.from(mContext);
        this.goodsManagerActivity=activity;
        addItemType(4097, R.layout.address_select_province);
        addItemType(4098, R.layout.address_select_city);
        addItemType(4099, R.layout.address_select_unif);
        addItemType(4100, R.layout.item_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectEntity item) {
        // Rows of type 4099 and any unregistered type fall through with no binding.
        switch (helper.getItemViewType()) {
            case 4097:
                setSevenProvince(helper, item);
                break;
            case 4098:
                setSevenAddress(helper, item);
                break;
            case 4100:
                setBottom(helper, item);
                break;
        }
    }

    private void setBottom(BaseViewHolder holder, SelectEntity item) {
        holder.getView(R.id.make_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are read when the button is clicked, not when the row is bound, so
                // later tag changes are still picked up.
                goodsManagerActivity.select(mcText,flText);
            }
        });
    }

    /**
     * Binds the cloud titled "分类", whose selection is stored in flText through setAdapter2.
     */
    private void setSevenAddress(BaseViewHolder holder, SelectEntity item) {
        holder.setText(R.id.id_address_title, "分类");
        TagFlowLayout ms = holder.getView(R.id.id_flowlayout_province);
        // The unchecked cast assumes getList holds Strings; any other element type would fail when
        // the element is read as a String.
        String[] ss = listToArray(((List<String>) item.getList()));
        setAdapter2(ms, ss);
        ms.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
    }

    /**
     * Binds the cloud titled "名称", whose selection is stored in mcText through setAdapter1.
     */
    private void setSevenProvince(BaseViewHolder holder, SelectEntity item) {
        holder.setText(R.id.id_address_title, "名称");
        TagFlowLayout ss = holder.getView(R.id.id_flowlayout_province);
        String[] ca = listToArray((List<String>) item.getList());
        setAdapter1(ss, ca);
        ss.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
    }

    /**
     * Each binding installs a new TagAdapter over the strings array, and position in the callbacks
     * indexes that same array.
     */
    private void setAdapter1(TagFlowLayout tagFlowLayout, final String[] strings) {
        tagFlowLayout.setAdapter(new TagAdapter<String>(strings) {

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
                // Overwrites any earlier pick, so mcText holds the last selected tag.
                mcText=strings[position];
            }

            @SuppressLint("ResourceAsColor")
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                view.setBackground(CommUtils.getDrawable(R.drawable.address_select_bg));
                // The equality check keeps a newer selection. For example, if tag "A" is
                // unselected after "B" was picked, mcText stays "B".
                if (mcText != null && mcText.equals(strings[position])) {
                    mcText = null;
                }
            }
        });
    }

    /**
     * Same as setAdapter1 except that the selection goes to flText.
     */
    private void setAdapter2(TagFlowLayout tagFlowLayout, final String[] strings) {
        tagFlowLayout.setAdapter(new TagAdapter<String>(strings) {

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
                flText=strings[position];
            }

            @SuppressLint("ResourceAsColor")
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                view.setBackground(CommUtils.getDrawable(R.drawable.address_select_bg));
                if (flText != null && flText.equals(strings[position])) {
                    flText = null;
                }
            }
        });
    }

    /**
     * Copies the list in order. An empty list gives an empty array, and a null list fails on
     * size().
     */
    private String[] listToArray(List<String> list) {
        String[] result = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            result[i] = list.get(i);
        }
        return result;
    }
}
