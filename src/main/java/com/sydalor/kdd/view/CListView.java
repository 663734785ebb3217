/*
 * Adds nothing beyond ListViewForScrollView; both constructors pass straight to it, so all
 * measuring comes from that class.
 */
package com.sydalor.kdd.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 全高 ListView, 与 ListViewForScrollView 同一个东西
 */
public class CListView extends ListViewForScrollView {

    public CListView(Context context) {
        super(context);
    }

    public CListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
