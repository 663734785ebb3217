/*
 * Builds request parameters for the card list, a repayment estimate and a plan preview, and sends
 * each through MyOkhttpConnet with an anonymous MyBaseMvpView callback. Each callback runs its
 * base handler first and then forwards to the ZhengchangView stored by the constructor: card lists
 * go to onSuccessShowData, the estimate to getYuliu, the preview to getPlan, and every failure to
 * onfailShow. The presenter holds no request state, so the three calls do not depend on each
 * other's order.
 */
package com.sydalor.kdd.ui.main.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;
import android.content.Context;

import com.sydalor.kdd.GlobalVar;
import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.mvp.b.PlanBean;
import com.sydalor.kdd.mvp.b.YuLiuBean;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.ui.main.mvp.v.ZhengchangView;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

/**
 * Describe:还款操作
 */
public class ZhengchangPresentr extends MVPBasePresenter<ZhengchangView> {
    private ZhengchangView mvpBaseView;

    public ZhengchangPresentr(ZhengchangView mvpBaseView, Context context) {
        this.mvpBaseView = mvpBaseView;

    }


    /**
     * 获取首页银行卡数据
     *
     */
    public void getFirst(NetworkLayout networkLayout, Activity context, String token, int type, int style) {
        HttpParams params = new HttpParams();
        params.put("token", token, new boolean[0]);
        params.put("type", type, new boolean[0]);

        // Style is sent on every call, with no flag to drop it, so the server always receives
        // token, type and style.
        params.put("style", style, new boolean[0]);
        // Only this request takes a NetworkLayout; the estimate and preview go through loadNoText
        // without one.
        MyOkhttpConnet.newInstance().postHttpRequest(networkLayout, context, ServiceURL.CARDLIST, params, CardBean.class, new MyBaseMvpView<CardBean>() {
            @Override
            public void onSuccessShowData(CardBean cardBean) {
                super.onSuccessShowData(cardBean);
                mvpBaseView.onSuccessShowData(cardBean);

            }

            @Override
            public void onfailShow(String fail) {
                super.onfailShow(fail);
                mvpBaseView.onfailShow(fail);
            }
        });


    }

    /**
     * This uses the same calcPlan endpoint but a different key set: scale and type, with no day or
     * times count. The result goes to getYuliu.
     */
    public void jisuanyuliu(Activity context, String money, String scale, int type, String token) {
        HttpParams params = new HttpParams();
        params.put("money", money, new boolean[0]);
        params.put("scale", scale, new boolean[0]);
        params.put("type", type, new boolean[0]);
        params.put("token", token, new boolean[0]);
        MyOkhttpConnet.newInstance().loadNoText(context, ServiceURL.JiSuanYULIU, params, YuLiuBean.class, new MyBaseMvpView<YuLiuBean>() {
            @Override
            public void onSuccessShowData(YuLiuBean yuLiuBean) {
                super.onSuccessShowData(yuLiuBean);
                mvpBaseView.getYuliu(yuLiuBean);
            }

            @Override
            public void onfailShow(String fail) {
                super.onfailShow(fail);
                mvpBaseView.onfailShow(fail);
            }
        });

    }

    /**
     * Each argument is sent under its own name as key, except id, which is sent as "cardId". This
     * call sends no token.
     */
    public void yulan(Activity context, String id, String money, String scale, String startTime, String endTime, String bond, String charge, String rate, String cost, String qs, String style) {
        HttpParams params = new HttpParams();
        // The eleven string arguments after the context are put exactly as received, with no check
        // for null or empty values.
        params.put("cardId", id, new boolean[0]);
        params.put("money", money, new boolean[0]);
        params.put("scale", scale, new boolean[0]);
        params.put("startTime", startTime, new boolean[0]);
        params.put("endTime", endTime, new boolean[0]);
        params.put("bond", bond, new boolean[0]);
        params.put("charge", charge, new boolean[0]);
        params.put("rate", rate, new boolean[0]);
        params.put("cost", cost, new boolean[0]);
        params.put("qs", qs, new boolean[0]);
        params.put("style", style, new boolean[0]);
        // passNo is the only key not taken from an argument; its value is read from
        // GlobalVar.MER_PASSNO each time this method runs.
        params.put("passNo", GlobalVar.MER_PASSNO, new boolean[0]);
        MyOkhttpConnet.newInstance().loadNoText(context, ServiceURL.JiSuanYULAN, params, PlanBean.class, new MyBaseMvpView<PlanBean>() {
            @Override
            public void onSuccessShowData(PlanBean planBean) {
                super.onSuccessShowData(planBean);
                // The parsed PlanBean goes to getPlan, which keeps the preview apart from the
                // estimate delivered through getYuliu.
                mvpBaseView.getPlan(planBean);
            }

            @Override
            public void onfailShow(String fail) {
                super.onfailShow(fail);
                // Failures from all three requests reach the same onfailShow with only the message
                // text.
                mvpBaseView.onfailShow(fail);
            }
        });

    }
}
