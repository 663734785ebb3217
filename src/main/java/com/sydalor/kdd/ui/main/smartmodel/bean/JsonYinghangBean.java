/*
 * Same shape as JsonBean, but filled through constructors. getPickerViewText returns the bank
 * name, while cityList and each CityBean's name and area are stored with no getter in this class.
 */
package com.sydalor.kdd.ui.main.smartmodel.bean;

import com.sydalor.kdd.view.weeltimeandplace.IPickerViewData;

import java.util.List;

/**
 * Bank picker entry: bank name, with its single quota (CityBean) and day quota (area).
 */
public class JsonYinghangBean implements IPickerViewData {

    private String name;
    private List<CityBean> cityList;

    public JsonYinghangBean(String name, List<CityBean> cityList) {
        this.name = name;
        this.cityList = cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public CityBean(String name, List<String> area) {
            this.name = name;
            this.area = area;
        }
    }
}
