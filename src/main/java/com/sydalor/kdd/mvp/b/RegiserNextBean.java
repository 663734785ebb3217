package com.sydalor.kdd.mvp.b;

/**
 * Result of registerSms; only the envelope is read.
 */
public class RegiserNextBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
