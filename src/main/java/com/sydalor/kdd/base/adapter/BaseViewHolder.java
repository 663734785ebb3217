/*
 * RecyclerView holder that looks up each child view by id once and caches it, so later binds of
 * the same row skip findViewById.
 */
package com.sydalor.kdd.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * CommonRecyclerAdapter用的ViewHolder, 缓存子View
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            // A missing id caches null, so the search runs again on the next call; the cast is
            // unchecked and only fails where the caller uses the result.
            mViews.put(id, view);
        }
        return (T) view;
    }
}
