// Stand-in for the video player library's GSYSampleCallBack (not served by any registry here):
// the player events, empty by default; objects[0] is the title, objects[1] the player.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onClickStartIcon(String url, Object... objects) {}
    public void onClickStop(String url, Object... objects) {}
    public void onPrepared(String url, Object... objects) {}
    public void onEnterFullscreen(String url, Object... objects) {}
    public void onQuitFullscreen(String url, Object... objects) {}
}
