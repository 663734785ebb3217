/*
 * Holds the view passed to its constructor and issues no requests; the constructor is its only
 * method.
 */
package com.sydalor.kdd.ui.main.mvp.p;

import com.sydalor.kdd.base.activity.AAANullView;
import com.sydalor.kdd.base.activity.MVPBasePresenter;

public class SelectappPresentr extends MVPBasePresenter<AAANullView> {
    private AAANullView mvpBaseView;

    public SelectappPresentr(AAANullView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;


    }


}
