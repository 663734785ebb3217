/*
 * Maps the plan item reply, a bare list of items holding type, amount, time and status strings.
 */
package com.sydalor.kdd.mvp.b;

import java.util.List;

/**
 * Items of one repayment plan (listItem): data[].
 */
public class LiushuiBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String planMoney;
        private String planTime;
        private String planItemStatus;

        public String getType() {
            return type;
        }

        public String getPlanMoney() {
            return planMoney;
        }

        public String getPlanTime() {
            return planTime;
        }

        public String getPlanItemStatus() {
            return planItemStatus;
        }

        /**
         * This is the only setter; it overwrites an item's status in this object alone and sends
         * nothing anywhere.
         */
        public void setPlanItemStatus(String planItemStatus) {
            this.planItemStatus = planItemStatus;
        }
    }
}
