/*
 * Adds no behaviour of its own: the constructor hands the context and card list straight to
 * HuanKuanFirstYulanAD, which builds every page.
 */
package com.sydalor.kdd.ui.main.huankuanplanlist.activity.adapter;

import android.content.Context;

import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.ui.main.smartmodel.adapter.HuanKuanFirstYulanAD;

import java.util.List;

/**
 * 单张信用卡的卡片页（银行、卡号、账单日），页面与 HuanKuanFirstYulanAD 相同。
 */
public class HuanKuanListAD extends HuanKuanFirstYulanAD {

    public HuanKuanListAD(Context context, List<CardBean.DataBean.ListBean> list) {
        super(context, list);
    }
}
