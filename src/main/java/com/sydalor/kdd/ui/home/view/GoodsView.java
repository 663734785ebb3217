/*
 * Extends the MallBean MVP view with four more callbacks, two of which receive a MallBean.
 */
package com.sydalor.kdd.ui.home.view;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.ui.home.bean.MallBean;

public interface GoodsView extends IBaseMvpView<MallBean> {
    void onLoadNext();

    void onloadmore(MallBean bean);

    void onloadnull();

    void onrefrsh(MallBean bean);


}
