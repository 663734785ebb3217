package com.sydalor.kdd.ui.main.huankuandetail.evenbus;

/**
 * EventBus event: the card filter of the plan list changed.
 */
public class Dbean {

    private String yinghangkaname;

    public Dbean(String yinghangkaname) {
        this.yinghangkaname = yinghangkaname;
    }

    public String getYinghangkaname() {
        return yinghangkaname;
    }
}
