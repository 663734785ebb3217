/*
 * View callbacks bound to CardBean data, with extra callbacks that deliver a YuLiuBean and a
 * PlanBean, and a BilvBean through two separate methods.
 */
package com.sydalor.kdd.ui.main.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.BilvBean;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.mvp.b.PlanBean;
import com.sydalor.kdd.mvp.b.YuLiuBean;

public interface ZhengchangView extends IBaseMvpView<CardBean> {

    void getYuliu(YuLiuBean yu);

    void getBilv(BilvBean bi);

    void getBilvEnable(BilvBean bean);

    /**
     * 点击定时计划返回数据
     */
    void getPlan(PlanBean plan);
}
