/*
 * Wraps a horizontal RecyclerView with a PagerSnapHelper so that each fling settles on a single
 * item, and tracks which item is current. Page changes reach select from three places: the scroll
 * listener when scrolling stops, jumpCurrentIndex and setCurrentIndex. select drops out-of-range
 * and repeated indexes before it notifies the listener. setAdapter resets the index to 0 without
 * notifying anyone.
 */
package com.sydalor.kdd.view.recelybanner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 横向翻页的轮播: 一页一项, 停在新的一页时回调 OnBannerItemselectListener
 */
public class BannerLayout extends FrameLayout {
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnBannerItemselectListener itemselectListener;
    /**
     * Starts at 0, so settling on the first page never fires the listener. Apart from setAdapter,
     * only select changes it.
     */
    private int currentIndex;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // It waits for IDLE so that the snap view is the settled page, not one passed
                // during the scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snap = snapHelper.findSnapView(layoutManager);
                    if (snap != null) {
                        select(layoutManager.getPosition(snap));
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        currentIndex = 0;
        recyclerView.setAdapter(adapter);
    }

    public void setItemselectListener(OnBannerItemselectListener listener) {
        this.itemselectListener = listener;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    // 直接跳到第 index 页
    public void jumpCurrentIndex(int index) {
        recyclerView.scrollToPosition(index);
        select(index);
    }

    // 滑动到第 index 页
    public void setCurrentIndex(int index) {
        // select runs at once, before the smooth scroll ends. When the scroll settles, the scroll
        // listener calls select again with the same index, and the equality check drops that call.
        recyclerView.smoothScrollToPosition(index);
        select(index);
    }

    private void select(int index) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Example: with 5 items and current 2, select(2) and select(5) both return early, while
        // select(3) sets current to 3 and fires the listener once.
        if (adapter == null || index < 0 || index >= adapter.getItemCount() || index == currentIndex) {
            return;
        }
        currentIndex = index;
        if (itemselectListener != null) {
            // 第二个参数为事件类型, 0 表示选中了新的一页
            itemselectListener.onItemSleact(index, 0);
        }
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    public interface OnBannerItemselectListener {
        void onItemSleact(int position, int kind);
    }
}
