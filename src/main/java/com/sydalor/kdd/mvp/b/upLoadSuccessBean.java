package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Plan created (makePlan): data holds the stored plan.
 */
public class upLoadSuccessBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The plan record, as listNew returns it.
     */
    public static class DataBean extends PlanDetailBean.DataBean.ListBean {
    }
}
