/*
 * Base MVP view over CardBean, plus deleteSuccess, which passes back the position a delete applied
 * to.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.CardBean;

public interface CardView extends IBaseMvpView<CardBean> {
    void deleteSuccess(int position);
}
