/*
 * Flat, read-only record of the user's verified name and ID number plus the debit card's number,
 * deposit, area, branch and phone. All are plain strings with getters only, so any validation or
 * masking happens in callers.
 */
package com.sydalor.kdd.mvp.b;

/**
 * Verified identity and its settlement debit card.
 */
public class RenZhengBean {

    private String name;
    private String idcard;
    private String cardno;
    private String deposit;
    private String area;
    private String branch;
    private String phone;

    public String getName() {
        return name;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getCardno() {
        return cardno;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getArea() {
        return area;
    }

    public String getBranch() {
        return branch;
    }

    public String getPhone() {
        return phone;
    }
}
