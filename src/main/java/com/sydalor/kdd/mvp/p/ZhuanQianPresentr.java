/*
 * Loads paged FriendBean lists from FRIENDOHER for a given type and feeds them to a ZhuanQianView.
 * Two method pairs are offered: getFirst with refrshTravaeListRefrsh at ten entries per page, and
 * getFirst20 with refrshTravaeListRefrsh20 at twenty. The first-page methods request page 1
 * through postHttpRequest with a NetworkLayout and deliver via onSuccessShowData. The refresh
 * methods request a given page through loadmore and deliver via onloadmore. None of these requests
 * sends a token.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.FriendBean;
import com.sydalor.kdd.mvp.v.ZhuanQianView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

public class ZhuanQianPresentr extends MVPBasePresenter<ZhuanQianView> {
    private ZhuanQianView mvpBaseView;
    public ZhuanQianPresentr(ZhuanQianView mvpBaseView) {
        this.mvpBaseView=mvpBaseView;
    }

    /**
     * Pair this with refrshTravaeListRefrsh, not the 20 variant. After this ten-entry first page,
     * pageNo 2 at size 20 would cover entries 21 to 40 and skip entries 11 to 20.
     */
    public void getFirst(NetworkLayout networkLayout, Activity context, int type) {
        HttpParams params = new HttpParams();
        params.put("type", type, new boolean[0]);
        params.put("pageNo", 1, new boolean[0]);
        params.put("pageSize", 10, new boolean[0]);
        MyOkhttpConnet.newInstance().postHttpRequest(networkLayout,context,
                ServiceURL.FRIENDOHER, params
                , FriendBean.class, new MyBaseMvpView<FriendBean>(){
            @Override
            public void onSuccessShowData(FriendBean bean) {
                super.onSuccessShowData(bean);
                mvpBaseView.onSuccessShowData(bean);
            }

            @Override
            public void onfailShow(String text) {
                super.onfailShow(text);
                mvpBaseView.onfailShow(text);
            }


        });
    }
    /**
     * pageNo is used as given. With size 10, pageNo 2 covers entries 11 to 20, directly after what
     * getFirst loaded.
     */
    public void refrshTravaeListRefrsh(Activity context, int type, int pageNo) {
        HttpParams params = new HttpParams();
        params.put("pageNo", pageNo,new boolean[0]);
        params.put("pageSize", 10,new boolean[0]);
        params.put("type", type,new boolean[0]);
        MyOkhttpConnet.newInstance().loadmore(context, ServiceURL.FRIENDOHER, params
                , FriendBean.class, new MyBaseMvpView<FriendBean>(){
            @Override
            public void onSuccessShowData(FriendBean bean) {
                super.onSuccessShowData(bean);
                mvpBaseView.onloadmore(bean);
            }

            @Override
            public void onfailShow(String text) {
                super.onfailShow(text);
                mvpBaseView.onfailShow(text);
            }


        });
    }
    /**
     * Makes the same request as getFirst except with pageSize 20. Following it with
     * refrshTravaeListRefrsh would make pageNo 2 at size 10 return entries 11 to 20, which this
     * first page already holds.
     */
    public void getFirst20(NetworkLayout networkLayout, Activity context, int type) {
        HttpParams params = new HttpParams();
        params.put("type", type, new boolean[0]);
        params.put("pageNo", 1, new boolean[0]);
        params.put("pageSize", 20, new boolean[0]);
        MyOkhttpConnet.newInstance().postHttpRequest(networkLayout,context,
                ServiceURL.FRIENDOHER, params
                , FriendBean.class, new MyBaseMvpView<FriendBean>(){
            @Override
            public void onSuccessShowData(FriendBean bean) {
                super.onSuccessShowData(bean);
                mvpBaseView.onSuccessShowData(bean);
            }

            @Override
            public void onfailShow(String text) {
                super.onfailShow(text);
                mvpBaseView.onfailShow(text);
            }


        });
    }
    /**
     * Continues a list started by getFirst20: pageNo 2 at size 20 covers entries 21 to 40.
     */
    public void refrshTravaeListRefrsh20(Activity context, int type, int pageNo) {
        HttpParams params = new HttpParams();
        params.put("pageNo", pageNo,new boolean[0]);
        params.put("pageSize", 20,new boolean[0]);
        params.put("type", type,new boolean[0]);
        MyOkhttpConnet.newInstance().loadmore(context, ServiceURL.FRIENDOHER, params
                , FriendBean.class, new MyBaseMvpView<FriendBean>(){
            @Override
            public void onSuccessShowData(FriendBean bean) {
                super.onSuccessShowData(bean);
                mvpBaseView.onloadmore(bean);
            }

            // Failures from each request in this class reach the view's onfailShow after the base
            // callback's own handling.
            @Override
            public void onfailShow(String text) {
                super.onfailShow(text);
                mvpBaseView.onfailShow(text);
            }


        });
    }
}
