/*
 * Base MVP view over TeamTuiGuangBean, with an extra callback for load-more pages.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.TeamTuiGuangBean;

public interface TeamView3 extends IBaseMvpView<TeamTuiGuangBean> {
    void onloadmore(TeamTuiGuangBean teamListBean);
}
