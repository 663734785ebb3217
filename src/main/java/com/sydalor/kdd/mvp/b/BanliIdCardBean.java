package com.sydalor.kdd.mvp.b;

/**
 * Card-application portal (getCreditUrl): data is the page URL.
 */
public class BanliIdCardBean {

    private String data;

    public String getData() {
        return data;
    }
}
