/*
 * Binds each grid item to a video cell. For every item it sets a title and builds a video URL from
 * RetrofitHelper.VID_URL and a file name chosen by position. It loads a cover frame into a new
 * ImageView and configures the cell's SampleCoverVideo through one shared GSYVideoOptionBuilder.
 * The item string is never read, so only the position decides what a cell shows. Playback stays
 * muted outside full screen, and tapping the start or stop icon opens ScrollingActivity for that
 * position.
 */
package com.norveza.tmall.activity.databasemanager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norveza.tmall.activity.R;
import com.norveza.tmall.http.RetrofitHelper;
import com.norveza.tmall.util.ActivityUtils;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.widget.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;

public class DBMAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean isFullScreen = false;

    public DBMAdapter() {
        // Every item is inflated from the item_dbm_player layout.
        super(R.layout.item_dbm_player);
    }
    public boolean isFullScreen() {
        return isFullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    ImageView imageView ;
    /**
     * One builder serves all items; each convert call sets all its options again before building
     * the current cell's player.
     */
    private final GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    private SampleCoverVideo gsyVideoPlayer;
    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        imageView = new ImageView(mContext);
        gsyVideoPlayer = helper.getView(R.id.video_item_player);
        TextView tvTitle = helper.getView(R.id.video_item_title);
        //增加title
        tvTitle.setText(CommUtils.getVideoTitle(helper.getLayoutPosition()));

        //防止错位
        if (imageView.getParent() != null) {
            // A view can have only one parent, so the cover is detached from any earlier container
            // before the player takes it as its thumbnail.
            ViewGroup viewGroup = (ViewGroup) imageView.getParent();
            viewGroup.removeView(imageView);
        }

        // Example: at layout position 2 the URL is VID_URL, the file separator and then
        // CommUtils.getVideoName(2).
        String  videoPath = RetrofitHelper.VID_URL + File.separator + CommUtils.getVideoName(helper.getLayoutPosition());
        CommUtils.loadFViewdoImv(videoPath, imageView);

        // The play tag and play position tell the GSY manager which list cell owns the current
        // video. setSetUpLazy defers loading the URL until playback is asked for.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setThumbImageView(imageView)//设置默认播放图片
                .setUrl(videoPath)
                .setSetUpLazy(true)
                .setVideoTitle("")
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(helper.getPosition())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        // The start and stop icons both open ScrollingActivity with the layout
                        // position as a string extra under "type", e.g. "3" for the fourth cell,
                        // before the default handling runs.
                        ActivityUtils.switchTo(mContext,ScrollingActivity.class ,"type",helper.getLayoutPosition()+"");
                        super.onClickStartIcon(url, objects);

                    }
                    @Override
                    public void onClickStop(String url, Object... objects) {
                        ActivityUtils.switchTo(mContext,ScrollingActivity.class ,"type",helper.getLayoutPosition()+"");
                        super.onClickStop(url, objects);
                    }
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Playback that begins outside full screen is muted; entering full screen
                        // unmutes it, and leaving full screen mutes it again and clears
                        // isFullScreen.
                        if (!gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            //静音
                            GSYVideoManager.instance().setNeedMute(true);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        isFullScreen = false;
                        //退出全屏后静音
                        GSYVideoManager.instance().setNeedMute(true);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        //全屏不静音
                        GSYVideoManager.instance().setNeedMute(false);
                    }
                }).build(gsyVideoPlayer);

        //隐藏标题、返回和全屏按钮
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        gsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);

    }


    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(mContext, true, true);
    }
}
