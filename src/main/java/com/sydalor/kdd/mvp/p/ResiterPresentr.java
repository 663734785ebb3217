/*
 * Handles sign-up and SMS verification codes for the ResiterView given at construction.
 * onNotextNew posts the registration form to REGISTERNEW and returns a ResiterBean through
 * onSuccessShowData. getmsg and getmsgforget both call SEND_MES and differ only in the type flag,
 * 0 and 1, each ending in sendmsg on success. All three go through loadNoText, and a failure
 * reaches onfailShow after the base callback.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.mvp.b.ResiterBean;
import com.sydalor.kdd.mvp.v.ResiterView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.lzy.okgo.model.HttpParams;

public class ResiterPresentr extends MVPBasePresenter<ResiterView> {

    /**
     * MVPBasePresenter实现类，必须实现（匹配MVPBaseView）
     */

    private ResiterView mvpBaseView;

    public ResiterPresentr(ResiterView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
    }


    //提交注册
    public void onNotextNew(Activity activity, int registerType, String... params) {

        // The params order is fixed as phone, password, code, yqm, areaCode; fewer than five
        // values throws on indexing, and checkCode is always sent as 1 whatever the caller passes.
        HttpParams loginparams = new HttpParams();
        loginparams.put("phone", params[0]);
        loginparams.put("password", params[1]);
        loginparams.put("code", params[2]);
        loginparams.put("yqm", params[3]);
        loginparams.put("areaCode", params[4]);
        loginparams.put("checkCode", 1);
        loginparams.put("type", registerType);

        MyOkhttpConnet.newInstance().loadNoText(activity, ServiceURL.REGISTERNEW, loginparams, ResiterBean.class, new MyBaseMvpView<ResiterBean>() {
            @Override
            public void onSuccessShowData(ResiterBean bean) {
                super.onSuccessShowData(bean);
                mvpBaseView.onSuccessShowData(bean);
            }


            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                mvpBaseView.onfailShow(message);
            }

        });
    }


    //提交忘记密码的方法
    public void forgettext(Activity activity, int registerType, String... params) {

    }

    //获取忘记密码的验证码
    public void getmsgforget(Activity activity, String phone, String code) {

        HttpParams httpParams = new HttpParams();
        //请求参数
        httpParams.put("phone", phone);
        httpParams.put("code", code);
        // type 1 is the only difference from getmsg, which sends the same phone and code with type
        // 0.
        httpParams.put("type", 1);

        MyOkhttpConnet.newInstance().loadNoText(activity, ServiceURL.SEND_MES, httpParams, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean bean) {
                super.onSuccessShowData(bean);
                // sendmsg takes no argument, so the view learns only that the send succeeded, not
                // what the RetJsonBean held.
                mvpBaseView.sendmsg();
            }


            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                mvpBaseView.onfailShow(message);
            }

        });

    }

    //获取验证码
    public void getmsg(Activity activity, String phone, String code) {

        HttpParams httpParams = new HttpParams();
        //请求参数
        httpParams.put("phone", phone);
        httpParams.put("code", code);
        httpParams.put("type", 0);

        MyOkhttpConnet.newInstance().loadNoText(activity, ServiceURL.SEND_MES, httpParams, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean bean) {
                super.onSuccessShowData(bean);
                mvpBaseView.sendmsg();
            }


            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                mvpBaseView.onfailShow(message);
            }

        });

    }

}
