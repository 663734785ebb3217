/*
 * Provides a scale-in animation that a LighterParameter can use for its tip view.
 */
package com.sydalor.kdd.view.lighter;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * 引导层用的动画
 */
public class LighterHelper {

    // 从中心放大出现
    public static Animation getScaleAnimation() {
        // Scales both axes from 0 to full size around the view's own centre, with pivot 0.5 and
        // 0.5 relative to itself, over 300 ms.
        ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        return animation;
    }
}
