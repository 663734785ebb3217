/*
 * Requests pages of RecordTiXianBean data from WITHDRAWINFO, filtered by a type and a start and
 * end time, twenty entries per page, and gives each result to a TiXianRecordView. Both public
 * methods build the same parameters and call loadmore. Each routes success to onrefrsh and failure
 * to onfailShow, so the two behave alike for the same arguments.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.RecordTiXianBean;
import com.sydalor.kdd.mvp.v.TiXianRecordView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.lzy.okgo.model.HttpParams;

public class TixianRecordPresentr extends MVPBasePresenter<TiXianRecordView> {
    private TiXianRecordView mvpBaseView;
    private String error;
    public TixianRecordPresentr(TiXianRecordView mvpBaseView) {
        this.mvpBaseView=mvpBaseView;
    }

    /**
     * type, startTime and endTime are sent as the strings given. Every page arrives through
     * onrefrsh whatever pageNo is, so the view must track which pageNo it requested.
     */
    public void refrshTravaeListRefrsh(Activity context, String token, String type, String startTime, String endTime, int pageNo) {
        HttpParams params = new HttpParams();
        params.put("token",token,new boolean[0]);
        params.put("startTime", startTime, new boolean[0]);
        params.put("endTime", endTime, new boolean[0]);
        params.put("type", type, new boolean[0]);
        params.put("pageNo", pageNo,new boolean[0]);
        // Page size is 20 here and in onNotext, so page n covers entries 20(n-1)+1 to 20n. For
        // example, pageNo 2 gives entries 21 to 40.
        params.put("pageSize", 20,new boolean[0]);
        MyOkhttpConnet.newInstance().loadmore(context, ServiceURL.WITHDRAWINFO, params
                , RecordTiXianBean.class, new  MyBaseMvpView<RecordTiXianBean>(){
            @Override
            public void onSuccessShowData(RecordTiXianBean bean) {
                super.onSuccessShowData(bean);
                mvpBaseView.onrefrsh(bean);
            }

            @Override
            public void onfailShow(String text) {
                super.onfailShow(text);
                mvpBaseView.onfailShow(text);
            }


        });
    }


    /**
     * Sends the same six parameters to the same endpoint as refrshTravaeListRefrsh and reports
     * through the same view calls.
     */
    public void onNotext(Activity context, String token, String type, String startTime, String endTime, int pageNo) {
        HttpParams params = new HttpParams();
        params.put("token",token,new boolean[0]);
        params.put("startTime", startTime, new boolean[0]);
        params.put("endTime", endTime, new boolean[0]);
        params.put("type", type, new boolean[0]);
        params.put("pageNo", pageNo,new boolean[0]);
        params.put("pageSize", 20,new boolean[0]);
        MyOkhttpConnet.newInstance().loadmore(context, ServiceURL.WITHDRAWINFO, params
                , RecordTiXianBean.class, new  MyBaseMvpView<RecordTiXianBean>(){
            @Override
            public void onSuccessShowData(RecordTiXianBean bean) {
                super.onSuccessShowData(bean);
                mvpBaseView.onrefrsh(bean);
            }

            @Override
            public void onfailShow(String text) {
                super.onfailShow(text);
                mvpBaseView.onfailShow(text);
            }


        });
    }
}
