/*
 * Wraps an int code, a message and a list of HuiYuanData entries, each entry a flat set of
 * fourteen String values plus one boolean flag. No method derives or checks anything: the strings
 * hold whatever text was set, so numeric-looking values must be parsed by whoever uses them. The
 * boolean state is independent of the other fields and of other entries.
 */
package com.sydalor.kdd.mvp.b;

import java.util.List;

public class HuiYuanBean {

    private int code;
    private String msg;
    /**
     * Unlike the single nested object in the sibling beans, data is a list; it stays null until
     * set, and a null list and an empty list are different values to a caller iterating it.
     */
    private List<HuiYuanData> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<HuiYuanData> getData() {
        return data;
    }

    public void setData(List<HuiYuanData> data) {
        this.data = data;
    }

    /**
     * HuiYuanData is inner, not static, so it can only be created with an enclosing HuiYuanBean
     * instance, as in outer.new HuiYuanData().
     */
    public class HuiYuanData {

        /**
         * These fields are public as well as having accessors, so code can bypass the setters;
         * both paths read and write the same storage. Rates and costs are text, so a value such as
         * "0.0055" is kept exactly as given rather than rounded into a double.
         */
        public String creditRate;
        public String pjChildVip2;
        public String fhChildVip4;
        public String fhChildVip5;
        public String gatherRate;
        public String vipName;
        public String vipLevel;
        public String upCost;
        public String gatherCost;
        public String cost;
        public String upChildCountZt;
        public String upChildCountVip;
        public String tradeRate;
        public String benefitRate;

        public String getCreditRate() {
            return creditRate;
        }

        public void setCreditRate(String creditRate) {
            this.creditRate = creditRate;
        }

        public String getPjChildVip2() {
            return pjChildVip2;
        }

        public void setPjChildVip2(String pjChildVip2) {
            this.pjChildVip2 = pjChildVip2;
        }

        public String getFhChildVip4() {
            return fhChildVip4;
        }

        public void setFhChildVip4(String fhChildVip4) {
            this.fhChildVip4 = fhChildVip4;
        }

        public String getFhChildVip5() {
            return fhChildVip5;
        }

        public void setFhChildVip5(String fhChildVip5) {
            this.fhChildVip5 = fhChildVip5;
        }

        public String getGatherRate() {
            return gatherRate;
        }

        public void setGatherRate(String gatherRate) {
            this.gatherRate = gatherRate;
        }

        public String getVipName() {
            return vipName;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public String getUpCost() {
            return upCost;
        }

        public void setUpCost(String upCost) {
            this.upCost = upCost;
        }

        public String getGatherCost() {
            return gatherCost;
        }

        public void setGatherCost(String gatherCost) {
            this.gatherCost = gatherCost;
        }

        public String getCost() {

            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getUpChildCountZt() {
            return upChildCountZt;
        }

        public void setUpChildCountZt(String upChildCountZt) {
            this.upChildCountZt = upChildCountZt;
        }

        public String getUpChildCountVip() {
            return upChildCountVip;
        }

        public void setUpChildCountVip(String upChildCountVip) {
            this.upChildCountVip = upChildCountVip;
        }

        public String getTradeRate() {
            return tradeRate;
        }

        public void setTradeRate(String tradeRate) {
            this.tradeRate = tradeRate;
        }

        public String getBenefitRate() {
            return benefitRate;
        }

        public void setBenefitRate(String benefitRate) {
            this.benefitRate = benefitRate;
        }


        /**
         * state starts false in every new entry and changes only through setState or direct
         * assignment; since each entry has its own flag, setting it on one entry in the list
         * leaves the others unchanged.
         */
        private boolean state = false;

        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }
    }
}
