/*
 * Feeds a picker through IPickerViewData, where getPickerViewText returns the province name.
 * Cities and districts are reached through getCityList and each CityBean's getArea. With no
 * constructor or setters, cityList and area stay null unless filled during parsing.
 */
package com.sydalor.kdd.ui.main.smartmodel.bean;

import com.sydalor.kdd.view.weeltimeandplace.IPickerViewData;

import java.util.List;

/**
 * One province of assets/province.json: name and its cities with their districts.
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> cityList;

    @Override
    public String getPickerViewText() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
