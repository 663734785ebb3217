/*
 * Response of the code-generation call, read as getData().getModel(); neither level gets a null
 * default.
 */
package com.sydalor.kdd.ui.home.bean;

/**
 * 生成淘口令的返回: data.model 为口令文案
 */
public class PwdBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String model;

        public String getModel() {
            return model;
        }
    }
}
