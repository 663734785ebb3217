/*
 * Detects the soft keyboard opening and closing by watching the window's visible height on each
 * global layout pass. setListener builds an instance, which registers the layout listener on the
 * decor view, and then stores the callback. The instance keeps the last accepted height as its
 * baseline and reports each jump of more than 200 px as a show or hide, passing the size of the
 * jump.
 */
package com.sydalor.kdd.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出/收起监听: 比较窗口可见区域高度的变化
 */
public class SoftKeyBoardListener {

    /**
     * Baseline visible height; 0 means it has not been measured yet.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout pass only records the baseline and makes no callback.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // 可见高度变小超过200px视为键盘弹出, 变大视为收起
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (listener != null) {
                        listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    // Moving the baseline makes the next jump count from here. Example: with a
                    // baseline of 1920 the keyboard leaves 1100 visible, 820 > 200 gives
                    // keyBoardShow(820) and a baseline of 1100; returning to 1920 then gives
                    // keyBoardHide(820). Changes of 200 px or less keep the old baseline.
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (listener != null) {
                        listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.listener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
