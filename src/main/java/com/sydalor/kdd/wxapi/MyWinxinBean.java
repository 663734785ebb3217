/*
 * Gson model of the reply to a WeChat pay order, made of a code and a DataBean. DataBean holds the
 * signed fields that Constants.startWxPay copies into a PayReq.
 */
package com.sydalor.kdd.wxapi;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付下单的返回: code 为 0 时 data 是调起微信支付的参数
 */
public class MyWinxinBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * "package" is a reserved word in Java, so the JSON key is mapped onto packageValue.
         */
        @SerializedName("package")
        private String packageValue;
        /**
         * There are no setters: Gson fills the fields by reflection. A field missing from the JSON
         * stays null.
         */
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
