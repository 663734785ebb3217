package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.TeamListBean;

public interface TeamView extends IBaseMvpView<TeamListBean> {
    /**
     * Refresh also carries a name and a count, unlike load-more.
     */
    void onrefrsh(TeamListBean teamListBean, String name, int count);
    void onloadmore(TeamListBean teamListBean);
}
