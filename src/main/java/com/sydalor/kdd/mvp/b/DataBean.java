package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Repayment plan preview (data of PlanBean): the schedule rows and the channel to use.
 */
public class DataBean {

    private int days;
    private String passNo;
    private int requireIdpic;
    private List<ListBean> list;

    public int getDays() {
        return days;
    }

    public String getPassNo() {
        return passNo;
    }

    public int getRequireIdpic() {
        return requireIdpic;
    }

    public List<ListBean> getList() {
        return list;
    }
}
