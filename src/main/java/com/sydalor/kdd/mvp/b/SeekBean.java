/*
 * Mutable chip model. name is fixed at construction, while select is the only field that changes
 * afterwards, through setSelect, as the chip is toggled.
 */
package com.sydalor.kdd.mvp.b;

/**
 * Feedback category chip: label and selected state.
 */
public class SeekBean {

    private String name;
    private boolean select;

    public SeekBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
