/*
 * View callbacks: success delivers a T, failure delivers a message string.
 */
package com.sydalor.kdd.base.activity;

/**
 * Response模型泛型
 */

public interface IBaseMvpView<T> {

    void onSuccessShowData(T bean);

    void onfailShow(String string);

}
