// Stand-in for the video player library's GSYVideoManager (not served by any registry here): the
// shared player settings; nothing is played, so mute is only remembered.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    private static GSYVideoManager instance;
    private boolean needMute;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) instance = new GSYVideoManager();
        return instance;
    }

    public void setNeedMute(boolean needMute) { this.needMute = needMute; }
    public boolean isNeedMute() { return needMute; }
}
