/*
 * Keeps the ShowYiView passed to its constructor and makes no requests, so the view is stored but
 * never called here.
 */
package com.sydalor.kdd.mvp.p;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.mvp.v.ShowYiView;

public class ShouYiPresentr extends MVPBasePresenter<ShowYiView> {

    /**
     * MVPBasePresenter实现类，必须实现（匹配MVPBaseView）
     */

    private ShowYiView mvpBaseView;

    public ShouYiPresentr(ShowYiView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
    }

}
