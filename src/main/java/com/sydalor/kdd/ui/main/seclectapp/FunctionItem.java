package com.sydalor.kdd.ui.main.seclectapp;

/**
 * Home grid / app picker tile. imageUrl is a drawable name; the list is saved with Gson, so the
 * field names are the stored keys.
 */
public class FunctionItem {

    public String name;
    public boolean isSelect;
    public String imageUrl;
    public String color;
    public boolean isTitle;

    public FunctionItem(String name, boolean isSelect, String imageUrl, String color) {
        this.name = name;
        this.isSelect = isSelect;
        this.imageUrl = imageUrl;
        this.color = color;
    }

    public String getName() {
        return name;
    }
}
