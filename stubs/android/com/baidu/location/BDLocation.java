// Stand-in for the Baidu location SDK's com.baidu.location.BDLocation: one location result.
package com.baidu.location;

public class BDLocation {
    /** GPS fix. */
    public static final int TypeGpsLocation = 61;
    /** No GPS, Wi-Fi or cell data to locate with. */
    public static final int TypeCriteriaException = 62;
    /** Network fix. */
    public static final int TypeNetWorkLocation = 161;

    /** Made only by LocationClient, which has no position to give. */
    private final int locType = TypeCriteriaException;
    private String province;
    private String city;
    private String district;
    private String cityCode;
    private String countryCode;
    private String adCode;

    public int getLocType() {
        return locType;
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

    public String getCityCode() {
        return cityCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
