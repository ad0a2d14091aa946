/*
 * Builds the rows of a filter sheet as a multi-type list. The first three view types each hold a
 * TagFlowLayout of names taken from the entity's City list, and the fourth holds a confirm button.
 * The constructor maps the type codes 4097 to 4100 onto layouts, and convert picks a binder by the
 * row's view type. Each binder turns the City list into a name array with listToArray and installs
 * a TagAdapter. That adapter inflates one text view per name and swaps its background drawable
 * when the tag is selected or deselected.
 */
package com.norveza.tmall.activity.stockcontrol.companyallstock;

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
import com.norveza.tmall.activity.servicemanager.servicebusiness.AddressSelectEntity;
import com.norveza.tmall.util.CommUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class CompanyAddSelectdapter extends BaseMultiItemQuickAdapter<AddressSelectEntity, BaseViewHolder> {

    /**
     * Created once from the constructor's context and reused by every tag adapter to inflate tag
     * views.
     */
    private final LayoutInflater mInflate;
    private Context mContext;

    private String fws;
    private String qyk;

    public CompanyAddSelectdapter(Context mContext, List<AddressSelectEntity> data) {
        super(data);
        this.mContext = mContext;
        mInflate = LayoutInflater.from(mContext);
        // These codes must match the item type the caller gives each AddressSelectEntity.
        // CompanyallstockActivity uses 4097, 4098 and 4099 for its three sections.
        addItemType(4097, R.layout.address_select_province);
        addItemType(4098, R.layout.address_select_city);
        addItemType(4099, R.layout.address_select_unif);
        addItemType(4100, R.layout.item_bottom);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressSelectEntity item) {
        // getItemViewType returns the code registered with addItemType, so each case binds its own
        // layout.
        switch (helper.getItemViewType()) {
            case 4097:
                // Rows of type 4097 and 4098 both use id_address_title, so each sets its own fixed
                // heading before filling its tags.
                helper.setText(R.id.id_address_title, "区域库");
                setSevenProvince(helper, item);
                break;
            case 4098:
                helper.setText(R.id.id_address_title, "服务商");
                setSevenAddress(helper, item);
                break;
            case 4099:
                setUnIf(helper, item);
                break;
            case 4100:
                helper.getView(R.id.make_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            default:
                break;
        }
    }

    /**
     * Fills the third section's flow layout. It converts the City list to names here and then uses
     * setAdapter2.
     */
    private void setUnIf(BaseViewHolder helper, AddressSelectEntity item) {
        TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout_unif);
        List<City> list = item.getList();
        setAdapter2(tagFlowLayout, listToArray(list));
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                return true;
            }
        });
    }

    private void setSevenAddress(BaseViewHolder helper, AddressSelectEntity item) {
        // This method and setSevenProvince both look up id_flowlayout_province, each inside its
        // own row layout.
        TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout_province);
        setAdapter1(tagFlowLayout, item.getList());
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
    }

    // 设置省的adapter
    private void setSevenProvince(BaseViewHolder helper, AddressSelectEntity item) {
        TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout_province);
        setAdapter2(tagFlowLayout, listToArray(item.getList()));
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                return true;
            }
        });
    }

    /**
     * Same display and selection styling as setAdapter2, but this method takes the City list and
     * converts it to names itself.
     */
    private void setAdapter1(TagFlowLayout tagFlowLayout, List<City> list) {
        String[] strings = listToArray(list);
        tagFlowLayout.setAdapter(new TagAdapter<String>(strings) {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflating against tagFlowLayout with attachToRoot set to false gives the view
                // the parent's layout params, while leaving the flow layout to add the view
                // itself.
                TextView mTextView = (TextView) mInflate.inflate(R.layout.addresstv, tagFlowLayout, false);
                mTextView.setText(s);
                return mTextView;
            }

            @SuppressLint("ResourceAsColor")
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onSelected(int position, View view) {
                // super runs first so the library's own selection handling is kept, and then the
                // background is replaced with the selected drawable.
                super.onSelected(position, view);
                view.setBackground(CommUtils.getDrawable(R.drawable.address_select_bg2));
            }

            @SuppressLint("ResourceAsColor")
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                // Puts the default background back when the library reports that the tag was
                // deselected.
                view.setBackground(CommUtils.getDrawable(R.drawable.address_select_bg));
            }
        });
    }

    /**
     * Takes a finished name array, so the caller decides how names are produced. setUnIf and
     * setSevenProvince both pass listToArray results.
     */
    private void setAdapter2(TagFlowLayout tagFlowLayout, String[] strings) {
        tagFlowLayout.setAdapter(new TagAdapter<String>(strings) {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView mTextView = (TextView) mInflate.inflate(R.layout.addresstv, tagFlowLayout, false);
                mTextView.setText(s);
                return mTextView;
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
        });
    }

    // 城市列表转换为名称数组
    private String[] listToArray(List<City> list) {
        // Keeps list order, so tag position i matches the City at index i. An empty list gives an
        // empty array and no tags, and a null list throws NullPointerException at size().
        String[] strings = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            strings[i] = list.get(i).getCityName();
        }
        return strings;
    }
}
