/*
 * Base MVP view over ResiterBean, plus sendmsg, in the same shape as LoginView.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.ResiterBean;

public interface ResiterView extends IBaseMvpView<ResiterBean> {
    void sendmsg();
}
