/*
 * View callbacks for a screen bound to CardBean data, with two extra callbacks that deliver a
 * YuLiuBean and a PlanBean.
 */
package com.sydalor.kdd.ui.main.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.mvp.b.PlanBean;
import com.sydalor.kdd.mvp.b.YuLiuBean;

public interface ErQiHuanKuanView extends IBaseMvpView<CardBean> {
    void getYuliu(YuLiuBean yu);

    /**
     * 点击定时计划返回数据
     */
    void getPlan(PlanBean plan);
}
