package com.sydalor.kdd.mvp.b;

/**
 * Result of checkAuthorizeID; only the envelope is read.
 */
public class AuthorizeBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
