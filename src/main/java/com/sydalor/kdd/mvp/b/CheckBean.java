/*
 * Maps the partner status reply into one DataBean that is Serializable so it can be put in a
 * Bundle; the outer wrapper is not. Fields are private with no setters.
 */
package com.sydalor.kdd.mvp.b;

import java.io.Serializable;

/**
 * Partner application state (checkStatus): data{status, type, provinceCode, cityCode}.
 */
public class CheckBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Handed to HezuoHasActivity in a Bundle.
     */
    public static class DataBean implements Serializable {
        /**
         * An absent status reads as 0.
         */
        private int status;
        private String type;
        private String provinceCode;
        private String cityCode;

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getCityCode() {
            return cityCode;
        }
    }
}
