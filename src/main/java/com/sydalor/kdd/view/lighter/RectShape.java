/*
 * Holds the x and y corner radii of a Lighter highlight hole and blurRadius, the distance the hole
 * extends past the target on each side, all used directly as canvas pixels.
 */
package com.sydalor.kdd.view.lighter;

/**
 * 高亮区域的形状: 圆角矩形, blurRadius 为高亮区比控件向外多出的距离
 */
public class RectShape {
    final float xRadius;
    final float yRadius;
    final float blurRadius;

    public RectShape(float xRadius, float yRadius, float blurRadius) {
        this.xRadius = xRadius;
        this.yRadius = yRadius;
        this.blurRadius = blurRadius;
    }
}
