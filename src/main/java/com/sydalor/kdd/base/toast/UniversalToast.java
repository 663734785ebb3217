/*
 * Builds a styled toast: a horizontal row of an optional icon, the message in white and an
 * optional yellow action text, on a colored rounded background, set as the custom view of a
 * platform Toast. The static makeText factories create it, the chained setters adjust gravity,
 * icon and action, and show or one of the colored show variants displays it. The type fixed at
 * creation decides the corner radius, whether setClickCallBack has any effect, and whether show
 * uses a PopupWindow on the Activity's decor view instead of the toast.
 */
package com.sydalor.kdd.base.toast;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 自定义样式Toast: type 0 普通, 1 强调(圆角), 2 可点击; showSuccess/showWarning/showError 按颜色区分
 */
public class UniversalToast {

    /**
     * ARGB values; only the normal color has a partial alpha (0xCC, about 80 percent), the three
     * status colors are opaque.
     */
    private static final int COLOR_NORMAL = 0xCC333333;
    private static final int COLOR_SUCCESS = 0xFF4CAF50;
    private static final int COLOR_WARNING = 0xFFFF9800;
    private static final int COLOR_ERROR = 0xFFF44336;

    private final Toast mToast;
    private final LinearLayout mLayout;
    private final ImageView mIcon;
    private final TextView mClickText;
    private final int mType;

    private UniversalToast(Context context, String text, int duration, int type) {
        mType = type;
        // makeText keeps the text on the toast itself; the styled view below replaces its look
        mToast = Toast.makeText(context, text, duration);
        // Sizes are in dp scaled by density: at density 2.0 pad is 20 px, giving 40 px left and
        // right, 20 px top and bottom, and 10 px on each side of the message.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (10 * density);
        mLayout = new LinearLayout(context);
        mLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLayout.setGravity(Gravity.CENTER_VERTICAL);
        mLayout.setPadding(pad * 2, pad, pad * 2, pad);
        mIcon = new ImageView(context);
        mIcon.setVisibility(View.GONE);
        mLayout.addView(mIcon);
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(pad / 2, 0, pad / 2, 0);
        mLayout.addView(tv);
        mClickText = new TextView(context);
        mClickText.setTextColor(Color.YELLOW);
        mClickText.setVisibility(View.GONE);
        mLayout.addView(mClickText);
        // Starts with the normal color; showSuccess, showWarning and showError put a new drawable
        // in place just before showing.
        setBackground(COLOR_NORMAL, density);
        mToast.setView(mLayout);
    }

    public static UniversalToast makeText(Context context, String text, int duration) {
        return new UniversalToast(context, text, duration, 0);
    }

    public static UniversalToast makeText(Context context, String text, int duration, int type) {
        return new UniversalToast(context, text, duration, type);
    }

    public UniversalToast setGravity(int gravity, int xOffset, int yOffset) {
        mToast.setGravity(gravity, xOffset, yOffset);
        return this;
    }

    public UniversalToast setIcon(int resId) {
        mIcon.setImageResource(resId);
        mIcon.setVisibility(View.VISIBLE);
        return this;
    }

    /** 仅type 2(可点击)显示操作文字 */
    public UniversalToast setClickCallBack(String text, View.OnClickListener listener) {
        // For any other type the call is ignored without notice and the action text stays hidden.
        if (mType == 2) {
            mClickText.setText(text);
            mClickText.setOnClickListener(listener);
            mClickText.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public void show() {
        // a toast window takes no touches, so the clickable type 2 shows as a popup over the screen
        if (mType == 2 && mLayout.getContext() instanceof Activity) {
            final PopupWindow popup = new PopupWindow(mLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View decor = ((Activity) mLayout.getContext()).getWindow().getDecorView();
            popup.showAtLocation(decor, mToast.getGravity(), mToast.getXOffset(), mToast.getYOffset());
            // The popup has no timeout of its own, so it is dismissed after 3500 ms for
            // LENGTH_LONG and 2000 ms for any other duration value.
            decor.postDelayed(new Runnable() {
                @Override
                public void run() {
                    popup.dismiss();
                }
            }, mToast.getDuration() == Toast.LENGTH_LONG ? 3500 : 2000);
            return;
        }
        // Reached for every type other than 2, and for type 2 when the context is not an Activity;
        // there the action text is shown inside the toast window.
        mToast.show();
    }

    public void showSuccess() {
        setBackground(COLOR_SUCCESS, mLayout.getResources().getDisplayMetrics().density);
        show();
    }

    public void showWarning() {
        setBackground(COLOR_WARNING, mLayout.getResources().getDisplayMetrics().density);
        show();
    }

    public void showError() {
        setBackground(COLOR_ERROR, mLayout.getResources().getDisplayMetrics().density);
        show();
    }

    private void setBackground(int color, float density) {
        // Each call builds a fresh drawable. The radius is 4 dp for type 0 and 24 dp for every
        // other type: at density 3.0 that is 12 px versus 72 px.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        // type 1/2 是圆角胶囊样式
        bg.setCornerRadius(mType == 0 ? 4 * density : 24 * density);
        mLayout.setBackground(bg);
    }
}
