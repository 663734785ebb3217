package com.sydalor.kdd.ui.main.huankuandetail.evenbus;

/**
 * EventBus event: the partner 商户 tab should reload.
 */
public class Shanghubean {

    private boolean refresh;

    public Shanghubean(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
