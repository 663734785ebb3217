// Stand-in for DKPlayer 2.x player.IjkVideoView: a video area that keeps its url and controller. This build has
// no decoder, so start only marks it as the playing view; nothing is shown or heard.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.StandardVideoController;

public class IjkVideoView extends FrameLayout {
    private String url;
    private StandardVideoController controller;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Shows the controller over the video area, in place of any earlier one. */
    public void setVideoController(StandardVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            if (controller.getParent() instanceof ViewGroup) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void start() {
        if (url == null) {
            return;
        }
        VideoViewManager manager = VideoViewManager.instance();
        if (manager.getCurrentVideoPlayer() != null && manager.getCurrentVideoPlayer() != this) {
            manager.releaseVideoPlayer();
        }
        manager.setCurrentVideoPlayer(this);
    }

    public void stopPlayback() {
        VideoViewManager manager = VideoViewManager.instance();
        if (manager.getCurrentVideoPlayer() == this) {
            manager.setCurrentVideoPlayer(null);
        }
    }

    /** Never true: this view does not go full screen. */
    public boolean isFullScreen() {
        return false;
    }
}
