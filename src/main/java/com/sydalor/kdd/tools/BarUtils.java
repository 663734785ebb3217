/*
 * Changes the status bar of an activity's window. Light mode toggles the dark-icon flag from API
 * 23. setStatusBarColor paints a solid colour darkened by black at the given alpha.
 * setStatusBarAlpha lets the layout run under the bar with a translucent black fill. Both colour
 * methods need API 21, and on older releases they do nothing. They first make the window draw its
 * own bar background and drop the translucent-status flag, because the colour given to
 * setStatusBarColor has no effect otherwise.
 */
package com.sydalor.kdd.tools;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具: 颜色、透明度、浅色模式(深色图标)
 */
public class BarUtils {

    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        setStatusBarLightMode(activity.getWindow(), isLightMode);
    }

    public static void setStatusBarLightMode(Window window, boolean isLightMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // Reads the current flags and flips only the light-status bit, so other system UI
            // flags that are already set survive.
            int vis = decorView.getSystemUiVisibility();
            if (isLightMode) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }

    /** alpha 为叠在颜色上的黑色透明度, 0 即原色 */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getColorWithAlpha(color, alpha));
        }
    }

    /** 内容延伸到状态栏下, 状态栏为黑色 alpha 透明度 */
    public static void setStatusBarAlpha(Activity activity, int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN draws content under the status bar and LAYOUT_STABLE keeps the
            // insets steady; OR-ing them in keeps any flags already set.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // alpha runs 0 to 255: 0 leaves the bar fully transparent over the content, and 255
            // makes it opaque black.
            window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        }
    }

    private static int getColorWithAlpha(int color, int alpha) {
        // Scales each channel by (1 - alpha/255) and rounds it, which equals laying black at that
        // alpha over the colour. The result is always opaque. Example: red 62 with alpha 51 gives
        // a = 0.8, and 62 * 0.8 + 0.5 = 50.1, so red becomes 50.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.rgb(red, green, blue);
    }
}
