/*
 * Loads a paged list from the server for an AllView2 screen and routes the parsed AllBean2 to a
 * different view callback depending on why it was requested. The first load goes through
 * postHttpRequest with a NetworkLayout and a page size of 10 against PROFITINFO. The load-more and
 * refresh paths use loadmore against PROFITINFONEW with a page size of 20. All three send the same
 * token, userName, startTime, endTime, pageNo and type fields, and every failure message is
 * forwarded unchanged to onfailShow.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.AllBean2;
import com.sydalor.kdd.mvp.v.AllView2;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

public class AllPresentr2 extends MVPBasePresenter<AllView2> {
    /**
     * The view that every response is forwarded to. It is set once by the constructor and read
     * later from the network callbacks, which may fire after the calling method has returned.
     */
    private AllView2 mvpBaseView;

    public AllPresentr2(AllView2 mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
    }

    /**
     * 获取列表主数据
     */
    public void getShopInfo(NetworkLayout view, Activity activity, String token, String type,String name, String startTime, String endTime, int pageNo) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("token",token);
        httpParams.put("userName",name);
        httpParams.put("startTime",startTime);
        httpParams.put("endTime",endTime);
        httpParams.put("pageNo",pageNo);
        // The page size is 10 here but 20 in the other two requests, so the same pageNo covers
        // different items. For example, page 2 here is items 11 to 20, while page 2 in the other
        // requests is items 21 to 40.
        httpParams.put("pageSize",10);
        httpParams.put("type",type);
        MyOkhttpConnet.newInstance().postHttpRequest(view, activity, ServiceURL.PROFITINFO, httpParams, AllBean2.class, new MyBaseMvpView<AllBean2>() {
            @Override
            public void onSuccessShowData(AllBean2 baseBean) {
                // The base handler runs before the view is told, on both the success path and the
                // failure path below.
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
     * 加载更多
     */
    public void refrshTravaeListRefrsh(Activity activity, String token, String type,String name, String startTime, String endTime, int pageNo) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("token",token);
        httpParams.put("userName",name);
        httpParams.put("startTime",startTime);
        httpParams.put("endTime",endTime);
        httpParams.put("pageNo",pageNo);
        httpParams.put("pageSize",20);
        httpParams.put("type",type);
        MyOkhttpConnet.newInstance().loadmore(activity, ServiceURL.PROFITINFONEW, httpParams, AllBean2.class, new MyBaseMvpView<AllBean2>() {
            @Override
            public void onSuccessShowData(AllBean2 baseBean) {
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

    /**
     * 刷新
     */
    public void onNotext(Activity activity,String token, String type,String name, String startTime, String endTime, int pageNo) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("token",token);
        httpParams.put("userName",name);
        httpParams.put("startTime",startTime);
        httpParams.put("endTime",endTime);
        httpParams.put("pageNo",pageNo);
        httpParams.put("pageSize",20);
        httpParams.put("type",type);
        MyOkhttpConnet.newInstance().loadmore(activity, ServiceURL.PROFITINFONEW, httpParams, AllBean2.class, new MyBaseMvpView<AllBean2>() {
            @Override
            public void onSuccessShowData(AllBean2 baseBean) {
                super.onSuccessShowData(baseBean);
                mvpBaseView.onrefrsh(baseBean);
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                mvpBaseView.onfailShow(msg);
            }
        });
    }
}
