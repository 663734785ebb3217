/*
 * Draws a vertical picker of strings with the selected item centred and up to two neighbours above
 * and below it. The selection changes only when the finger lifts. A drag longer than half a row
 * moves by the rounded number of rows dragged, and a shorter gesture counts as a tap on the row
 * under the finger. Every change goes through select, which clamps the index, redraws, and
 * notifies the listener only when the index actually differs.
 */
package com.sydalor.kdd.ui.main.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单的滚轮选择器：中间一行为选中项，上下拖动或点击上下行切换选中项。
 */
public class MyWheelView extends View {
    /**
     * Five rows fit the height, and VISIBLE_ITEMS / 2 = 2 items are drawn on each side of the
     * selection.
     */
    private static final int VISIBLE_ITEMS = 5;
    private List<String> mData = new ArrayList<>();
    private int mSelectedIndex;
    private IWheelViewSelectedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownY;

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setDataWithSelectedItemIndex(List<String> data, int index) {
        mData = data == null ? new ArrayList<String>() : data;
        // Clamps without notifying the listener. With empty data, min(index, -1) gives -1 and max
        // lifts it to 0.
        mSelectedIndex = Math.max(0, Math.min(index, mData.size() - 1));
        invalidate();
    }

    public void setWheelViewSelectedListener(IWheelViewSelectedListener listener) {
        mListener = listener;
    }

    private void select(int index) {
        if (mData.isEmpty()) {
            return;
        }
        index = Math.max(0, Math.min(index, mData.size() - 1));
        if (index != mSelectedIndex) {
            mSelectedIndex = index;
            invalidate();
            if (mListener != null) {
                mListener.wheelViewSelectedChanged(this, mData, mSelectedIndex);
            }
        }
    }

    private float itemHeight() {
        // Before layout the height is 0, so the row height falls back to twice the text size.
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ITEMS : mPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for ten text heights, which is five rows of twice the text size. resolveSize lets
        // the parent's spec cap or fix that value.
        int h = (int) (mPaint.getTextSize() * 2 * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemH = itemHeight();
        float centerY = getHeight() / 2f;
        for (int i = 0; i < mData.size(); i++) {
            int offset = i - mSelectedIndex;
            if (Math.abs(offset) > VISIBLE_ITEMS / 2) {
                continue;
            }
            mPaint.setColor(offset == 0 ? Color.parseColor("#232323") : Color.parseColor("#B7B7B7"));
            // Subtracting (descent + ascent) / 2 moves the baseline so the glyphs sit vertically
            // centred on the row's middle.
            float y = centerY + offset * itemH - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(mData.get(i), getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - mDownY;
                float itemH = itemHeight();
                if (Math.abs(dy) > itemH / 2) {
                    // 拖动：按拖过的行数移动
                    select(mSelectedIndex - Math.round(dy / itemH));
                } else {
                    // 点击：点到哪一行选哪一行
                    select(mSelectedIndex + Math.round((event.getY() - getHeight() / 2f) / itemH));
                    // Only taps count as clicks; drags never call performClick.
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface IWheelViewSelectedListener {
        void wheelViewSelectedChanged(MyWheelView wheelView, List<String> list, int position);
    }
}
