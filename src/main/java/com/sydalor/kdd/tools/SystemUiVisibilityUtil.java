/*
 * Sets and tests system UI visibility bits on a View with bitwise masks, and switches a Window's
 * fullscreen flag.
 */
package com.sydalor.kdd.tools;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class SystemUiVisibilityUtil {
    public static void addFlags(View view, int flags) {
        view.setSystemUiVisibility(flags | view.getSystemUiVisibility());
    }

    public static void clearFlags(View view, int flags) {
        // ~flags & vis clears only the given bits; for example, flags 0x4 on vis 0x6 leaves 0x2.
        view.setSystemUiVisibility(~flags & view.getSystemUiVisibility());
    }

    public static boolean hasFlags(View view, int flags) {
        int vis = view.getSystemUiVisibility();
        // True only when every given bit is set; for example, vis 0x4 with flags 0x5 gives false.
        return (vis & flags) == flags;
    }

    //隐藏statusBar
    public static void hideStatusBar(Window window, boolean isFullscreen) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (isFullscreen)
            attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        else
            attributes.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setAttributes(attributes);
        // Added in both branches and never cleared here.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

}
