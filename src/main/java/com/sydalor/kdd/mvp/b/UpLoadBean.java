package com.sydalor.kdd.mvp.b;

/**
 * Result of addDebitCard; only the envelope is read.
 */
public class UpLoadBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
