// Stand-in for Baichuan's trade.biz.context.AlibcTradeResult: the result of a finished trade.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
