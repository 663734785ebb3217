package com.sydalor.kdd.mvp.b;

/**
 * Repayment plan preview (previewPlan): data is a DataBean.
 */
public class PlanBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }
}
