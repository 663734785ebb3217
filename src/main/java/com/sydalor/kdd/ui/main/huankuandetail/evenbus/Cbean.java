package com.sydalor.kdd.ui.main.huankuandetail.evenbus;

/**
 * EventBus event: the card filter of the plan list changed.
 */
public class Cbean {

    private String yinghangkaname;

    public Cbean(String yinghangkaname) {
        this.yinghangkaname = yinghangkaname;
    }

    public String getYinghangkaname() {
        return yinghangkaname;
    }
}
