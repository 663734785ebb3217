package com.sydalor.kdd.mvp.b;

/**
 * Data-password reply (changeDataPwd / checkDataPwd): code "0" is success.
 */
public class PwdBean {

    private String code;

    public String getCode() {
        return code;
    }
}
