package com.sydalor.kdd.mvp.b;

/**
 * Saved application (bankSave / loanSave): data is the URL opened next.
 */
public class LoanSaveBean {

    private String data;

    public String getData() {
        return data;
    }
}
