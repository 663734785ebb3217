/*
 * Collects the values of one plan: ten String fields plus a list of ListBean rows, each row
 * carrying seven String values of its own. Both classes are filled through their all-argument
 * constructors, since neither declares a no-argument constructor, and the setters can later
 * overwrite single values. Nothing here checks that row amounts add up to the plan totals or that
 * times are in order; the bean only carries the text it was given.
 */
package com.sydalor.kdd.mvp.b;

import java.util.List;

public class PlanUplodBean {

    private String cardId;
    private String type;
    private String planMoney;
    private String startTime;
    private String endTime;
    private String planBond;
    private String planBondPer;
    private String planCharge;
    private String planDay;
    private String planCount;
    /**
     * The list is stored by reference, both from the constructor and from setList, so later
     * changes to the caller's list show up in this bean.
     */
    private List<ListBean> list;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlanMoney() {
        return planMoney;
    }

    public void setPlanMoney(String planMoney) {
        this.planMoney = planMoney;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPlanBond() {
        return planBond;
    }

    public void setPlanBond(String planBond) {
        this.planBond = planBond;
    }

    public String getPlanBondPer() {
        return planBondPer;
    }

    public void setPlanBondPer(String planBondPer) {
        this.planBondPer = planBondPer;
    }

    public String getPlanCharge() {
        return planCharge;
    }

    public void setPlanCharge(String planCharge) {
        this.planCharge = planCharge;
    }

    public String getPlanDay() {
        return planDay;
    }

    public void setPlanDay(String planDay) {
        this.planDay = planDay;
    }

    public String getPlanCount() {
        return planCount;
    }

    public void setPlanCount(String planCount) {
        this.planCount = planCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * All parameters except the last are Strings in the same order as the fields, so swapping two
     * of them, for example startTime and endTime, still compiles and silently stores each in the
     * other's field.
     */
    public PlanUplodBean(String cardId, String type, String planMoney, String startTime, String endTime, String planBond, String planBondPer, String planCharge, String planDay, String planCount, List<ListBean> list) {
        this.cardId = cardId;
        this.type = type;
        this.planMoney = planMoney;
        this.startTime = startTime;
        this.endTime = endTime;
        this.planBond = planBond;
        this.planBondPer = planBondPer;
        this.planCharge = planCharge;
        this.planDay = planDay;
        this.planCount = planCount;
        this.list = list;
    }

    /**
     * ListBean is a static nested class, so rows can be built without an outer instance, for
     * example new PlanUplodBean.ListBean(...) for each row before passing the list to the outer
     * constructor.
     */
    public static class ListBean {
        /**
         * The constructor appears above the field declarations, which Java allows because the
         * fields are assigned in the body; with seven String parameters, argument order is again
         * easy to get wrong without any compile error.
         */
        public ListBean(String cardNo, String planMoney, String planCharge, String type, String planTime, String actualMoney, String rebate) {
            this.cardNo = cardNo;
            this.planMoney = planMoney;
            this.planCharge = planCharge;
            this.type = type;
            this.planTime = planTime;
            this.actualMoney = actualMoney;
            this.rebate = rebate;
        }

        private String cardNo;
        /**
         * planMoney, planCharge and type repeat names used by the outer class but are separate
         * storage per row, so setting a row's value leaves the plan-level value unchanged.
         */
        private String planMoney;
        private String planCharge;
        private String type;
        private String planTime;
        private String actualMoney;
        private String rebate;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getPlanMoney() {
            return planMoney;
        }

        public void setPlanMoney(String planMoney) {
            this.planMoney = planMoney;
        }

        public String getPlanCharge() {
            return planCharge;
        }

        public void setPlanCharge(String planCharge) {
            this.planCharge = planCharge;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPlanTime() {
            return planTime;
        }

        public void setPlanTime(String planTime) {
            this.planTime = planTime;
        }

        public String getActualMoney() {
            return actualMoney;
        }

        public void setActualMoney(String actualMoney) {
            this.actualMoney = actualMoney;
        }

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }
    }
}
