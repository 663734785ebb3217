/*
 * View callbacks bound to BannerBean data, plus one callback that delivers a LoginBean from
 * automatic login.
 */
package com.sydalor.kdd.ui.main.mvp.v;

import com.sydalor.kdd.base.activity.IBaseMvpView;
import com.sydalor.kdd.mvp.b.BannerBean;
import com.sydalor.kdd.mvp.b.LoginBean;

public interface MainView extends IBaseMvpView<BannerBean> {

    /**
     * 自动登录数据
     */
    void onSuccessLoginData(LoginBean login);


}
