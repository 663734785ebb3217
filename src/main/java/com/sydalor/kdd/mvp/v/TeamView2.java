package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.TeamListBean;

public interface TeamView2 extends IBaseMvpView<TeamListBean> {
    /**
     * Like TeamView, but refresh carries back only the day.
     */
    void onrefrsh(TeamListBean teamListBean, int day);
    void onloadmore(TeamListBean teamListBean);
}
