/*
 * Loads a paged FriendBean list for a FriendView from the FRIENDOHER endpoint, filtered by an
 * integer type. getFirst always asks for page 1 and sends the result to onSuccessShowData.
 * refrshTravaeListRefrsh asks for a page the caller chooses and sends the result to onloadmore.
 * Both use a page size of 10 and send no token.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.FriendBean;
import com.sydalor.kdd.mvp.v.FriendView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

public class FriendOtherPresentr extends MVPBasePresenter<FriendView> {
    private FriendView mvpBaseView;

    public FriendOtherPresentr(FriendView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
    }

    /**
     * 获取列表主数据
     */
    public void getFirst(NetworkLayout view, Activity activity,  int type) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("type",type);
        httpParams.put("pageNo",1);
        httpParams.put("pageSize",10);
        MyOkhttpConnet.newInstance().postHttpRequest(view, activity, ServiceURL.FRIENDOHER, httpParams, FriendBean.class, new MyBaseMvpView<FriendBean>() {
            @Override
            public void onSuccessShowData(FriendBean baseBean) {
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
     * The caller tracks the page number. With a page size of 10, pageNo 3 asks for items 21 to 30.
     * Unlike getFirst, no NetworkLayout is passed here.
     */
    public void refrshTravaeListRefrsh(Activity activity, int type, int pageNo) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("pageNo",pageNo);
        httpParams.put("pageSize",10);
        httpParams.put("type",type);
        MyOkhttpConnet.newInstance().loadmore(activity, ServiceURL.FRIENDOHER, httpParams, FriendBean.class, new MyBaseMvpView<FriendBean>() {
            @Override
            public void onSuccessShowData(FriendBean baseBean) {
                super.onSuccessShowData(baseBean);
                mvpBaseView.onloadmore(baseBean);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                mvpBaseView.onfailShow(msg);
            }
        });
    }
}
