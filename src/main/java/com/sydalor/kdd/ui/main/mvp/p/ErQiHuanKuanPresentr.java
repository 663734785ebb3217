package com.sydalor.kdd.ui.main.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;
import android.content.Context;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.CardBean;
import com.sydalor.kdd.mvp.b.PlanBean;
import com.sydalor.kdd.mvp.b.YuLiuBean;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.ui.main.mvp.v.ErQiHuanKuanView;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

/**
 * Presenter that sends the card list, estimate and plan preview requests, and passes each result
 * or failure message on to the view kept in mvpBaseView.
 */
public class ErQiHuanKuanPresentr extends MVPBasePresenter<ErQiHuanKuanView> {
    private ErQiHuanKuanView mvpBaseView;

    public ErQiHuanKuanPresentr(ErQiHuanKuanView mvpBaseView, Context context) {
        this.mvpBaseView = mvpBaseView;

    }


    /**
     * 获取首页银行卡数据
     *
     */
    public void getFirst(NetworkLayout networkLayout, Activity context, String token, int type, int style, boolean nonestyle) {
        HttpParams params = new HttpParams();
        params.put("token", token, new boolean[0]);
        params.put("type", type, new boolean[0]);
        // When nonestyle is true, the request carries no "style" key at all and the style argument
        // is ignored.
        if (!nonestyle) {
            params.put("style", style, new boolean[0]);

        }


        MyOkhttpConnet.newInstance().postHttpRequest(networkLayout, context, ServiceURL.CARDLIST, params, CardBean.class, new MyBaseMvpView<CardBean>() {
            @Override
            public void onSuccessShowData(CardBean cardBean) {
                // The base handler runs first, then the result goes to the view.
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
     * The estimate goes to getYuliu rather than onSuccessShowData. The argument names differ from
     * the keys: bond is sent as "edu", type as "day" and num as "times". loadNoText is used here,
     * so no NetworkLayout is involved.
     */
    public void jisuanyuliu(Activity context, String money, String bond, int type, int num, String token) {
        HttpParams params = new HttpParams();
        params.put("money", money, new boolean[0]);
        params.put("edu", bond, new boolean[0]);
        params.put("day", type, new boolean[0]);
        params.put("times", num, new boolean[0]);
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
     * Arguments map to keys by position, and the names do not match: monopoly→money, bond→edu,
     * type→day, num→times, holiday→mode, time_start→dates, fee_pay→bond, fee_bank→charge,
     * fee_float→qs, fee_GZH→qs0, fee_user→xf. Swapping bond and fee_pay changes which server field
     * each fills.
     */
    public void yulan(Activity context, String id, String monopoly, String bond, int type, int num, int holiday, String time_start, String fee_pay, String fee_bank, String fee_float, String fee_GZH, String fee_user, String token) {
        HttpParams params = new HttpParams();
        params.put("cardId", id, new boolean[0]);
        params.put("money", monopoly, new boolean[0]);
        params.put("edu", bond, new boolean[0]);
        params.put("day", type, new boolean[0]);
        params.put("times", num, new boolean[0]);
        params.put("mode", holiday, new boolean[0]);
        params.put("dates", time_start, new boolean[0]);
        params.put("bond", fee_pay, new boolean[0]);
        params.put("charge", fee_bank, new boolean[0]);
        params.put("qs", fee_float, new boolean[0]);
        params.put("qs0", fee_GZH, new boolean[0]);
        params.put("xf", fee_user, new boolean[0]);
        params.put("token", token, new boolean[0]);
        MyOkhttpConnet.newInstance().loadNoText(context, ServiceURL.JiSuanYULAN, params, PlanBean.class, new MyBaseMvpView<PlanBean>() {
            @Override
            public void onSuccessShowData(PlanBean planBean) {
                super.onSuccessShowData(planBean);
                // The preview reaches the view through getPlan, not onSuccessShowData.
                mvpBaseView.getPlan(planBean);
            }

            @Override
            public void onfailShow(String fail) {
                super.onfailShow(fail);
                mvpBaseView.onfailShow(fail);
            }
        });

    }
}
