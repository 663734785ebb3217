/*
 * Drives a ScoreTagsBean screen in three steps: loading the tag list for a channel, fetching an
 * HTML string for one tag, and submitting a form. The list goes through postHttpRequest with a
 * NetworkLayout, and the other two go through loadmore and loadNoText without one. Every failure
 * is forwarded to onfailShow.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.mvp.b.ScoreTagsBean;
import com.sydalor.kdd.mvp.v.ExChangeTwoView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

public class ExChangeTwoPresenter extends MVPBasePresenter<ExChangeTwoView> {
    private ExChangeTwoView mvpBaseView;

    public ExChangeTwoPresenter(ExChangeTwoView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
    }

    /**
     * 获取列表主数据
     */
    public void getTagsList(NetworkLayout view, Activity activity, String token, String channelId, String id) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("token",token);
        httpParams.put("channelId",channelId);
        httpParams.put("id",id);
        MyOkhttpConnet.newInstance().postHttpRequest(view, activity, ServiceURL.SCORE_TAGS_LIST, httpParams, ScoreTagsBean.class, new MyBaseMvpView<ScoreTagsBean>() {
            @Override
            public void onSuccessShowData(ScoreTagsBean baseBean) {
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
     * The id parameter is sent under the key tagId, not id. Only the data field of the response
     * reaches the view.
     */
    public void getScoreHtml(Activity activity, String token, String id) {
        HttpParams httpParams=new HttpParams();
        httpParams.put("token",token);
        httpParams.put("tagId",id);
        MyOkhttpConnet.newInstance().loadmore(activity, ServiceURL.SCORE_HTML, httpParams, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean baseBean) {
                super.onSuccessShowData(baseBean);
                // Whatever getData returns, including null, is passed straight to setHtml without
                // a check.
                mvpBaseView.setHtml(baseBean.getData());
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                mvpBaseView.onfailShow(msg);
            }
        });
    }

    /**
     * 参数顺序：token, oemChannelId, channelTagId, type, content, iconUrl, iconName
     */
    public void onSubmit(Activity activity, String... args) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", args[0]);
        httpParams.put("oemChannelId", args[1]);
        httpParams.put("channelTagId", args[2]);
        httpParams.put("type", args[3]);
        httpParams.put("content", args[4]);
        httpParams.put("iconUrl", args[5]);
        httpParams.put("iconName", args[6]);
        MyOkhttpConnet.newInstance().loadNoText(activity, ServiceURL.SCORE_SAVE, httpParams, RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {
            @Override
            public void onSuccessShowData(RetJsonBean baseBean) {
                super.onSuccessShowData(baseBean);
                // The view gets onSuccess with no data, since the response body is not read.
                mvpBaseView.onSuccess();
            }

            @Override
            public void onfailShow(String msg) {
                super.onfailShow(msg);
                mvpBaseView.onfailShow(msg);
            }
        });
    }
}
