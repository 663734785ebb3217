// Stand-in for Baichuan's android.trade.model.OpenType: how a trade page opens.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto
}
