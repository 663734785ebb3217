/*
 * Requests the HUIYUAN endpoint with no parameters and passes the resulting HuiYuanBean, or the
 * failure message, to a HuiYuanView.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.HuiYuanBean;
import com.sydalor.kdd.mvp.v.HuiYuanView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

public class HuiYuanPresentr extends MVPBasePresenter<HuiYuanView> {
    private HuiYuanView mvpBaseView;

    public HuiYuanPresentr(HuiYuanView mvpBaseView) {
        this.mvpBaseView = mvpBaseView;
    }

    /**
     * 获取列表主数据
     */
    public void getFirst(NetworkLayout view, Activity activity) {
        // The params object is sent empty: no token or paging fields are added here.
        HttpParams httpParams=new HttpParams();

        MyOkhttpConnet.newInstance().postHttpRequest(view, activity, ServiceURL.HUIYUAN, httpParams, HuiYuanBean.class, new MyBaseMvpView<HuiYuanBean>() {
            @Override
            public void onSuccessShowData(HuiYuanBean baseBean) {
                // Base handling runs first, then the view receives the bean.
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

}
