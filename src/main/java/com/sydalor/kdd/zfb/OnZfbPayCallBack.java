package com.sydalor.kdd.zfb;

/**
 * 支付宝支付结果回调: 0 成功, -1 失败
 */
public interface OnZfbPayCallBack {
    void isZfbPayCallBack(int result);
}
