/*
 * Loads a CardBean list filtered by an integer type and deletes a single entry by id for a
 * CardView screen. The delete call carries the caller's list position through to the success
 * callback, so the view learns which row was affected without the server returning it. Failures
 * from both requests go to onfailShow.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.mvp.v.CardView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

public class CardPresentr extends MVPBasePresenter<CardView> {
    private CardView mvpBaseView;

    public CardPresentr(CardView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
    }

    /**
     * 获取列表主数据
     */
    public void getFirst(NetworkLayout view, Activity activity, String token, int type) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("token",token);
        httpParams.put("type",type);
        MyOkhttpConnet.newInstance().postHttpRequest(view, activity, ServiceURL.CARDLIST, httpParams, CardBean.class, new MyBaseMvpView<CardBean>() {
            @Override
            public void onSuccessShowData(CardBean baseBean) {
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
     * Deletes by server id. The position is only captured for the callback and is never sent, so
     * the caller must pass the position that matches the id; otherwise deleteSuccess is told about
     * the wrong row.
     */
    public void onNotext(Activity activity, String token, String id, int position) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("token",token);
        httpParams.put("id",id);
        MyOkhttpConnet.newInstance().loadNoText(activity, ServiceURL.DELETCARD, httpParams, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean baseBean) {
                super.onSuccessShowData(baseBean);
                // The RetJsonBean body is not read. Reaching this callback alone is treated as a
                // completed delete.
                mvpBaseView.deleteSuccess(position);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                mvpBaseView.onfailShow(msg);
            }
        });
    }
}
