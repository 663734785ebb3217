/*
 * Immutable event that carries three money totals as strings. They are set once in the constructor
 * and only read through the getters, with no parsing or formatting here.
 */
package com.sydalor.kdd.ui.main.huankuandetail.evenbus;

/**
 * EventBus event: plan totals for the header (应还 / 未还 / 已还).
 */
public class Mainbean {

    private String sumMoney;
    private String unMoney;
    private String yhMoney;

    public Mainbean(String sumMoney, String unMoney, String yhMoney) {
        this.sumMoney = sumMoney;
        this.unMoney = unMoney;
        this.yhMoney = yhMoney;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public String getUnMoney() {
        return unMoney;
    }

    public String getYhMoney() {
        return yhMoney;
    }
}
