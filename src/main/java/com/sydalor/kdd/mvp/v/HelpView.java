/*
 * Base MVP view over HelpBean, with an extra callback for load-more pages.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.HelpBean;

public interface HelpView extends IBaseMvpView<HelpBean> {
   void onloadmore(HelpBean helpBean);
}
