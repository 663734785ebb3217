/*
 * Presenter that queries PROFITINFO by token, user name, time range, type and page number, then
 * passes the AllBean result to an AllView. The three methods send identical parameters and differ
 * only in how the request goes out and which view method gets the result: postHttpRequest with a
 * NetworkLayout for the first load, and loadmore for load-more and refresh. Failures from all
 * three reach onfailShow.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.AllBean;
import com.sydalor.kdd.mvp.v.AllView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

public class AllPresentr extends MVPBasePresenter<AllView> {
    /**
     * Set once in the constructor and used by every callback below.
     */
    private AllView mvpBaseView;

    public AllPresentr(AllView allView) {
        mvpBaseView = allView;
    }

    /**
     * First-page path: postHttpRequest also receives the NetworkLayout, and the result goes to
     * onSuccessShowData.
     */
    public void getShopInfo(NetworkLayout networkLayout, Activity activity, String token, String type, String name, String mstartTime, String mendTime, final int pageNo) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("userName", name);
        params.put("startTime", mstartTime);//开始
        params.put("endTime", mendTime);//结束
        params.put("pageNo", pageNo);
        // The page size is fixed at 10 in all three methods, so a page number means the same range
        // whichever path requests it.
        params.put("pageSize", 10);
        params.put("type", type);
        MyOkhttpConnet.newInstance().postHttpRequest(networkLayout, activity, ServiceURL.PROFITINFO, params, AllBean.class, new MyBaseMvpView<AllBean>() {
            @Override
            public void onSuccessShowData(AllBean o) {
                super.onSuccessShowData(o);

                mvpBaseView.onSuccessShowData(o);
            }

            @Override
            public void onfailShow(String errormsg) {

                super.onfailShow(errormsg);

                mvpBaseView.onfailShow(errormsg);
            }
        });
    }

    /**
     * Sends the same query through loadmore and delivers the result to onloadmore, so the view can
     * add it to what it already shows.
     */
    public void refrshTravaeListRefrsh(Activity activity, String token, String type, String name, String mstartTime, String mendTime, final int pageNo) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("userName", name);
        params.put("startTime", mstartTime);//开始
        params.put("endTime", mendTime);//结束
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        params.put("type", type);
        MyOkhttpConnet.newInstance().loadmore(activity, ServiceURL.PROFITINFO, params, AllBean.class, new MyBaseMvpView<AllBean>() {
            @Override
            public void onSuccessShowData(AllBean o) {
                super.onSuccessShowData(o);

                mvpBaseView.onloadmore(o);
            }

            @Override
            public void onfailShow(String errormsg) {

                super.onfailShow(errormsg);
                mvpBaseView.onfailShow(errormsg);

            }

        });
    }

    /**
     * Also uses loadmore, but the result goes to onrefrsh; this success handler passes it on
     * directly without calling the super handler first.
     */
    public void onNotext(Activity activity, String token, String type, String name, String mstartTime, String mendTime, final int pageNo) {
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("userName", name);
        params.put("startTime", mstartTime);//开始
        params.put("endTime", mendTime);//结束
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        params.put("type", type);
        MyOkhttpConnet.newInstance().loadmore(activity, ServiceURL.PROFITINFO, params, AllBean.class, new MyBaseMvpView<AllBean>() {
            @Override
            public void onSuccessShowData(AllBean o) {
                mvpBaseView.onrefrsh(o);
            }

            @Override
            public void onfailShow(String errormsg) {

                super.onfailShow(errormsg);
                mvpBaseView.onfailShow(errormsg);

            }

        });
    }
}
