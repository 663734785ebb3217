package com.sydalor.kdd.mvp.b;

/**
 * Allowed partner rates (checkRate): data holds the six rate lists.
 */
public class HuiLvBean {

    private DataBean2 data;

    public DataBean2 getData() {
        return data;
    }
}
