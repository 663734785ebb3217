package com.sydalor.kdd.ui.main.huankuandetail.evenbus;

/**
 * EventBus event: the partner 团队 tab should reload.
 */
public class Tuanduibean {

    private boolean refresh;

    public Tuanduibean(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
