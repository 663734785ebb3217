package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.TeamListBean;

public interface TeamView extends IBaseMvpView<TeamListBean> {
    /**
     * Refresh also carries back the day and the type it was requested with, unlike load-more.
     */
    void onrefrsh(TeamListBean teamListBean, String day, int type);
    void onloadmore(TeamListBean teamListBean);
}
