// Stand-in for Baichuan's trade.biz.applink.adapter.AlibcFailModeType: what to do when Taobao cannot open.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpH5
}
