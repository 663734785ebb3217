/*
 * Converts pixels to scaled pixels for text sizes.
 */
package com.sydalor.kdd.ui.home.util;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DensityUtils {

    // px 转 sp, 用于 setTextSize
    public static int px2sp(Context context, int px) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 rounds to the nearest value: 40 px at scaledDensity 2.75 is 14.55, which
        // gives 15.
        return (int) (px / scaledDensity + 0.5f);
    }
}
