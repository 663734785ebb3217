/*
 * Receives BDdwUtlis results: the address plus the raw location, or an error call.
 */
package com.sydalor.kdd.tools.bd;

import com.baidu.location.BDLocation;

/**
 * 百度定位结果回调
 */
public interface OnBaiduLocationCallBack {
    void onReceiveLocation(LocationDataBean bean, BDLocation location);

    void onReceiveLocationErro();
}
