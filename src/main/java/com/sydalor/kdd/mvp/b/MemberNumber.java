package com.sydalor.kdd.mvp.b;

/**
 * Result of sumNum; only the envelope is read.
 */
public class MemberNumber {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
