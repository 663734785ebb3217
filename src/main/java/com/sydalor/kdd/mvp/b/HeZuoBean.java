/*
 * Maps the partner member reply, whose data is a bare list of members. Each member holds identity
 * fields plus six rate values, all strings as sent, and is Serializable so one member can be
 * passed in a Bundle; the outer class is not.
 */
package com.sydalor.kdd.mvp.b;

import java.io.Serializable;
import java.util.List;

/**
 * Partner members with their rates (coopList): data[].
 */
public class HeZuoBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One member; handed to ShenJiHehuorActivity in a Bundle.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String name;
        private String phone;
        private String type;
        private String style;
        /**
         * The six rates stay strings, so showing them needs no conversion, but validating or
         * comparing them needs parsing and a null check for any omitted key.
         */
        private String repaymentRate;
        private String recipientRate;
        private String wangshenRate;
        private String wangdaiRate;
        private String jifenRate;
        private String baoxianRate;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getType() {
            return type;
        }

        public String getStyle() {
            return style;
        }

        public String getRepaymentRate() {
            return repaymentRate;
        }

        public String getRecipientRate() {
            return recipientRate;
        }

        public String getWangshenRate() {
            return wangshenRate;
        }

        public String getWangdaiRate() {
            return wangdaiRate;
        }

        public String getJifenRate() {
            return jifenRate;
        }

        public String getBaoxianRate() {
            return baoxianRate;
        }
    }
}
