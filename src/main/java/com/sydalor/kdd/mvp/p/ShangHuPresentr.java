/*
 * Fetches a member count and a searchable, sortable member list for the ShangHuView passed to the
 * constructor. getShopInfo posts the token to SUMNUM with a NetworkLayout and forwards the
 * MemberNumber to onSuccessShowData. refrshTravaeListRefrsh and onNotext build identical
 * USERLISTEXT requests, ten per page. They differ only in reporting a page through onloadmore or
 * onrefrsh.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.MemberNumber;
import com.sydalor.kdd.mvp.b.ShangHuBean;
import com.sydalor.kdd.mvp.v.ShangHuView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

public class ShangHuPresentr extends MVPBasePresenter<ShangHuView> {

    /**
     * MVPBasePresenter实现类，必须实现（匹配MVPBaseView）
     */

    private ShangHuView mvpBaseView;

    public ShangHuPresentr(ShangHuView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
    }


    public void getShopInfo(NetworkLayout layout, Activity activity, String token) {

        HttpParams params = new HttpParams();
        params.put("token", token);

        MyOkhttpConnet.newInstance().postHttpRequest(layout, activity, ServiceURL.SUMNUM, params, MemberNumber.class, new MyBaseMvpView<MemberNumber>() {
            @Override
            public void onSuccessShowData(MemberNumber bean) {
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

    //刷新列表
    public void refrshTravaeListRefrsh(Activity activity, String searchkey,String token,String userType,String oidk,int style, int chushihua,int page) {
        // The argument names differ from the sent names: searchkey goes as phone, userType as
        // type, oidk as oidc and chushihua as sort; pass the same filters with each page so later
        // pages belong to the same query.
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("phone", searchkey);
        params.put("type", userType);
        params.put("oidc", oidk);
        params.put("style", style);
        params.put("sort", chushihua);
        params.put("pageNo", page);
        params.put("pageSize", 10);
        MyOkhttpConnet.newInstance().loadmore(activity, ServiceURL.USERLISTEXT, params, ShangHuBean.class, new MyBaseMvpView<ShangHuBean>() {
            @Override
            public void onSuccessShowData(ShangHuBean bean) {
                super.onSuccessShowData(bean);
                // A null bean is dropped with no view callback, so neither onloadmore nor
                // onfailShow fires in that case.
                if (bean != null) {
                    mvpBaseView.onloadmore(bean);
                }

            }


            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                mvpBaseView.onfailShow(message);
            }

        });
    }
    //刷新列表
    public void onNotext(Activity activity, String searchkey,String token,String userType,String oidk,int style, int chushihua,int page) {
        // Builds the same parameters as refrshTravaeListRefrsh; page is sent as given, so starting
        // the list over needs page 1.
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("phone", searchkey);
        params.put("type", userType);
        params.put("oidc", oidk);
        params.put("style", style);
        params.put("sort", chushihua);
        params.put("pageNo", page);
        params.put("pageSize", 10);
        MyOkhttpConnet.newInstance().loadmore(activity, ServiceURL.USERLISTEXT, params, ShangHuBean.class, new MyBaseMvpView<ShangHuBean>() {
            @Override
            public void onSuccessShowData(ShangHuBean bean) {
                super.onSuccessShowData(bean);
                // Same null guard as above, so a null reply leaves the view untouched.
                if (bean != null) {
                    mvpBaseView.onrefrsh(bean);
                }

            }


            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                mvpBaseView.onfailShow(message);
            }

        });
    }

}
