/*
 * Caches a row view's child views in a SparseArray stored as that view's tag, so list adapters
 * find each child only once per row view. The tag must be free for this: any other object stored
 * there makes the cast fail. A missing id caches null and is searched for again on the next call.
 */
package com.sydalor.kdd.base.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * 通用ViewHolder: 把子View缓存在convertView的tag里
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
