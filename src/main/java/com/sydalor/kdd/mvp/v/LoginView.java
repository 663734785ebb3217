/*
 * Base MVP view over LoginBean, plus sendmsg, a parameterless callback.
 */
package com.sydalor.kdd.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.LoginBean;

public interface LoginView extends IBaseMvpView<LoginBean> {
    void sendmsg();
}
