/*
 * Describes one Lighter step: the view id to highlight, the tip layout to inflate, the hole shape,
 * where the tip goes relative to the target, an optional offset and an optional entry animation.
 * The nested Builder fills a single instance, and build returns that same object, so calling
 * setters after build still changes it.
 */
package com.sydalor.kdd.view.lighter;

import android.view.animation.Animation;

/**
 * 一个高亮: 要高亮的控件、旁边的提示布局及其方向 (0 左, 1 右, 2 上, 3 下)、偏移和动画
 */
public class LighterParameter {
    /**
     * Package-private so Lighter reads the fields directly; unset fields keep Java defaults, for
     * example direction 0 places the tip on the left and a null shape gives square corners with no
     * padding.
     */
    int highlightedViewId;
    int tipLayoutId;
    RectShape shape;
    int tipViewRelativeDirection;
    Animation tipViewDisplayAnimation;
    MarginOffset tipViewRelativeOffset;

    public static class Builder {
        private final LighterParameter parameter = new LighterParameter();

        public Builder setHighlightedViewId(int id) {
            parameter.highlightedViewId = id;
            return this;
        }

        public Builder setTipLayoutId(int layoutId) {
            parameter.tipLayoutId = layoutId;
            return this;
        }

        public Builder setLighterShape(RectShape shape) {
            parameter.shape = shape;
            return this;
        }

        public Builder setTipViewRelativeDirection(int direction) {
            parameter.tipViewRelativeDirection = direction;
            return this;
        }

        public Builder setTipViewDisplayAnimation(Animation animation) {
            parameter.tipViewDisplayAnimation = animation;
            return this;
        }

        public Builder setTipViewRelativeOffset(MarginOffset offset) {
            parameter.tipViewRelativeOffset = offset;
            return this;
        }

        public LighterParameter build() {
            return parameter;
        }
    }
}
