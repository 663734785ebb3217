package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Team transaction list (profitInfoNew): data is a flat list of rows.
 */
public class AllBean2 {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One row, with the fields of an AllBean row.
     */
    public static class DataBean extends AllBean.DataList {
    }
}
