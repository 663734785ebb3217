package com.sydalor.kdd.ui.main.EvenBean;

/**
 * EventBus event: the 信用卡 list reloads, or its edit mode follows issave (type says which).
 */
public class Xinyongbean {

    private boolean issave;
    private int type;

    public Xinyongbean(boolean issave, int type) {
        this.issave = issave;
        this.type = type;
    }

    public boolean getIssave() {
        return issave;
    }

    public int getType() {
        return type;
    }
}
