package com.sydalor.kdd.mvp.b;

/**
 * Result of changePhone; only the envelope is read.
 */
public class UpdatePhoneBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
