/*
 * Plays one training video. The "type" extra is parsed as an index that picks both the title and
 * the file name through CommUtils, and the file name is joined to RetrofitHelper.VID_URL to form
 * the address handed to the player.
 */
package com.norveza.tmall.activity.databasemanager;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norveza.tmall.activity.R;
import com.norveza.tmall.base.SimpleActivity;
import com.norveza.tmall.http.RetrofitHelper;
import com.norveza.tmall.util.CommUtils;
import com.norveza.tmall.widget.SampleCoverVideo;

import java.io.File;

/**
 * 培训视频播放页：位置由 "type" 传入，与“我的”页的视频列表一致
 */
public class ScrollingActivity extends SimpleActivity {

    @BindView(R.id.rl_title_back)
    RelativeLayout rlTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.video_player)
    SampleCoverVideo videoPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scrolling;
    }

    @Override
    protected void initEventAndData() {
        // A missing or non-numeric "type" extra makes parseInt throw NumberFormatException, and
        // the screen then fails to start.
        int position = Integer.parseInt(getIntent().getStringExtra("type"));
        tvTitle.setText(CommUtils.getVideoTitle(position));
        // File.separator is '/' on Android, so the result is VID_URL + "/" + file name.
        String videoPath = RetrofitHelper.VID_URL + File.separator + CommUtils.getVideoName(position);
        videoPlayer.setUp(videoPath, true, CommUtils.getVideoTitle(position));
    }

    @OnClick(R.id.rl_title_back)
    public void onViewClicked(View view) {
        finish();
    }
}
