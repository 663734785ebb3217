/*
 * A vertical wheel that draws the adapter's items and shows five item heights. The selected item
 * sits between two divider lines at the centre. scrollY is the pixel offset of the list, and
 * onDraw places item i at centreY + i·itemHeight − scrollY. A drag moves scrollY directly. On
 * release, a drag snaps to the nearest item and a tap jumps to the item tapped, both through
 * select(). select() alone calls OnItemSelectedListener, and only when the index changes.
 * setCurrentItem and setAdapter move the selection silently.
 */
package com.sydalor.kdd.view.weelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 滚轮选择控件: 上下拖动或点上下的项来选中, 选中项变化时回调 OnItemSelectedListener
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private int textColorCenter = 0xFF333333;
    private int textColorOut = 0xFFAAAAAA;
    /**
     * itemHeight is 2.4 times the text size in pixels. For example, 30 px text gives 72 px rows
     * and, with the default measure, a 360 px tall view.
     */
    private float itemHeight;
    private int currentItem;
    /**
     * When scrollY equals currentItem × itemHeight, the current item is drawn exactly at the
     * centre.
     */
    private float scrollY;
    private float downY;
    private float downScrollY;
    private boolean dragging;
    private int touchSlop;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(1);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(WheelAdapter adapter) {
        // A new adapter resets the selection to item 0 without calling the listener. Callers set
        // the wanted item afterwards.
        this.adapter = adapter;
        currentItem = 0;
        scrollY = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    // 直接选中某一项, 不回调
    public void setCurrentItem(int index) {
        // clamp keeps the index within the adapter's items. With an empty adapter, it gives 0.
        currentItem = clamp(index);
        scrollY = currentItem * itemHeight;
        invalidate();
    }

    public void setTextSize(float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics()));
        itemHeight = paint.getTextSize() * 2.4f;
        scrollY = currentItem * itemHeight;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, count() - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unless the parent fixes the height exactly, the view asks for five rows.
        int height = (int) (itemHeight * VISIBLE_ITEMS);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float centerY() {
        // Before layout gives the view a height, the middle of the five-row default is used, so
        // taps and drawing use the same centre.
        return getHeight() > 0 ? getHeight() / 2f : itemHeight * VISIBLE_ITEMS / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = centerY();
        canvas.drawLine(0, cy - itemHeight / 2, getWidth(), cy - itemHeight / 2, linePaint);
        canvas.drawLine(0, cy + itemHeight / 2, getWidth(), cy + itemHeight / 2, linePaint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // This shift moves the text baseline so the glyphs sit vertically centred on y.
        float baseShift = -(fm.ascent + fm.descent) / 2;
        for (int i = 0; i < count(); i++) {
            // Items more than one row outside the view are skipped. For example, with 72 px rows,
            // scrollY 144 and centre 180, item 2 is drawn at y = 180.
            float y = cy + i * itemHeight - scrollY;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // Only an item within half a row of the centre takes the centre colour; the others use
            // the grey outer colour.
            paint.setColor(Math.abs(y - cy) < itemHeight / 2 ? textColorCenter : textColorOut);
            canvas.drawText(String.valueOf(adapter.getItem(i)), getWidth() / 2f, y + baseShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel leaves touches to View's default handling.
        if (count() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downScrollY = scrollY;
                dragging = false;
                // Asks the parent, for example a scrolling dialog, not to take the gesture away
                // while the wheel is touched.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                // Movement within the system touch slop still counts as a tap. Once the slop is
                // passed, the whole gesture is a drag.
                if (Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // The offset is kept between the first item (0) and the last item ((count − 1)
                    // × itemHeight).
                    scrollY = Math.max(0, Math.min(downScrollY - dy, (count() - 1) * itemHeight));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int index;
                if (dragging) {
                    // A drag snaps to the nearest row. For example, scrollY 100 with 72 px rows
                    // gives round(1.39), so item 1.
                    index = Math.round(scrollY / itemHeight);
                } else {
                    // 点击上下的项, 直接滚到那一项
                    index = currentItem + Math.round((event.getY() - centerY()) / itemHeight);
                }
                // For a tap, the distance from the centre is rounded to rows. With 72 px rows, a
                // tap 90 px below the centre moves currentItem down by 1 (round 1.25); clamp keeps
                // the result inside the list.
                select(clamp(index));
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void select(int index) {
        scrollY = index * itemHeight;
        invalidate();
        // The wheel always snaps, but the listener is only told about a real change, so
        // re-selecting the same item does not make WheelTime refresh.
        if (index != currentItem) {
            currentItem = index;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(index);
            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
