/*
 * Renders picture entries in two layouts chosen by each entry's item type. Type ONE loads the
 * picture from the entry's TPPATH through CommUtils.loadImg. Type TWO decodes the same field as
 * base64 into a bitmap and shows it inside a SquareProgressBar drawn at full progress, with a
 * re-upload message. Taps on the picture and delete views are registered as child clicks, so the
 * hosting screen handles them through the adapter's item-child click listener.
 */
package com.norveza.tmall.activity.order.orderdeital.itemadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.widget.quareprogressview.SquareProgressBar;

import java.util.List;

public class OrderTPAdapter extends BaseMultiItemQuickAdapter<TPTypePathEntity, BaseViewHolder> {

    public OrderTPAdapter(List<TPTypePathEntity> data) {
        super(data);
        // Each type value must be registered with its layout here, before binding, so
        // getItemViewType and convert can pick the matching branch.
        addItemType(TPTypePathEntity.ONE, R.layout.item_ideaback);
        addItemType(TPTypePathEntity.TWO, R.layout.item_ideaback_progress);
    }


    @Override
    protected void convert(BaseViewHolder helper, TPTypePathEntity item) {
        switch (helper.getItemViewType()) {
            case TPTypePathEntity.ONE:
                setItemONE(helper, item);
                break;
            case TPTypePathEntity.TWO:
                setItemTwo(helper, item);

                break;
        }
    }

    private void setItemTwo(BaseViewHolder helper, TPTypePathEntity itemEntity) {
        // Only the picture gets a child-click listener in this layout. The delete view is made
        // visible but is not registered.
        helper.addOnClickListener(R.id.iv_ideabackitem_pic);
        SquareProgressBar progressbar = helper.getView(R.id.iv_ideabackitem_pic);
        ImageView iv_img = progressbar.getImageView();
        progressbar.setColor("#C9C9C9");
        // Progress is fixed at 100 with a grey outline, so the bar frames the image instead of
        // showing live upload progress.
        progressbar.setProgress(100);
        progressbar.setOpacity(true);
        progressbar.showProgress(true);
        progressbar.setWidth(2);
        helper.setVisible(R.id.iv_ideaback_del, true);
        // Here TPPATH is treated as base64 image data, not as a path, and is decoded straight into
        // the inner ImageView.
        iv_img.setImageBitmap(CommUtils.base64ToBitmap(itemEntity.getDataBean().getTPPATH()));
        progressbar.setErrorMsg("点击重新上传");
    }

    private void setItemONE(BaseViewHolder helper, TPTypePathEntity item) {
        helper.addOnClickListener(R.id.iv_ideaback_del);
        helper.addOnClickListener(R.id.iv_ideabackitem_pic);
        helper.setVisible(R.id.iv_ideaback_del, true);

        CommUtils.loadImg(item.getDataBean().getTPPATH(), (ImageView) helper.getView(R.id.iv_ideabackitem_pic));

    }
}
