package com.sydalor.kdd.base.activity;

import java.lang.ref.WeakReference;

/**
 * Presenter基类: 持有页面(View)的弱引用, 由MVPBaseActivity/BaseFragmentRefresh绑定和解绑
 */
public class MVPBasePresenter<V> {

    private WeakReference<V> mViewRef;

    /**
     * Takes Object because MVPBaseActivity passes the activity itself, which implements V.
     */
    @SuppressWarnings("unchecked")
    public void attachView(Object view) {
        mViewRef = new WeakReference<>((V) view);
    }

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }
}
