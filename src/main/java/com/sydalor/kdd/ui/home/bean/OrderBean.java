package com.sydalor.kdd.ui.home.bean;

/**
 * 商城订单 (OrderAD 的条目类型)
 */
public class OrderBean {

    public static class Order {
    }
}
