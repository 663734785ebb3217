package com.sydalor.kdd.mvp.b;

/**
 * Result of checkAuthorizeID: data.state is 1 once the user is verified.
 */
public class AuthorizeBean {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int state;

        public int getState() {
            return state;
        }
    }
}
