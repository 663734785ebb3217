/*
 * Handles two card actions for a XiuCardView, each returning a RetJsonBean. onNotext posts a token
 * and card id to DELETCARD through loadNoText and reports success via deleteSuccess. getloadText
 * posts a token plus six card fields to SAVECARD through load and reports success via
 * onSuccessShowData. Both route failures to onfailShow.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.base.bean.RetJsonBean;
import com.sydalor.kdd.mvp.v.XiuCardView;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.lzy.okgo.model.HttpParams;

public class XiuCardPresentr extends MVPBasePresenter<XiuCardView> {
        private  XiuCardView mvpBaseView;
        public XiuCardPresentr(XiuCardView mvpBaseView) {
            this.mvpBaseView=mvpBaseView;
        }

    /**
     * position is never sent to the server. The callback keeps it so deleteSuccess can tell the
     * view which list position the accepted id belonged to.
     */
    public void onNotext(Activity context, String token, String id, int position)
    {
        HttpParams params = new HttpParams();
        params.put("token",token,new boolean[0]);
        params.put("id",id,new boolean[0]);
        MyOkhttpConnet.newInstance().loadNoText(context,
                ServiceURL.DELETCARD, params
                , RetJsonBean.class, new MyBaseMvpView<RetJsonBean>(){
            @Override
            public void onSuccessShowData(RetJsonBean bean) {
                super.onSuccessShowData(bean);
                // Only the position is reported here; the RetJsonBean body is not passed on.
                mvpBaseView.deleteSuccess(position);
            }

            @Override
            public void onfailShow(String text) {
                super.onfailShow(text);
                mvpBaseView.onfailShow(text);
            }


        });

    }

    /**
     * bankcardId is sent as an int, while the other card fields are sent as the strings given. Any
     * formatting of the dates or numbers must therefore happen before this call.
     */
    public void getloadText(Activity context, String token, int bankcardId, String bankbill, String repaydate, String phone, String number, String expired)
    {
        HttpParams params  = new HttpParams();
        params.put("token",token,new boolean[0]);
        params.put("bankcardId",bankcardId,new boolean[0]);
        params.put("bankbill",bankbill,new boolean[0]);
        params.put("repaydate",repaydate,new boolean[0]);
        params.put("phone",phone,new boolean[0]);
        params.put("number",number,new boolean[0]);
        params.put("expired",expired,new boolean[0]);
        // load takes the URL before the context, unlike the other MyOkhttpConnet calls here. It
        // also receives the string "正在提交..." ("Submitting...") as its final argument.
        MyOkhttpConnet.newInstance()
                .load(ServiceURL.SAVECARD, context,
                        params,RetJsonBean.class, new MyBaseMvpView<RetJsonBean>() {

                    @Override
                    public void onSuccessShowData(RetJsonBean bean) {
                        super.onSuccessShowData(bean);
                        mvpBaseView.onSuccessShowData(bean);


                    }


                    @Override
                    public void onfailShow(String text) {
                        super.onfailShow(text);
                        mvpBaseView.onfailShow(text);
                    }


                },"正在提交...");
    }
    }
