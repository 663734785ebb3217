/*
 * Callback through which a selected time is returned as a String.
 */
package com.sydalor.kdd.tools;

public interface OnSelectTimeCallBack {
    void onSelectTimeDate(final String time);
}
