/*
 * Presenter for AAABaseActivity that only keeps the view given at construction.
 */
package com.sydalor.kdd.base.activity;

public class AAAPresentr extends MVPBasePresenter<AAANullView> {

    private AAANullView mvpBaseView;

    public AAAPresentr(AAANullView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
    }

}
