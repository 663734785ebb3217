package com.sydalor.kdd.base.bean;

/**
 * 接口返回的公共外层: status 0 成功, 1000 登录超时; msg 提示
 */
public class RetJsonData {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
