package com.sydalor.kdd.ui.main.EvenBean;

import java.util.List;

/**
 * Child regions of a province or city (findCityOrArea): data[{id, name}].
 */
public class CityBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
