// Stand-in for DKPlayer 2.x player.VideoViewManager: remembers the one video view that is playing.
package com.dueeeke.videoplayer.player;

public class VideoViewManager {
    private static VideoViewManager instance;

    private IjkVideoView currentVideoPlayer;

    public static synchronized VideoViewManager instance() {
        if (instance == null) {
            instance = new VideoViewManager();
        }
        return instance;
    }

    IjkVideoView getCurrentVideoPlayer() {
        return currentVideoPlayer;
    }

    void setCurrentVideoPlayer(IjkVideoView player) {
        currentVideoPlayer = player;
    }

    /** Stops the playing view, if any. */
    public void releaseVideoPlayer() {
        if (currentVideoPlayer != null) {
            currentVideoPlayer.stopPlayback();
            currentVideoPlayer = null;
        }
    }

    /** True when the back press was used to leave full screen; views here never go full screen. */
    public boolean onBackPressed() {
        return currentVideoPlayer != null && currentVideoPlayer.isFullScreen();
    }
}
