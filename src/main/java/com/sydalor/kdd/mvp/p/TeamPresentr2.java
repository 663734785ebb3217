/*
 * Posts a token and an integer day to HUIYUANJIAOYIDATAList and passes the parsed TeamListBean,
 * together with that day, to the TeamView2 given at construction.
 */
package com.sydalor.kdd.mvp.p;
import com.sydalor.kdd.tools.ServiceURL;

import android.app.Activity;

import com.sydalor.kdd.base.activity.MVPBasePresenter;
import com.sydalor.kdd.base.activity.MyBaseMvpView;
import com.sydalor.kdd.mvp.b.TeamListBean;
import com.sydalor.kdd.mvp.v.TeamView2;
import com.sydalor.kdd.tools.MyOkhttpConnet;
import com.sydalor.kdd.view.NetworkLayout;
import com.lzy.okgo.model.HttpParams;

public class TeamPresentr2 extends MVPBasePresenter<TeamView2> {
        private  TeamView2 mvpBaseView;
        public TeamPresentr2(TeamView2 mvpBaseView) {
            this.mvpBaseView=mvpBaseView;
        }

    /**
     * The request goes through postHttpRequest with the NetworkLayout. The callback captures day,
     * so when several requests are in flight each onrefrsh call still reports the day its own list
     * belongs to.
     */
    public void getDataJiaoyiTeamList(NetworkLayout networkLayout,Activity context,String token,int day)
    {
        HttpParams params = new HttpParams();
        params.put("token",token,new boolean[0]);
        params.put("day", day, new boolean[0]);
        MyOkhttpConnet.newInstance().postHttpRequest(networkLayout,context,
                ServiceURL.HUIYUANJIAOYIDATAList, params
                , TeamListBean.class, new MyBaseMvpView<TeamListBean>(){
            @Override
            public void onSuccessShowData(TeamListBean bean) {
                super.onSuccessShowData(bean);
                mvpBaseView.onrefrsh(bean,day);
            }

            // On failure only the base callback's handling runs, and TeamView2 is not notified.
            @Override
            public void onfailShow(String text) {
                super.onfailShow(text);
            }


        });
    }
    }
