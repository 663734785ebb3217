package com.sydalor.kdd.wxapi;

/**
 * 生成微信支付订单的返回: status 为 1 表示成功
 */
public class GsWXPayBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
