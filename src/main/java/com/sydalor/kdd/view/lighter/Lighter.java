/*
 * Runs a step-by-step highlight overlay over an activity. Callers create it with with(), queue
 * LighterParameter steps through addHighlight and call show, which adds a full-size LighterLayout
 * to the window's decor view. Each tap on the overlay calls next, which advances index and either
 * shows the next step or removes the overlay and calls onDismiss. Each step inflates its tip
 * layout and, after a post so sizes are known, places the tip beside the highlighted view, while
 * onDraw dims everything except a rounded hole over that view.
 */
package com.sydalor.kdd.view.lighter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手引导层: 盖在页面上变暗, 依次高亮各控件并在旁边显示提示布局, 点一下看下一个, 看完关闭
 */
public class Lighter {
    private final Activity activity;
    private final List<LighterParameter> parameters = new ArrayList<>();
    /**
     * Default overlay colour is black in ARGB with alpha 0xB3, which is 179 of 255, about 70%
     * opacity.
     */
    private int backgroundColor = 0xB3000000;
    private OnLighterListener listener;
    private LighterLayout layout;
    private int index;

    private Lighter(Activity activity) {
        this.activity = activity;
    }

    public static Lighter with(Activity activity) {
        return new Lighter(activity);
    }

    public Lighter setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public Lighter setOnLighterListener(OnLighterListener listener) {
        this.listener = listener;
        return this;
    }

    public Lighter addHighlight(LighterParameter parameter) {
        parameters.add(parameter);
        return this;
    }

    public void show() {
        // Without steps nothing is added, and neither onShow nor onDismiss fires.
        if (parameters.isEmpty()) {
            return;
        }
        layout = new LighterLayout(activity);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        // Attached to the decor view so the overlay covers the whole window above the activity's
        // content.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Resets the step, so each show starts from the first step.
        index = 0;
        showCurrent();
    }

    private void next() {
        // After the last step, index equals parameters.size() and the overlay is taken down.
        index++;
        if (index < parameters.size()) {
            showCurrent();
        } else {
            ((ViewGroup) layout.getParent()).removeView(layout);
            if (listener != null) {
                listener.onDismiss();
            }
        }
    }

    private void showCurrent() {
        final LighterParameter p = parameters.get(index);
        // Keeps only the current step's tip in the overlay.
        layout.removeAllViews();
        // Inflated against the overlay without attaching, so the layout params from the XML are
        // built for a FrameLayout; addView then attaches the tip.
        final View tip = LayoutInflater.from(activity).inflate(p.tipLayoutId, layout, false);
        layout.addView(tip);
        // onDraw reads this to cut the hole around the current target.
        layout.parameter = p;
        // 等页面排好版后再按目标控件的位置摆提示布局
        layout.post(new Runnable() {
            @Override
            public void run() {
                RectF rect = layout.targetRect();
                int w = tip.getWidth(), h = tip.getHeight();
                float x, y;
                // Direction 0 puts the tip left of the target, 1 to its right and 2 above it; any
                // other value puts it below. With rect.left 100, rect.top 200 and a tip 150 wide,
                // direction 0 gives x = -50 and y = 200.
                switch (p.tipViewRelativeDirection) {
                    case 0:
                        x = rect.left - w;
                        y = rect.top;
                        break;
                    case 1:
                        x = rect.right;
                        y = rect.top;
                        break;
                    case 2:
                        x = rect.left;
                        y = rect.top - h;
                        break;
                    default:
                        x = rect.left;
                        y = rect.bottom;
                        break;
                }
                // Shifts right by left minus right and down by top minus bottom: MarginOffset(20,
                // 0, 0, 10) moves the tip 20 px right and 10 px up.
                MarginOffset o = p.tipViewRelativeOffset;
                if (o != null) {
                    x += o.left - o.right;
                    y += o.top - o.bottom;
                }
                tip.setX(x);
                tip.setY(y);
                if (p.tipViewDisplayAnimation != null) {
                    tip.startAnimation(p.tipViewDisplayAnimation);
                }
                // Redraws so the hole matches the target position read after layout.
                layout.invalidate();
            }
        });
        if (listener != null) {
            listener.onShow(index);
        }
    }

    // 变暗的整层, 在当前目标控件处挖出一个圆角矩形
    private class LighterLayout extends FrameLayout {
        LighterParameter parameter;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        LighterLayout(Context context) {
            super(context);
            // FrameLayout skips onDraw by default; this turns drawing on so the dim layer is
            // painted.
            setWillNotDraw(false);
        }

        RectF targetRect() {
            // The target is looked up on every call; if it is missing, an empty rect at the origin
            // leaves no visible hole.
            View target = activity.findViewById(parameter.highlightedViewId);
            if (target == null) {
                return new RectF();
            }
            int[] t = new int[2];
            int[] me = new int[2];
            target.getLocationInWindow(t);
            getLocationInWindow(me);
            // blurRadius widens the hole on every side: a 100x40 view with blurRadius 8 gives a
            // 116x56 hole.
            float pad = parameter.shape != null ? parameter.shape.blurRadius : 0;
            // Subtracting the overlay's own window position converts the target's window
            // coordinates into the overlay's coordinate space.
            return new RectF(t[0] - me[0] - pad, t[1] - me[1] - pad,
                    t[0] - me[0] + target.getWidth() + pad, t[1] - me[1] + target.getHeight() + pad);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            // With EVEN_ODD, the area inside both the full rectangle and the rounded one is left
            // unpainted, so the target shows through.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (parameter != null) {
                float rx = parameter.shape != null ? parameter.shape.xRadius : 0;
                float ry = parameter.shape != null ? parameter.shape.yRadius : 0;
                path.addRoundRect(targetRect(), rx, ry, Path.Direction.CW);
            }
            // The tip is a child and is drawn after onDraw, so it stays above the dim layer.
            paint.setColor(backgroundColor);
            canvas.drawPath(path, paint);
            super.onDraw(canvas);
        }
    }
}
