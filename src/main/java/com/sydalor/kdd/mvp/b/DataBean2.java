/*
 * Holds six list fields, two of Double and four of String, each with a plain getter and setter and
 * no code, message or nested wrapper around them.
 */
package com.sydalor.kdd.mvp.b;

import java.util.List;

public class DataBean2 {

    /**
     * Every list starts as null, and each setter keeps the caller's list reference rather than a
     * copy, so a caller that later changes its list also changes what the getter returns.
     */
    private List<Double> repList;
    private List<Double> recList;
    private List<String> wangshenList;
    private List<String> wangdaiList;
    private List<String> jifenList;
    private List<String> baoxianList;

    public List<Double> getRepList() {
        return repList;
    }

    public void setRepList(List<Double> repList) {
        this.repList = repList;
    }

    public List<Double> getRecList() {
        return recList;
    }

    public void setRecList(List<Double> recList) {
        this.recList = recList;
    }

    public List<String> getWangshenList() {
        return wangshenList;
    }

    public void setWangshenList(List<String> wangshenList) {
        this.wangshenList = wangshenList;
    }

    public List<String> getWangdaiList() {
        return wangdaiList;
    }

    public void setWangdaiList(List<String> wangdaiList) {
        this.wangdaiList = wangdaiList;
    }

    public List<String> getJifenList() {
        return jifenList;
    }

    public void setJifenList(List<String> jifenList) {
        this.jifenList = jifenList;
    }

    public List<String> getBaoxianList() {
        return baoxianList;
    }

    public void setBaoxianList(List<String> baoxianList) {
        this.baoxianList = baoxianList;
    }


}
