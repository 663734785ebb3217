/*
 * Loads a paged HelpBean list for a HelpView, filtered by an integer type and requested from the
 * FRIENDOHER endpoint. getFirst fetches page 1 through postHttpRequest with a NetworkLayout and
 * passes the result to onSuccessShowData. refrshTravaeListRefrsh fetches a page the caller chooses
 * through loadmore and passes it to onloadmore. Both use a page size of 20 and neither sends a
 * token.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.HelpBean;
import com.sydalor.kdd.mvp.v.HelpView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

public class HelpPresentr extends MVPBasePresenter<HelpView> {
    private HelpView mvpBaseView;

    public HelpPresentr(HelpView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
    }

    /**
     * 获取列表主数据
     */
    public void getFirst(NetworkLayout view, Activity activity,  int type) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("type",type);
        httpParams.put("pageNo",1);
        httpParams.put("pageSize",20);
        MyOkhttpConnet.newInstance().postHttpRequest(view, activity, ServiceURL.FRIENDOHER, httpParams, HelpBean.class, new MyBaseMvpView<HelpBean>() {
            @Override
            public void onSuccessShowData(HelpBean baseBean) {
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
     * The pageNo must follow the page size of 20 that getFirst uses. After page 1 returns items 1
     * to 20, pageNo 2 returns items 21 to 40.
     */
    public void refrshTravaeListRefrsh(Activity activity, int type, int pageNo) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("pageNo",pageNo);
        httpParams.put("pageSize",20);
        httpParams.put("type",type);
        MyOkhttpConnet.newInstance().loadmore(activity, ServiceURL.FRIENDOHER, httpParams, HelpBean.class, new MyBaseMvpView<HelpBean>() {
            @Override
            public void onSuccessShowData(HelpBean baseBean) {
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
