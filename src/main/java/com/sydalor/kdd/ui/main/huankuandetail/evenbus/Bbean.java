package com.sydalor.kdd.ui.main.huankuandetail.evenbus;

/**
 * EventBus event: the card filter of the plan list changed.
 */
public class Bbean {

    private String yinghangkaname;

    public Bbean(String yinghangkaname) {
        this.yinghangkaname = yinghangkaname;
    }

    public String getYinghangkaname() {
        return yinghangkaname;
    }
}
