package com.sydalor.kdd.ui.main.EvenBean;

/**
 * EventBus event: the balance left after a withdrawal.
 */
public class TiXianEvenBean {

    private String money;

    public TiXianEvenBean(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }
}
