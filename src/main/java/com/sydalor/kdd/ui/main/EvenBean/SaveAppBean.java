package com.sydalor.kdd.ui.main.EvenBean;

/**
 * EventBus event: "1" no unread messages, "2" unread messages, "3" the home app grid changed.
 */
public class SaveAppBean {

    private String hasmsg;

    public SaveAppBean(String hasmsg) {
        this.hasmsg = hasmsg;
    }

    public String getHasmsg() {
        return hasmsg;
    }
}
