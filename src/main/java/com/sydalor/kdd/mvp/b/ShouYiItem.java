/*
 * Immutable earnings cell whose four values are fixed by the constructor. money and bishu stay
 * strings, so any number formatting must be applied before they are passed in.
 */
package com.sydalor.kdd.mvp.b;

/**
 * Earnings grid cell: icon, category name, amount and count.
 */
public class ShouYiItem {

    private int res;
    private String name;
    private String money;
    private String bishu;

    public ShouYiItem(int res, String name, String money, String bishu) {
        this.res = res;
        this.name = name;
        this.money = money;
        this.bishu = bishu;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getBishu() {
        return bishu;
    }
}
