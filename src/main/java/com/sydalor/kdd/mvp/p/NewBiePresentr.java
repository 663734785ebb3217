/*
 * Loads the getting-started list of WordsBean entries for a given type from GETTINGSTARTEDLIST,
 * ten per page, and hands the result to the WordsView supplied in the constructor. getFirst
 * fetches page 1 through postHttpRequest with a NetworkLayout and reports through
 * onSuccessShowData. refrshTravaeListRefrsh fetches a caller-chosen page through loadmore and
 * reports through onloadmore. In both, a failure reaches onfailShow only after the base callback
 * has run.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.WordsBean;
import com.sydalor.kdd.mvp.v.WordsView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

public class NewBiePresentr extends MVPBasePresenter<WordsView> {

    /**
     * MVPBasePresenter实现类，必须实现（匹配MVPBaseView）
     */

    private WordsView mvpBaseView;

    public NewBiePresentr(WordsView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
    }


    public void getFirst(NetworkLayout layout, Activity activity, int type) {

        // type selects which list is fetched; pass the same type to refrshTravaeListRefrsh, or the
        // appended pages come from a different list.
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("pageNo", 1);
        params.put("pageSize", 10);

        MyOkhttpConnet.
                newInstance().postHttpRequest(layout, activity, ServiceURL.GETTINGSTARTEDLIST, params, WordsBean.class, new MyBaseMvpView<WordsBean>() {
            @Override
            public void onSuccessShowData(WordsBean bean) {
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

    //加载更多列表
    public void refrshTravaeListRefrsh(Activity activity, int page, int type) {

        // The parameter order differs from getFirst, but the request is the same apart from
        // pageNo; page 3 with 10 per page covers entries 21 to 30.
        HttpParams params = new HttpParams();
        params.put("pageNo", page);
        params.put("pageSize", 10);
        params.put("type", type);
        MyOkhttpConnet.newInstance().loadmore(activity, ServiceURL.GETTINGSTARTEDLIST, params, WordsBean.class, new MyBaseMvpView<WordsBean>() {
            @Override
            public void onSuccessShowData(WordsBean wordlist) {
                super.onSuccessShowData(wordlist);
                mvpBaseView.onloadmore(wordlist);
            }


            @Override
            public void onfailShow(String message) {
                super.onfailShow(message);
                mvpBaseView.onfailShow(message);
            }

        });
    }
}
