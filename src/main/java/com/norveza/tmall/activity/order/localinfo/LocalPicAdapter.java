/*
 * Grid adapter for up to nine local image paths, followed by an "add" tile. getItemCount adds one
 * extra row until the list holds nine items. onBindViewHolder maps each row to a data item, and
 * convert shows the add icon on the row whose position equals the data size.
 */
package com.norveza.tmall.activity.order.localinfo;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.CommUtils;

public class LocalPicAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

    public LocalPicAdapter() {
        super(R.layout.item_ideaback);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.addOnClickListener(R.id.iv_ideaback_del)
                .addOnClickListener(R.id.iv_ideabackitem_pic);
        // The row at position data-size has no image of its own, so its delete button is hidden
        // and the add icon is shown instead.
        if (getData().size()==helper.getLayoutPosition()){
            helper.setVisible(R.id.iv_ideaback_del,false)
            .setImageDrawable(R.id.iv_ideabackitem_pic,CommUtils.getDrawable( R.mipmap.fankui_img_tianjia));
        }else {
            helper.setVisible(R.id.iv_ideaback_del,true);
            CommUtils.loadLocalImg(item,helper.<ImageView>getView(R.id.iv_ideabackitem_pic));
        }
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // At nine items no add row is shown: three images give four rows, but nine images give
        // nine.
        if (count==9){
            return 9;
        }else {
            return count+1;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        // With no data, the single add row is bound with a null item.
        if (getData().size()==0){
            convert(holder,null);
        }else if (holder.getLayoutPosition()==getData().size()){
            // The add row has no item of its own, so it is given the previous item, which convert
            // ignores because it shows the add icon.
            convert(holder, getData().get(holder.getLayoutPosition()-1));
        }else {
            convert(holder, getData().get(holder.getLayoutPosition()));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
