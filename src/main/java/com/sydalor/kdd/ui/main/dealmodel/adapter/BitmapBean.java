/*
 * Holds a bitmap together with a boolean flag, both set by the constructor and changeable through
 * plain getters and setters; nothing here reads or acts on the flag.
 */
package com.sydalor.kdd.ui.main.dealmodel.adapter;

import android.graphics.Bitmap;

public class BitmapBean {


    private boolean iswidth;
    private Bitmap bitmap;

    public boolean isIswidth() {
        return iswidth;
    }

    public void setIswidth(boolean iswidth) {
        this.iswidth = iswidth;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public BitmapBean(boolean iswidth, Bitmap bitmap) {
        this.iswidth = iswidth;
        this.bitmap = bitmap;
    }
}
