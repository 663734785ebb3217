package com.sydalor.kdd.mvp.b;

/**
 * Result of registerNew / forgetPwd / changePhone; only the envelope is read.
 */
public class ResiterBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
