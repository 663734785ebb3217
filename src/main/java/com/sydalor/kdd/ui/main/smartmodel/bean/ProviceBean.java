package com.sydalor.kdd.ui.main.smartmodel.bean;

/**
 * Address picked in CityTools: the joined text (name) and its three parts.
 */
public class ProviceBean {

    private String name;
    private String province;
    private String city;
    private String area;

    public ProviceBean(String name, String province, String city, String area) {
        this.name = name;
        this.province = province;
        this.city = city;
        this.area = area;
    }

    public String getName() {
        return name;
    }
}
