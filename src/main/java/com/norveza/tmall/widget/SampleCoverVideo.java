/*
 * StandardGSYVideoPlayer subclass for list items. It only supplies the two constructors and adds
 * no behaviour of its own.
 */
package com.norveza.tmall.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 列表里用的视频播放器：封面由 GSYVideoOptionBuilder.setThumbImageView 设置
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
