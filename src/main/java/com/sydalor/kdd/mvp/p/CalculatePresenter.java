/*
 * Fetches two things for a CalculateView screen: the list held in ScoreListBean, and a PriceBean
 * for a single id. The list request goes through postHttpRequest with a NetworkLayout, and the
 * price request goes through loadNoText without one. Each success goes to its own view method,
 * while failures from both go to onfailShow.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.PriceBean;
import com.sydalor.kdd.mvp.b.ScoreListBean;
import com.sydalor.kdd.mvp.v.CalculateView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

public class CalculatePresenter extends MVPBasePresenter<CalculateView> {
    private CalculateView mvpBaseView;

    public CalculatePresenter(CalculateView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
    }

    /**
     * 获取积分兑换列表
     */
    public void getBankList(NetworkLayout view, Activity activity, String token) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("token",token);
        MyOkhttpConnet.newInstance().postHttpRequest(view, activity, ServiceURL.SCORE_LIST, httpParams, ScoreListBean.class, new MyBaseMvpView<ScoreListBean>() {
            @Override
            public void onSuccessShowData(ScoreListBean baseBean) {
                super.onSuccessShowData(baseBean);
                mvpBaseView.onSuccessShowData(baseBean);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                mvpBaseView.onfailShow(msg);
            }
        });
    }

    /**
     * Looks up the price for one id and hands the PriceBean to setPrice rather than
     * onSuccessShowData, so the view never confuses it with the list result. A failure goes to
     * onfailShow like the list request.
     */
    public void getPrice(Activity activity, String token, String id) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("token",token);
        httpParams.put("id",id);
        MyOkhttpConnet.newInstance().loadNoText(activity, ServiceURL.SCORE_PRICE, httpParams, PriceBean.class, new MyBaseMvpView<PriceBean>() {
            @Override
            public void onSuccessShowData(PriceBean baseBean) {
                super.onSuccessShowData(baseBean);
                mvpBaseView.setPrice(baseBean);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                mvpBaseView.onfailShow(msg);
            }
        });
    }
}
