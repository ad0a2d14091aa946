// Stand-in for the video player library's StandardGSYVideoPlayer (not served by any registry
// here): a FrameLayout renderer stand-in that plays nothing. It shows the thumb view, a title, a
// start/pause button, a back and a fullscreen button, holds the URL and the play state, and
// reports clicks through the GSYSampleCallBack. Fullscreen is only a flag (no new window).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected final FrameLayout thumbContainer;
    protected final TextView titleTextView;
    protected final ImageView backButton;
    protected final ImageView fullscreenButton;
    protected final ImageView startButton;

    protected String url;
    protected String title;
    protected boolean cacheWithPlay;
    protected boolean setUpLazy;
    protected String playTag = "";
    protected int playPosition = -22;
    protected boolean isTouchWiget = true;
    protected boolean rotateViewAuto = true;
    protected boolean lockLand;
    protected boolean showFullAnimation = true;
    protected boolean needLockFull;
    protected boolean ifCurrentIsFullscreen;
    protected int currentState = CURRENT_STATE_NORMAL;
    protected GSYSampleCallBack videoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(v -> onBackFullscreen());
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setOnClickListener(v -> startWindowFullscreen(getContext(), false, false));
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> clickStart());
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        setUpLazy = false;
        currentState = CURRENT_STATE_NORMAL;
        titleTextView.setText(title);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        return true;
    }

    public void setUpLazy(String url, boolean cacheWithPlay, String title) {
        // Sets up at once, so the title shows right away and only the lazy flag is recorded,
        // whereas the library's lazy setup waits until playback starts.
        setUp(url, cacheWithPlay, title);
        setUpLazy = true;
    }

    /** Start icon: a stopped player starts (the state only), a playing one pauses. */
    protected void clickStart() {
        if (currentState == CURRENT_STATE_PLAYING) {
            currentState = CURRENT_STATE_PAUSE;
            startButton.setImageResource(android.R.drawable.ic_media_play);
            if (videoAllCallBack != null) videoAllCallBack.onClickStop(url, title, this);
        } else {
            // Resuming from pause also reports onClickStartIcon here, where the library reports a
            // resume, and onPrepared is never called because nothing is loaded.
            if (videoAllCallBack != null) videoAllCallBack.onClickStartIcon(url, title, this);
            currentState = CURRENT_STATE_PLAYING;
            startButton.setImageResource(android.R.drawable.ic_media_pause);
        }
    }

    /**
     * The arguments are ignored and the same player is returned, whereas the library returns a
     * separate fullscreen player, so options set on the result here change the inline player.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ifCurrentIsFullscreen = true;
        if (videoAllCallBack != null) videoAllCallBack.onEnterFullscreen(url, title, this);
        return this;
    }

    public void onBackFullscreen() {
        if (!ifCurrentIsFullscreen) return;
        ifCurrentIsFullscreen = false;
        if (videoAllCallBack != null) videoAllCallBack.onQuitFullscreen(url, title, this);
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view != null) {
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setPlayTag(String playTag) { this.playTag = playTag; }
    public String getPlayTag() { return playTag; }
    public void setPlayPosition(int playPosition) { this.playPosition = playPosition; }
    public int getPlayPosition() { return playPosition; }
    public void setIsTouchWiget(boolean touch) { isTouchWiget = touch; }
    public void setRotateViewAuto(boolean auto) { rotateViewAuto = auto; }
    public void setLockLand(boolean lockLand) { this.lockLand = lockLand; }
    public void setShowFullAnimation(boolean show) { showFullAnimation = show; }
    public void setNeedLockFull(boolean need) { needLockFull = need; }
    public void setVideoAllCallBack(GSYSampleCallBack callBack) { videoAllCallBack = callBack; }

    public String getUrl() { return url; }
    public String getTitle() { return title; }
    public int getCurrentState() { return currentState; }
    public boolean isIfCurrentIsFullscreen() { return ifCurrentIsFullscreen; }
    public TextView getTitleTextView() { return titleTextView; }
    public ImageView getBackButton() { return backButton; }
    public ImageView getFullscreenButton() { return fullscreenButton; }
    public ImageView getStartButton() { return startButton; }
}
