/*
 * Hooks that a list adapter implements so drag handling can report moves, swipe dismissals, and
 * when a dragged row is picked up and released.
 */
package com.sydalor.kdd.ui.main.seclectapp;

import android.support.v7.widget.RecyclerView;

/**
 * 拖动接口
 */
public interface ItemTouchHelperAdapter {
    void onItemMove(RecyclerView.ViewHolder srcHolder, int srcPos, int targetPos);

    void onItemDismiss(RecyclerView.ViewHolder viewHolder);

    void onItemSelect(RecyclerView.ViewHolder viewHolder);

    void onItemClear(RecyclerView.ViewHolder viewHolder);
}
