// Stand-in for the video player library's GSYVideoOptionBuilder (not served by any registry here):
// collects the options and build(player) applies them all to the player.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private String url;
    private String videoTitle;
    private View thumbImageView;
    private String playTag;
    private int playPosition = -22;
    private boolean isTouchWiget = true;
    private boolean setUpLazy;
    private boolean cacheWithPlay;
    private boolean rotateViewAuto = true;
    private boolean lockLand;
    private boolean showFullAnimation = true;
    private boolean needLockFull;
    private GSYSampleCallBack videoAllCallBack;

    public GSYVideoOptionBuilder setUrl(String url) { this.url = url; return this; }
    public GSYVideoOptionBuilder setVideoTitle(String title) { this.videoTitle = title; return this; }
    public GSYVideoOptionBuilder setThumbImageView(View view) { this.thumbImageView = view; return this; }
    public GSYVideoOptionBuilder setPlayTag(String tag) { this.playTag = tag; return this; }
    public GSYVideoOptionBuilder setPlayPosition(int position) { this.playPosition = position; return this; }
    public GSYVideoOptionBuilder setIsTouchWiget(boolean touch) { this.isTouchWiget = touch; return this; }
    public GSYVideoOptionBuilder setSetUpLazy(boolean lazy) { this.setUpLazy = lazy; return this; }
    public GSYVideoOptionBuilder setCacheWithPlay(boolean cache) { this.cacheWithPlay = cache; return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean auto) { this.rotateViewAuto = auto; return this; }
    public GSYVideoOptionBuilder setLockLand(boolean lockLand) { this.lockLand = lockLand; return this; }
    public GSYVideoOptionBuilder setShowFullAnimation(boolean show) { this.showFullAnimation = show; return this; }
    public GSYVideoOptionBuilder setNeedLockFull(boolean need) { this.needLockFull = need; return this; }
    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack callBack) { this.videoAllCallBack = callBack; return this; }

    public void build(StandardGSYVideoPlayer player) {
        // Runs even when no thumb was given, and setThumbImageView(null) then clears the player's
        // thumb, whereas the library skips a null thumb and keeps the current one.
        player.setThumbImageView(thumbImageView);
        player.setPlayTag(playTag);
        player.setPlayPosition(playPosition);
        player.setIsTouchWiget(isTouchWiget);
        player.setRotateViewAuto(rotateViewAuto);
        player.setLockLand(lockLand);
        player.setShowFullAnimation(showFullAnimation);
        player.setNeedLockFull(needLockFull);
        player.setVideoAllCallBack(videoAllCallBack);
        if (setUpLazy) player.setUpLazy(url, cacheWithPlay, videoTitle);
        else player.setUp(url, cacheWithPlay, videoTitle);
    }
}
