/*
 * A FlowLayout whose tags come from a ListAdapter. setAdapter registers a DataSetObserver, and
 * reload rebuilds every child whenever the adapter reports a change. Adapters that also implement
 * OnInitSelectedPosition mark tags selected at build time. In FLOW_TAG_CHECKED_SINGLE mode a tap
 * selects the tapped tag and clears all others; in the default FLOW_TAG_CHECKED_NONE mode taps
 * change no selection here.
 */
package com.sydalor.kdd.view.flowtag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import com.sydalor.kdd.ui.home.wediget.FlowLayout;

/**
 * 流式标签: 按适配器生成标签, 一行放不下就换行; 单选模式下点一个标签只选中它
 */
public class FlowTagLayout extends FlowLayout {
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    private int tagCheckMode = FLOW_TAG_CHECKED_NONE;
    private ListAdapter adapter;
    /**
     * Kept in a field so the same instance can be unregistered when the adapter is replaced.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagCheckedMode(int mode) {
        this.tagCheckMode = mode;
    }

    public void setAdapter(ListAdapter adapter) {
        // Detaches from the old adapter so its changes no longer rebuild this layout.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The adapter must be non-null; registering on null throws NullPointerException.
        adapter.registerDataSetObserver(observer);
        reload();
    }

    private void reload() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // convertView is always null, so each reload gets fresh views and drops selections
            // made by taps; only OnInitSelectedPosition restores selection.
            final View child = adapter.getView(i, null, this);
            if (adapter instanceof OnInitSelectedPosition && ((OnInitSelectedPosition) adapter).isSelectedPosition(i)) {
                child.setSelected(true);
            }
            // Setting a click listener here replaces any listener the adapter put on the view.
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                        for (int j = 0; j < getChildCount(); j++) {
                            // Compares by identity, so exactly the tapped child ends up selected.
                            getChildAt(j).setSelected(getChildAt(j) == child);
                        }
                    }
                }
            });
            addView(child);
        }
    }
}
