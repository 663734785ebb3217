/*
 * Builds form parameters for three server requests on a repayment screen and sends each through
 * MyOkhttpConnet with an anonymous MyBaseMvpView callback. Each callback runs its base handler
 * first and then forwards to the view stored by the constructor. Card lists go to
 * onSuccessShowData, the estimate to getYuliu and the plan preview to getPlan, while every failure
 * message goes to the same onfailShow. The presenter keeps no request state, so the three calls do
 * not depend on each other's order.
 */
package com.sydalor.kdd.ui.main.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;
import android.content.Context;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.mvp.b.PlanBean;
import com.sydalor.kdd.mvp.b.YuLiuBean;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.ui.main.mvp.v.ErQiHuanKuanView;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

public class ErQiHuanKuanPresentr extends MVPBasePresenter<ErQiHuanKuanView> {
    /**
     * Receives the result of every callback below; the constructor sets it once and nothing
     * reassigns it.
     */
    private ErQiHuanKuanView mvpBaseView;

    public ErQiHuanKuanPresentr(ErQiHuanKuanView mvpBaseView, Context context) {
        this.mvpBaseView = mvpBaseView;

    }


    /**
     * 获取首页银行卡数据
     *
     */
    public void getFirst(NetworkLayout networkLayout, Activity context, String token, int type, int style, boolean nonestyle) {
        HttpParams params = new HttpParams();
        params.put("token", token, new boolean[0]);
        params.put("type", type, new boolean[0]);
        // When nonestyle is true the style key is left out entirely, so the request carries only
        // token and type; for example type 1, style 2 and nonestyle true sends token and type=1
        // and drops the 2.
        if (!nonestyle) {
            params.put("style", style, new boolean[0]);

        }


        // Only this request passes the NetworkLayout to the helper; the estimate and preview below
        // use loadNoText without one.
        MyOkhttpConnet.newInstance().postHttpRequest(networkLayout, context, ServiceURL.CARDLIST, params, CardBean.class, new MyBaseMvpView<CardBean>() {
            @Override
            public void onSuccessShowData(CardBean cardBean) {
                // The base handler runs before the view is told, and every callback in this class
                // keeps that order.
                super.onSuccessShowData(cardBean);
                mvpBaseView.onSuccessShowData(cardBean);

            }

            @Override
            public void onfailShow(String fail) {
                super.onfailShow(fail);
                // Failure text is passed on unchanged through the one method shared by all three
                // requests, so the call itself does not say which request failed.
                mvpBaseView.onfailShow(fail);
            }
        });


    }

    /**
     * The estimate goes to getYuliu rather than onSuccessShowData. Each argument is sent under its
     * own name as key. loadNoText is used here, so no NetworkLayout is involved.
     */
    public void jisuanyuliu(Activity context, String money, String edu, int day, int times, String token) {
        HttpParams params = new HttpParams();
        params.put("money", money, new boolean[0]);
        params.put("edu", edu, new boolean[0]);
        params.put("day", day, new boolean[0]);
        params.put("times", times, new boolean[0]);
        params.put("token", token, new boolean[0]);
        MyOkhttpConnet.newInstance().loadNoText(context, ServiceURL.JiSuanYULIU, params, YuLiuBean.class, new MyBaseMvpView<YuLiuBean>() {
            @Override
            public void onSuccessShowData(YuLiuBean yuLiuBean) {
                super.onSuccessShowData(yuLiuBean);
                mvpBaseView.getYuliu(yuLiuBean);
            }

            @Override
            public void onfailShow(String fail) {
                super.onfailShow(fail);
                mvpBaseView.onfailShow(fail);
            }
        });

    }

    /**
     * Each argument is sent under its own name as key, except id, which is sent as "cardId".
     */
    public void yulan(Activity context, String id, String money, String edu, int day, int times, int mode, String dates, String bond, String charge, String qs, String qs0, String xf, String token) {
        HttpParams params = new HttpParams();
        params.put("cardId", id, new boolean[0]);
        params.put("money", money, new boolean[0]);
        params.put("edu", edu, new boolean[0]);
        params.put("day", day, new boolean[0]);
        params.put("times", times, new boolean[0]);
        // day, times and mode are put as ints, while the other values are put as the strings the
        // caller passed.
        params.put("mode", mode, new boolean[0]);
        params.put("dates", dates, new boolean[0]);
        params.put("bond", bond, new boolean[0]);
        params.put("charge", charge, new boolean[0]);
        params.put("qs", qs, new boolean[0]);
        params.put("qs0", qs0, new boolean[0]);
        params.put("xf", xf, new boolean[0]);
        params.put("token", token, new boolean[0]);
        MyOkhttpConnet.newInstance().loadNoText(context, ServiceURL.JiSuanYULAN, params, PlanBean.class, new MyBaseMvpView<PlanBean>() {
            @Override
            public void onSuccessShowData(PlanBean planBean) {
                super.onSuccessShowData(planBean);
                // The preview arrives through getPlan, a different view method from the estimate's
                // getYuliu.
                mvpBaseView.getPlan(planBean);
            }

            @Override
            public void onfailShow(String fail) {
                super.onfailShow(fail);
                mvpBaseView.onfailShow(fail);
            }
        });

    }
}
