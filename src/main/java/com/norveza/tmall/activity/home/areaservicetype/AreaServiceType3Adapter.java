/*
 * Binds the single nested row created by AreaServiceType2Adapter and turns its county list into
 * selectable tags in a TagFlowLayout. Each county bean's select flag decides a tag's starting look
 * and whether it starts selected. The flag is rewritten whenever the user selects or deselects a
 * tag, so the state survives this adapter being rebuilt on the next outer bind.
 */
package com.norveza.tmall.activity.home.areaservicetype;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.AreaServiceEntity;
import com.norveza.tmall.util.CommUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class AreaServiceType3Adapter extends BaseMultiItemQuickAdapter<AreaServiceType3Entity, BaseViewHolder> {

    private Context context;
    private final LayoutInflater layoutInflater;

    /**
     * Only THREE has a layout, which matches the one entry type that AreaServiceType2Adapter
     * creates.
     */
    public AreaServiceType3Adapter(List<AreaServiceType3Entity> data, Context context) {
        super(data);
        this.context = context;


        // Kept so that the tag adapter's getView can inflate each tag without looking up an
        // inflater on every call.
        layoutInflater = LayoutInflater.from(context);

        addItemType(AreaServiceType3Entity.THREE, R.layout.item_service_type_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaServiceType3Entity item) {
        switch (item.getItemType()) {
            case AreaServiceType3Entity.THREE:
                setItemTwo(helper,item);
                break;
        }
    }


    /**
     * Builds a new TagAdapter over the entity's county list on every bind and installs it,
     * replacing any adapter the recycled holder had.
     */
    private void setItemTwo(BaseViewHolder helper, AreaServiceType3Entity item){

        Log.e("getLayoutPosition",""+helper.getLayoutPosition());


        // A local captured by the anonymous adapter below. It is passed to inflate only as the
        // parent for layout parameters; attachToRoot is false, so inflate does not add the view
        // itself.
        TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout);

        List<AreaServiceEntity.DataBean.CountDetialBean.CountyBean> countyBean = item.getCountyBean();

        // Inside getView and setSelected, the parameter named countyBean is a single bean and
        // shadows this list. onSelected and unSelected have no such parameter, so there countyBean
        // means the captured list, and get(position) picks the bean.
        final TagAdapter<AreaServiceEntity.DataBean.CountDetialBean.CountyBean> countyBeanTagAdapter = new TagAdapter<AreaServiceEntity.DataBean.CountDetialBean.CountyBean>(countyBean) {
            @Override
            public View getView(FlowLayout parent, int position, AreaServiceEntity.DataBean.CountDetialBean.CountyBean countyBean) {

                // Each call inflates a new TextView, so only the selected style is applied here.
                // Unselected tags keep whatever R.layout.tv defines.
                TextView tv = (TextView) layoutInflater.inflate(R.layout.tv,
                        tagFlowLayout, false);

                tv.setText(countyBean.getCO_NAME());

                if (countyBean.isSelect()) {
                    tv.setBackground(CommUtils.getDrawable(R.drawable.address_select_bg2));
                    tv.setTextColor(CommUtils.getColor(R.color.white));
                }

                return tv;
            }

            @Override
            public boolean setSelected(int position, AreaServiceEntity.DataBean.CountDetialBean.CountyBean countyBean) {
                // Returning the stored flag tells TagFlowLayout which tags start out selected when
                // the adapter is set.
                return countyBean.isSelect();
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // The style repeats getView's selected look. The flag is then written back so that
                // a later rebind shows the same choice.
                view.setBackground(CommUtils.getDrawable(R.drawable.address_select_bg2));
                ((TextView) view).setTextColor(CommUtils.getColor(R.color.white));
                countyBean.get(position).setSelect(true);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                Log.e("unSelected",""+position);
                // Applies select_bg_one and the ff7a7e7f text colour, which may differ from the
                // inflated layout's own look, then clears the stored flag.
                view.setBackground(CommUtils.getDrawable(R.drawable.select_bg_one));
                ((TextView) view).setTextColor(CommUtils.getColor(R.color.ff7a7e7f));
                countyBean.get(position).setSelect(false);
            }
        };
        tagFlowLayout.setAdapter(countyBeanTagAdapter);




    }
}
