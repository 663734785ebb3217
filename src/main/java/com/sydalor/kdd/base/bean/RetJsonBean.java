package com.sydalor.kdd.base.bean;

/**
 * 通用返回: 外层 status/msg 加字符串类型的 data
 */
public class RetJsonBean extends RetJsonData {

    private String data;

    public String getData() {
        return data;
    }
}
