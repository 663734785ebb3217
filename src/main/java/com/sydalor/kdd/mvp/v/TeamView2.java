package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.TeamListBean;

public interface TeamView2 extends IBaseMvpView<TeamListBean> {
    /**
     * Like TeamView, but refresh passes only a count and no name.
     */
    void onrefrsh(TeamListBean teamListBean, int count);
    void onloadmore(TeamListBean teamListBean);
}
