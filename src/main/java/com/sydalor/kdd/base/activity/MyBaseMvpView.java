/*
 * No-op IBaseMvpView, so callers can override only the callback they need.
 */
package com.sydalor.kdd.base.activity;

/**
 * MVP接口的简单实现
 */

public class MyBaseMvpView<T> implements IBaseMvpView<T> {
    @Override
    public void onSuccessShowData(T bean) {

    }

    @Override
    public void onfailShow(String string) {

    }
}
