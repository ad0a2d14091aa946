/*
 * Binds each AddDataEntity to a row showing its title, an icon picked by row position, and a
 * button whose background, text and color follow the addData flag.
 */
package com.norveza.tmall.activity.home.adddata;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.activity.bean.AddDataEntity;
import com.norveza.tmall.util.CommUtils;

public class AddDetialDataAdapter extends BaseQuickAdapter<AddDataEntity, BaseViewHolder> {
    /**
     * Six icons listed twice and indexed by layout position, so positions 0 to 11 have an icon,
     * and positions 0 and 6 share one.
     */
    private int[] img={ R.mipmap.data1, R.mipmap.data2, R.mipmap.data3, R.mipmap.data4,
            R.mipmap.data5, R.mipmap.data6,R.mipmap.data1, R.mipmap.data2, R.mipmap.data3, R.mipmap.data4, R.mipmap.data5, R.mipmap.data6,};

    public AddDetialDataAdapter() {
        super(R.layout.item_add_detial);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddDataEntity item) {
        setData(helper,item);
    }

    private void setData(BaseViewHolder helper, AddDataEntity item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setImageResource(R.id.iv1,img[helper.getLayoutPosition()]);
        // Selected entries show the remove style and others the add style, so a tap followed by
        // notifyItemChanged swaps the button.
        if (item.isAddData()) {
            helper.setBackgroundRes(R.id.add_or_remove,R.drawable.remove);
            helper.setText(R.id.add_or_remove, CommUtils.getString(R.string.remove));
            helper.setTextColor(R.id.add_or_remove, CommUtils.getColor(R.color.ffcacaca));

        }else {
            helper.setBackgroundRes(R.id.add_or_remove,R.drawable.add);
            helper.setText(R.id.add_or_remove,CommUtils.getString(R.string.add));
            helper.setTextColor(R.id.add_or_remove,CommUtils.getColor(R.color.ff3189dd));
        }
    }
}
