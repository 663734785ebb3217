/*
 * Reads resources through the MyApp application instance, so callers need no Context of their own.
 * Theme-attribute lookups made without a Context therefore resolve against the application's
 * theme, not an Activity's. getColorOfAttr resolves a theme attribute rather than a resource ID.
 */
package com.sydalor.kdd.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.sydalor.kdd.MyApp;

public class ResUtil {

    public static float getDimension(@DimenRes int resId) {
        return MyApp.getAppInstance().getResources().getDimension(resId);
    }

    @NonNull
    public static String getString(int resId) {
        return MyApp.getAppInstance().getString(resId);
    }

    @NonNull
    public static String getString(int resId, Object... formatArgs) {
        // formatArgs fill the string's format placeholders. For example, "%d items" with 3 gives
        // "3 items".
        return MyApp.getAppInstance().getString(resId, formatArgs);
    }

    public static int getColor(@ColorRes int resId) {
        // ContextCompat resolves the color correctly on API levels both before and after
        // Resources.getColor gained a theme parameter.
        return ContextCompat.getColor(MyApp.getAppInstance(), resId);
    }

    public static boolean getBoolean(@BoolRes int resId) {
        return MyApp.getAppInstance().getResources().getBoolean(resId);
    }

    public static int getInteger(@IntegerRes int resId) {
        return MyApp.getAppInstance().getResources().getInteger(resId);
    }

    public static Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(MyApp.getAppInstance(), resId);
    }

    public static int getColorOfAttr(int attrId) {
        return getColorOfAttr(MyApp.getAppInstance(), attrId);
    }

    public static int getColorOfAttr(Context context, int attrId) {
        // Resolves the single attribute against the context's theme, so index 0 below refers to
        // it. Black is returned when the theme does not define it.
        final TypedArray typedArray = context.obtainStyledAttributes(new int[]{attrId});
        final int color = typedArray.getColor(0, Color.BLACK);
        // The TypedArray is recycled once the color is read, and it must not be used after this
        // call.
        typedArray.recycle();

        return color;
    }

}
