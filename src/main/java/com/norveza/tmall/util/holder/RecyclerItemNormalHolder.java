/*
 * RecyclerView view holder whose item view contains a GSY video player. ButterKnife fills the
 * annotated field from the item layout when the holder is built.
 */
package com.norveza.tmall.util.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norveza.tmall.activity.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 视频列表项：一个播放器
 */
public class RecyclerItemNormalHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.video_item_player)
    StandardGSYVideoPlayer gsyVideoPlayer;

    public RecyclerItemNormalHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
