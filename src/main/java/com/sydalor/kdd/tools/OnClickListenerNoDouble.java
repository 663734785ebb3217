/*
 * Filters rapid repeat clicks. onClick forwards to onclick only when at least 600 ms have passed
 * since the last accepted click, and that time is static, so all instances share it.
 */
package com.sydalor.kdd.tools;

import android.view.View;

public abstract class OnClickListenerNoDouble implements View.OnClickListener {


    private static final int MIN_CLICK_DELAY_TIME = 600;
    private static long lastClickTime = 0;
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime-lastClickTime>=MIN_CLICK_DELAY_TIME){
            lastClickTime = currentTime;
            onclick(v);
        }
    }

    public abstract void onclick(View v);
}
