/*
 * Immutable pair of a label and an image resource id for one grid tile.
 */
package com.sydalor.kdd.base.bean;

/**
 * 网格条目: 名称 + 图片资源
 */
public class GridBean {

    private String name;
    private int image;

    public GridBean(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
