package com.sydalor.kdd.mvp.b;

/**
 * Result of stopPlan; only the envelope is read.
 */
public class SimpleBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
