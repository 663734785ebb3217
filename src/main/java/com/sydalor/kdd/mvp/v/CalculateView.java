/*
 * Base MVP view typed to ScoreListBean, plus setPrice, which receives a separately typed PriceBean
 * result.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.PriceBean;
import com.sydalor.kdd.mvp.b.ScoreListBean;

public interface CalculateView extends IBaseMvpView<ScoreListBean> {
    void setPrice(PriceBean priceBean);
}
