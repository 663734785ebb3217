/*
 * Fetches, pages, marks read and deletes the user's messages over HTTP, then forwards each parsed
 * reply to the MsgNullView given at construction. Every method builds an HttpParams set and hands
 * it, with a response class, to a fresh MyOkhttpConnet instance. It also supplies an anonymous
 * MyBaseMvpView whose callbacks first run the base behaviour and then choose which view method to
 * notify. The three list calls all ask NEWSLIST for pages of 10. They differ only in page number
 * and in whether the view hears onSuccessShowData, onloadmore or onrefrsh.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.mvp.b.MsgBean;
import com.sydalor.kdd.mvp.v.MsgNullView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

public class MsgPresentr extends MVPBasePresenter<MsgNullView> {

    /**
     * MVPBasePresenter实现类，必须实现（匹配MVPBaseView）
     */

    private MsgNullView mvpBaseView;

    public MsgPresentr(MsgNullView mvpBaseView) {
        // Kept in this class's own field so every anonymous callback below can reach the view; the
        // constructor does not hand it to the MVPBasePresenter superclass.
        this.mvpBaseView = mvpBaseView;
    }


    public void getShopInfo(NetworkLayout layout, Activity activity, String token) {

        // This is the first screen of messages, always page 1 with 10 per page, and it is the only
        // request here that receives the NetworkLayout; the paging calls below go through loadmore
        // without one.
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("pageNo", 1);
        params.put("pageSize", 10);
        MyOkhttpConnet.newInstance().postHttpRequest(layout, activity, ServiceURL.NEWSLIST, params, MsgBean.class, new MyBaseMvpView<MsgBean>() {
            @Override
            public void onSuccessShowData(MsgBean bean) {
                // The base callback runs before the view is told, both here and in onfailShow, so
                // any shared handling in MyBaseMvpView happens first.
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

    //加载更多消息
    public void refrshTravaeListRefrsh(Activity activity, String token, int page) {

        // page is sent as given, so the caller keeps the page count: after the first screen of 10,
        // passing 2 asks for messages 11 to 20.
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("pageNo", page);
        params.put("pageSize", 10);
        MyOkhttpConnet.newInstance().loadmore(activity, ServiceURL.NEWSLIST, params, MsgBean.class, new MyBaseMvpView<MsgBean>() {
            @Override
            public void onSuccessShowData(MsgBean bean) {
                super.onSuccessShowData(bean);
                // Reported through onloadmore, which keeps an appended page apart from the first
                // load's onSuccessShowData.
                mvpBaseView.onloadmore(bean);
            }


            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                mvpBaseView.onfailShow(message);
            }

        });
    }

    //刷新消息列表
    public void onNotext(Activity activity, String token, int page) {

        // Same request and the same loadmore transport as refrshTravaeListRefrsh; only the view
        // callback on success differs.
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("pageNo", page);
        params.put("pageSize", 10);
        MyOkhttpConnet.newInstance().loadmore(activity, ServiceURL.NEWSLIST, params, MsgBean.class, new MyBaseMvpView<MsgBean>() {
            @Override
            public void onSuccessShowData(MsgBean bean) {
                super.onSuccessShowData(bean);
                // Reported through onrefrsh, so the view can tell this reply from a load-more
                // reply for the same endpoint and page size.
                mvpBaseView.onrefrsh(bean);
            }


            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                mvpBaseView.onfailShow(message);
            }

        });
    }

    //信息已读
    public void onread(Activity activity, String token, String id) {

        // Marks one message read by id through READNEWS; both callbacks stop at the base
        // behaviour, so the view hears nothing either way.
        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", id);
        MyOkhttpConnet.newInstance().loadmore(activity, ServiceURL.READNEWS, params, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean bean) {
                super.onSuccessShowData(bean);

            }


            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);

            }

        });
    }

    //信息已读
    public void onreadshuaxin(Activity activity, String token, String id) {

        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", id);
        // Same READNEWS request as onread, but sent through loadNoText and reported back via
        // onreadsuccess or onfailShow.
        MyOkhttpConnet.newInstance().loadNoText(activity, ServiceURL.READNEWS, params, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean bean) {
                super.onSuccessShowData(bean);
                mvpBaseView.onreadsuccess(bean);

            }


            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                mvpBaseView.onfailShow(message);

            }

        });
    }

    //删除信息
    public void ondelete(Activity activity, String token, String id) {

        HttpParams params = new HttpParams();
        params.put("token", token);
        params.put("id", id);
        // Deletes the message with this id through DELNEWS and passes the RetJsonBean reply to
        // ondeletesuccess.
        MyOkhttpConnet.newInstance().loadNoText(activity, ServiceURL.DELNEWS, params, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean bean) {
                super.onSuccessShowData(bean);
                mvpBaseView.ondeletesuccess(bean);

            }


            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                mvpBaseView.onfailShow(message);

            }

        });
    }

}
