package com.sydalor.kdd.mvp.b;

/**
 * Row of the exchange contact list: icon, value (name) and its label (title).
 */
public class ContactBean {

    private int res;
    private String name;
    private String title;

    public ContactBean(int res, String name, String title) {
        this.res = res;
        this.name = name;
        this.title = title;
    }

    public int getRes() {
        return res;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
