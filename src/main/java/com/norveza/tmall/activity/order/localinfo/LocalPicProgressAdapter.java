/*
 * Binds each item string to a SquareProgressBar tile, and treats the last data entry as the add
 * tile. getItemCount is not overridden, so the data itself must include that trailing entry. Items
 * are split on commas: the first field is an image source, and a later "-1" field means uploaded
 * while a later "-2" field means failed. Any other item is shown as a local path with zero
 * progress.
 */
package com.norveza.tmall.activity.order.localinfo;

import android.widget.ImageView;

import java.util.Arrays;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.widget.quareprogressview.SquareProgressBar;

public class LocalPicProgressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LocalPicProgressAdapter() {

        super(R.layout.item_ideaback_progress);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.addOnClickListener(R.id.iv_ideaback_del)
                .addOnClickListener(R.id.iv_ideabackitem_pic);
        SquareProgressBar squareProgressBar=helper.getView(R.id.iv_ideabackitem_pic);
        ImageView imageView=squareProgressBar.getImageView();

        int size=getData().size() ;
        // The last data entry becomes the add tile whatever its content. Its progress, border
        // width and overlay are cleared and its delete button is hidden.
        if (size-1 ==helper.getLayoutPosition()){
            squareProgressBar.setProgress(0);
            squareProgressBar.setOpacity(false);
            squareProgressBar.setWidth(0);
            squareProgressBar.showProgress(false);
            imageView.setImageDrawable(CommUtils.getDrawable( R.mipmap.fankui_img_tianjia));
            helper.setVisible(R.id.iv_ideaback_del,false);
        }else {
            squareProgressBar.setColor("#C9C9C9");
            squareProgressBar.setOpacity(true);
            squareProgressBar.showProgress(true);
            squareProgressBar.setWidth(2);
            squareProgressBar.setError(false);
            helper.setVisible(R.id.iv_ideaback_del,true);
            if (item!=null) {
                // For example, "p,-1" splits into ["p","-1"], and only the fields after the first
                // are checked. A plain "p" gives an empty sublist and goes to the final branch.
                String[] strings = item.split(",");
                // "-1" is matched only as a whole field after the first, not inside the path, and
                // marks a finished upload shown from the server.
                if (Arrays.asList(strings).subList(1, strings.length).contains("-1")) {
                    //已上传服务成功
                    squareProgressBar.setProgress(100);
                    // When uploaded, only the first field is loaded, through loadImg rather than
                    // loadLocalImg.
                    CommUtils.loadImg(strings[0], imageView);
                } else if (Arrays.asList(strings).subList(1, strings.length).contains("-2")) {
                    //已上传服务失败
                    imageView.setImageBitmap(CommUtils.base64ToBitmap(strings[0]));
                    // When failed, the first field is decoded as base64 into the tile's image. The
                    // bar is marked as an error at full progress, showing a tap-to-retry message.
                    squareProgressBar.setError(true);
                    squareProgressBar.setProgress(100);
                    squareProgressBar.setErrorMsg("点击重新上传");

                } else {
                    // Without a marker, the whole item string, commas included, is passed to
                    // loadLocalImg.
                    squareProgressBar.setProgress(0);
                    CommUtils.loadLocalImg(item, imageView);
                }
            }
        }

    }


}
