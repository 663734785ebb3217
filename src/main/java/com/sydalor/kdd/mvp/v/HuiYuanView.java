/*
 * Base MVP view typed to HuiYuanBean, with no callbacks of its own.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.HuiYuanBean;

public interface HuiYuanView extends IBaseMvpView<HuiYuanBean> {
}
