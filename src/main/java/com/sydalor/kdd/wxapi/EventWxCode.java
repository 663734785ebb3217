package com.sydalor.kdd.wxapi;

/**
 * 支付结果事件 (EventBus): code 0 成功, -1 失败
 */
public class EventWxCode {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
