/*
 * Base MVP view over RetJsonBean, plus deleteSuccess, which reports the position a delete applied
 * to.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;

public interface XiuCardView extends IBaseMvpView<RetJsonBean> {
    void deleteSuccess(int position);
}
