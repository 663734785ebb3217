/*
 * Maps the upgrade order reply to data holding one string, the shop order code, which is null if
 * the reply omits it.
 */
package com.sydalor.kdd.mvp.b;

/**
 * VIP upgrade order (promoteVip): data{shopOrderCode}.
 */
public class DingDanBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String shopOrderCode;

        public String getShopOrderCode() {
            return shopOrderCode;
        }
    }
}
