/*
 * Read-only withdrawal settings. price and content stay strings, so comparing an entered amount
 * with the minimum needs a numeric parse by the caller, as the BigDecimal helpers in GlobalTools
 * do.
 */
package com.sydalor.kdd.mvp.b;

/**
 * Withdrawal settings (withDrawConfig): data{price (minimum), content (rules)}.
 */
public class TiXianBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String price;
        private String content;

        public String getPrice() {
            return price;
        }

        public String getContent() {
            return content;
        }
    }
}
