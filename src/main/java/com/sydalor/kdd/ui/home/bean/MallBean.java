/*
 * Response model for product query and search: a top-level resultList of GoodsBean items, each
 * carrying item, price, coupon, sales and commission fields as strings.
 */
package com.sydalor.kdd.ui.home.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 淘宝商品查询/搜索的返回: resultList 在最外层
 */
public class MallBean {
    private List<GoodsBean> resultList;

    // 没有结果时给空列表
    public List<GoodsBean> getResultList() {
        // A missing list is replaced by an empty one and stored, so GoodsPresenter can call
        // isEmpty and later calls return the same list.
        if (resultList == null) {
            resultList = new ArrayList<>();
        }
        return resultList;
    }

    /**
     * Serializable, so a single item can be put in a Bundle or Intent extra.
     */
    public static class GoodsBean implements Serializable {
        private String itemId;
        private String title;
        private String pictUrl;
        /**
         * Prices, counts and rates are kept as strings; callers parse them if they need numbers.
         */
        private String zkFinalPrice;
        private String couponAmount;
        private String couponShareUrl;
        private String couponStartTime;
        private String couponEndTime;
        private String volume;
        private String commissionRate;

        public String getItemId() {
            return itemId;
        }

        public String getTitle() {
            return title;
        }

        public String getPictUrl() {
            return pictUrl;
        }

        public String getZkFinalPrice() {
            return zkFinalPrice;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getCouponShareUrl() {
            return couponShareUrl;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public String getVolume() {
            return volume;
        }

        public String getCommissionRate() {
            return commissionRate;
        }
    }
}
