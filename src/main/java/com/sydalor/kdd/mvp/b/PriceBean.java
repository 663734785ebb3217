package com.sydalor.kdd.mvp.b;

/**
 * Points price of an exchange product (scorePrice): data{price}, the amount per 10000 points.
 */
public class PriceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String price;

        public String getPrice() {
            return price;
        }
    }
}
