/*
 * ItemTouchHelper subclass that only passes its callback to the superclass constructor.
 */
package com.sydalor.kdd.ui.main.seclectapp;

import android.support.v7.widget.helper.ItemTouchHelper;

public class DefaultItemTouchHelper extends ItemTouchHelper {
    public DefaultItemTouchHelper(Callback callback) {
        super(callback);
    }
}
