package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Reserve ratio options for a repayment plan: data{scale[]}.
 */
public class BilvBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> scale;

        public List<String> getScale() {
            return scale;
        }
    }
}
