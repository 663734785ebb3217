/*
 * Adds no behaviour: the constructor only passes the context on, so rows come entirely from
 * HKDtaileListAD.
 */
package com.sydalor.kdd.ui.main.huankuanplanlist.activity.adapter;

import android.content.Context;

import com.sydalor.kdd.ui.main.huankuandetail.adapter.HKDtaileListAD;

/**
 * 单卡还款计划列表：行与 HKDtaileListAD 相同。
 */
public class HKListAD extends HKDtaileListAD {

    public HKListAD(Context context) {
        super(context);
    }
}
