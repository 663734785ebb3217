/*
 * Holds one VIP level's settings as a plain mutable bean. Every value, including the amounts and
 * rates, is stored as a String with no parsing, checking or defaults. Each getter returns exactly
 * what its setter last received, or null if it was never set.
 */
package com.sydalor.kdd.base.bean;

public class VipBean {
    private String vipLevel;
    private String vipName;
    private String upCost;
    private String upChildCountZt;
    private String upChildCountVip;
    /**
     * Rates and counts are kept as text, so callers must convert them before doing arithmetic and
     * must handle null or non-numeric values themselves.
     */
    private String tradeRate;
    private String cost;//开通费用
    private String benefitRate;

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getUpCost() {
        return upCost;
    }

    public void setUpCost(String upCost) {
        this.upCost = upCost;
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

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getBenefitRate() {
        return benefitRate;
    }

    public void setBenefitRate(String benefitRate) {
        this.benefitRate = benefitRate;
    }
}
