package com.sydalor.kdd.mvp.b;

import java.io.Serializable;

/**
 * One row of a plan preview: type 1 is a consumption, 2 a repayment. The list travels in a Bundle.
 */
public class ListBean implements Serializable {

    private String cardNo;
    private String money;
    private String charge;
    private int type;
    private String time;
    private String showTime;
    private String actualMoney;
    private String rebate;

    public String getCardNo() {
        return cardNo;
    }

    public String getMoney() {
        return money;
    }

    public String getCharge() {
        return charge;
    }

    public int getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getActualMoney() {
        return actualMoney;
    }

    public String getRebate() {
        return rebate;
    }
}
