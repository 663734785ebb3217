/*
 * Holds an int type and a boolean flag; each constructor sets only one, so the other keeps its
 * default of 0 or false.
 */
package com.sydalor.kdd.ui.main.smartmodel.bean;

public class TextBean {
    private int type;
    private boolean ishshow;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TextBean(int type) {
        this.type = type;
    }

    public boolean isIshshow() {
        return ishshow;
    }

    public void setIshshow(boolean ishshow) {
        this.ishshow = ishshow;
    }

    public TextBean(boolean ishshow) {
        this.ishshow = ishshow;
    }
}
