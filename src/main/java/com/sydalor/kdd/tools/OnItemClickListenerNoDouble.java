/*
 * Drops item clicks within 600 ms of the last accepted one before calling onitemClick. The static
 * timestamp is shared by every instance of this class.
 */
package com.sydalor.kdd.tools;

import android.view.View;
import android.widget.AdapterView;

public abstract class OnItemClickListenerNoDouble implements AdapterView.OnItemClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 600;
    private static long lastClickTime = 0;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = System.currentTimeMillis();
        // For example, after a click accepted at 1000 ms, one at 1500 ms is dropped without
        // updating the time, so one at 1600 ms is accepted.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onitemClick(parent, view, position, id);
        }
    }

    public abstract void onitemClick(AdapterView<?> parent, View view, int position, long id);
}
