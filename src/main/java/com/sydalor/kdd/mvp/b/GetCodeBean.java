/*
 * Maps the code request reply to data holding a single md5code string, which is null whenever the
 * reply omits the key.
 */
package com.sydalor.kdd.mvp.b;

/**
 * SMS send ticket (checkPhoneAndGetCode / getVerifyMd5Code): data{md5code}.
 */
public class GetCodeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String md5code;

        public String getMd5code() {
            return md5code;
        }
    }
}
