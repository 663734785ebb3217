// Stand-in for DKPlayer 2.x util.ProgressUtil: saved playback positions. Nothing plays here, so none are saved.
package com.dueeeke.videoplayer.util;

public class ProgressUtil {

    public static void clearAllSavedProgress() {
    }
}
