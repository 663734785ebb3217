/*
 * Immutable share-grid cell. res and title are set once in the constructor and only read
 * afterwards, so a changed cell needs a new instance.
 */
package com.sydalor.kdd.mvp.b;

/**
 * Share-target grid cell: icon and label.
 */
public class ShareBean {

    private int res;
    private String title;

    public ShareBean(int res, String title) {
        this.res = res;
        this.title = title;
    }

    public int getRes() {
        return res;
    }

    public String getTitle() {
        return title;
    }
}
