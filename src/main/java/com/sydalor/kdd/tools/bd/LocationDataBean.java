/*
 * Holds the province, city and district of one location result. They are set once in the
 * constructor, stored exactly as passed and read through getters.
 */
package com.sydalor.kdd.tools.bd;

/**
 * 定位得到的省/市/区
 */
public class LocationDataBean {

    private String province;
    private String city;
    private String district;

    public LocationDataBean(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
